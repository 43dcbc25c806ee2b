/*
 * Connects the car-order row's holder to its four text views. The constructor finds each one by id
 * in the row. unbind clears target first and then the fields, so a repeated unbind throws
 * IllegalStateException.
 */
package com.jaldavo.traveler.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldavo.traveler.R;

public class MyCarOrderAdapter$MessageViewHolde_ViewBinding implements Unbinder {
  private MyCarOrderAdapter.MessageViewHolde target;

  @UiThread
  public MyCarOrderAdapter$MessageViewHolde_ViewBinding(MyCarOrderAdapter.MessageViewHolde target,
      View source) {
    this.target = target;

    // A lookup throws when the row has no view with that id or the view is not a TextView.
    target.addr = Utils.findRequiredViewAsType(source, R.id.addr, "field 'addr'", TextView.class);
    target.orderNo = Utils.findRequiredViewAsType(source, R.id.orderNo, "field 'orderNo'", TextView.class);
    target.carNum = Utils.findRequiredViewAsType(source, R.id.carNum, "field 'carNum'", TextView.class);
    target.orderStatus = Utils.findRequiredViewAsType(source, R.id.orderStatus, "field 'orderStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCarOrderAdapter.MessageViewHolde target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addr = null;
    target.orderNo = null;
    target.carNum = null;
    target.orderStatus = null;
  }
}
