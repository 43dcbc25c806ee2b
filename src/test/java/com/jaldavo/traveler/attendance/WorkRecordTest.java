/*
 * Tests the attendance screens by building each activity from its Intent after loginAs and acting
 * on it with real touch and click events. openRecordsOfSpring2024 pages the range dialog's
 * calendar back to a fixed month with arrow taps and picks a fixed range, so the record tests see
 * the same data whatever the current month. pickDay picks days of the current month in the submit
 * screen's dialog. Both use tapDay, which turns a date into a point on a Sunday-first grid of
 * seven columns. row, find and text read the lists, and results come from toasts, dialogs and row
 * texts.
 */
package com.jaldavo.traveler.attendance;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import cn.jaldavo.android.base.http.StoResultCallBack;
import cn.jaldavo.android.base.refresh.SmartRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.http.engine.AttendanceEngine;
import com.jaldavo.traveler.testing.AppTestCase;
import com.jaldavo.traveler.workRecord.RecordHomeActivity;
import com.jaldavo.traveler.workRecord.SubmitAbnormalWorkActivity;
import com.jaldavo.traveler.workRecord.WorkRecordListActivity;
import com.jaldavo.traveler.workRecord.WorkRecordSummaryActivity;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Attendance and work records. Nothing in the app opens RecordHomeActivity, WorkRecordListActivity
 * or SubmitAbnormalWorkActivity, so they are started by their Intents as the host would.
 */
@Config(qualifiers = "w360dp-h800dp")
public class WorkRecordTest extends AppTestCase {

    @Test
    public void supplementaryPunchFillsTheMissingDeparture() throws Exception {
        WorkRecordSummaryActivity summary = openRecordsOfSpring2024();
        View root = summary.getWindow().getDecorView();
        View row = row(root, "任务号 SH202405010001");
        // The task's departure punch is missing, so its first button offers a supplementary punch.
        assertEquals("去打卡", text(row, R.id.tvCommit1));
        tap(row.findViewById(R.id.tvCommit1));
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Before confirming, the sheet shows the arrival punch time and how many supplementary
        // punches are left this month.
        assertTrue(shows(sheet, "到车打卡时间 2024-05-02 02:07:33"));
        assertTrue(shows(sheet, "本月剩余次数3次"));
        tap(sheet.findViewById(R.id.btnConfirm));
        // Today's date in the default time zone, in the yyyy-MM-dd form that the row's time starts
        // with.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // The row is looked up again on each poll and after the wait, so the checks read whichever
        // view shows the task now and not the one found before the punch.
        waitFor(() -> "已补卡".equals(text(row(root, "任务号 SH202405010001"), R.id.tvCommit1)));
        assertEquals("打卡成功", ShadowToast.getTextOfLatestToast());
        assertTrue(text(row(root, "任务号 SH202405010001"), R.id.tvTime1).startsWith(today));
    }

    @Test
    public void refusedPunchesAndRangeShowTheirToasts() throws Exception {
        WorkRecordSummaryActivity summary = openRecordsOfSpring2024();
        View root = summary.getWindow().getDecorView();
        // Neither punch of this task has a face: no supplementary punch.
        tap(row(root, "任务号 SH202405060005").findViewById(R.id.tvCommit1));
        assertEquals("发车到车人脸缺失禁止补卡", ShadowToast.getTextOfLatestToast());
        // Confirming the range dialog without picking any dates is refused with a toast.
        tap(summary.findViewById(R.id.tv_selecttime));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        assertEquals("请选择正确的起始时间", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void submittedAbnormalWorkShowsInTheSpecialRecords() throws Exception {
        loginAs("13800000001");
        Activity submit = Robolectric.buildActivity(SubmitAbnormalWorkActivity.class,
                new Intent(app(), SubmitAbnormalWorkActivity.class)).setup().get();
        // An empty form is refused first, on the missing start date.
        tap(submit.findViewById(R.id.tvSure));
        assertEquals("请输入开始日期", ShadowToast.getTextOfLatestToast());
        tap(submit.findViewById(R.id.llStart));
        // Days 1 and 2 of the current month, so the range checked in the list below is built from
        // today's year and month.
        pickDay(ShadowDialog.getLatestDialog(), 1);
        tap(submit.findViewById(R.id.llEnd));
        pickDay(ShadowDialog.getLatestDialog(), 2);
        ((TextView) submit.findViewById(R.id.et_words)).setText("车辆抛锚在服务区等待救援");
        // The counter shows the characters typed out of the 100 allowed; the reason entered has 12
        // characters.
        assertEquals("12/100", text(submit.getWindow().getDecorView(), R.id.tv_LeaveNum));
        tap(submit.findViewById(R.id.tvSure));
        waitFor(submit::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        Activity list = Robolectric.buildActivity(WorkRecordListActivity.class,
                new Intent(app(), WorkRecordListActivity.class)).setup().get();
        View root = list.getWindow().getDecorView();
        // The list shows the new record as pending, with its range joined by 至 and two spaces on
        // each side.
        waitFor(() -> shows(root, "车辆抛锚在服务区等待救援"));
        assertTrue(shows(root, "申请中"));
        String month = new SimpleDateFormat("yyyy-MM-").format(new Date());
        assertTrue(shows(root, month + "01  至  " + month + "02"));
    }

    @Test
    public void aTabShownAgainListsItsFirstPageOnly() throws Exception {
        loginAs("13800000001");
        // A one-element array lets the anonymous callback count its successes; the wait below
        // needs all 21.
        int[] stored = {0};
        // 21 records is one more than a first page of 20, so there is a second page to load.
        for (int i = 0; i < 21; i++) {
            AttendanceEngine.applySpecialAttendance(null, "2024-05-01", "2024-05-01", "等待救援" + i, new StoResultCallBack<String>() {
                @Override
                public void success(String result) {
                    stored[0]++;
                }
            });
        }
        waitFor(() -> stored[0] == 21);
        WorkRecordListActivity list = Robolectric.buildActivity(WorkRecordListActivity.class,
                new Intent(app(), WorkRecordListActivity.class)).setup().get();
        View pending = list.getSupportFragmentManager().getFragments().get(0).getView();
        List<?> rows = ((BaseQuickAdapter<?, ?>) ((RecyclerView) pending.findViewById(R.id.recyclerView)).getAdapter()).getData();
        // rows is the adapter's own data list, so polling it sees each page as it is added.
        waitFor(() -> rows.size() == 20);
        ((SmartRefreshLayout) pending.findViewById(R.id.refreshLayout)).autoLoadMore();
        waitFor(() -> rows.size() > 20);

        ViewPager pager = list.findViewById(R.id.viewPager);
        // Switching to the second tab and back makes the first tab load again.
        pager.setCurrentItem(1);
        pager.setCurrentItem(0);
        // Waits until no call is running or queued, so a second page that arrives late cannot slip
        // past the check.
        waitFor(() -> calls().runningCallsCount() == 0 && calls().queuedCallsCount() == 0);
        idle();
        // Exactly 20 rows means the reload replaced the list with the first page instead of adding
        // to it.
        assertEquals(20, rows.size());
    }

    @Test
    public void abnormalWorkEndingBeforeItStartsIsRefused() throws Exception {
        loginAs("13800000001");
        Activity submit = Robolectric.buildActivity(SubmitAbnormalWorkActivity.class,
                new Intent(app(), SubmitAbnormalWorkActivity.class)).setup().get();
        tap(submit.findViewById(R.id.llStart));
        // Start on day 2 and end on day 1 of the current month, so the range ends before it
        // starts.
        pickDay(ShadowDialog.getLatestDialog(), 2);
        tap(submit.findViewById(R.id.llEnd));
        pickDay(ShadowDialog.getLatestDialog(), 1);
        ((TextView) submit.findViewById(R.id.et_words)).setText("请假");
        tap(submit.findViewById(R.id.tvSure));
        waitFor(() -> "开始日期不能晚于结束日期".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(submit.isFinishing());
    }

    /**
     * Record home → work records summary (this month: nothing), then the date range 2024-04-01 to
     * 2024-05-31 chosen in the range dialog.
     */
    private WorkRecordSummaryActivity openRecordsOfSpring2024() throws Exception {
        loginAs("13800000001");
        Activity home = Robolectric.buildActivity(RecordHomeActivity.class,
                new Intent(app(), RecordHomeActivity.class)).setup().get();
        tap(home.findViewById(R.id.tvWork));
        WorkRecordSummaryActivity summary = launch(nextStarted());
        View root = summary.getWindow().getDecorView();
        // Opening the summary makes two punch-record requests for the current month, which shows
        // no missing punches.
        waitFor(() -> gateway().requestCount("STO_GET_TASK_PUNCH_CARD_RECORD") == 2 && shows(root, "缺卡记录 0"));
        tap(summary.findViewById(R.id.tv_selecttime));
        View calendar = ShadowDialog.getLatestDialog().findViewById(R.id.calendarview);
        float dp = calendar.getResources().getDisplayMetrics().density;
        // The month arrows sit 22dp below the top padding, each 10dp in from its side.
        float arrowY = calendar.getPaddingTop() + 22 * dp;
        Calendar month = Calendar.getInstance();
        // Taps the previous-month arrow once for each month between now and the target month; one
        // year after the target year with MONTH 5, that is 1*12 + 5 - 3 = 14 taps. An earlier
        // current month gives zero or less, so there are no taps.
        for (int i = (month.get(Calendar.YEAR) - 2024) * 12 + month.get(Calendar.MONTH) - Calendar.APRIL; i > 0; i--) {
            touch(calendar, calendar.getPaddingLeft() + 10 * dp, arrowY);
        }
        month.set(2024, Calendar.APRIL, 1);
        // In this calendar the grid sits below a 44dp title band and a 32dp week row, with 44dp
        // day cells.
        tapDay(calendar, month, 1, 44 * dp, 32 * dp, 44 * dp);
        // One tap on the next-month arrow moves to the end month, where the last day is picked.
        touch(calendar, calendar.getWidth() - calendar.getPaddingRight() - 10 * dp, arrowY);
        month.set(2024, Calendar.MAY, 1);
        tapDay(calendar, month, 31, 44 * dp, 32 * dp, 44 * dp);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        // The chosen range holds two missing punches and one normal punch, including the two named
        // tasks.
        waitFor(() -> shows(root, "缺卡记录 2") && shows(root, "正常打卡 1")
                && shows(root, "任务号 SH202405010001") && shows(root, "任务号 SH202404300007"));
        return summary;
    }

    /** Taps a day of the current month in the date dialog of SubmitAbnormalWorkActivity. */
    private void pickDay(Dialog dialog, int day) {
        View calendar = dialog.findViewById(R.id.calendarView);
        float dp = calendar.getResources().getDisplayMetrics().density;
        // This dialog's grid has no title band above it: a 36dp week row and 48dp cells.
        tapDay(calendar, Calendar.getInstance(), day, 0, 36 * dp, 48 * dp);
    }

    /** Taps a day cell of a month grid drawn below a title and a week row, seven columns wide. */
    private void tapDay(View calendar, Calendar month, int day, float titleHeight, float weekHeight, float cellHeight) {
        Calendar first = (Calendar) month.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // Cells are counted from the Sunday column of the first week; if the 1st falls on a
        // Wednesday (DAY_OF_WEEK 4), day 31 gives 4 - 1 + 31 - 1 = 33, so column 33 % 7 = 5 and
        // row 33 / 7 = 4.
        int index = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY + day - 1;
        // The inner width is split into seven equal columns, and the + 0.5f places the touch at
        // the centre of a cell.
        float cellWidth = (calendar.getWidth() - calendar.getPaddingLeft() - calendar.getPaddingRight()) / 7f;
        touch(calendar, calendar.getPaddingLeft() + cellWidth * (index % 7 + 0.5f),
                calendar.getPaddingTop() + titleHeight + weekHeight + cellHeight * (index / 7 + 0.5f));
    }

    private void touch(View view, float x, float y) {
        long time = SystemClock.uptimeMillis();
        // DOWN and UP at the same point and time make a tap, not a drag.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** Clicks a view as a person would: after the app's guard against quick repeated taps. */
    private void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        view.performClick();
        idle();
    }

    /** The list row (a RecyclerView item) that shows the text. */
    private View row(View root, String text) {
        View view = find(root, text);
        // Climbs to the view whose parent is the RecyclerView, which is the item view holding the
        // text.
        while (view != null && !(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        // null here means no TextView shows exactly this text.
        if (view == null) {
            throw new AssertionError("no row shows " + text);
        }
        return view;
    }

    private View find(View view, String text) {
        // Only a whole-text exact match counts, and the first match in depth-first child order is
        // returned.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String text(View parent, int id) {
        // The id must resolve to a TextView under parent.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
