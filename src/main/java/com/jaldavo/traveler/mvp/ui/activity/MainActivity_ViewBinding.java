/*
 * Looks up the login screen's views under a root view and stores them in the activity's fields. It
 * also routes taps on the login and verify-code buttons to doLogin and doTimeDown. All binding
 * happens in the constructor, and unbind undoes it exactly once.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavo.traveler.R;
import com.jaldavo.traveler.mvp.ui.views.TimerButton;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * These keep their own references to the two clickable views, so unbind can still detach their
   * listeners after the activity's fields have been nulled.
   */
  private View loginBtnView;
  private View sendVerifyCodeView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Lookups search the whole window, so the content view must already be set; a required id that
    // is not found makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.loginBtn, "field 'loginBtn' and method 'doLogin'");
    target.loginBtn = Utils.castView(view, R.id.loginBtn, "field 'loginBtn'", Button.class);
    loginBtnView = view;
    // The debouncing listener ignores a repeat tap that arrives before the first one has been
    // handled, so doLogin is not fired twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doLogin();
      }
    });
    target.phoneNum = Utils.findRequiredViewAsType(source, R.id.phoneNum, "field 'phoneNum'", EditText.class);
    target.verifyCode = Utils.findRequiredViewAsType(source, R.id.verifyCode, "field 'verifyCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sendVerifyCode, "field 'sendVerifyCode' and method 'doTimeDown'");
    target.sendVerifyCode = Utils.castView(view, R.id.sendVerifyCode, "field 'sendVerifyCode'", TimerButton.class);
    sendVerifyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doTimeDown();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Clearing target first makes unbind one-shot; a second call hits this guard and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginBtn = null;
    target.phoneNum = null;
    target.verifyCode = null;
    target.sendVerifyCode = null;

    // The listeners capture the activity, so removing them drops that reference along with the
    // views.
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    sendVerifyCodeView.setOnClickListener(null);
    sendVerifyCodeView = null;
  }
}
