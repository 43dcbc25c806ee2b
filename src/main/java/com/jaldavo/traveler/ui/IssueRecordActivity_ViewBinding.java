/*
 * Wires three views of an IssueRecordActivity into its fields in the constructor and clears them
 * again in unbind. Each lookup throws if the id is missing or the view has another type, so a
 * layout change shows up at bind time rather than as a later null.
 */
package com.jaldavo.traveler.ui;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jaldavo.android.base.view.layout.TitleLayout;

import com.jaldavo.traveler.R;

/**
 * Binds the issue record tabs, their pager and the title. It shares activity_task_manager with
 * TaskManagerActivity and uses that layout's tab_layout, view_pager and layout_title ids.
 */
public class IssueRecordActivity_ViewBinding implements Unbinder {
    private IssueRecordActivity target;

    public IssueRecordActivity_ViewBinding(IssueRecordActivity target) {
        // Searches the whole window from the decor view, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public IssueRecordActivity_ViewBinding(IssueRecordActivity target, View source) {
        this.target = target;

        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'mTitleLayout'", TitleLayout.class);
    }

    @Override
    public void unbind() {
        IssueRecordActivity target = this.target;
        // A second unbind fails here because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;
        target.mTitleLayout = null;
    }
}
