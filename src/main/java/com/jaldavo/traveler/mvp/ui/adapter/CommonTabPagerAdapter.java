/*
 * A fragment pager with the page count fixed at construction. Page fragments come from a listener
 * set afterwards, and titles come from a list by position. FragmentPagerAdapter asks getItem only
 * for pages not already created, so the listener must be set before the pager first asks for
 * pages. Otherwise those pages stay as empty fragments.
 */
package com.jaldavo.traveler.mvp.ui.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 标签页适配器：页数为 count，每页的 Fragment 由 TabPagerListener 提供
 */
public class CommonTabPagerAdapter extends FragmentPagerAdapter {
    private int count;
    private List<String> titles;
    private Context context;
    private TabPagerListener listener;

    public CommonTabPagerAdapter(FragmentManager fm, int count, List<String> titles, Context context) {
        super(fm);
        this.count = count;
        this.titles = titles;
        this.context = context;
    }

    public void setListener(TabPagerListener listener) {
        this.listener = listener;
    }

    @Override
    public Fragment getItem(int position) {
        // Without a listener this returns an empty Fragment, so the page shows nothing.
        return listener == null ? new Fragment() : listener.getFragment(position);
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null or short title list yields "". For example, with count 3 and two titles, position
        // 2 gets an empty title.
        return titles != null && position < titles.size() ? titles.get(position) : "";
    }

    public interface TabPagerListener {
        Fragment getFragment(int position);
    }
}
