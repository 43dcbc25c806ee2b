/*
 * Connects a ChangePhoneNumActivity's six view fields and three click handlers, following its
 * @BindView and @OnClick annotations. Each required view is found in the source hierarchy and cast
 * to the field's type. The send, confirm and back views get debounced listeners that call
 * doTimeDown, chanegPhoneNum and backPressed. Those three views are also kept here so that unbind
 * can clear their listeners after nulling the fields.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavo.traveler.R;
import cn.jaldavo.android.base.view.ClearEditText;
import com.jaldavo.traveler.mvp.ui.views.TimerButton;

public class ChangePhoneNumActivity_ViewBinding implements Unbinder {
  private ChangePhoneNumActivity target;

  private View view2131231194;

  private View view2131230872;

  private View view2131230801;

  @UiThread
  public ChangePhoneNumActivity_ViewBinding(ChangePhoneNumActivity target) {
    // Uses the window decor view as the source, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePhoneNumActivity_ViewBinding(final ChangePhoneNumActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.oldPhoneNum = Utils.findRequiredViewAsType(source, R.id.oldPhoneNum, "field 'oldPhoneNum'", TextView.class);
    target.newPhoneNum = Utils.findRequiredViewAsType(source, R.id.newPhoneNum, "field 'newPhoneNum'", ClearEditText.class);
    // The same view serves as a field and a click target, so it is looked up once and then cast to
    // TimerButton.
    view = Utils.findRequiredView(source, R.id.sendVerifyCode, "field 'sendVerifyCode' and method 'doTimeDown'");
    target.sendVerifyCode = Utils.castView(view, R.id.sendVerifyCode, "field 'sendVerifyCode'", TimerButton.class);
    view2131231194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doTimeDown();
      }
    });
    target.verifyCode = Utils.findRequiredViewAsType(source, R.id.verifyCode, "field 'verifyCode'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.conform, "field 'conform' and method 'chanegPhoneNum'");
    target.conform = Utils.castView(view, R.id.conform, "field 'conform'", Button.class);
    view2131230872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chanegPhoneNum();
      }
    });
    // backBtn has a click handler but no field, so only the view reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'backPressed'");
    view2131230801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPressed();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePhoneNumActivity target = this.target;
    // A null target means unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.oldPhoneNum = null;
    target.newPhoneNum = null;
    target.sendVerifyCode = null;
    target.verifyCode = null;
    target.conform = null;

    // Each listener is cleared before its reference is dropped, so the views no longer point back
    // to the activity.
    view2131231194.setOnClickListener(null);
    view2131231194 = null;
    view2131230872.setOnClickListener(null);
    view2131230872 = null;
    view2131230801.setOnClickListener(null);
    view2131230801 = null;
  }
}
