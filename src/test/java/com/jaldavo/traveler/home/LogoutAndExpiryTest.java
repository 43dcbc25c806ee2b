/*
 * Checks against the test gateway that a driver's login ends in three ways: from the home side
 * menu, from the user centre, and when the server rejects the token during a refresh. In each case
 * the stored token and push alias are cleared and the app opens the login screen. Each test logs
 * in through openHome, which also drains the start's permission intents and idles past the
 * fast-click interval. nextScreen then reads the intents the test itself causes. respCode calls
 * the gateway directly with a token to see from outside whether the server still accepts it, and
 * push reads the push preferences that hold the alias and the stopped flag.
 */
package com.jaldavo.traveler.home;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import cn.jaldavo.android.base.event.MessageEvent;
import cn.jaldavo.android.base.utils.SPUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonParser;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.testing.AppTestCase;
import com.jaldavo.traveler.ui.MainActivity;
import com.jaldavo.traveler.ui.UserCenterActivity;
import com.jaldavo.traveler.ui.UserLoginActivity;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import androidx.test.platform.app.InstrumentationRegistry;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LogoutAndExpiryTest extends AppTestCase {

    @Test
    public void logoutFromTheSideMenuEndsTheLoginAndKeepsTheEnvironment() throws Exception {
        MainActivity home = openHome();
        // Keep the token from before logout so respCode can later show that the gateway answers it
        // differently.
        String token = SPUtils.getInstance(app()).getString("token_key");
        // Store false so the later read, whose default is true, can only return false if logout
        // kept the value rather than deleting it.
        SPUtils.getInstance(app()).put("sp_env_debug", false);
        // The login must have set an alias, or the later null check would prove nothing.
        assertNotNull(push().getString("alias", null));

        click(home, R.id.tv_main_menu_logout);
        // Confirm the logout dialog through its button text.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // Logout finishes the home screen; wait for that before reading the started intents.
        waitFor(home::isFinishing);

        assertEquals(UserLoginActivity.class.getName(), nextScreen().getComponent().getClassName());
        SPUtils sp = SPUtils.getInstance(app());
        assertEquals("", sp.getString("token_key"));
        assertEquals("", sp.getString("drive_info"));
        assertFalse(sp.getBoolean("sp_env_debug", true));
        assertNull(push().getString("alias", null));
        assertTrue(push().getBoolean("push_stopped", false));
        // The old token now gets respCode 1000 from the gateway, where a live token's logout call
        // gets 000.
        assertEquals("1000", respCode("STO_HOME_QUERY_TASKS", token));

        // Android destroys the finished home screen; after a new login, an ended token opens one
        // login screen.
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(home);
        // openHome logs in again, so a fresh token is stored.
        MainActivity again = openHome();
        // End the new login on the server as another phone would, so the app still holds a token
        // the server has ended.
        assertEquals("000", respCode("STO_DRIVER_LOGINOUT", SPUtils.getInstance(app()).getString("token_key")));
        // The message button starts a screen, and launching that screen makes a request with the
        // ended token.
        click(again, R.id.iv_main_msg);
        launch(nextScreen());
        waitFor(() -> SPUtils.getInstance(app()).getString("token_key").isEmpty());
        assertEquals(UserLoginActivity.class.getName(), nextScreen().getComponent().getClassName());
        // Exactly one login screen was started, even though an earlier home screen existed before
        // this one.
        assertNull(nextScreen());
    }

    @Test
    public void logoutFromTheUserCentreEndsTheLogin() throws Exception {
        openHome();
        String token = SPUtils.getInstance(app()).getString("token_key");
        // The user centre is started through its route; launch runs the intent that was started.
        ARouter.getInstance().build("/user/center").navigation();
        UserCenterActivity centre = launch(nextScreen());

        click(centre, R.id.tvLoginOut);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // The token is cleared only once the logout answer is handled, so wait for it before
        // asserting.
        waitFor(() -> SPUtils.getInstance(app()).getString("token_key").isEmpty());

        assertEquals(UserLoginActivity.class.getName(), nextScreen().getComponent().getClassName());
        assertNull(push().getString("alias", null));
        assertTrue(push().getBoolean("push_stopped", false));
        assertEquals("1000", respCode("STO_HOME_QUERY_TASKS", token));
    }

    @Test
    public void aTokenEndedElsewhereSendsTheDriverToLoginOnTheNextRefresh() throws Exception {
        MainActivity home = openHome();
        // The driver logs out on another phone.
        assertEquals("000", respCode("STO_DRIVER_LOGINOUT", SPUtils.getInstance(app()).getString("token_key")));

        // This event starts the home screen's refresh, which sends two gateway calls with the
        // ended token.
        EventBus.getDefault().post(new MessageEvent(1));
        // Both calls of the refresh (notices and tasks) answer before the app handles either.
        while (calls().runningCallsCount() > 0) {
            // Poll every 20 ms until the HTTP client reports no running calls.
            Thread.sleep(20);
        }
        waitFor(() -> SPUtils.getInstance(app()).getString("token_key").isEmpty());

        // The rejection is shown to the driver as a toast before the move to login.
        assertTrue(ShadowToast.showedToast("无效token"));
        assertTrue(home.isFinishing());
        assertEquals(UserLoginActivity.class.getName(), nextScreen().getComponent().getClassName());
        // Both rejected calls together start only one login screen.
        assertNull(nextScreen());
    }

    /**
     * Logs in as a seeded driver and returns once the home screen shows task SH202405010001 from
     * the gateway.
     */
    private MainActivity openHome() throws Exception {
        MainActivity home = launch(loginAs("13800000001"));
        waitFor(() -> shows(home.getWindow().getDecorView(), "SH202405010001"));
        // Drain every intent queued by the start, so later reads see only what the test causes.
        while (nextStarted() != null) {
            // the permission requests of the home screen's start
        }
        // Later clicks come after the app's fast-click interval, as a person's would.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        return home;
    }

    /**
     * The next screen the app started, skipping system screens.
     */
    private Intent nextScreen() {
        Intent next;
        // Pulls intents until one names a component; returns null once the queue is empty.
        while ((next = nextStarted()) != null && next.getComponent() == null) {
            // e.g. a permission request
        }
        return next;
    }

    /**
     * The JPush stand-in's state.
     */
    private SharedPreferences push() {
        return app().getSharedPreferences("jpush_stand_in", 0);
    }

    /**
     * Calls the gateway with the token, as another phone of the same driver would.
     */
    private String respCode(String msgType, String token) throws IOException {
        // The body carries msgType and an empty logisticsInterface, and the token goes in a
        // header; respCode is read from the JSON reply.
        HttpURLConnection connection = (HttpURLConnection) new URL(gateway().url() + "/gateWay").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("token", token);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("{\"msgType\":\"" + msgType + "\",\"logisticsInterface\":{}}").getBytes(StandardCharsets.UTF_8));
        }
        String body = new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return new JsonParser().parse(body).getAsJsonObject().get("respCode").getAsString();
    }
}
