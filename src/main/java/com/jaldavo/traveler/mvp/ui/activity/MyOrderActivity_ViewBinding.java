/*
 * Binds MyOrderActivity's five view fields and its back and retry click handlers under one root,
 * keeping the two clickable views so unbind can detach their listeners. unbind clears the fields
 * and listeners and throws if it is called a second time.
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

public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  private View view7f0800bc;

  private View view7f080474;

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    // Defaults the root to the window's decor view, so the activity's layout must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, naming the
    // field in the message.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    // The back button is looked up once for both its field and its listener.
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'backClick'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
    view7f0800bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.errPage = Utils.findRequiredViewAsType(source, R.id.errPage, "field 'errPage'", AutoRelativeLayout.class);
    // Retry has no field in the activity, so this view is kept only for removing its listener.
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
    MyOrderActivity target = this.target;
    // The target is cleared before the fields, so a second call fails here instead of touching
    // nulls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.backBtn = null;
    target.title = null;
    target.smartRefreshLayout = null;
    target.errPage = null;

    view7f0800bc.setOnClickListener(null);
    view7f0800bc = null;
    view7f080474.setOnClickListener(null);
    view7f080474 = null;
  }
}
