/*
 * Fills a grid cell holder's icon and name fields from its item view, and clears both in unbind.
 * ButterKnife.bind in the holder's constructor creates this object. findRequiredViewAsType throws
 * if either id is missing or the view has the wrong type. A second unbind throws instead of
 * clearing again.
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

public class ExceptionAdapter$ExceptionViewHolde_ViewBinding implements Unbinder {
  private ExceptionAdapter.ExceptionViewHolde target;

  @UiThread
  public ExceptionAdapter$ExceptionViewHolde_ViewBinding(ExceptionAdapter.ExceptionViewHolde target,
      View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExceptionAdapter.ExceptionViewHolde target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.name = null;
  }
}
