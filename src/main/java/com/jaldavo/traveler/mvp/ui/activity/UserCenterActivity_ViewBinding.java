/*
 * Connects a UserCenterActivity to the views under a root view and disconnects it again. The
 * constructor looks up each required view by id and stores typed references in the activity's
 * fields. For five clickable views it installs a debouncing click listener that calls an activity
 * method, and keeps each of those views in its own field. unbind must run once after binding: it
 * clears the target, nulls the activity's view fields, removes the five listeners and drops the
 * stored views.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavo.traveler.R;
import com.jaldavo.traveler.mvp.ui.views.circle.CircularImage;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class UserCenterActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: it is set here and nulled by unbind, so a second unbind can detect
   * it and fail.
   */
  private UserCenterActivity target;

  private View view2131230801;

  private View view2131231324;

  private View view2131231044;

  private View view2131231319;

  private View view2131231323;

  @UiThread
  public UserCenterActivity_ViewBinding(UserCenterActivity target) {
    // Uses the window's decor view as the root, so every id lookup searches the activity's whole
    // view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserCenterActivity_ViewBinding(final UserCenterActivity target, View source) {
    this.target = target;

    View view;
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layoutBack, "field 'layoutBack'", AutoLinearLayout.class);
    // The view is found once and then used twice: cast into the field, and given the click
    // listener. The description string names both uses, so a lookup failure reports them.
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'backPressed'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
    view2131230801 = view;
    // Forwards the click to the activity. The anonymous class captures target, so the view keeps
    // the activity reachable until unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPressed();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.msgPoint = Utils.findRequiredView(source, R.id.msgPoint, "field 'msgPoint'");
    target.userHeader = Utils.findRequiredViewAsType(source, R.id.userHeader, "field 'userHeader'", CircularImage.class);
    target.phoneNum = Utils.findRequiredViewAsType(source, R.id.phoneNum, "field 'phoneNum'", TextView.class);
    target.nickName = Utils.findRequiredViewAsType(source, R.id.nickName, "field 'nickName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.logoutBtn, "field 'logoutBtn' and method 'doLogout'");
    target.logoutBtn = Utils.castView(view, R.id.logoutBtn, "field 'logoutBtn'", Button.class);
    view2131231044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doLogout();
      }
    });
    view = Utils.findRequiredView(source, R.id.userConformLayout, "field 'userConformLayout' and method 'userConformLayoutClick'");
    target.userConformLayout = Utils.castView(view, R.id.userConformLayout, "field 'userConformLayout'", AutoRelativeLayout.class);
    view2131231319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userConformLayoutClick();
      }
    });
    // userInfoLayout has only a click binding and no activity field, so this stored view is the
    // only reference used later to detach its listener.
    view = Utils.findRequiredView(source, R.id.userInfoLayout, "method 'toUserInfoActivity'");
    view2131231323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toUserInfoActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.userMsgLayout, "method 'userMsgLayoutClick'");
    view2131231324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userMsgLayoutClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCenterActivity target = this.target;
    // Guards against a repeated unbind, which would otherwise reach the view fields after they
    // were nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutBack = null;
    target.backBtn = null;
    target.title = null;
    target.msgPoint = null;
    target.userHeader = null;
    target.phoneNum = null;
    target.nickName = null;
    target.logoutBtn = null;
    target.userConformLayout = null;

    // Each listener is removed before its view field is dropped, so the views no longer reach the
    // activity through the captured target.
    view2131230801.setOnClickListener(null);
    view2131230801 = null;
    view2131231044.setOnClickListener(null);
    view2131231044 = null;
    view2131231319.setOnClickListener(null);
    view2131231319 = null;
    view2131231323.setOnClickListener(null);
    view2131231323 = null;
    view2131231324.setOnClickListener(null);
    view2131231324 = null;
  }
}
