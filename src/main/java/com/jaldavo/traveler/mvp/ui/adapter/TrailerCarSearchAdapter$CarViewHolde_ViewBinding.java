/*
 * Connects the three text views of one car row to the fields of a row holder, and clears them
 * again. The constructor looks up each view by id inside the row's view. unbind nulls the same
 * fields, so it can run only once for each binding.
 */
package com.jaldavo.traveler.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldavo.traveler.R;

public class TrailerCarSearchAdapter$CarViewHolde_ViewBinding implements Unbinder {
  private TrailerCarSearchAdapter.CarViewHolde target;

  @UiThread
  public TrailerCarSearchAdapter$CarViewHolde_ViewBinding(TrailerCarSearchAdapter.CarViewHolde target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the inflated row or the view found is not a
    // TextView, so a mismatch with the layout shows up when the row is created.
    target.carNum = Utils.findRequiredViewAsType(source, R.id.carNum, "field 'carNum'", TextView.class);
    target.carType = Utils.findRequiredViewAsType(source, R.id.carType, "field 'carType'", TextView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrailerCarSearchAdapter.CarViewHolde target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carNum = null;
    target.carType = null;
    target.more = null;
  }
}
