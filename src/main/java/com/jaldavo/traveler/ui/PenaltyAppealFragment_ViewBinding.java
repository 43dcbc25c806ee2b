/*
 * Stores a RecyclerView, its SmartRefreshLayout and a TextView from a PenaltyAppealFragment's view
 * into that fragment's fields, and unbind nulls them.
 */
package com.jaldavo.traveler.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jaldavo.android.base.refresh.SmartRefreshLayout;

import com.jaldavo.traveler.R;

/**
 * Binds the appeal list, its refresh layout and the tip shown on the overtime tab.
 */
public class PenaltyAppealFragment_ViewBinding implements Unbinder {
    private PenaltyAppealFragment target;

    /**
     * The source is the fragment's own root view, so lookups only see views inside the fragment
     * and not in the hosting activity.
     */
    public PenaltyAppealFragment_ViewBinding(PenaltyAppealFragment target, View source) {
        this.target = target;

        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
        // tv_appeal_tip is required like the others, so the layout must contain it even when it is
        // not shown.
        target.tv_appeal_tip = Utils.findRequiredViewAsType(source, R.id.tv_appeal_tip, "field 'tv_appeal_tip'", TextView.class);
    }

    @Override
    public void unbind() {
        PenaltyAppealFragment target = this.target;
        // Unbinding twice throws, since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.srl = null;
        target.tv_appeal_tip = null;
    }
}
