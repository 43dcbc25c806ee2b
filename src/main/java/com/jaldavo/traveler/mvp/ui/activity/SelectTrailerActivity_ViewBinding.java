/*
 * Binds SelectTrailerActivity to its layout. The constructor stores nine required views in the
 * activity's fields and routes clicks on three of them (back, overlay and retry) to backPressed,
 * hideKeyBroadClick and retry, each through a debounced listener. unbind nulls all nine fields and
 * removes the three listeners; calling it a second time throws. Butterknife's lookup helpers throw
 * if a required view is missing or has the wrong type.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import android.inputmethodservice.KeyboardView;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavo.traveler.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class SelectTrailerActivity_ViewBinding implements Unbinder {
  private SelectTrailerActivity target;

  /**
   * Clickable views are kept here only so unbind can detach their listeners.
   */
  private View backBtnView;

  private View hideKeyBroadLayoutView;

  private View retryView;

  @UiThread
  public SelectTrailerActivity_ViewBinding(SelectTrailerActivity target) {
    // Uses the window's decor view as the lookup root, which covers the activity's whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectTrailerActivity_ViewBinding(final SelectTrailerActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.addBtn = Utils.findRequiredViewAsType(source, R.id.addBtn, "field 'addBtn'", ImageView.class);
    // backBtn is both a field and a click target, so it is looked up once as a View and then cast
    // to ImageView.
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'backPressed'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap calls backPressed once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPressed();
      }
    });
    // searchEdit is bound as a field only; its touch and text listeners are attached later by the
    // activity's initData.
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditText.class);
    target.commonlyUsedCarRecycleView = Utils.findRequiredViewAsType(source, R.id.commonlyUsedCarList, "field 'commonlyUsedCarRecycleView'", RecyclerView.class);
    // The overlay serves as the hideKeyBroadLayout field and as the click target that hides the
    // custom keyboard.
    view = Utils.findRequiredView(source, R.id.hideKeyBroadLayout, "field 'hideKeyBroadLayout' and method 'hideKeyBroadClick'");
    target.hideKeyBroadLayout = Utils.castView(view, R.id.hideKeyBroadLayout, "field 'hideKeyBroadLayout'", AutoRelativeLayout.class);
    hideKeyBroadLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideKeyBroadClick();
      }
    });
    target.errPage = Utils.findRequiredViewAsType(source, R.id.errPage, "field 'errPage'", AutoRelativeLayout.class);
    // retry is both the Button field and the view whose click calls the activity's retry method.
    view = Utils.findRequiredView(source, R.id.retry, "field 'retry' and method 'retry'");
    target.retry = Utils.castView(view, R.id.retry, "field 'retry'", Button.class);
    retryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retry();
      }
    });
    // keyboardView is bound last and has no click handler here.
    target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'keyboardView'", KeyboardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectTrailerActivity target = this.target;
    // The null check makes unbind usable only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding is marked cleared before the fields are nulled.
    this.target = null;

    target.title = null;
    target.addBtn = null;
    target.backBtn = null;
    target.searchEdit = null;
    target.commonlyUsedCarRecycleView = null;
    target.hideKeyBroadLayout = null;
    target.errPage = null;
    target.retry = null;
    target.keyboardView = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity after unbind.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    hideKeyBroadLayoutView.setOnClickListener(null);
    hideKeyBroadLayoutView = null;
    retryView.setOnClickListener(null);
    retryView = null;
  }
}
