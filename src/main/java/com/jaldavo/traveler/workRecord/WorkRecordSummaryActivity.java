/*
 * Shows a month calendar above two tabbed RecordFragment pages, the first created with true and
 * the second with false. The displayed calendar month is turned into a first-day-to-last-day range
 * in startDataStr and endDateStr. Month changes recompute that range and push it to each
 * RecordFragment through updateData, while the date dialog pushes a range picked by the user
 * instead. Event-bus messages with request code 7 carry a RecordBean whose list sizes are written
 * into the two tab titles. init calls initCalendarView before initData, so the fragments are
 * created with the range already filled in.
 */
package com.jaldavo.traveler.workRecord;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jaldavo.android.base.event.MessageEvent;
import cn.jaldavo.android.base.view.layout.TitleLayout;

import com.jaldavo.traveler.DriverBaseActivity;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.adapter.FragmentAdapter;
import com.jaldavo.traveler.utils.DateUtil;
import com.jaldavo.traveler.utils.ListUtils;
import com.jaldavo.traveler.view.ExtendTabLayout;
import com.jaldavo.traveler.view.calendarView.CustomCalendarView;
import com.jaldavo.traveler.view.dialog.SelectDateDialog;
import com.jaldavo.traveler.workRecord.bean.RecordBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class WorkRecordSummaryActivity extends DriverBaseActivity {
    private TitleLayout titleLayout;
    private CustomCalendarView calendarView;
    private TextView tvDate;
    private ImageView imgLast;
    private ImageView imgNext;
    private ViewPager viewPager;
    private FragmentAdapter fragmentAdapter;
    private ExtendTabLayout tabSegment;
    /**
     * Current month range as "yyyy-MM-dd HH:mm:ss" strings, empty until getDateDuration first
     * runs.
     */
    String startDataStr = "", endDateStr = "";
    /**
     * Shared with FragmentAdapter. eventMain overwrites title indexes 0 and 1, so their order must
     * match the order of the fragments.
     */
    List<Fragment> fragments = new ArrayList<>();
    List<String> title = new ArrayList<>();
    private TextView tvselecttime;

    @Override
    public int getLayoutId() {
        return R.layout.activity_work_record_summary;
    }

    @Override
    public void init(Bundle bundle) {
        initView();
        initListener();
        initCalendarView();
        initData();
    }

    private void initView() {
        titleLayout = findViewById(R.id.titleLayout);
        titleLayout.getRightTextView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        calendarView = findViewById(R.id.calendarView);
        tvDate = findViewById(R.id.tv_date);
        imgLast = findViewById(R.id.imgLast);
        imgNext = findViewById(R.id.imgNext);
        viewPager = findViewById(R.id.viewPager);
        tabSegment = findViewById(R.id.tab_title);
        tvselecttime = findViewById(R.id.tv_selecttime);
    }

    private void initListener() {
        tvselecttime.setOnClickListener(v -> {
            SelectDateDialog selectDateDialog = new SelectDateDialog(getContext());
            selectDateDialog.setOnResultListener(new SelectDateDialog.OnResultListener() {
                @Override
                public void onConfirm(String starTime, String endTime) {
                    // The dialog range goes to the fragments but is not stored in
                    // startDataStr/endDateStr, so the next month change replaces it with the whole
                    // month.
                    for (Fragment fragment : fragments) {
                        if (fragment instanceof RecordFragment)
                            ((RecordFragment) fragment).updateData(starTime, endTime);
                    }
                }

                @Override
                public void onCancel() {

                }
            });
            selectDateDialog.show();
        });
    }

    private void initCalendarView() {
        String month = calendarView.getMonth();
        Date date = calendarView.getDate();
        getDateDuration(date);
        tvDate.setText(month);
        imgLast.setOnClickListener(view -> calendarView.goLastMonth());
        imgNext.setOnClickListener(view -> calendarView.goNextMonth());
        calendarView.setOnMonthChangerListener(new CustomCalendarView.OnMonthChangerListener() {

            @Override
            public void onMonthChanger(String lastDate, String nowDate, Date dateTime) {
                // Recomputes the range before the loop below, so the fragments get the new month
                // and not the previous one.
                getDateDuration(dateTime);
                tvDate.setText(nowDate);

                for (Fragment fragment : fragments) {
                    if (fragment instanceof RecordFragment)
                        ((RecordFragment) fragment).updateData(startDataStr, endDateStr);
                }
            }
        });
    }

    private void initData() {
        title.add("正常打卡");
        title.add("缺卡记录");

        // The first tab, titled for normal punches, gets true and the second gets false, matching
        // title indexes 0 and 1.
        fragments.add(RecordFragment.newInstance(true, startDataStr, endDateStr));
        fragments.add(RecordFragment.newInstance(false, startDataStr, endDateStr));

        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments, title);
        viewPager.setAdapter(fragmentAdapter);
        tabSegment.setupWithViewPager(viewPager);
        // With only two pages, a limit of 3 keeps the views of both pages retained while the user
        // switches tabs.
        viewPager.setOffscreenPageLimit(3);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void getDateDuration(Date dateTime) {
        // The range runs from the first day to the last day of the month containing dateTime, both
        // formatted with the same pattern.
        startDataStr = DateUtil.getFirstDayOfMonth(dateTime, "yyyy-MM-dd HH:mm:ss");
        endDateStr = DateUtil.getLastDayOfMonth(dateTime, "yyyy-MM-dd HH:mm:ss");
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    @Override
    public void eventMain(MessageEvent event) {
        super.eventMain(event);
        // 7: record counts for the tab titles
        if (event.requestCode == 7) {
            RecordBean recordBean = (RecordBean) event.data;
            // A null or empty list counts as 0, so a bean with 5 normal records and no abnormal
            // list gives the titles "正常打卡 5" and "缺卡记录 0".
            this.title.set(0, "正常打卡 " + (ListUtils.isEmpty(recordBean.normalRecords) ? 0 : recordBean.normalRecords.size()));
            this.title.set(1, "缺卡记录 " + (ListUtils.isEmpty(recordBean.abnormalRecords) ? 0 : recordBean.abnormalRecords.size()));
            // The tab layout is set up with this pager, so it reads the changed titles from the
            // adapter after this notification.
            fragmentAdapter.notifyDataSetChanged();
        }
    }
}
