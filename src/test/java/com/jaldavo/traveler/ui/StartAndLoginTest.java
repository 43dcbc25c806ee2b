/*
 * Covers the splash without a token, the phone and code checks that stop before any request, and
 * SMS-code login success, wrong code and unknown phone against the gateway. requestCode opens the
 * login screen, enters the phone, taps get code and waits for the success toast, so the gateway
 * holds a code for that phone before a test types it in. Results are read from toasts, saved
 * preferences, gateway request counts and the next started service and activity.
 */
package com.jaldavo.traveler.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import cn.jaldavo.android.base.utils.SPUtils;

import com.jaldavo.traveler.R;
import com.jaldavo.traveler.testing.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartAndLoginTest extends AppTestCase {

    @Test
    public void startWithoutTokenOpensLogin() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // nextStarted idles the main looper first, so the login start posted by the splash is
        // already recorded.
        Intent next = nextStarted();
        assertEquals(UserLoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void phoneChecksStopBeforeAnyRequest() {
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        // Empty phone field: the screen refuses before sending anything.
        click(login, R.id.rtGetCode);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        ((EditText) login.findViewById(R.id.etPhone)).setText("1380013800");
        // Ten digits, one short of the eleven-digit numbers used elsewhere, so both login and face
        // login reject the format.
        click(login, R.id.rtLogin);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        click(login, R.id.tv_face_login);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.etPhone)).setText("13800000001");
        // A well-formed phone with an empty code field is still refused locally.
        click(login, R.id.rtLogin);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // A request would have shown the loading dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void smsCodeLoginSavesTokenAndOpensHome() throws Exception {
        UserLoginActivity login = requestCode("13800000001");
        ((EditText) login.findViewById(R.id.pvPwd)).setText(gateway().lastSmsCode("13800000001"));
        click(login, R.id.rtLogin);
        waitFor(login::isFinishing);

        SPUtils sp = SPUtils.getInstance(app());
        assertFalse(TextUtils.isEmpty(sp.getString("token_key")));
        // The saved driver info must carry D1001, the job number for this phone.
        assertTrue(sp.getString("drive_info").contains("D1001"));
        assertEquals("13800000001", com.jaldavo.traveler.TravelerApplication.userSpConfig);
        // Robolectric records started services apart from started activities, so the push
        // registration service and the home screen are checked separately.
        assertEquals(com.jaldavo.traveler.receiver.JpushRegistService.class.getName(),
                shadowOf(app()).getNextStartedService().getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void wrongCodeShowsServerMessageAndStays() throws Exception {
        UserLoginActivity login = requestCode("13800000001");
        ((EditText) login.findViewById(R.id.pvPwd)).setText("000000");
        click(login, R.id.rtLogin);
        // Requiring exactly one login request shows the error toast came from the server's answer,
        // not from a local check.
        waitFor(() -> gateway().requestCount("STO_DRIVER_LOGIN") == 1 && "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertTrue(TextUtils.isEmpty(SPUtils.getInstance(app()).getString("token_key")));
    }

    @Test
    public void unknownPhoneGetsNoCode() throws Exception {
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.etPhone)).setText("13900000009");
        click(login, R.id.rtGetCode);
        waitFor(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
        // No code was recorded for an unregistered phone.
        assertEquals(null, gateway().lastSmsCode("13900000009"));
    }

    private UserLoginActivity requestCode(String phone) throws Exception {
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.etPhone)).setText(phone);
        click(login, R.id.rtGetCode);
        // Waiting for the toast, not only for lastSmsCode, makes sure the screen has handled the
        // server's answer before the code is entered.
        waitFor(() -> "获取验证码成功".equals(ShadowToast.getTextOfLatestToast()));
        return login;
    }
}
