/*
 * Binds a SignRecordSearchActivity's search box, list and refresh layout, and sends ivCancel
 * clicks to the activity. unbind nulls the fields first and then removes the click listener, using
 * the view kept from the constructor.
 */
package com.jaldavo.traveler.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaldavo.android.base.refresh.SmartRefreshLayout;
import cn.jaldavo.android.base.view.ClearEditText;

import com.jaldavo.traveler.R;

/**
 * Binds the search box and the result list, and wires ivCancel to goBack.
 */
public class SignRecordSearchActivity_ViewBinding implements Unbinder {
    private SignRecordSearchActivity target;

    /**
     * Holds ivCancel only for unbind. The activity never gets it.
     */
    private View view7f0e01a1;

    public SignRecordSearchActivity_ViewBinding(SignRecordSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SignRecordSearchActivity_ViewBinding(final SignRecordSearchActivity target, View source) {
        this.target = target;

        View view;
        target.searchBar = Utils.findRequiredViewAsType(source, R.id.searchBar, "field 'searchBar'", ClearEditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // A missing ivCancel throws here, after the three fields above are already set.
        view = Utils.findRequiredView(source, R.id.ivCancel, "method 'goBack'");
        view7f0e01a1 = view;
        // The debouncing base class drops repeat clicks that arrive before the previous one is
        // processed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goBack();
            }
        });
    }

    @Override
    public void unbind() {
        SignRecordSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchBar = null;
        target.recyclerView = null;
        target.refreshLayout = null;

        // Clearing the listener also releases the target reference it captured.
        view7f0e01a1.setOnClickListener(null);
        view7f0e01a1 = null;
    }
}
