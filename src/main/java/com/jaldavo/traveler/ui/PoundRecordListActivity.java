/*
 * Hosts two pages in a ViewPager with a TabLayout: the latest weighbridge record and the record
 * history. The titles are handed to FragmentAdapter with the fragments, and setupWithViewPager
 * builds the tabs from the adapter's page titles. The search icon on the right of the title bar
 * opens the /poundRecord/search route.
 */
package com.jaldavo.traveler.ui;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import cn.jaldavo.android.base.view.layout.TitleLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jaldavo.traveler.DriverBaseActivity;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.adapter.FragmentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @bypackage:com.jaldavo.traveler.ui
 * @description:磅单列表
 */

@Route(path = "/poundRecord/list")
public class PoundRecordListActivity extends DriverBaseActivity {

    TabLayout tab_title; //切换
    ViewPager vp_pager; //定义viewPager

    TitleLayout titleLayout;

    private FragmentAdapter fAdapter;
    private PoundRecordNewOrDetailFragment newLtdFragment;
    private PoundRecordHistoryFragment historyLtdFragment;
    private List<Fragment> list_fragment;                         //定义要装fragment的列表
    private List<String> list_title;                             //tab名称列表


    @Override
    public void init(Bundle savedInstanceState) {
        initFragment();

        titleLayout.setRightIv(R.mipmap.nav_search, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/poundRecord/search").navigation();
            }
        });
    }

    private void initFragment() {
        list_fragment = new ArrayList<>();
        // An empty id makes the fragment load the latest record rather than one by id.
        newLtdFragment = PoundRecordNewOrDetailFragment.getNewLtdFragment("");
        historyLtdFragment = new PoundRecordHistoryFragment();
        list_fragment.add(newLtdFragment);
        list_fragment.add(historyLtdFragment);

        // Title i labels fragment i: "latest record" for the first page, "record history" for the
        // second.
        list_title = new ArrayList<>();
        list_title.add("最新磅单");
        list_title.add("历史磅单");

        fAdapter = new FragmentAdapter(getSupportFragmentManager(), list_fragment, list_title);
        vp_pager.setAdapter(fAdapter);
        // Tabs are created from the adapter's page titles, so the two lists must stay the same
        // length and in the same order.
        tab_title.setupWithViewPager(vp_pager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pound_record_list;
    }
}
