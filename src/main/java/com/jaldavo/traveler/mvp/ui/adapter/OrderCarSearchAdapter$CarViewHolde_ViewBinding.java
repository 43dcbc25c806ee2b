/*
 * Binds the more, carNum and carType TextViews of an OrderCarSearchAdapter car row from the row
 * view. unbind nulls them along with the target, so calling unbind twice throws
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

public class OrderCarSearchAdapter$CarViewHolde_ViewBinding implements Unbinder {
  private OrderCarSearchAdapter.CarViewHolde target;

  @UiThread
  public OrderCarSearchAdapter$CarViewHolde_ViewBinding(OrderCarSearchAdapter.CarViewHolde target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or is not a TextView, so item_search_car must
    // contain all three.
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", TextView.class);
    target.carNum = Utils.findRequiredViewAsType(source, R.id.carNum, "field 'carNum'", TextView.class);
    target.carType = Utils.findRequiredViewAsType(source, R.id.carType, "field 'carType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderCarSearchAdapter.CarViewHolde target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.more = null;
    target.carNum = null;
    target.carType = null;
  }
}
