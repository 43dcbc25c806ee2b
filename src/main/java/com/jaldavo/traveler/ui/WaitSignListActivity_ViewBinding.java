/*
 * Assigns the waiting list screen's refresh layout, recycler view and tvContent from a root view
 * by id, each cast to its declared type. unbind nulls all three and may run only once.
 */
package com.jaldavo.traveler.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jaldavo.android.base.refresh.SmartRefreshLayout;

import com.jaldavo.traveler.R;

/**
 * Connects the sign-in list screen's views and clears them again on unbind.
 */
public class WaitSignListActivity_ViewBinding implements Unbinder {
  private WaitSignListActivity target;

  /**
   * Binds against the window's decor view, so the content view must already be set.
   */
  @UiThread
  public WaitSignListActivity_ViewBinding(WaitSignListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaitSignListActivity_ViewBinding(WaitSignListActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // tvContent must be a TextView in the layout; any other view type fails the cast when binding.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitSignListActivity target = this.target;
    // A repeated unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity must not use any of the three views.
    target.refreshLayout = null;
    target.recyclerView = null;
    target.tvContent = null;
  }
}
