/*
 * Fills the phone page's tvPhone and tvTip fields from a root view. Both ids must exist in the
 * layout as TextViews, or binding throws.
 */
package com.jaldavo.traveler.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldavo.traveler.R;

/**
 * Connects the phone page's two text fields to their views and clears them again on unbind.
 */
public class UserPhoneActivity_ViewBinding implements Unbinder {
  private UserPhoneActivity target;

  /**
   * Uses the decor view as the root, so setContentView must have run first.
   */
  @UiThread
  public UserPhoneActivity_ViewBinding(UserPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserPhoneActivity_ViewBinding(UserPhoneActivity target, View source) {
    this.target = target;

    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local variable and nulling the field first makes a second unbind throw.
    UserPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity must not touch either text field.
    target.tvPhone = null;
    target.tvTip = null;
  }
}
