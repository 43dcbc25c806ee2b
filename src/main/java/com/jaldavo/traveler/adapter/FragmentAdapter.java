/*
 * Serves pages from a caller-owned fragment list and titles from a parallel title list that may be
 * shorter.
 */
package com.jaldavo.traveler.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 带标题的 Fragment 分页适配器。保存的是调用方传入的同一个标题列表，修改列表后调用 notifyDataSetChanged
 * 即可更新 TabLayout 上的标题。
 */
public class FragmentAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;
    private final List<String> titles;

    public FragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // Unlike getCount, this has no null check. It is only reached for positions below
        // getCount, which is 0 for a null list.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Missing titles show as blank. For example, with 3 fragments and 2 titles, tab 3 reads
        // "".
        if (titles == null || position < 0 || position >= titles.size()) {
            return "";
        }
        return titles.get(position);
    }
}
