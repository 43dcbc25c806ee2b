/*
 * Checks the all-functions screen reached from the home menu. The grouped icons load from the
 * gateway, are cached in the driver's preferences and open the screen of each icon's code. A
 * rejected refresh leaves the cached groups in place and shows the server's message. The income
 * query icon sends the driver through face capture and opens nothing when the face does not match.
 * Helpers log in, wait for the home data, drain the screens started on the way and tap cells found
 * by their text.
 */
package com.jaldavo.traveler.home;

import android.Manifest;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.jaldavo.android.base.utils.SPUtils;

import com.jaldavo.traveler.R;
import com.jaldavo.traveler.TravelerApplication;
import com.jaldavo.traveler.face.FaceLivenessExpActivity;
import com.jaldavo.traveler.testing.AppTestCase;
import com.jaldavo.traveler.ui.AllMenuActivity;
import com.jaldavo.traveler.ui.MainActivity;
import com.jaldavo.traveler.ui.TaskManagerActivity;
import com.jaldavo.traveler.ui.ZeroTaskCenterActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AllMenuTest extends AppTestCase {

    @Test
    public void allFunctionsShowsTheGroupsAndOpensTheScreenOfAnIcon() throws Exception {
        AllMenuActivity allMenu = openAllMenu();
        View root = allMenu.getWindow().getDecorView();
        // The three groups come from the gateway, so they are awaited together before any icon is
        // looked up.
        waitFor(() -> shows(root, "常用功能") && shows(root, "个人中心") && shows(root, "安全与学习"));
        assertTrue(shows(root, "司机学堂"));
        // The fetched icon list is cached in the driver's preferences under sp_main_menu_all,
        // including each icon's code.
        assertTrue(SPUtils.getInstance(app(), TravelerApplication.userSpConfig)
                .getString("sp_main_menu_all").contains("driver_school"));

        clickIcon(root, "我的任务");
        // Each tap is checked against the intent it queued; the screen itself is not launched.
        assertEquals(TaskManagerActivity.class.getName(), nextStarted().getComponent().getClassName());
        clickIcon(root, "零担任务");
        assertEquals(ZeroTaskCenterActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aFailedRefreshKeepsTheCachedMenuAndShowsTheServersMessage() throws Exception {
        // The cache is seeded before the home screen opens, under the preferences named by the
        // account's phone number.
        SPUtils userSp = SPUtils.getInstance(app(), "13800000001");
        // One group with one icon, so the group's name shows only if the screen draws from the
        // cache.
        userSp.put("sp_main_menu_all", "[{\"iconType\":\"上次的分组\",\"icon\":[{\"iconCode\":\"my_tasks\",\"iconName\":\"我的任务\"}]}]");
        MainActivity home = openHome();
        // A token the gateway does not know (as after a logout on another phone).
        SPUtils.getInstance(app()).put("token_key", "expired-token");
        AllMenuActivity allMenu = openAllMenuFrom(home);
        View root = allMenu.getWindow().getDecorView();
        // The cached groups are shown before the refresh answers.
        assertTrue(shows(root, "上次的分组"));
        waitFor(() -> ShadowToast.showedToast("登录已失效，请重新登录"));
        // The rejected request is sent once and not retried.
        assertEquals(1, gateway().requestCount("STO_HOME_QUERY_ALL_ICON"));
        assertTrue(shows(root, "上次的分组"));
        // After the failure the cached group is still shown and the server's groups never appear.
        assertFalse(shows(root, "常用功能"));
    }

    @Test
    public void incomeQueryWithAnotherFaceOpensNoPayroll() throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The written picture replaces the driver's face for this test, through the face.image
        // property that the @After method clears again.
        File other = File.createTempFile("face", ".png");
        Files.write(other.toPath(), android.util.Base64.decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAQAAAAECAIAAAAmkwkpAAAAEUlEQVR4nGN4sGECHDEQxwEAeWEiAR0HQiAAAAAASUVORK5CYII=", 0));
        System.setProperty("face.image", other.getPath());
        AllMenuActivity allMenu = openAllMenu();
        View root = allMenu.getWindow().getDecorView();
        waitFor(() -> shows(root, "收入查询"));
        clickIcon(root, "收入查询");

        ShadowActivity.IntentForResult capture = screenForResult(allMenu);
        // Code 24 is the request code the income query puts on its capture intent.
        assertEquals(24, capture.intent.getIntExtra("code", 0));
        FaceLivenessExpActivity liveness = launch(capture.intent);
        waitFor(liveness::isFinishing);
        // Draining the screens the capture started leaves nextStarted() able to show that no
        // payroll screen follows.
        while (nextStarted() != null) {
            // the screens started so far
        }
        // The capture's result code and data are handed back to the all-functions screen, as the
        // system would after the capture finishes.
        shadowOf(allMenu).receiveResult(capture.intent, shadowOf(liveness).getResultCode(), shadowOf(liveness).getResultIntent());
        waitFor(() -> ShadowToast.showedToast("人脸识别失败"));
        // A failed match starts no screen.
        assertNull(nextStarted());
    }

    @After
    public void defaultFace() {
        System.clearProperty("face.image");
    }

    private AllMenuActivity openAllMenu() throws Exception {
        return openAllMenuFrom(openHome());
    }

    private MainActivity openHome() throws Exception {
        MainActivity home = launch(loginAs("13800000001"));
        View root = home.getWindow().getDecorView();
        waitFor(() -> shows(root, "SH202405010001") && shows(root, "全部功能")
                && shows(root, "五一期间请注意行车安全，按时休息。"));
        return home;
    }

    private AllMenuActivity openAllMenuFrom(MainActivity home) throws Exception {
        // Draining the queue leaves the tap's intent as the next one read.
        while (nextStarted() != null) {
            // the permission requests of the home screen's start
        }
        RecyclerView grid = home.findViewById(R.id.rv_main_menu);
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (shows(grid.getChildAt(i), "全部功能")) {
                grid.getChildAt(i).performClick();
            }
        }
        AllMenuActivity allMenu = launch(nextStarted());
        // The for-result starts made when the screen opened are drained, so the next one read
        // belongs to an icon tap.
        while (shadowOf(allMenu).getNextStartedActivityForResult() != null) {
            // the screens started so far
        }
        return allMenu;
    }

    /**
     * Taps the grid cell (the text's parent) of the icon with this name.
     */
    private void clickIcon(View root, String name) {
        View cell = findCell(root, name);
        // An unknown name fails with the name instead of a null pointer on performClick.
        if (cell == null) {
            throw new AssertionError("no icon " + name);
        }
        cell.performClick();
        idle();
    }

    /**
     * Depth first in child order; the first TextView whose whole text equals the name wins, and
     * its parent is returned.
     */
    private View findCell(View view, String name) {
        if (view instanceof android.widget.TextView && name.equals(((android.widget.TextView) view).getText().toString())) {
            return (View) view.getParent();
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findCell(group.getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
