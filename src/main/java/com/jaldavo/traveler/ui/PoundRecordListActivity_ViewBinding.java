/*
 * Assigns the TabLayout tab_title, the ViewPager vp_pager and the TitleLayout of a
 * PoundRecordListActivity, and unbind resets them to null.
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
 * Binds the tabs, the pager of the latest and history pages, and the title.
 */
public class PoundRecordListActivity_ViewBinding implements Unbinder {
    private PoundRecordListActivity target;

    public PoundRecordListActivity_ViewBinding(PoundRecordListActivity target) {
        // Looks up views from the decor view, so the layout must already be set on the window.
        this(target, target.getWindow().getDecorView());
    }

    public PoundRecordListActivity_ViewBinding(PoundRecordListActivity target, View source) {
        this.target = target;

        // Here the field names match the ids. The string argument only labels the field in the
        // exception.
        target.tab_title = Utils.findRequiredViewAsType(source, R.id.tab_title, "field 'tab_title'", TabLayout.class);
        target.vp_pager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'vp_pager'", ViewPager.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", TitleLayout.class);
    }

    @Override
    public void unbind() {
        PoundRecordListActivity target = this.target;
        // The first call cleared target, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tab_title = null;
        target.vp_pager = null;
        target.titleLayout = null;
    }
}
