package com.jaldavo.traveler.testing;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import cn.jaldavo.android.base.http.ApiFactory;
import cn.jaldavo.android.base.http.HttpManager;
import cn.jaldavo.android.base.utils.SPUtils;
import cn.jaldavo.android.base.utils.ViewClickUtils;
import cn.jaldavo.android.scan.ScanFrameLayout;
import cn.jaldavo.android.scan.camera.CameraManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.cache.UserLocalCache;
import com.jaldavo.traveler.ui.MainActivity;
import com.jaldavo.gateway.GatewayServer;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import androidx.test.platform.app.InstrumentationRegistry;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs a test with the manifest's Application, a fresh gateway stand-in and ARouter's route
 * discovery on the host.
 */
@RunWith(AppTestRunner.class)
@Config(shadows = ShadowDexFile.class)
public abstract class AppTestCase {

    private final List<Activity> openedActivities = new ArrayList<>();

    @Before
    public void freshProcessState() throws Exception {
        app().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                openedActivities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        // Robolectric makes a new Application for each test in the same process, while these
        // statics keep the previous test's: the driver cache's preferences, the API objects of the
        // engines (their client reads the token of the Application it was made with), the local
        // broadcast manager and its receivers, the bus and its subscribers, the fast-click guard.
        UserLocalCache.getInstance().spUtils = SPUtils.getInstance(app());
        for (String engine : new String[]{"BlOnRecordEngine", "CommonEngine", "KOnRecordEngine",
                "MissionEngine", "PoundRecordEngine", "UserEngine"}) {
            for (Field field : Class.forName("com.jaldavo.traveler.http.engine." + engine).getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && field.getType().getName().endsWith("Api")) {
                    field.setAccessible(true);
                    field.set(null, ApiFactory.getApiService(field.getType()));
                }
            }
        }
        setStatic(LocalBroadcastManager.class, "mInstance", null);
        setStatic(EventBus.class, "defaultInstance", null);
        setStatic(ViewClickUtils.class, "lastClickTime", 0L);
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    @After
    public void endTest() throws Exception {
        try {
            settle();
        } finally {
            // ARouter keeps its state in statics, which Robolectric keeps across tests.
            ARouter.openDebug();
            ARouter.getInstance().destroy();
        }
    }

    /**
     * Lets what the test started end within it: calls in flight answer (or time out) and image
     * loads finish while their screens are alive; then the screens are destroyed as Android would
     * when the app goes away, so nothing they started posts into the next test.
     */
    private void settle() throws Exception {
        okhttp3.Dispatcher calls = calls();
        long end = System.currentTimeMillis() + 5000;
        while (calls.runningCallsCount() > 0 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            idle();
        }
        Field glideField = Glide.class.getDeclaredField("glide");
        glideField.setAccessible(true);
        Object glide = glideField.get(null);
        if (glide != null) {
            Field engineField = Glide.class.getDeclaredField("engine");
            engineField.setAccessible(true);
            Object engine = engineField.get(glide);
            Field jobsField = engine.getClass().getDeclaredField("jobs");
            jobsField.setAccessible(true);
            java.util.Map<?, ?> jobs = (java.util.Map<?, ?>) jobsField.get(engine);
            while (!jobs.isEmpty() && System.currentTimeMillis() < end) {
                Thread.sleep(20);
                idle();
            }
            // Glide starts anew with the next test's Application.
            glideField.set(null, null);
        }
        HttpManager.getInstance().cancelAll();
        HttpManager.getInstance().finishAllActivity();
        for (Activity activity : openedActivities) {
            if (!activity.isDestroyed()) {
                InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(activity);
                // and, as on a device, its window goes with it: no layout runs there any more
                View decor = activity.getWindow().peekDecorView();
                if (decor != null && decor.isAttachedToWindow()) {
                    activity.getWindowManager().removeViewImmediate(decor);
                }
            }
        }
        idle();
    }

    /** The app's HTTP calls: those running and those queued. */
    protected okhttp3.Dispatcher calls() {
        return ((okhttp3.OkHttpClient) HttpManager.getInstance().getRetrofit().callFactory()).dispatcher();
    }

    protected Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * The next activity that the app started (ARouter starts them from the application context).
     */
    protected Intent nextStarted() {
        idle();
        return shadowOf(app()).getNextStartedActivity();
    }

    /**
     * Starts the activity that the app asked for with the given intent.
     */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T launch(Intent intent) throws ClassNotFoundException {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * The next screen the activity started for a result, skipping system screens such as the
     * permission request; waits for it while server answers arrive.
     */
    protected ShadowActivity.IntentForResult screenForResult(Activity activity) throws InterruptedException {
        ShadowActivity.IntentForResult[] found = new ShadowActivity.IntentForResult[1];
        waitFor(() -> {
            ShadowActivity.IntentForResult next;
            while ((next = shadowOf(activity).getNextStartedActivityForResult()) != null) {
                if (next.intent.getComponent() != null) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    protected void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        idle();
    }

    protected GatewayServer gateway() {
        return AppTestRunner.gateway();
    }

    /**
     * Lets the main looper run until the condition holds (server answers arrive on other threads).
     */
    protected void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            Thread.sleep(20);
        }
    }

    /**
     * Logs the driver in through the login screen with the code the gateway "sent by SMS", and
     * returns the intent of the screen the app opens next.
     */
    protected Intent loginAs(String phone) throws Exception {
        Activity login = Robolectric.buildActivity(com.jaldavo.traveler.ui.UserLoginActivity.class).setup().get();
        ((android.widget.EditText) login.findViewById(com.jaldavo.traveler.R.id.etPhone)).setText(phone);
        click(login, com.jaldavo.traveler.R.id.rtGetCode);
        waitFor(() -> gateway().lastSmsCode(phone) != null);
        ((android.widget.EditText) login.findViewById(com.jaldavo.traveler.R.id.pvPwd)).setText(gateway().lastSmsCode(phone));
        click(login, com.jaldavo.traveler.R.id.rtLogin);
        waitFor(login::isFinishing);
        shadowOf(app()).getNextStartedService();
        Intent next;
        while ((next = nextStarted()) != null && next.getComponent() == null) {
            // skips system screens such as the permission request
        }
        return next;
    }

    /**
     * Whether a visible view under root shows the text.
     */
    protected boolean shows(View root, String text) {
        return findText(root, text) != null;
    }

    /**
     * Clicks the first visible view under root that shows the text (e.g. a dialog's button).
     */
    protected void clickText(View root, String text) {
        View view = findText(root, text);
        if (view == null) {
            throw new AssertionError("no view shows " + text);
        }
        view.performClick();
        idle();
    }

    /**
     * The first view under view that shows the text, or null.
     */
    protected View findText(View view, String text) {
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Taps the home screen's menu cell of the item with this name.
     */
    protected void clickMenu(MainActivity home, String name) {
        RecyclerView grid = home.findViewById(R.id.rv_main_menu);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            if (shows(cell, name)) {
                cell.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no menu item " + name);
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Chooses the camera in the photo sheet: the media store gives the new entry a file, the
     * camera writes the picture there and reports success.
     */
    protected void takePhoto(Activity activity) throws Exception {
        LegacyMediaStore media = new LegacyMediaStore();
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, media);
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拍照");
        ShadowActivity.IntentForResult shot = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        photoFile(new File(media.paths.get(0)));
        shadowOf(activity).receiveResult(shot.intent, Activity.RESULT_OK, null);
    }

    /** Adds a camera photo in a filing form's photo grid, submits the form and waits for it to close. */
    protected void fileWithAPhoto(Activity add) throws Exception {
        android.widget.GridView photos = add.findViewById(R.id.photoGrid);
        photos.getChildAt(0).findViewById(R.id.no_img).performClick();
        idle();
        takePhoto(add);
        waitFor(() -> photos.getAdapter().getCount() == 2);
        click(add, R.id.tvSubmit);
        waitFor(add::isFinishing);
    }

    /**
     * Shows the code to the camera of a scan screen as one preview frame (the host makes the
     * preview surface first).
     */
    protected void showToTheCamera(Activity scan, String text, BarcodeFormat format) throws Exception {
        SurfaceView surface = (SurfaceView) ((ScanFrameLayout) scan.findViewById(R.id.scanFrameLayout)).getChildAt(0);
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(surface.getHolder());
        }
        Field field = CameraManager.class.getDeclaredField("camera");
        field.setAccessible(true);
        Camera camera = (Camera) field.get(CameraManager.get());
        Camera.Size size = camera.getParameters().getPreviewSize();
        BitMatrix code = new MultiFormatWriter().encode(text, format, size.width, size.height,
                Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        for (int i = 0; i < size.width * size.height; i++) {
            frame[i] = code.get(i % size.width, i / size.width) ? 0 : (byte) 255;
        }
        shadowOf(camera).invokePreviewCallback(frame);
    }

    protected File photoFile(File photo) throws Exception {
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return photo;
    }

    /** The media store as an app targeting API 28 sees it: a new entry keeps the file path it was given. */
    public static class LegacyMediaStore extends ContentProvider {
        final List<String> paths = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            paths.add(values.getAsString(MediaStore.MediaColumns.DATA));
            return ContentUris.withAppendedId(uri, paths.size());
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
            cursor.addRow(new Object[]{paths.get((int) ContentUris.parseId(uri) - 1)});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
