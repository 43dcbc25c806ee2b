/*
 * Binds a StationSearchActivity's EditText, list and refresh layout, and hooks ivBtn to the
 * activity with a debouncing listener. unbind clears the three fields and then removes the
 * listener through the view kept in view7f0e01e8.
 */
package com.jaldavo.traveler.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaldavo.android.base.refresh.SmartRefreshLayout;

import com.jaldavo.traveler.R;

/**
 * Binds the search box and the result list, and wires ivBtn to onViewClicked, which closes the
 * screen.
 */
public class StationSearchActivity_ViewBinding implements Unbinder {
    private StationSearchActivity target;

    /**
     * The ivBtn view, held only so that unbind can detach its listener.
     */
    private View view7f0e01e8;

    public StationSearchActivity_ViewBinding(StationSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StationSearchActivity_ViewBinding(final StationSearchActivity target, View source) {
        this.target = target;

        View view;
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // ivBtn has no field. The description names onViewClicked for the error raised if the id
        // is missing.
        view = Utils.findRequiredView(source, R.id.ivBtn, "method 'onViewClicked'");
        view7f0e01e8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Unlike StationNavigationActivity's handler, this onViewClicked takes no
                // argument, so the clicked view is not passed on.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        StationSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearch = null;
        target.recyclerView = null;
        target.refreshLayout = null;

        // Drops the listener's hold on the activity.
        view7f0e01e8.setOnClickListener(null);
        view7f0e01e8 = null;
    }
}
