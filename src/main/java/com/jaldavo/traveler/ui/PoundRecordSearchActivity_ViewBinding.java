/*
 * Binds the search views of a PoundRecordSearchActivity and sends clicks on ivCancel to the
 * activity. unbind clears the three fields and then detaches that listener through the view kept
 * in view7f0e01a1.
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
 * Binds the plate number box and the result list, and wires ivCancel to goBack.
 */
public class PoundRecordSearchActivity_ViewBinding implements Unbinder {
    private PoundRecordSearchActivity target;

    /**
     * The ivCancel view, kept so that unbind can clear its listener.
     */
    private View view7f0e01a1;

    public PoundRecordSearchActivity_ViewBinding(PoundRecordSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PoundRecordSearchActivity_ViewBinding(final PoundRecordSearchActivity target, View source) {
        this.target = target;

        View view;
        target.searchBar = Utils.findRequiredViewAsType(source, R.id.searchBar, "field 'searchBar'", ClearEditText.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The description names goBack, so a missing ivCancel fails with a message that points to
        // that method.
        view = Utils.findRequiredView(source, R.id.ivCancel, "method 'goBack'");
        view7f0e01a1 = view;
        // The debouncing listener ignores a repeat click that comes before the previous one has
        // been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goBack();
            }
        });
    }

    @Override
    public void unbind() {
        PoundRecordSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchBar = null;
        target.refreshLayout = null;
        target.recyclerView = null;

        // Without this the listener would keep a reference to the unbound activity.
        view7f0e01a1.setOnClickListener(null);
        view7f0e01a1 = null;
    }
}
