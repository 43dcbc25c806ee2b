/*
 * Connects the route-stop row's holder to its two views. The constructor finds the name text and
 * the arrow image by id and stores them, and unbind clears target and then both fields, so a
 * second unbind throws.
 */
package com.jaldavo.traveler.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldavo.traveler.R;

public class MapLocationAdapter$MapLocationViewHolde_ViewBinding implements Unbinder {
  private MapLocationAdapter.MapLocationViewHolde target;

  @UiThread
  public MapLocationAdapter$MapLocationViewHolde_ViewBinding(
      MapLocationAdapter.MapLocationViewHolde target, View source) {
    this.target = target;

    // Each lookup throws if the row has no view with the id or the view is of another type.
    target.carNoType = Utils.findRequiredViewAsType(source, R.id.carNoType, "field 'carNoType'", TextView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapLocationAdapter.MapLocationViewHolde target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carNoType = null;
    target.more = null;
  }
}
