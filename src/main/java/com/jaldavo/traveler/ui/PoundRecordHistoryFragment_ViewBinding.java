/*
 * Binds a RecyclerView and a SmartRefreshLayout into a PoundRecordHistoryFragment and clears them
 * in unbind, which throws if called twice.
 */
package com.jaldavo.traveler.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jaldavo.android.base.refresh.SmartRefreshLayout;

import com.jaldavo.traveler.R;

/**
 * Binds the history list and its refresh layout from the fragment's view.
 */
public class PoundRecordHistoryFragment_ViewBinding implements Unbinder {
    private PoundRecordHistoryFragment target;

    /**
     * The source must be the fragment's inflated view. Both ids are required, and a missing one
     * throws here.
     */
    public PoundRecordHistoryFragment_ViewBinding(PoundRecordHistoryFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        PoundRecordHistoryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment's fields are null, so code that runs after unbind must check
        // them.
        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
