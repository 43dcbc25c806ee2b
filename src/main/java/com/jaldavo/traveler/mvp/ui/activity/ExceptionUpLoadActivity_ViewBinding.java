/*
 * Binds ExceptionUpLoadActivity's views with ButterKnife. The constructor looks up each @BindView
 * field by id in the given root view and assigns it to the activity. It also wires the back and
 * send buttons to backPressed and send through debouncing click listeners. The two clickable views
 * are kept so unbind can detach their listeners. unbind nulls every bound field and may run only
 * once.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavo.traveler.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class ExceptionUpLoadActivity_ViewBinding implements Unbinder {
  private ExceptionUpLoadActivity target;

  private View backBtnView;
  private View sendView;

  @UiThread
  public ExceptionUpLoadActivity_ViewBinding(ExceptionUpLoadActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExceptionUpLoadActivity_ViewBinding(final ExceptionUpLoadActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if an id is absent or of the wrong type.
    // The layout must therefore hold all nine views.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.carSignNo = Utils.findRequiredViewAsType(source, R.id.carSignNo, "field 'carSignNo'", TextView.class);
    target.carNo = Utils.findRequiredViewAsType(source, R.id.carNo, "field 'carNo'", TextView.class);
    target.exceptionType = Utils.findRequiredViewAsType(source, R.id.exceptionType, "field 'exceptionType'", TextView.class);
    target.addrLayout = Utils.findRequiredViewAsType(source, R.id.addrLayout, "field 'addrLayout'", AutoRelativeLayout.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.locationIcon = Utils.findRequiredViewAsType(source, R.id.locationIcon, "field 'locationIcon'", ImageView.class);
    target.exceptionNote = Utils.findRequiredViewAsType(source, R.id.exceptionNote, "field 'exceptionNote'", EditText.class);
    target.textCount = Utils.findRequiredViewAsType(source, R.id.textCount, "field 'textCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'backPressed'");
    backBtnView = view;
    // DebouncingOnClickListener drops a click that arrives right after one it has just handled,
    // which limits repeated sends from fast taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.send, "method 'send'");
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.send();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExceptionUpLoadActivity target = this.target;
    // target is cleared below, so a second unbind throws here instead of touching nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.carSignNo = null;
    target.carNo = null;
    target.exceptionType = null;
    target.addrLayout = null;
    target.address = null;
    target.locationIcon = null;
    target.exceptionNote = null;
    target.textCount = null;

    backBtnView.setOnClickListener(null);
    backBtnView = null;
    sendView.setOnClickListener(null);
    sendView = null;
  }
}
