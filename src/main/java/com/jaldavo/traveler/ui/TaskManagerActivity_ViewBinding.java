/*
 * Fills the task manager activity's pager and tab fields from a root view and nulls both on
 * unbind. The activity may use those fields only between binding and unbind.
 */
package com.jaldavo.traveler.ui;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldavo.traveler.R;

/**
 * Binds the task pager and its tabs.
 */
public class TaskManagerActivity_ViewBinding implements Unbinder {
    private TaskManagerActivity target;

    /**
     * Uses the window's decor view as the root, so the content view must already be set when this
     * runs.
     */
    public TaskManagerActivity_ViewBinding(TaskManagerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TaskManagerActivity_ViewBinding(TaskManagerActivity target, View source) {
        this.target = target;

        // Throws if the layout lacks viewpager or it is not a ViewPager.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
    }

    @Override
    public void unbind() {
        TaskManagerActivity target = this.target;
        // Because target is cleared before the fields, a repeated unbind fails fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.mTabLayout = null;
    }
}
