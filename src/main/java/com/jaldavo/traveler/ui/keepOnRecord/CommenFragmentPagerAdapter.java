/*
 * Returns pages and titles by position straight from the caller's lists on each call. A titles
 * list shorter than fragments gives the extra tabs an empty title instead of failing.
 */
package com.jaldavo.traveler.ui.keepOnRecord;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 备案列表页的分页适配器。持有调用方的列表，往列表中添加 Fragment 后调用 notifyDataSetChanged 即可显示。
 */
public class CommenFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * Stored by reference, so the caller and the adapter share these lists.
     */
    private final List<String> titles;
    private final List<Fragment> fragments;

    public CommenFragmentPagerAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // A position beyond the fragments list throws from the list itself.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null fragments list shows no pages.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Out-of-range positions and a null list return "" instead of throwing.
        if (titles == null || position < 0 || position >= titles.size()) {
            return "";
        }
        return titles.get(position);
    }
}
