/*
 * Fills the refreshLayout and recyclerView fields of a MissionListActivity from its view tree and
 * clears them in unbind.
 */
package com.jaldavo.traveler.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jaldavo.android.base.refresh.SmartRefreshLayout;

import com.jaldavo.traveler.R;

/**
 * Binds the task list and its refresh layout.
 */
public class MissionListActivity_ViewBinding implements Unbinder {
    private MissionListActivity target;

    public MissionListActivity_ViewBinding(MissionListActivity target) {
        // Uses the window's decor view as the search root, so setContentView has to run before
        // this constructor.
        this(target, target.getWindow().getDecorView());
    }

    public MissionListActivity_ViewBinding(MissionListActivity target, View source) {
        this.target = target;

        // If either id is missing from the layout, or is bound to another view type, this
        // constructor throws.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MissionListActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.recyclerView = null;
    }
}
