/*
 * Drives the pound-record screens through the running app. A driver logs in by phone number, and
 * the list is opened by its route. Assertions then read the text the screens show once the
 * gateway's answers have arrived, which is why each test calls waitFor before it asserts anything.
 * openList, historyFragment and search are the shared steps. Driver 13800000001 has records.
 * Driver 13800000004 has none and is expected to see the server's empty-result message both as a
 * toast and on the history page.
 */
package com.jaldavo.traveler.pound;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import cn.jaldavo.android.base.refresh.SmartRefreshLayout;
import cn.jaldavo.android.base.view.layout.TitleLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.testing.AppTestCase;
import com.jaldavo.traveler.ui.PoundRecordDetailActivity;
import com.jaldavo.traveler.ui.PoundRecordHistoryFragment;
import com.jaldavo.traveler.ui.PoundRecordListActivity;
import com.jaldavo.traveler.ui.PoundRecordSearchActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class PoundRecordTest extends AppTestCase {

    @Test
    public void listShowsTheLatestAndTheHistoryAndOpensADetail() throws Exception {
        // openList hands back the list screen only after the login's own started screens are
        // discarded.
        PoundRecordListActivity list = openList("13800000001");
        View root = list.getWindow().getDecorView();
        // The latest weighing of the driver, and the history newest first.
        waitFor(() -> shows(root, "31500KG") && shows(root, "运输任务单：SH202404300007"));
        // These texts are checked only after the wait above, so by then they are on screen.
        assertTrue(shows(root, "进站") && shows(root, "19000KG") && shows(root, "上海转运中心 - 杭州转运中心"));
        RecyclerView history = historyFragment(list).getView().findViewById(R.id.recyclerView);
        // The history adapter must hold exactly three records for this driver.
        assertEquals(3, history.getAdapter().getItemCount());

        // Position 1 is the second history row. findViewHolderForAdapterPosition gives null when
        // that row is not laid out, and the click would then throw.
        history.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The click only records a started intent, and launch builds the detail screen from it.
        Activity detail = launch(nextStarted());
        assertEquals(PoundRecordDetailActivity.class, detail.getClass());
        // The detail loads its own data, so its weight is awaited. 28600KG differs from the latest
        // 31500KG, so the screen shows the clicked record rather than the newest one.
        waitFor(() -> shows(detail.getWindow().getDecorView(), "28600KG"));
        assertTrue(shows(detail.getWindow().getDecorView(), "出站"));
    }

    @Test
    public void searchFindsTheRecordsOfAPlate() throws Exception {
        PoundRecordListActivity list = openList("13800000001");
        ((TitleLayout) list.findViewById(R.id.titleLayout)).getRightImageView().performClick();
        // The right icon of the title bar starts the search screen.
        PoundRecordSearchActivity search = launch(nextStarted());
        View root = search.getWindow().getDecorView();
        RecyclerView results = search.findViewById(R.id.recyclerView);

        // A plate prefix is searched, and exactly one record matches it.
        search("苏E", search);
        waitFor(() -> shows(root, "运输任务单：SH202404280002"));
        assertEquals(1, results.getAdapter().getItemCount());
        results.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity detail = launch(nextStarted());
        // Tapping the only result opens its detail, and the detail's text is awaited.
        waitFor(() -> shows(detail.getWindow().getDecorView(), "卸货后称重"));

        // A second search in the same screen replaces the results. Nothing matches, so the empty
        // text is shown.
        search("浙A", search);
        waitFor(() -> shows(root, "暂无磅单记录"));
    }

    @Test
    public void aRefusedPullEndsSoThatTheNextPullAsksAgain() throws Exception {
        PoundRecordListActivity list = openList("13800000001");
        ((TitleLayout) list.findViewById(R.id.titleLayout)).getRightImageView().performClick();
        PoundRecordSearchActivity search = launch(nextStarted());
        SmartRefreshLayout pull = search.findViewById(R.id.refreshLayout);
        // No plate entered yet: the server refuses the refresh.
        pull.autoRefresh();
        // The refusal of the empty plate arrives as a toast, and the test waits for it before
        // pulling again.
        waitFor(() -> "请输入车牌号".equals(ShadowToast.getTextOfLatestToast()));
        // The second autoRefresh has to return true. Per the test's name, that shows the refused
        // pull was ended rather than left running.
        assertTrue(pull.autoRefresh());
        // The refused pull and the second one each send one request of this kind, so two are
        // counted.
        waitFor(() -> gateway().requestCount("STO_TASK_WEIGNT_GETWEIGHTINFOBYCARNUM") == 2);
    }

    @Test
    public void driverWithoutRecordsSeesTheServersMessageAndAnEmptyHistory() throws Exception {
        PoundRecordListActivity list = openList("13800000004");
        waitFor(() -> "暂无磅单记录".equals(ShadowToast.getTextOfLatestToast())
                && shows(historyFragment(list).getView(), "暂无磅单记录"));
    }

    /** Opens the list by its route, as the host would: nothing in the app navigates to it. */
    private PoundRecordListActivity openList(String phone) throws Exception {
        loginAs(phone);
        // Each nextStarted call takes one started intent off the queue. The empty loop discards
        // those of the login until null, so the next intent read is the list's.
        while (nextStarted() != null) {
            // the screens the login started
        }
        // The route is navigated as a host would; the list's intent is the next one started.
        ARouter.getInstance().build("/poundRecord/list").navigation();
        return launch(nextStarted());
    }

    private Fragment historyFragment(AppCompatActivity activity) {
        // Returns the first fragment of that type held by the support fragment manager. If there
        // is none, the test fails with an AssertionError.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PoundRecordHistoryFragment) {
                return fragment;
            }
        }
        throw new AssertionError("no history page");
    }

    /** Types the plate and presses Enter, the key the search box answers. */
    private void search(String plate, PoundRecordSearchActivity search) {
        EditText box = search.findViewById(R.id.searchBar);
        box.setText(plate);
        // Only a key-down is dispatched, with no key-up. idle then runs the work the key posted to
        // the main thread.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        idle();
    }
}
