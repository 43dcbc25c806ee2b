/*
 * Binds the four order-row text views of a MyOrderAdapter holder by looking each id up in the row
 * view and casting it to TextView. unbind nulls those fields and the target, so a second unbind
 * call throws IllegalStateException.
 */
package com.jaldavo.traveler.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldavo.traveler.R;

public class MyOrderAdapter$MessageViewHolde_ViewBinding implements Unbinder {
  private MyOrderAdapter.MessageViewHolde target;

  @UiThread
  public MyOrderAdapter$MessageViewHolde_ViewBinding(MyOrderAdapter.MessageViewHolde target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing or the view is not a
    // TextView, so item_myorder must contain all four ids.
    target.addr = Utils.findRequiredViewAsType(source, R.id.addr, "field 'addr'", TextView.class);
    target.orderNo = Utils.findRequiredViewAsType(source, R.id.orderNo, "field 'orderNo'", TextView.class);
    target.carNum = Utils.findRequiredViewAsType(source, R.id.carNum, "field 'carNum'", TextView.class);
    target.orderStatus = Utils.findRequiredViewAsType(source, R.id.orderStatus, "field 'orderStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderAdapter.MessageViewHolde target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addr = null;
    target.orderNo = null;
    target.carNum = null;
    target.orderStatus = null;
  }
}
