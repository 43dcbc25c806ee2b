/*
 * Butterknife binding for RealNameActivity. The constructor looks up each annotated view under the
 * given root and assigns it to the activity's fields. It also installs debounced click listeners
 * that forward to the activity's handlers, and unbind undoes both. With no root given it searches
 * the window's decor view, so the layout must already be set.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavo.traveler.R;
import com.jaldavo.traveler.mvp.ui.views.roundlayout.RCRelativeLayout;
import com.zhy.autolayout.AutoLinearLayout;

public class RealNameActivity_ViewBinding implements Unbinder {
  private RealNameActivity target;

  /**
   * Kept so unbind can detach the listeners after the activity's own fields have been cleared.
   */
  private View backBtnView;

  private View goIDCardAuthView;

  private View goDriverLicenseAuthView;

  @UiThread
  public RealNameActivity_ViewBinding(RealNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealNameActivity_ViewBinding(final RealNameActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the ID is absent or the view has another type, and the
    // message names the field that failed.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layoutBack, "field 'layoutBack'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn', method 'onViewClicked', and method 'backBtn'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // One listener serves both annotated methods for the back button, in this order: onViewClicked
    // finishes the activity, then backBtn starts MainActivity and calls finish again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
        target.backBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_goIDCardAuth, "field 'goIDCardAuth' and method 'onViewClicked'");
    target.goIDCardAuth = Utils.castView(view, R.id.rl_goIDCardAuth, "field 'goIDCardAuth'", RCRelativeLayout.class);
    goIDCardAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_goDriverLicenseAuth, "field 'goDriverLicenseAuth' and method 'onViewClicked'");
    target.goDriverLicenseAuth = Utils.castView(view, R.id.rl_goDriverLicenseAuth, "field 'goDriverLicenseAuth'", RCRelativeLayout.class);
    goDriverLicenseAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RealNameActivity target = this.target;
    // target is cleared first, so a second unbind fails here instead of calling into views that
    // are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.layoutBack = null;
    target.backBtn = null;
    target.goIDCardAuth = null;
    target.goDriverLicenseAuth = null;

    backBtnView.setOnClickListener(null);
    backBtnView = null;
    goIDCardAuthView.setOnClickListener(null);
    goIDCardAuthView = null;
    goDriverLicenseAuthView.setOnClickListener(null);
    goDriverLicenseAuthView = null;
  }
}
