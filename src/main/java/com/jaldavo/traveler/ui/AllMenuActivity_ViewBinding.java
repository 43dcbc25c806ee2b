/*
 * Assigns AllMenuActivity's refresh layout and list container from the views with matching ids
 * under a root, which defaults to the window's decor view. It clears both fields again on unbind.
 */
package com.jaldavo.traveler.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jaldavo.android.base.refresh.SmartRefreshLayout;

import com.jaldavo.traveler.R;

public class AllMenuActivity_ViewBinding implements Unbinder {
  private AllMenuActivity target;

  @UiThread
  public AllMenuActivity_ViewBinding(AllMenuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllMenuActivity_ViewBinding(AllMenuActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.srl_all_menu = Utils.findRequiredViewAsType(source, R.id.srl_all_menu, "field 'srl_all_menu'", SmartRefreshLayout.class);
    target.ll_all_menu = Utils.findRequiredViewAsType(source, R.id.ll_all_menu, "field 'll_all_menu'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllMenuActivity target = this.target;
    // Unbinding works once: the first call nulls target, and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_all_menu = null;
    target.ll_all_menu = null;
  }
}
