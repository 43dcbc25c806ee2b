package com.jaldavo.traveler.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import cn.jaldavo.android.base.utils.SPUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.TravelerApplication;
import com.jaldavo.traveler.face.FaceDetectExpActivity;
import com.jaldavo.traveler.face.FaceLivenessExpActivity;
import com.jaldavo.traveler.face.FaceScanConfirmActivity;
import com.jaldavo.traveler.faceAi.FaceAiFailResultActivity;
import com.jaldavo.traveler.faceAi.FaceAiSuccessResultActivity;
import com.jaldavo.traveler.testing.AppTestCase;
import com.jaldavo.traveler.ui.MainActivity;
import com.jaldavo.traveler.ui.WebViewActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FaceFromHomeTest extends AppTestCase {

    @Before
    public void grantCamera() {
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void defaultFace() {
        System.clearProperty("face.image");
    }

    @Test
    public void incomeQueryVerifiesTheFaceThenOpensThePayrollPage() throws Exception {
        MainActivity home = openHome("13800000001");
        clickMenu(home, "收入查询");
        ShadowActivity.IntentForResult capture = screenForResult(home);
        assertEquals(24, capture.intent.getIntExtra("code", 0));
        captureInto(home, capture);

        waitFor(() -> ShadowToast.showedToast("人脸识别成功"));
        Intent web = nextStarted();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("收入查询", web.getStringExtra("title"));
        assertEquals("https://page-test.example/ux/webapp-operation/payroll.html", web.getStringExtra("url"));
    }

    @Test
    public void anotherFaceFailsTheCheckAndOpensNoPayroll() throws Exception {
        useAnotherFace();
        MainActivity home = openHome("13800000001");
        clickMenu(home, "收入查询");
        captureInto(home, screenForResult(home));

        waitFor(() -> ShadowToast.showedToast("人脸识别失败"));
        assertNull(nextStarted());
    }

    @Test
    public void aDriverWithoutAFaceRegistersIt() throws Exception {
        // 李四 has no face: the login offers the registration (22), which he leaves; nothing leads
        // home from there, so the home screen is opened by its route.
        assertEquals(22, loginAs("13800000002").getIntExtra("code", 0));
        ARouter.getInstance().build("/home/main").navigation();
        MainActivity home = showHome(launch(nextStarted()));
        clickMenu(home, "人脸注册");

        ShadowActivity.IntentForResult confirmIntent = screenForResult(home);
        assertEquals(FaceScanConfirmActivity.class.getName(), confirmIntent.intent.getComponent().getClassName());
        assertEquals(21, confirmIntent.intent.getIntExtra("code", 0));
        FaceScanConfirmActivity confirm = launch(confirmIntent.intent);
        // Started for a result, so the system names the home screen as its caller.
        shadowOf(confirm).setCallingActivity(home.getComponentName());
        click(confirm, R.id.rt_start_face);
        captureInto(confirm, screenForResult(confirm));
        assertTrue(confirm.isFinishing());
        shadowOf(home).receiveResult(confirmIntent.intent, shadowOf(confirm).getResultCode(), shadowOf(confirm).getResultIntent());

        SPUtils userSp = SPUtils.getInstance(app(), TravelerApplication.userSpConfig);
        waitFor(() -> userSp.getBoolean("face_reg_success", false));
        assertTrue(ShadowToast.showedToast("人脸注册成功"));
        // The gateway now has his face: the same icon verifies it.
        clickMenu(home, "人脸注册");
        assertEquals(18, screenForResult(home).intent.getIntExtra("code", 0));
    }

    @Test
    public void screensThatNothingOpensWorkWhenStarted() throws Exception {
        // The detect capture hands its image to the home route with the code it was given.
        launch(new Intent(app(), FaceDetectExpActivity.class).putExtra("code", 18));
        Intent home = nextStarted();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(18, home.getIntExtra("code", 0));
        assertFalse(home.getStringExtra("paramFaceString").isEmpty());

        // The success screen counts down and goes home; the failure screen closes on its button.
        FaceAiSuccessResultActivity success = launch(new Intent(app(), FaceAiSuccessResultActivity.class));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("将在 0 后自动跳转至首页", ((TextView) success.findViewById(R.id.result)).getText().toString());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        FaceAiFailResultActivity fail = launch(new Intent(app(), FaceAiFailResultActivity.class));
        click(fail, R.id.tvSure);
        assertTrue(fail.isFinishing());
    }

    /**
     * The capture stand-in "sees" a face other than the registered one.
     */
    private static void useAnotherFace() throws Exception {
        File other = File.createTempFile("face", ".png");
        Files.write(other.toPath(), android.util.Base64.decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAQAAAAECAIAAAAmkwkpAAAAEUlEQVR4nGN4sGECHDEQxwEAeWEiAR0HQiAAAAAASUVORK5CYII=", 0));
        System.setProperty("face.image", other.getPath());
    }

    private MainActivity openHome(String phone) throws Exception {
        return showHome(launch(loginAs(phone)));
    }

    /**
     * Waits for the home screen's menu; forgets the screens started so far.
     */
    private MainActivity showHome(MainActivity home) throws Exception {
        waitFor(() -> shows(home.getWindow().getDecorView(), "人脸注册"));
        while (nextStarted() != null || shadowOf(home).getNextStartedActivityForResult() != null) {
            // the home screen itself and its permission requests
        }
        return home;
    }

    /**
     * Runs the capture screen the activity started and hands its result back.
     */
    private void captureInto(Activity caller, ShadowActivity.IntentForResult capture) throws Exception {
        FaceLivenessExpActivity liveness = launch(capture.intent);
        waitFor(liveness::isFinishing);
        while (nextStarted() != null) {
            // the screens started so far
        }
        shadowOf(caller).receiveResult(capture.intent, shadowOf(liveness).getResultCode(), shadowOf(liveness).getResultIntent());
    }

}
