/*
 * Records screen with three tabs over a ViewPager. Each page is an IssueRecordListFragment created
 * with status 1, 2 or 3, and tab index i always shows page i. init sets the title, builds the
 * pages and custom tab views, then requests per-status counts. Those counts are written into the
 * tab views by index through updateCount. Changing pages calls update on that page's fragment, and
 * tab selection toggles each PlatformTabView's checked look.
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
import cn.jaldavo.android.base.view.layout.TitleLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaldavo.traveler.DriverBaseActivity;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.TravelerApplication;
import com.jaldavo.traveler.adapter.MyPagerAdapter;
import com.jaldavo.traveler.bean.IssueCountInfo;
import com.jaldavo.traveler.http.RequestParam;
import com.jaldavo.traveler.http.service.TaskApi;
import com.jaldavo.traveler.utils.DriverUtils;
import com.jaldavo.traveler.view.PlatformTabView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

@Route(path = "/issue/record/list")
public class IssueRecordActivity extends DriverBaseActivity {
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.layout_title)
    TitleLayout mTitleLayout;

    /**
     * List order is the contract shared by pages, tab titles and count indexes: 0 applying, 1
     * passed, 2 rejected.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_task_manager;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        mTitleLayout.setTitle("备案记录");
        // Tabs are built before the count request so updateCount can find custom views at indexes
        // 0 to 2 when the reply comes in.
        initTab();
        getCount();
    }

    private void getCount() {
        String phone = SPUtils.getInstance(TravelerApplication.getInstance()).getString("phone");
        RequestParam param = new RequestParam.Builder().param("openId", DriverUtils.getRegistrationId())
                .param("phone", phone).build();
        Call call = ApiFactory.getApiService(TaskApi.class).getIssueRecordCount(param);
        HttpManager.getInstance().execute(call, this, new StoResultCallBack<IssueCountInfo>() {
            @Override
            public void success(IssueCountInfo taskCountInfo) {
                if (taskCountInfo != null) {
                    // The three count indexes line up with the fragments created with 1, 2 and 3
                    // in initTab.
                    updateCount(0, taskCountInfo.getApplyCount());
                    updateCount(1, taskCountInfo.getPassedCount());
                    updateCount(2, taskCountInfo.getRejectedCount());
                }
            }
        });
    }

    private void initTab() {
        fragmentList.add(IssueRecordListFragment.newInstance(1));
        fragmentList.add(IssueRecordListFragment.newInstance(2));
        fragmentList.add(IssueRecordListFragment.newInstance(3));

        mViewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), fragmentList));
        // Links tab selection to page changes; the tabs created here are removed below and
        // replaced by tabs holding custom views.
        mTabLayout.setupWithViewPager(mViewPager, false);

        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The position indexes fragmentList directly, which works because pages and list
                // share one order.
                Fragment fragment = fragmentList.get(position);
                if (fragment instanceof IssueRecordListFragment) {
                    ((IssueRecordListFragment)fragment).update();
                }
            }
        });

        // Removing and re-adding tabs keeps the pager link, so tapping a custom tab still changes
        // the page.
        mTabLayout.removeAllTabs();
        for (int i = 0; i < fragmentList.size(); i++) {
            PlatformTabView tabView = new PlatformTabView(getContext());
            switch (i) {
                case 0:
                    tabView.setTitle("申请中");
                    // The first tab is the one shown at start and gets no select event, so its
                    // checked look is set here by hand.
                    tabView.setChecked(true);
                    break;
                case 1:
                    tabView.setTitle("已通过");
                    break;
                case 2:
                    tabView.setTitle("已驳回");
                    break;
                // With three fragments this branch never runs; a fourth tab would get a view with
                // no title.
                default:
                    break;
            }
            mTabLayout.addTab(mTabLayout.newTab().setCustomView(tabView));
        }

        // Keeps exactly the selected tab's custom view checked as the selection moves.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                PlatformTabView tabCustomView = (PlatformTabView)tab.getCustomView();
                if (tabCustomView != null) {
                    tabCustomView.setChecked(true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                PlatformTabView tabCustomView = (PlatformTabView)tab.getCustomView();
                if (tabCustomView != null) {
                    tabCustomView.setChecked(false);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Example: a reply with applyCount 5 calls updateCount(0, 5), which is skipped when tab 0
     * already shows 5. Any exception, such as a null tab for an index out of range, is caught and
     * printed instead of ending the callback.
     */
    public void updateCount(int index, int count) {
        try {
            PlatformTabView platformTabView = (PlatformTabView)mTabLayout.getTabAt(index).getCustomView();
            if (platformTabView.getCount() == count) {
                return;
            }
            platformTabView.updateCount(count);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
