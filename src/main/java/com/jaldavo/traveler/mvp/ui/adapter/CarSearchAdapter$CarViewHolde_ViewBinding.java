/*
 * Ties a CarSearchAdapter.CarViewHolde to its item view. The constructor looks up the carNum,
 * carType and more TextViews in the source view by id and type, and sets them on the holder.
 * unbind nulls all three after clearing target, and throws if the bindings were already cleared.
 */
package com.jaldavo.traveler.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldavo.traveler.R;

public class CarSearchAdapter$CarViewHolde_ViewBinding implements Unbinder {
  private CarSearchAdapter.CarViewHolde target;

  @UiThread
  public CarSearchAdapter$CarViewHolde_ViewBinding(CarSearchAdapter.CarViewHolde target,
      View source) {
    this.target = target;

    // Each lookup is required: if the layout lacks the id, binding fails with a message naming
    // field 'carNum'.
    target.carNum = Utils.findRequiredViewAsType(source, R.id.carNum, "field 'carNum'", TextView.class);
    target.carType = Utils.findRequiredViewAsType(source, R.id.carType, "field 'carType'", TextView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarSearchAdapter.CarViewHolde target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carNum = null;
    target.carType = null;
    target.more = null;
  }
}
