/*
 * Binds a SmartRefreshLayout, a RecyclerView and an EditText of a SearchCodeActivity by id and
 * clears them in unbind. No click handlers are wired, so unbind has only fields to reset.
 */
package com.jaldavo.traveler.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jaldavo.android.base.refresh.SmartRefreshLayout;

import com.jaldavo.traveler.R;

/**
 * Binds the result list and the task number box; setListener, which runs after init, reads
 * etSearch too.
 */
public class SearchCodeActivity_ViewBinding implements Unbinder {
    private SearchCodeActivity target;

    public SearchCodeActivity_ViewBinding(SearchCodeActivity target) {
        // Uses the decor view, so setContentView must have run before this is constructed.
        this(target, target.getWindow().getDecorView());
    }

    public SearchCodeActivity_ViewBinding(SearchCodeActivity target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // etSearch is bound as a plain EditText. A view of another class under this id makes the
        // cast fail and the constructor throw.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    }

    @Override
    public void unbind() {
        SearchCodeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // This makes the check above reject any later unbind.
        this.target = null;

        target.refreshLayout = null;
        target.recyclerView = null;
        target.etSearch = null;
    }
}
