/*
 * Connects a CarNoTypeAdapter.CarNoTypeViewHolde to its item view. The constructor finds the
 * carNoType TextView in the source view and stores it on the holder. unbind clears that field
 * again, so the holder no longer references the view.
 */
package com.jaldavo.traveler.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldavo.traveler.R;

public class CarNoTypeAdapter$CarNoTypeViewHolde_ViewBinding implements Unbinder {
  private CarNoTypeAdapter.CarNoTypeViewHolde target;

  @UiThread
  public CarNoTypeAdapter$CarNoTypeViewHolde_ViewBinding(CarNoTypeAdapter.CarNoTypeViewHolde target,
      View source) {
    this.target = target;

    target.carNoType = Utils.findRequiredViewAsType(source, R.id.carNoType, "field 'carNoType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarNoTypeAdapter.CarNoTypeViewHolde target = this.target;
    // Keeping target in a field and nulling it here makes unbind a one-shot call; a second call
    // throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carNoType = null;
  }
}
