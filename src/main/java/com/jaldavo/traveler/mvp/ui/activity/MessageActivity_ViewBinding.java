/*
 * Binds MessageActivity's views to its fields and wires two click handlers, then undoes both on
 * unbind. The constructor looks up every view under one root, assigns the typed fields, and keeps
 * the two clickable views so unbind can detach their listeners; unbind may run only once, and
 * after it the activity's view fields are null.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jaldavo.traveler.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  private View view7f0800bc;

  private View view7f080474;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target) {
    // With no root given, lookups start at the window's decor view, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    // One lookup serves both the backBtn field and its click handler; the raw view is kept so
    // unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'backClick'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
    view7f0800bc = view;
    // The debouncing listener drops repeat clicks until it re-arms, so a quick double tap runs
    // backClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.errPage = Utils.findRequiredViewAsType(source, R.id.errPage, "field 'errPage'", AutoRelativeLayout.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.noDataLayout, "field 'noDataLayout'", AutoRelativeLayout.class);
    // The retry view has no field in the activity, so this reference is the only handle for
    // clearing its listener.
    view = Utils.findRequiredView(source, R.id.retry, "method 'reTry'");
    view7f080474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reTry();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageActivity target = this.target;
    // A second unbind throws here because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.backBtn = null;
    target.title = null;
    target.smartRefreshLayout = null;
    target.errPage = null;
    target.noDataLayout = null;

    view7f0800bc.setOnClickListener(null);
    view7f0800bc = null;
    view7f080474.setOnClickListener(null);
    view7f080474 = null;
  }
}
