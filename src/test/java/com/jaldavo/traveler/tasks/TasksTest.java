/*
 * Robolectric tests for the task list, the task detail, the task change mode and the co-driver
 * dispatch, all reached after logging in as a driver. Most tests open the home screen, drain the
 * intents its start queued, then tap a menu cell or a card button and launch the intent that the
 * tap starts. They check shown text, toasts, an EventBus post and the request counts kept by
 * gateway(). The private helpers at the end share that home screen path.
 */
package com.jaldavo.traveler.tasks;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import cn.jaldavo.android.base.event.MessageEvent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.bean.TaskBean;
import com.jaldavo.traveler.testing.AppTestCase;
import com.jaldavo.traveler.ui.ChooseDriver2Activity;
import com.jaldavo.traveler.ui.MainActivity;
import com.jaldavo.traveler.ui.TaskDetailActivity;
import com.jaldavo.traveler.ui.TaskManagerActivity;
import com.jaldavo.traveler.view.LocationUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class TasksTest extends AppTestCase {

    @Test
    public void myTasksListsTheDriversTasksByStatus() throws Exception {
        TaskManagerActivity tasks = launch(openHomeAndClick("我的任务"));
        View root = tasks.getWindow().getDecorView();
        // The tab titles carry the count of each status, and the first row must show its departure
        // time and task number before the list counts as loaded.
        waitFor(() -> shows(root, "待执行 1") && shows(root, "进行中 1") && shows(root, "已完成 0")
                && shows(root, "规定发车时间05-01 20:00") && shows(root, "任务号SH202404300007"));
        assertTrue(shows(root, "上海转运中心 - 杭州转运中心"));
        // The co-driver sees the task too; another driver's task is not listed.
        assertTrue(shows(root, "上海转运中心 - 苏州网点,无锡网点"));
        assertFalse(shows(root, "苏州转运中心 - 南京转运中心"));
        // The count taken before selecting the third tab must rise afterwards, which shows that
        // switching tabs requests the list again.
        int lists = gateway().requestCount("STO_TASK_ALL_LIST");
        ((TabLayout) tasks.findViewById(R.id.tablayout)).getTabAt(2).select();
        waitFor(() -> gateway().requestCount("STO_TASK_ALL_LIST") > lists);
    }

    @Test
    public void aListedTaskOpensItsDetail() throws Exception {
        TaskManagerActivity tasks = launch(openHomeAndClick("我的任务"));
        View root = tasks.getWindow().getDecorView();
        waitFor(() -> shows(root, "上海转运中心 - 杭州转运中心"));
        // row() climbs to the RecyclerView child, so the tap lands on the row's own click
        // listener.
        row(root, "上海转运中心 - 杭州转运中心").performClick();
        TaskDetailActivity detail = launch(nextStarted());
        View page = detail.getWindow().getDecorView();
        waitFor(() -> shows(page, "SH202405010001") && shows(page, "(终点)"));
        for (String text : new String[]{"上海转运中心 - 杭州转运中心", "未开始", "干线", "沪A12345", "沪B6789挂",
                "9.6米厢式货车", "张三,--", "13800000001", "上海转运中心", "(起点)", "杭州转运中心"}) {
            // The text is passed as the assertion message, so a failure names the text that is
            // missing.
            assertTrue(text, shows(page, text));
        }
    }

    @Test
    public void detailNeedsALocation() throws Exception {
        loginAs("13800000001");
        // With the location set to null, the detail screen stops at a toast before any task
        // information request and shows no task number.
        LocationUtils.setmLocation(null);
        TaskDetailActivity detail = launch(detailIntent("SH202405010001"));
        assertTrue(ShadowToast.showedToast("请先开启定位"));
        assertEquals(0, gateway().requestCount("MY_TASK_INFORMATION"));
        assertFalse(shows(detail.getWindow().getDecorView(), "SH202405010001"));
    }

    @Test
    public void detailOfAnotherDriversTaskShowsTheServersMessage() throws Exception {
        launch(loginAs("13800000001"));
        // Launching the home screen sets a location, and the detail request needs one.
        waitFor(() -> LocationUtils.getmLocation() != null);
        launch(detailIntent("SH202405020003"));
        waitFor(() -> ShadowToast.showedToast("未查询到该任务信息"));
    }

    @Test
    public void changeModePostsThePickedTaskAndCloses() throws Exception {
        launch(loginAs("13800000001"));
        // The /task/alllist route with change=true opens the list in change mode.
        ARouter.getInstance().build("/task/alllist").withBoolean("change", true).navigation();
        TaskManagerActivity tasks = launch(nextStarted());
        View root = tasks.getWindow().getDecorView();
        waitFor(() -> shows(root, "上海转运中心 - 杭州转运中心"));
        Picked picked = new Picked();
        // Registered before submitting, so that it receives the event that the submit posts.
        EventBus.getDefault().register(picked);
        clickText(root, "确认切换");
        clickText(root, "确认提交");
        // Submitting with no task picked only shows a toast and keeps the list open.
        assertTrue(ShadowToast.showedToast("请选择首发任务"));
        assertFalse(tasks.isFinishing());
        row(root, "上海转运中心 - 杭州转运中心").findViewById(R.id.iv_image).performClick();
        clickText(root, "确认提交");
        // The event carries the picked row's task, after which the list closes.
        assertEquals("SH202405010001", picked.task.getShipMentNo());
        assertTrue(tasks.isFinishing());
    }

    @Test
    public void dispatchCoDriverFromTheHomeCard() throws Exception {
        ChooseDriver2Activity choose = launch(openHomeAndClickCard("调度副驾"));
        ((EditText) choose.findViewById(R.id.et_name)).setText("李");
        RecyclerView suggestions = choose.findViewById(R.id.rcv);
        waitFor(() -> suggestions.getChildCount() == 1 && shows(suggestions, "李四，13800000002"));
        suggestions.getChildAt(0).performClick();
        assertTrue(shows(choose.getWindow().getDecorView(), "13800000002"));
        click(choose, R.id.rt_comfirm);
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted()) != null);
        // Confirming returns to the home screen with the "code" extra 19, and the first card then
        // shows the new co-driver and the edit text.
        assertEquals(19, next[0].getIntExtra("code", 0));
        MainActivity home = launch(next[0]);
        ViewGroup cards = home.findViewById(R.id.ll_main_task_list);
        // The cards are drawn anew when the task list arrives.
        waitFor(() -> cards.getChildCount() > 0 && shows(cards.getChildAt(0), "李四 13800000002")
                && shows(cards.getChildAt(0), "修改副驾"));
    }

    @Test
    public void coDriverMustBePickedFromTheSuggestions() throws Exception {
        ChooseDriver2Activity choose = launch(openHomeAndClickCard("调度副驾"));
        click(choose, R.id.rt_comfirm);
        assertTrue(ShadowToast.showedToast("请先输入姓名"));
        EditText name = choose.findViewById(R.id.et_name);
        name.setText("李");
        RecyclerView suggestions = choose.findViewById(R.id.rcv);
        waitFor(() -> suggestions.getChildCount() == 1);
        suggestions.getChildAt(0).performClick();
        // A name that matches nobody clears the earlier suggestions.
        name.setText("钱");
        waitFor(() -> suggestions.getChildCount() == 0);
        name.setText("李");
        // Retyping the name without tapping a suggestion leaves no driver picked, so confirming
        // shows a toast and sends no UPDATE_DRIVER_ACTION request.
        click(choose, R.id.rt_comfirm);
        assertTrue(ShadowToast.showedToast("请重新输入姓名"));
        assertEquals(0, gateway().requestCount("UPDATE_DRIVER_ACTION"));
    }

    /** Receives the task that change mode posts (event 6), as the task main screen does. */
    public static class Picked {
        TaskBean task;

        @Subscribe
        public void onEvent(MessageEvent event) {
            if (event.requestCode == 6) {
                task = (TaskBean) event.data;
            }
        }
    }

    private Intent detailIntent(String shipmentNo) {
        // Only the shipment number is set on the bean; it goes to /task/detail under the
        // "HomeTaskBean" key, and the method returns the intent that the navigation started.
        TaskBean task = new TaskBean();
        task.setShipMentNo(shipmentNo);
        ARouter.getInstance().build("/task/detail").withParcelable("HomeTaskBean", task).navigation();
        return nextStarted();
    }

    private MainActivity openHome() throws Exception {
        MainActivity home = launch(loginAs("13800000001"));
        View root = home.getWindow().getDecorView();
        // Waits for the task card and the menu text, so that the cards and the menu grid are
        // filled before a test taps them.
        waitFor(() -> shows(root, "SH202405010001") && shows(root, "全部功能"));
        // Drains the intents the home screen started, so that callers get only the intent their
        // own tap starts.
        while (nextStarted() != null) {
            // the permission requests of the home screen's start
        }
        return home;
    }

    /** Taps the home menu cell with this name and returns the screen it opens. */
    private Intent openHomeAndClick(String menu) throws Exception {
        RecyclerView grid = openHome().findViewById(R.id.rv_main_menu);
        // Taps every grid child that shows the name, with no break, then returns the next started
        // intent, which is null when nothing matched.
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (shows(grid.getChildAt(i), menu)) {
                grid.getChildAt(i).performClick();
            }
        }
        return nextStarted();
    }

    /** Taps the button with this text on the first home task card and returns the screen it opens. */
    private Intent openHomeAndClickCard(String button) throws Exception {
        View card = ((ViewGroup) openHome().findViewById(R.id.ll_main_task_list)).getChildAt(0);
        assertTrue(shows(card, button));
        // Checks that the first card shows the button text, then taps the card's co-driver edit
        // view.
        card.findViewById(R.id.ll_item_list_main_task_edit_driver2).performClick();
        return nextStarted();
    }

    /** The list row (a RecyclerView child) that shows the text. */
    private View row(View root, String text) {
        View view = findText(root, text);
        // Climbs from the text view to the view whose parent is a RecyclerView, which is the list
        // row.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

}
