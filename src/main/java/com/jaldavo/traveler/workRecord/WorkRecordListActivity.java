/*
 * Hosts two tabs of work records in a ViewPager, each a WorkRecordListFragment built with its own
 * status code. FragmentAdapter pairs fragments with titles by index, and the tab layout follows
 * the pager. When a page is selected, callResut asks that page's fragment to load its data.
 */
package com.jaldavo.traveler.workRecord;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.jaldavo.traveler.DriverBaseActivity;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.adapter.FragmentAdapter;
import com.jaldavo.traveler.view.ExtendTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 工作记录
 */
public class WorkRecordListActivity extends DriverBaseActivity {
    /**
     * Status codes given to newInstance; the order the fragments are added matches the title
     * order, so index 0 gets "1" and index 1 gets "2".
     */
    public final static String UNEXECUTED_TASK = "1";
    public final static String EXCUTING_TASK = "2";
    private ViewPager viewPager;
    private ExtendTabLayout tabSegment;

    /**
     * Kept as a field so callResut can fetch the fragment at the pager's current index; its order
     * must match mTitles.
     */
    List<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_work_record_list;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        viewPager = findViewById(R.id.viewPager);
        tabSegment = findViewById(R.id.tab_title);
        List<String> mTitles = new ArrayList<>();
        mTitles.add("待确认");
        mTitles.add("已确认");
        fragments.add(WorkRecordListFragment.newInstance(UNEXECUTED_TASK));
        fragments.add(WorkRecordListFragment.newInstance(EXCUTING_TASK));
        FragmentAdapter mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments, mTitles);
        viewPager.setAdapter(mFragmentAdapter);
        tabSegment.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                callResut();
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private void callResut() {
        // getCurrentItem() is already the new page when onPageSelected fires, so this reloads the
        // tab just shown from its first page, once the fragment has been told it is visible (after
        // a swipe that comes later).
        WorkRecordListFragment fragment = (WorkRecordListFragment) fragments.get(viewPager.getCurrentItem());
        // The cast holds because both entries added in init are WorkRecordListFragment instances.
        fragment.visibleInitData();
    }

}
