/*
 * Connects SendCarActivity's view fields and click methods to the views under a root. The
 * one-argument constructor uses the window's decor view. The other looks up each id, casts it to
 * the field's type and, for clickable ids, installs a DebouncingOnClickListener that calls the
 * matching activity method. unbind reverses all of this, clearing every view field and removing
 * every listener, and may run only once per binding.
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
import com.zhy.autolayout.AutoLinearLayout;

public class SendCarActivity_ViewBinding implements Unbinder {
  private SendCarActivity target;

  /**
   * These references exist only so unbind can detach the listeners; save has no field in the
   * activity, so saveClickView is its only handle.
   */
  private View backBtnClickView;
  private View timeTableClickView;
  private View carAfterLayoutClickView;
  private View carRightLayoutClickView;
  private View carBottomLayoutClickView;
  private View saveClickView;

  @UiThread
  public SendCarActivity_ViewBinding(SendCarActivity target) {
    // The decor view must already contain the content view, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendCarActivity_ViewBinding(final SendCarActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the quoted field or method, when the id is not in the
    // layout, so every id bound here must exist in activity_send_car.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // When an id has both a field and a click method, the view is found once, cast for the field
    // and reused for the listener.
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'backPressed'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
    backBtnClickView = view;
    // Once a click is handled, further clicks are ignored until the listener re-enables itself on
    // the main thread, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.timeTable, "field 'timeTable' and method 'timeTableClick'");
    target.timeTable = Utils.castView(view, R.id.timeTable, "field 'timeTable'", ImageView.class);
    timeTableClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.timeTableClick();
      }
    });
    target.carNo = Utils.findRequiredViewAsType(source, R.id.carNo, "field 'carNo'", TextView.class);
    target.carSignNo = Utils.findRequiredViewAsType(source, R.id.carSignNo, "field 'carSignNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.carAfterLayout, "field 'carAfterLayout' and method 'carAfterLayoutClick'");
    target.carAfterLayout = Utils.castView(view, R.id.carAfterLayout, "field 'carAfterLayout'", AutoLinearLayout.class);
    carAfterLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.carAfterLayoutClick();
      }
    });
    target.carAfterImg = Utils.findRequiredViewAsType(source, R.id.carAfterImg, "field 'carAfterImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.carRightLayout, "field 'carRightLayout' and method 'carRightLayoutClick'");
    target.carRightLayout = Utils.castView(view, R.id.carRightLayout, "field 'carRightLayout'", AutoLinearLayout.class);
    carRightLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.carRightLayoutClick();
      }
    });
    target.carRightImg = Utils.findRequiredViewAsType(source, R.id.carRightImg, "field 'carRightImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.carBottomLayout, "field 'carBottomLayout' and method 'carBottomLayoutClick'");
    target.carBottomLayout = Utils.castView(view, R.id.carBottomLayout, "field 'carBottomLayout'", AutoLinearLayout.class);
    carBottomLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.carBottomLayoutClick();
      }
    });
    target.carBottomImg = Utils.findRequiredViewAsType(source, R.id.carBottomImg, "field 'carBottomImg'", ImageView.class);
    // save binds only a click method, so no activity field is set for it.
    view = Utils.findRequiredView(source, R.id.save, "method 'saveClick'");
    saveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SendCarActivity target = this.target;
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the activity no longer holds references to these views.
    target.title = null;
    target.backBtn = null;
    target.timeTable = null;
    target.carNo = null;
    target.carSignNo = null;
    target.carAfterLayout = null;
    target.carAfterImg = null;
    target.carRightLayout = null;
    target.carRightImg = null;
    target.carBottomLayout = null;
    target.carBottomImg = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which capture
    // target.
    backBtnClickView.setOnClickListener(null);
    backBtnClickView = null;
    timeTableClickView.setOnClickListener(null);
    timeTableClickView = null;
    carAfterLayoutClickView.setOnClickListener(null);
    carAfterLayoutClickView = null;
    carRightLayoutClickView.setOnClickListener(null);
    carRightLayoutClickView = null;
    carBottomLayoutClickView.setOnClickListener(null);
    carBottomLayoutClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;
  }
}
