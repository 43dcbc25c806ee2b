/*
 * Binds MyOrderDetailsActivity's text, image and layout fields, plus two click handlers, under one
 * root view, and undoes all of it in unbind. Eleven fields are assigned. The line-details layout
 * is both a field and a click target, while the back button is only a click target, so just those
 * two clickable views are kept for removing listeners later.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavo.traveler.R;
import com.zhy.autolayout.AutoLinearLayout;

public class MyOrderDetailsActivity_ViewBinding implements Unbinder {
  private MyOrderDetailsActivity target;

  private View view7f0800c9;

  private View view7f080122;

  @UiThread
  public MyOrderDetailsActivity_ViewBinding(MyOrderDetailsActivity target) {
    // Uses the decor view as the root, so the content view must exist first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderDetailsActivity_ViewBinding(final MyOrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing or the view is not of the stated type,
    // naming the field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.addr = Utils.findRequiredViewAsType(source, R.id.addr, "field 'addr'", TextView.class);
    target.orderNo = Utils.findRequiredViewAsType(source, R.id.orderNo, "field 'orderNo'", TextView.class);
    target.carNo = Utils.findRequiredViewAsType(source, R.id.carNo, "field 'carNo'", TextView.class);
    target.changCar = Utils.findRequiredViewAsType(source, R.id.changCar, "field 'changCar'", TextView.class);
    target.currentAddr = Utils.findRequiredViewAsType(source, R.id.currentAddr, "field 'currentAddr'", TextView.class);
    target.moreImg = Utils.findRequiredViewAsType(source, R.id.moreImg, "field 'moreImg'", ImageView.class);
    target.carAddrLayout = Utils.findRequiredViewAsType(source, R.id.carAddrLayout, "field 'carAddrLayout'", AutoLinearLayout.class);
    // Looked up once as a plain view, then cast for the field, so one view serves both the field
    // and its click handler.
    view = Utils.findRequiredView(source, R.id.showLineDetailsLayout, "field 'showLineDetailsLayout' and method 'showLineDetails'");
    target.showLineDetailsLayout = Utils.castView(view, R.id.showLineDetailsLayout, "field 'showLineDetailsLayout'", AutoLinearLayout.class);
    view7f0800c9 = view;
    // The debouncing listener ignores repeat clicks until it re-arms, so a quick double tap calls
    // showLineDetails once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showLineDetails();
      }
    });
    target.exception = Utils.findRequiredViewAsType(source, R.id.exception, "field 'exception'", TextView.class);
    target.exceptionLocation = Utils.findRequiredViewAsType(source, R.id.exceptionLocation, "field 'exceptionLocation'", TextView.class);
    // backBtn is bound only to backPressed; the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'backPressed'");
    view7f080122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPressed();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderDetailsActivity target = this.target;
    // A second unbind throws here because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.addr = null;
    target.orderNo = null;
    target.carNo = null;
    target.changCar = null;
    target.currentAddr = null;
    target.moreImg = null;
    target.carAddrLayout = null;
    target.showLineDetailsLayout = null;
    target.exception = null;
    target.exceptionLocation = null;

    view7f0800c9.setOnClickListener(null);
    view7f0800c9 = null;
    view7f080122.setOnClickListener(null);
    view7f080122 = null;
  }
}
