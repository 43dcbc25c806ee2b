/*
 * Fills the swipe layout and list fields of a HistoryLtdFragment from its inflated view, and
 * clears them on unbind. Each lookup throws if its id is missing or the view has a different type.
 * A second unbind throws because the target has already been cleared.
 */
package com.jaldavo.traveler.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldavo.traveler.R;

public class HistoryLtdFragment_ViewBinding implements Unbinder {
  private HistoryLtdFragment target;

  @UiThread
  public HistoryLtdFragment_ViewBinding(HistoryLtdFragment target, View source) {
    this.target = target;

    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryLtdFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's two view fields are null until it is bound again.
    target.swipeLayout = null;
    target.rv_list = null;
  }
}
