/*
 * Sets the refreshLayout, recyclerView and titleLayout fields of a SignRecordListActivity from its
 * window and nulls them in unbind.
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
 * Binds the sign-in record list and the title, whose search icon init sets.
 */
public class SignRecordListActivity_ViewBinding implements Unbinder {
    private SignRecordListActivity target;

    public SignRecordListActivity_ViewBinding(SignRecordListActivity target) {
        // The decor view holds the whole window, so this must be constructed after the layout is
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public SignRecordListActivity_ViewBinding(SignRecordListActivity target, View source) {
        this.target = target;

        // Lookups run in field order. If one id is missing the constructor throws, and the fields
        // after it stay unassigned.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", TitleLayout.class);
    }

    @Override
    public void unbind() {
        SignRecordListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // A repeated unbind finds target null and throws.
        this.target = null;

        target.refreshLayout = null;
        target.recyclerView = null;
        target.titleLayout = null;
    }
}
