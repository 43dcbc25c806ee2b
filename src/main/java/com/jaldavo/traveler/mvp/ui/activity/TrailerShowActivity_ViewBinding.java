/*
 * Binds TrailerShowActivity's annotated fields to views found under a source view and wires two
 * clicks: the back button to backPressed and the save view to saveClick. The one-argument
 * constructor uses the window's decor view, so the layout must be set first. Each required lookup
 * throws if the id is missing or the view has the wrong type. unbind clears every bound field and
 * both listeners, and may run only once.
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

public class TrailerShowActivity_ViewBinding implements Unbinder {
  private TrailerShowActivity target;

  /**
   * Keeps the back button so unbind can detach its listener.
   */
  private View view7f080051;

  /**
   * Keeps the save view for the same reason; the activity has no field for it.
   */
  private View view7f0801b3;

  @UiThread
  public TrailerShowActivity_ViewBinding(TrailerShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrailerShowActivity_ViewBinding(final TrailerShowActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.addBtn = Utils.findRequiredViewAsType(source, R.id.addBtn, "field 'addBtn'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'backPressed'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
    view7f080051 = view;
    // The debouncing listener ignores clicks that follow one another too quickly, so a double tap
    // does not finish the activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPressed();
      }
    });
    target.headCarNo = Utils.findRequiredViewAsType(source, R.id.headCarNo, "field 'headCarNo'", TextView.class);
    target.headCarType = Utils.findRequiredViewAsType(source, R.id.headCarType, "field 'headCarType'", TextView.class);
    target.trailerCarNo = Utils.findRequiredViewAsType(source, R.id.trailerCarNo, "field 'trailerCarNo'", TextView.class);
    target.trailerCarType = Utils.findRequiredViewAsType(source, R.id.trailerCarType, "field 'trailerCarType'", TextView.class);
    // save is looked up only for its click handler, so it is not cast or stored on the activity.
    view = Utils.findRequiredView(source, R.id.save, "method 'saveClick'");
    view7f0801b3 = view;
    // Debouncing here also keeps a fast double tap from sending two bindCar requests.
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
    TrailerShowActivity target = this.target;
    // target is cleared right after this check, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.addBtn = null;
    target.backBtn = null;
    target.headCarNo = null;
    target.headCarType = null;
    target.trailerCarNo = null;
    target.trailerCarType = null;

    // Removing both listeners drops the views' references to the anonymous classes that hold the
    // activity.
    view7f080051.setOnClickListener(null);
    view7f080051 = null;
    view7f0801b3.setOnClickListener(null);
    view7f0801b3 = null;
  }
}
