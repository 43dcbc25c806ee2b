/*
 * Binds the TabLayout and ViewPager of a PenaltyAppealManagerActivity into mTabLayout and
 * mViewPager and clears both in unbind.
 */
package com.jaldavo.traveler.ui;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldavo.traveler.R;

/**
 * Binds the penalty appeal tabs and their pager.
 */
public class PenaltyAppealManagerActivity_ViewBinding implements Unbinder {
    private PenaltyAppealManagerActivity target;

    public PenaltyAppealManagerActivity_ViewBinding(PenaltyAppealManagerActivity target) {
        // Searching from the decor view requires the content view to be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public PenaltyAppealManagerActivity_ViewBinding(PenaltyAppealManagerActivity target, View source) {
        this.target = target;

        // The ids here are the lowercase tablayout and viewpager, not the tab_layout and
        // view_pager used by IssueRecordActivity, so the layout must use these exact names.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        PenaltyAppealManagerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
