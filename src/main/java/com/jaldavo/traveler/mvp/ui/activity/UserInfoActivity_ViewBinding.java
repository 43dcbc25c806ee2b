/*
 * Wires the user info activity's views and four click handlers when it is built, and detaches them
 * in unbind. The header layout and phone layout each fill an activity field and get a listener.
 * The back button and nickname layout get only a listener, so this class keeps its own reference
 * to each clickable view. unbind clears the eight activity fields first and then removes the four
 * listeners; it can run only once.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavo.traveler.R;
import com.jaldavo.traveler.mvp.ui.views.circle.CircularImage;
import com.zhy.autolayout.AutoRelativeLayout;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  /**
   * These four views are held here so their listeners can be removed even after the activity
   * fields are nulled.
   */
  private View userHeaderLayoutView;

  private View phoneNumLayoutView;

  private View backBtnView;

  private View nickNameLayoutView;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // The userHeaderLayout id fills a field named autoRelativeLayout. The quoted text names that
    // field and openSelectPhoto in the error thrown if the id is missing.
    view = Utils.findRequiredView(source, R.id.userHeaderLayout, "field 'autoRelativeLayout' and method 'openSelectPhoto'");
    target.autoRelativeLayout = Utils.castView(view, R.id.userHeaderLayout, "field 'autoRelativeLayout'", AutoRelativeLayout.class);
    userHeaderLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openSelectPhoto();
      }
    });
    // nickName is only a text field; its clicks are handled by the nickNameLayout bound further
    // down.
    target.nickName = Utils.findRequiredViewAsType(source, R.id.nickName, "field 'nickName'", TextView.class);
    target.phoneNum = Utils.findRequiredViewAsType(source, R.id.phoneNum, "field 'phoneNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.phoneNumLayout, "field 'phoneNumLayout' and method 'clickPhoneNum'");
    target.phoneNumLayout = Utils.castView(view, R.id.phoneNumLayout, "field 'phoneNumLayout'", AutoRelativeLayout.class);
    phoneNumLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPhoneNum();
      }
    });
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", TextView.class);
    target.sexLayout = Utils.findRequiredViewAsType(source, R.id.sexLayout, "field 'sexLayout'", AutoRelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.userHeader = Utils.findRequiredViewAsType(source, R.id.userHeader, "field 'userHeader'", CircularImage.class);
    // The activity has no field for the back button, so backBtnView is the only reference to it.
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'backPressed'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPressed();
      }
    });
    // The click is set on the nickname's surrounding layout, so a tap anywhere in that row calls
    // clickNickName.
    view = Utils.findRequiredView(source, R.id.nickNameLayout, "method 'clickNickName'");
    nickNameLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNickName();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    // A null target means unbind has already run; a second call fails here instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.autoRelativeLayout = null;
    target.nickName = null;
    target.phoneNum = null;
    target.phoneNumLayout = null;
    target.sex = null;
    target.sexLayout = null;
    target.title = null;
    target.userHeader = null;

    // The activity fields are already null at this point, so the listeners are reached only
    // through the view references this class kept.
    userHeaderLayoutView.setOnClickListener(null);
    userHeaderLayoutView = null;
    phoneNumLayoutView.setOnClickListener(null);
    phoneNumLayoutView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    nickNameLayoutView.setOnClickListener(null);
    nickNameLayoutView = null;
  }
}
