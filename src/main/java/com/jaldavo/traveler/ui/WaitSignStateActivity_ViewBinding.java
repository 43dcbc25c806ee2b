/*
 * Looks up the waiting-for-sign-in screen's title, car, user, time, location and refresh texts,
 * tip layout and sign button by id from a root view and stores them in the activity's fields. Each
 * lookup throws if the id is missing or the view has another type. unbind nulls all eight fields
 * and may run only once.
 */
package com.jaldavo.traveler.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jaldavo.android.base.view.layout.TitleLayout;

import com.jaldavo.traveler.R;

/**
 * Connects the waiting-for-sign-in screen's views and clears them again on unbind.
 */
public class WaitSignStateActivity_ViewBinding implements Unbinder {
  private WaitSignStateActivity target;

  /**
   * Uses the window's decor view as the root, so setContentView must have run first.
   */
  @UiThread
  public WaitSignStateActivity_ViewBinding(WaitSignStateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaitSignStateActivity_ViewBinding(WaitSignStateActivity target, View source) {
    this.target = target;

    // titleLayout must be a TitleLayout from the shared base library, not a plain view group.
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", TitleLayout.class);
    target.tvCarInfo = Utils.findRequiredViewAsType(source, R.id.tvCarInfo, "field 'tvCarInfo'", TextView.class);
    target.tvUserInfo = Utils.findRequiredViewAsType(source, R.id.tvUserInfo, "field 'tvUserInfo'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    // rlTip is bound as a RelativeLayout, so changing its tag in the layout breaks the cast.
    target.rlTip = Utils.findRequiredViewAsType(source, R.id.rlTip, "field 'rlTip'", RelativeLayout.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
    target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tvRefresh, "field 'tvRefresh'", TextView.class);
    // btnSign must be a Button, not a TextView, for the cast to succeed.
    target.btnSign = Utils.findRequiredViewAsType(source, R.id.btnSign, "field 'btnSign'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitSignStateActivity target = this.target;
    // Nulling target before the fields makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity must not touch any bound view.
    target.titleLayout = null;
    target.tvCarInfo = null;
    target.tvUserInfo = null;
    target.tvTime = null;
    target.rlTip = null;
    target.tvLocation = null;
    target.tvRefresh = null;
    target.btnSign = null;
  }
}
