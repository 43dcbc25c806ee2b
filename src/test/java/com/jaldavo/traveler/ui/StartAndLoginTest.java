package com.jaldavo.traveler.ui;

import android.content.Intent;
import android.widget.EditText;

import com.jaldavo.traveler.R;
import com.jaldavo.traveler.testing.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class StartAndLoginTest extends AppTestCase {

    @Test
    public void startWithoutTokenOpensLogin() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = nextStarted();
        assertEquals(UserLoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void phoneChecksStopBeforeAnyRequest() {
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        click(login, R.id.rtGetCode);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        ((EditText) login.findViewById(R.id.etPhone)).setText("1380013800");
        click(login, R.id.rtLogin);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        click(login, R.id.tv_face_login);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // A request would have shown the loading dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
