/*
 * Looks up the task list fragment's refresh layout, list, change-task bar and tv_change_task in a
 * given root view and stores them in the fragment's fields. Debounced clicks on tv_change_task are
 * passed on to the fragment's onClick. unbind clears those fields and then the listener, and it
 * may run only once.
 */
package com.jaldavo.traveler.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaldavo.android.base.refresh.SmartRefreshLayout;

import com.jaldavo.traveler.R;

/**
 * Binds the list, its refresh layout and the change-task bar, and wires tv_change_task to onClick,
 * the two-step change button.
 */
public class TaskListFragment_ViewBinding implements Unbinder {
    private TaskListFragment target;

    /**
     * Holds the clicked view so that unbind can detach its listener after the fragment's field has
     * been cleared.
     */
    private View view7f0e02ea;

    /**
     * Only this two-argument form exists, so the caller must pass the fragment's root view. Each
     * required lookup throws if its id is missing or holds a view of another type.
     */
    public TaskListFragment_ViewBinding(final TaskListFragment target, View source) {
        this.target = target;

        View view;
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.mLLChangeTask = Utils.findRequiredViewAsType(source, R.id.ll_change_task, "field 'mLLChangeTask'", LinearLayout.class);
        // The view is fetched once, untyped, so the same instance serves as both the field and the
        // click source.
        view = Utils.findRequiredView(source, R.id.tv_change_task, "field 'mTvChangeTask' and method 'onClick'");
        target.mTvChangeTask = Utils.castView(view, R.id.tv_change_task, "field 'mTvChangeTask'", TextView.class);
        view7f0e02ea = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous one has been
        // processed, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TaskListFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.srl = null;
        target.rv = null;
        target.mLLChangeTask = null;
        target.mTvChangeTask = null;

        // Removing the listener drops the anonymous class's reference to the fragment.
        view7f0e02ea.setOnClickListener(null);
        view7f0e02ea = null;
    }
}
