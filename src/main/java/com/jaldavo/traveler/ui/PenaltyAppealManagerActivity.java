/*
 * Shows four penalty-appeal tabs, each backed by a PenaltyAppealFragment created with its own
 * code, in a ViewPager linked to a TabLayout whose tabs use custom PlatformTabView headers that
 * carry a title and a count. init builds the pages and headers once. Each onResume asks TaskApi
 * for the per-status counts, using the stored phone and the device registration id, and the
 * callback writes them into the headers by tab index. Selecting a tab toggles the checked state of
 * its header, and changing the page asks the newly shown fragment to update. The fragment order,
 * the header titles and the count indices must stay in the same order.
 */
package com.jaldavo.traveler.ui;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import cn.jaldavo.android.base.http.ApiFactory;
import cn.jaldavo.android.base.http.HttpManager;
import cn.jaldavo.android.base.http.StoResultCallBack;
import cn.jaldavo.android.base.utils.SPUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaldavo.traveler.DriverBaseActivity;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.TravelerApplication;
import com.jaldavo.traveler.adapter.MyPagerAdapter;
import com.jaldavo.traveler.bean.PenaltyAppealCountInfo;
import com.jaldavo.traveler.http.RequestParam;
import com.jaldavo.traveler.http.service.TaskApi;
import com.jaldavo.traveler.utils.DriverUtils;
import com.jaldavo.traveler.view.PlatformTabView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

@Route(path = "/task/penalty_appeal")
public class PenaltyAppealManagerActivity extends DriverBaseActivity {

    /**
     * Neither view is assigned in this class, yet initTab uses both, so they must be set before
     * init runs.
     */
    TabLayout mTabLayout;
    ViewPager mViewPager;

    /**
     * The position in this list is the page position, the tab position and the index passed to
     * updateCount.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    public void init(Bundle savedInstanceState) {
        initTab();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The counts are fetched again on every resume, not only once, so the headers refresh when
        // the user returns to this screen.
        getCount();
    }

    private void getCount() {
        String phone = SPUtils.getInstance(TravelerApplication.getInstance()).getString("phone");
        // The request is keyed by the device registration id as openId, plus the phone read from
        // shared preferences under the key "phone".
        RequestParam platformParam = new RequestParam.Builder().param("openId", DriverUtils.getRegistrationId()).param("phone", phone).build();
        Call countByType = ApiFactory.getApiService(TaskApi.class).getPenaltyAppealCount(platformParam);
        HttpManager.getInstance().execute(countByType, this, new StoResultCallBack<PenaltyAppealCountInfo>() {
            @Override
            public void success(PenaltyAppealCountInfo taskCountInfo) {
                // A null body leaves the counts already shown unchanged.
                if (taskCountInfo == null) return;
                // Indices 0 to 3 follow the tab order built in initTab: appealable, under review,
                // appeal timed out, review finished.
                updateCount(0, taskCountInfo.getAppealable());
                updateCount(1, taskCountInfo.getProcess());
                updateCount(2, taskCountInfo.getOverTime());
                updateCount(3, taskCountInfo.getHasProcess());
            }
        });
    }

    private void initTab() {
        // The codes passed are 1, 2, 6 and 3 in page order, so a page's position is not its code;
        // the third page gets 6.
        fragmentList.add(PenaltyAppealFragment.newInstance(1));
        fragmentList.add(PenaltyAppealFragment.newInstance(2));
        fragmentList.add(PenaltyAppealFragment.newInstance(6));
        fragmentList.add(PenaltyAppealFragment.newInstance(3));
        mViewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), fragmentList));
        // Passing false for autoRefresh stops the TabLayout from rebuilding its tabs when the
        // adapter changes, so the custom tabs added below are kept.
        mTabLayout.setupWithViewPager(mViewPager, false);
        // onPageSelected fires only when the page changes, so the first page gets no update call
        // from here when the screen opens.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                Fragment item = fragmentList.get(position);
                if (item instanceof PenaltyAppealFragment) {
                    ((PenaltyAppealFragment) item).update();
                }
            }
        });
        // setupWithViewPager has already made one plain tab per page; these are removed and
        // replaced with custom-view tabs in the same order, and the pager still follows tab
        // positions.
        mTabLayout.removeAllTabs();
        for (int i = 0; i < fragmentList.size(); i++) {
            // The loop runs once per fragment, but the switch only titles positions 0 to 3; any
            // further page would get an untitled header.
            PlatformTabView platformTabView = new PlatformTabView(getContext());
            switch (i) {
                case 0:
                    platformTabView.setTitle("可申诉");
                    // The first tab is marked checked by hand because the selection listener is
                    // registered only after the tabs are added, so the automatic selection of the
                    // first tab never reaches it.
                    platformTabView.setChecked(true);
                    break;
                case 1:
                    platformTabView.setTitle("审核中");
                    break;
                case 2:
                    platformTabView.setTitle("申诉逾时");
                    break;
                case 3:
                    platformTabView.setTitle("审核完成");
                    break;
            }
            mTabLayout.addTab(mTabLayout.newTab().setCustomView(platformTabView));
        }
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                PlatformTabView platformTabView = (PlatformTabView) tab.getCustomView();
                if (platformTabView != null) {
                    platformTabView.setChecked(true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                PlatformTabView platformTabView = (PlatformTabView) tab.getCustomView();
                if (platformTabView != null) {
                    platformTabView.setChecked(false);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Returns early when the count is unchanged. An index with no tab, a tab with no custom view,
     * or a view that is not a PlatformTabView throws inside the try and is only printed, so such
     * calls do nothing.
     */
    public void updateCount(int index, int count) {
        try {
            PlatformTabView customView = (PlatformTabView) mTabLayout.getTabAt(index).getCustomView();
            if (customView.getCount() == count) return;
            customView.updateCount(count);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_penalty_appeal;
    }
}
