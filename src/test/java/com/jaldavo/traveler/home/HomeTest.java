/*
 * Tests what the home screen loads and how its parts react. openHome logs in and waits for a task
 * card, the menu and the notice, which come from separate gateway calls. The tests check the calls
 * made and the lists cached in the driver's preferences. They also check that menu icons start the
 * screen of their code, that pinning a task card reorders the cards and is saved, and that a
 * refresh event repeats the task and notice calls.
 */
package com.jaldavo.traveler.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.jaldavo.android.base.event.MessageEvent;
import cn.jaldavo.android.base.utils.SPUtils;

import com.jaldavo.traveler.R;
import com.jaldavo.traveler.TravelerApplication;
import com.jaldavo.traveler.testing.AppTestCase;
import com.jaldavo.traveler.ui.AllMenuActivity;
import com.jaldavo.traveler.ui.MainActivity;
import com.jaldavo.traveler.ui.TaskManagerActivity;
import com.jaldavo.traveler.ui.WaitSignStateActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class HomeTest extends AppTestCase {

    @Test
    public void homeShowsTheDriversDataFromTheGateway() throws Exception {
        MainActivity home = openHome();
        // The carousel is requested exactly once while the home screen opens.
        assertEquals(1, gateway().requestCount("QUERY_PHOTO_CAROUSE"));
        // The lists are kept in the driver's own preferences for the next start.
        SPUtils userSp = SPUtils.getInstance(app(), TravelerApplication.userSpConfig);
        // The cached menu contains the code of the all-functions icon.
        assertEquals(true, userSp.getString("sp_main_menu").contains("all_function"));
        // The banner list arrives on its own call, maybe after the others.
        waitFor(() -> userSp.getString("sp_main_banner").contains("banner-1"));
    }

    @Test
    public void menuIconsOpenTheScreenOfTheirCode() throws Exception {
        MainActivity home = openHome();
        // Draining the queue makes each nextStarted() below return the intent of the icon just
        // tapped.
        while (nextStarted() != null) {
            // the permission requests of the home screen's start
        }
        clickMenu(home, "我的任务");
        assertEquals(TaskManagerActivity.class.getName(), nextStarted().getComponent().getClassName());
        clickMenu(home, "等车签到");
        // This screen is launched, not just checked by intent, so its creation must succeed too.
        assertEquals(WaitSignStateActivity.class.getName(), launch(nextStarted()).getClass().getName());
        clickMenu(home, "全部功能");
        assertEquals(AllMenuActivity.class.getName(), nextStarted().getComponent().getClassName());
        // No screen declares the departure records' route: ARouter reports it and nothing opens.
        clickMenu(home, "发车记录");
        assertNull(nextStarted());
    }

    @Test
    public void pinnedTaskComesFirstUntilUnpinned() throws Exception {
        MainActivity home = openHome();
        ViewGroup cards = home.findViewById(R.id.ll_main_task_list);
        // Before any pin, the first card holds this shipment number.
        assertEquals("SH202405010001", shipmentNo(cards, 0));
        String second = shipmentNo(cards, 1);
        // Tapping a card's top control moves that card to the front and saves its shipment number
        // in the driver's preferences.
        cards.getChildAt(1).findViewById(R.id.ll_item_list_main_task_top).performClick();
        assertEquals(second, shipmentNo(cards, 0));
        assertEquals(second, SPUtils.getInstance(app(), TravelerApplication.userSpConfig).getString("sp_main_task_list_top"));
        // Tapping the control on the now-first card unpins it and restores the original order.
        cards.getChildAt(0).findViewById(R.id.ll_item_list_main_task_top).performClick();
        assertEquals("SH202405010001", shipmentNo(cards, 0));
    }

    @Test
    public void refreshEventReloadsNoticesAndTasks() throws Exception {
        openHome();
        // The counts are read after the home screen's own loading, so the wait below needs exactly
        // one more call of each.
        int tasks = gateway().requestCount("STO_HOME_QUERY_TASKS");
        int notices = gateway().requestCount("QUERY_IMPORTANT_NOTICE");
        // A MessageEvent with code 1 posted on the default bus makes the home screen reload its
        // notices and tasks.
        EventBus.getDefault().post(new MessageEvent(1));
        waitFor(() -> gateway().requestCount("STO_HOME_QUERY_TASKS") == tasks + 1
                && gateway().requestCount("QUERY_IMPORTANT_NOTICE") == notices + 1);
    }

    private MainActivity openHome() throws Exception {
        MainActivity home = launch(loginAs("13800000001"));
        View root = home.getWindow().getDecorView();
        // The task card, the menu and the notice come from separate calls, so all three are
        // awaited.
        waitFor(() -> shows(root, "SH202405010001") && shows(root, "全部功能")
                && shows(root, "五一期间请注意行车安全，按时休息。"));
        return home;
    }

    private String shipmentNo(ViewGroup cards, int index) {
        // Reads the shipment number shown on the card at that index in the task list.
        return ((TextView) cards.getChildAt(index).findViewById(R.id.tv_item_list_main_task_shipment_no)).getText().toString();
    }

}
