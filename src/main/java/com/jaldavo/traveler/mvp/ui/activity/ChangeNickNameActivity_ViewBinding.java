/*
 * Connects a ChangeNickNameActivity's views and click handlers to its fields, and releases them
 * again. The constructor finds each required view in the source hierarchy, casts it and stores it
 * in the activity. It attaches debounced click listeners that call changeNickName and backPressed.
 * The clicked views are also kept here so that unbind can detach their listeners. unbind works
 * once per binding; a second call throws.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavo.traveler.R;

public class ChangeNickNameActivity_ViewBinding implements Unbinder {
  private ChangeNickNameActivity target;

  private View view2131230872;

  private View view2131230801;

  @UiThread
  public ChangeNickNameActivity_ViewBinding(ChangeNickNameActivity target) {
    // Binds against the activity's window decor view, so the layout must already be set as content
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeNickNameActivity_ViewBinding(final ChangeNickNameActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the exception thrown when this id is
    // absent from the source.
    view = Utils.findRequiredView(source, R.id.conform, "field 'conform' and method 'changeNickName'");
    target.conform = Utils.castView(view, R.id.conform, "field 'conform'", Button.class);
    view2131230872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeNickName();
      }
    });
    target.nickName = Utils.findRequiredViewAsType(source, R.id.nickName, "field 'nickName'", EditText.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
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
    ChangeNickNameActivity target = this.target;
    // Clearing target first makes any repeated unbind fail here instead of nulling fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.conform = null;
    target.nickName = null;
    target.title = null;

    // Listeners are removed so the views stop holding the anonymous handlers, which capture the
    // activity.
    view2131230872.setOnClickListener(null);
    view2131230872 = null;
    view2131230801.setOnClickListener(null);
    view2131230801 = null;
  }
}
