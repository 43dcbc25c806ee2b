/*
 * Opens the user centre by its ARouter route and checks that it shows the logged-in phone number
 * and that each entry starts its screen. The phone entry starts its page only when a phone is
 * stored. tap idles the main looper 600 ms before each click so the app's fast-click guard does
 * not swallow clicks that follow one another.
 */
package com.jaldavo.traveler.home;

import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.testing.AppTestCase;
import com.jaldavo.traveler.ui.UserCenterActivity;
import com.jaldavo.traveler.ui.MissionTransportListActivity;
import com.jaldavo.traveler.ui.UserMessageActivity;
import com.jaldavo.traveler.ui.UserPhoneActivity;
import com.jaldavo.traveler.ui.ZeroTaskCenterActivity;

import java.time.Duration;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class UserCenterTest extends AppTestCase {

    @Test
    public void userCentreShowsThePhoneAndOpensItsPages() throws Exception {
        launch(loginAs("13800000001"));
        while (nextStarted() != null) {
            // the permission requests of the home screen's start
        }
        // Nothing in the app opens the user centre: the host opens it by its route.
        ARouter.getInstance().build("/user/center").navigation();
        UserCenterActivity centre = launch(nextStarted());
        assertTrue(shows(centre.getWindow().getDecorView(), "13800000001"));

        // The phone page repeats the stored number in its hint text.
        tap(centre, R.id.tvMobile);
        UserPhoneActivity phone = launch(nextStarted());
        View phoneRoot = phone.getWindow().getDecorView();
        assertTrue(shows(phoneRoot, "13800000001"));
        assertTrue(shows(phoneRoot, "当前绑定手机号为13800000001。若要更换手机号，只需用新手机号登录即可。"));

        // Each nextStarted call takes the intent off the queue, so each assertion sees only the
        // intent its own tap started.
        tap(centre, R.id.HCommonMsg);
        assertEquals(UserMessageActivity.class.getName(), nextStarted().getComponent().getClassName());
        tap(centre, R.id.HCommonLDTask);
        assertEquals(ZeroTaskCenterActivity.class.getName(), nextStarted().getComponent().getClassName());
        tap(centre, R.id.HCommonMission);
        assertEquals(MissionTransportListActivity.class.getName(), nextStarted().getComponent().getClassName());
        // No screen declares "/user/operate".
        tap(centre, R.id.HCommonOperate);
        assertNull(nextStarted());
    }

    @Test
    public void withoutAStoredPhoneThePhonePageStaysShut() throws Exception {
        // Without a login no phone is stored, so tapping the phone entry starts nothing.
        ARouter.getInstance().build("/user/center").navigation();
        UserCenterActivity centre = launch(nextStarted());
        tap(centre, R.id.tvMobile);
        assertNull(nextStarted());
    }

    /**
     * Clicks after the app's fast-click interval, as a person would.
     */
    private void tap(UserCenterActivity centre, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        click(centre, id);
    }
}
