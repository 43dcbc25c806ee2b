/*
 * Looks up the list, the refresh layout and a LinearLayout in a fragment's view and stores them in
 * IssueRecordListFragment fields. unbind nulls those fields again.
 */
package com.jaldavo.traveler.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jaldavo.android.base.refresh.SmartRefreshLayout;

import com.jaldavo.traveler.R;

/**
 * Binds the list, its refresh layout and the change-task bar, which init hides. The field
 * mLlChangeTask is bound from the id ll_change_task.
 */
public class IssueRecordListFragment_ViewBinding implements Unbinder {
    private IssueRecordListFragment target;

    /**
     * This is the only constructor. The source is the fragment's inflated root, and all three ids
     * must be found inside it or construction throws.
     */
    public IssueRecordListFragment_ViewBinding(IssueRecordListFragment target, View source) {
        this.target = target;

        target.mLlChangeTask = Utils.findRequiredViewAsType(source, R.id.ll_change_task, "field 'mLlChangeTask'", LinearLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        IssueRecordListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any further unbind call throw.
        this.target = null;

        target.mLlChangeTask = null;
        target.rv = null;
        target.srl = null;
    }
}
