/*
 * Connects three views of a MissionTransportListActivity (its TitleLayout, SmartRefreshLayout and
 * RecyclerView) to the matching fields, and unbind detaches them. Both constructors end up in the
 * two-argument one.
 */
package com.jaldavo.traveler.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jaldavo.android.base.refresh.SmartRefreshLayout;
import cn.jaldavo.android.base.view.layout.TitleLayout;

import com.jaldavo.traveler.R;

/**
 * Binds the title, whose search icon init sets, and the paged transport task list.
 */
public class MissionTransportListActivity_ViewBinding implements Unbinder {
    private MissionTransportListActivity target;

    public MissionTransportListActivity_ViewBinding(MissionTransportListActivity target) {
        // Falls back to the decor view, so the ids are searched across the whole window once its
        // content view is set.
        this(target, target.getWindow().getDecorView());
    }

    public MissionTransportListActivity_ViewBinding(MissionTransportListActivity target, View source) {
        this.target = target;

        // The string passed here only names the field in the exception thrown when a view is
        // missing or of the wrong class.
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", TitleLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MissionTransportListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleLayout = null;
        target.refreshLayout = null;
        target.recyclerView = null;
    }
}
