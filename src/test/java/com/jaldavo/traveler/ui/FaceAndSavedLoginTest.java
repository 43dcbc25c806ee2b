/*
 * Drives face login, face registration for a driver without one, a cold start from a saved token
 * and the hidden host switch against the gateway that the test runner starts. Face logins go
 * through faceLogin, which grants camera and storage permissions, taps face login, launches the
 * liveness screen the login screen asked for, waits for it to finish and hands its result code and
 * intent back to the login screen. Each test judges the outcome from preferences, toasts, gateway
 * request counts and the next started activity.
 */
package com.jaldavo.traveler.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import cn.jaldavo.android.base.utils.SPUtils;

import com.jaldavo.traveler.R;
import com.jaldavo.traveler.TravelerApplication;
import com.jaldavo.traveler.face.FaceLivenessExpActivity;
import com.jaldavo.traveler.face.FaceScanConfirmActivity;
import com.jaldavo.traveler.http.HttpConstant;
import com.jaldavo.traveler.testing.AppTestCase;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FaceAndSavedLoginTest extends AppTestCase {

    @After
    public void defaultFace() {
        // Cleared after every test, not only the one that sets it, so a failing
        // anotherFaceIsRefused cannot leave its picture path in this JVM's system properties for
        // later tests.
        System.clearProperty("face.image");
    }

    @Test
    public void faceLoginWithRegisteredFaceOpensHome() throws Exception {
        UserLoginActivity login = faceLogin("13800000001");
        waitFor(login::isFinishing);
        // A non-empty token_key in the default preference file shows the login really succeeded,
        // not merely that the screen closed.
        assertFalse(SPUtils.getInstance(app()).getString("token_key").isEmpty());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void anotherFaceIsRefused() throws Exception {
        File other = File.createTempFile("face", ".png");
        // The decoded bytes are written to a temp file, and face.image is pointed at that file so
        // this face login uses that picture instead of the default one.
        Files.write(other.toPath(), android.util.Base64.decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAQAAAAECAIAAAAmkwkpAAAAEUlEQVR4nGN4sGECHDEQxwEAeWEiAR0HQiAAAAAASUVORK5CYII=", 0));
        System.setProperty("face.image", other.getPath());
        UserLoginActivity login = faceLogin("13800000001");
        // The refusal comes back from the gateway on another thread, so the test waits for the
        // toast; the login screen must still be open afterwards.
        waitFor(() -> "人脸比对失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
    }

    @Test
    public void driverWithoutFaceRegistersItBeforeHome() throws Exception {
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.etPhone)).setText("13800000002");
        click(login, R.id.rtGetCode);
        waitFor(() -> gateway().lastSmsCode("13800000002") != null);
        ((EditText) login.findViewById(R.id.pvPwd)).setText(gateway().lastSmsCode("13800000002"));
        click(login, R.id.rtLogin);
        waitFor(login::isFinishing);
        // Read with a default of true, so this passes only if the login wrote false into this
        // driver's own preference file, which userSpConfig names.
        assertFalse(SPUtils.getInstance(app(), TravelerApplication.userSpConfig).getBoolean("face_reg_success", true));

        // The started service is taken off its queue first; the next started activity is the face
        // confirm screen, whose code extra must be 22.
        shadowOf(app()).getNextStartedService();
        Intent confirmIntent = nextStarted();
        assertEquals(22, confirmIntent.getIntExtra("code", 0));
        FaceScanConfirmActivity confirm = launch(confirmIntent);
        click(confirm, R.id.rt_start_face);
        // screenForResult skips system screens such as the permission request and returns the
        // capture the confirm screen started for a result.
        ShadowActivity.IntentForResult capture = screenForResult(confirm);
        FaceLivenessExpActivity liveness = launch(capture.intent);
        waitFor(liveness::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(liveness).getResultCode());
        // Read with a default of false, so only an explicit true written during registration
        // passes.
        assertTrue(SPUtils.getInstance(app(), TravelerApplication.userSpConfig).getBoolean("face_reg_success", false));

        // Handing the liveness result to the confirm screen makes it finish and open home.
        shadowOf(confirm).receiveResult(capture.intent, Activity.RESULT_OK, shadowOf(liveness).getResultIntent());
        assertTrue(confirm.isFinishing());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The next face login of this driver now passes.
        assertTrue(gateway().requestCount("STO_NEW_ATTENDANCE_REGISTER_DRIVER_FACE_PHOTO") == 1);
    }

    @Test
    public void savedTokenStartsAtHomeOrAtTheFaceCheck() throws Exception {
        // These three values are what an earlier login would have left in the default preferences.
        SPUtils sp = SPUtils.getInstance(app());
        sp.put("token_key", "saved");
        sp.put("phone", "13800000002");
        sp.put("drive_info", "{\"jobNumber\":\"D1002\"}");
        // A cold start restores the user's preference file from the saved phone.
        TravelerApplication.userSpConfig = null;
        ((TravelerApplication) app()).onCreate();
        // onCreate restored userSpConfig from the saved phone, so the driver's own preference file
        // is found again.
        assertEquals("13800000002", TravelerApplication.userSpConfig);

        // face_reg_success has not been written yet, and the splash goes straight to home.
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());

        // With the flag stored as false, the splash instead starts the face confirm screen for a
        // result with request code 1001; a RESULT_OK reply then opens home.
        SPUtils.getInstance(app(), TravelerApplication.userSpConfig).put("face_reg_success", false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity.IntentForResult check = screenForResult(splash);
        assertEquals(FaceScanConfirmActivity.class.getName(), check.intent.getComponent().getClassName());
        assertEquals(1001, check.requestCode);
        shadowOf(splash).receiveResult(check.intent, Activity.RESULT_OK, new Intent());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void hiddenSwitchPicksTheProductionHost() throws Exception {
        TravelerApplication application = (TravelerApplication) app();
        // Tapping the switch and confirming the dialog writes sp_env_debug as false, which moves
        // the host config from TEST to RELEASE and closes the login screen.
        assertEquals(HttpConstant.TEST, application.getIHostConfig());
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        click(login, R.id.tv_user_login_switch_env);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertFalse(SPUtils.getInstance(app()).getBoolean("sp_env_debug", true));
        assertEquals(HttpConstant.RELEASE, application.getIHostConfig());
        assertTrue(login.isFinishing());
    }

    private UserLoginActivity faceLogin(String phone) throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.etPhone)).setText(phone);
        click(login, R.id.tv_face_login);
        ShadowActivity.IntentForResult capture = screenForResult(login);
        // The capture the login screen asks for carries code 25, unlike the 22 used for
        // registration.
        assertEquals(25, capture.intent.getIntExtra("code", 0));
        FaceLivenessExpActivity liveness = launch(capture.intent);
        waitFor(liveness::isFinishing);
        // The liveness screen's own result code and intent are passed on, so the login screen
        // decides between success and refusal.
        shadowOf(login).receiveResult(capture.intent, shadowOf(liveness).getResultCode(), shadowOf(liveness).getResultIntent());
        return login;
    }
}
