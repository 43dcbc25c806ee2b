/*
 * Binds five views of a KOnRecordListActivity by id: a RecyclerView with its SmartRefreshLayout,
 * the TitleLayout, a QMUITabSegment and a ViewPager. The constructor fills the fields in one pass
 * and unbind resets each one to null, so the activity must not use them after unbind.
 */
package com.jaldavo.traveler.ui;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jaldavo.android.base.refresh.SmartRefreshLayout;
import cn.jaldavo.android.base.view.layout.TitleLayout;

import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.jaldavo.traveler.R;

/**
 * Binds the title, the tabs, the record pager and the (hidden) paged record list.
 */
public class KOnRecordListActivity_ViewBinding implements Unbinder {
    private KOnRecordListActivity target;

    public KOnRecordListActivity_ViewBinding(KOnRecordListActivity target) {
        // The decor view covers the whole window, so calling this before the content view is set
        // makes the first required lookup throw.
        this(target, target.getWindow().getDecorView());
    }

    public KOnRecordListActivity_ViewBinding(KOnRecordListActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", TitleLayout.class);
        target.tabSegment = Utils.findRequiredViewAsType(source, R.id.tabSegment, "field 'tabSegment'", QMUITabSegment.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        KOnRecordListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a repeated unbind hits the check above and
        // throws.
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.titleLayout = null;
        target.tabSegment = null;
        target.viewPager = null;
    }
}
