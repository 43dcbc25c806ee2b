/*
 * Shows an activity with three tabbed pages of tasks, each page a TaskListFragment created with a
 * status code of 30, 40 or 50. init reads the "change" flag, builds the pages and custom tab
 * views, and then asks the server for the number of tasks in each group. When the reply arrives,
 * updateCount writes those numbers into the tabs by position. initTab must run before getCount,
 * because updateCount looks up tabs that initTab creates.
 */
package com.jaldavo.traveler.ui;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import cn.jaldavo.android.base.http.ApiFactory;
import cn.jaldavo.android.base.http.HttpManager;
import cn.jaldavo.android.base.http.StoResultCallBack;
import cn.jaldavo.android.base.utils.SPUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaldavo.traveler.DriverBaseActivity;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.TravelerApplication;
import com.jaldavo.traveler.adapter.MyPagerAdapter;
import com.jaldavo.traveler.bean.TaskCountInfo;
import com.jaldavo.traveler.http.RequestParam;
import com.jaldavo.traveler.http.service.TaskApi;
import com.jaldavo.traveler.utils.DriverUtils;
import com.jaldavo.traveler.view.PlatformTabView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

@Route(path = "/task/alllist")
public class TaskManagerActivity extends DriverBaseActivity {
    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    @BindView(R.id.tablayout)
    TabLayout mTabLayout;
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Boxed Boolean, but filled from getBooleanExtra with a default of false, so it is non-null
     * after init. Only the first page receives it.
     */
    private Boolean showChange;

    @Override
    public int getLayoutId() {
        return R.layout.activity_task_manager;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        showChange = getIntent().getBooleanExtra("change", false);
        initTab();
        getCount();
    }

    /**
     * Sends the registration id and the phone stored in shared preferences. The three counts in
     * the reply go to tabs 0, 1 and 2, matching the order of fragmentList.
     */
    private void getCount() {
        String phone = SPUtils.getInstance(TravelerApplication.getInstance()).getString("phone");
        RequestParam param = new RequestParam.Builder()
                .param("openId", DriverUtils.getRegistrationId())
                .param("phone", phone)
                .build();
        Call taskCount = ApiFactory.getApiService(TaskApi.class).getTaskCount(param);
        HttpManager.getInstance().execute(taskCount, this, new StoResultCallBack<TaskCountInfo>() {
            @Override
            public void success(TaskCountInfo model) {
                // A null reply leaves the tab counts unchanged.
                if (model != null) {
                    updateCount(0, model.getToBeImplementedCount());
                    updateCount(1, model.getOngoingCount());
                    updateCount(2, model.getCompletedCount());
                }
            }
        });

    }

    private void initTab() {
        // Only the first page gets the "change" flag; the other two always get false.
        fragmentList.add(TaskListFragment.newInstance(30, showChange));
        fragmentList.add(TaskListFragment.newInstance(40, false));
        fragmentList.add(TaskListFragment.newInstance(50, false));

        mViewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), fragmentList));
        // The tabs this call builds from the adapter are removed at 415 and replaced in the same
        // order, so tab i still corresponds to page i.
        mTabLayout.setupWithViewPager(mViewPager, false);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Calls update on a page each time it becomes the current one.
                Fragment fragment = fragmentList.get(position);
                if (fragment instanceof TaskListFragment) {
                    ((TaskListFragment) fragment).update();
                }
            }
        });

        mTabLayout.removeAllTabs();
        // Adds one custom tab per fragment. The switch titles positions 0 to 2 only, so a fourth
        // fragment would get an untitled tab.
        for (int i = 0; i < fragmentList.size(); i++) {
            PlatformTabView tabView = new PlatformTabView(getContext());
            switch (i) {
                case 0:
                    tabView.setTitle("待执行");
                    // Marked checked by hand because the listener that keeps the checked state in
                    // sync is added only after the loop, so it never sees this first tab being
                    // selected.
                    tabView.setChecked(true);
                    break;
                case 1:
                    tabView.setTitle("进行中");
                    break;
                case 2:
                    tabView.setTitle("已完成");
                    break;
            }
            mTabLayout.addTab(mTabLayout.newTab().setCustomView(tabView));
        }
        // Moves the checked look to whichever tab is selected and clears it from the one left.
        // Reselecting a tab changes nothing.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                PlatformTabView customView = (PlatformTabView) tab.getCustomView();
                if (customView != null) {
                    customView.setChecked(true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                PlatformTabView customView = (PlatformTabView) tab.getCustomView();
                if (customView != null) {
                    customView.setChecked(false);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Catches any exception and prints it instead of crashing, such as an out-of-range position or
     * a custom view that is not a PlatformTabView. It skips the update when the value is
     * unchanged: if tab 1 already shows 5, updateCount(1, 5) returns at once.
     */
    public void updateCount(int position, int count) {
        try {
            PlatformTabView customView = (PlatformTabView) mTabLayout.getTabAt(position).getCustomView();
            if (customView.getCount() == count)
                return;

            customView.updateCount(count);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
