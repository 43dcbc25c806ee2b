/*
 * Binds TimeTableActivity's annotated fields to views found under a source view and wires the back
 * button's click to backPressed; unbind reverses both. The one-argument constructor uses the
 * window's decor view as the source, so the layout must already be set when it runs. Each required
 * lookup throws if the id is missing or the view has the wrong type, naming the field in its
 * message. unbind may run only once, because a second call throws.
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
import com.jaldavo.traveler.mvp.ui.views.AutoTableLayout;

public class TimeTableActivity_ViewBinding implements Unbinder {
  private TimeTableActivity target;

  /**
   * Keeps the back button so unbind can detach its click listener.
   */
  private View view7f080051;

  @UiThread
  public TimeTableActivity_ViewBinding(TimeTableActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimeTableActivity_ViewBinding(final TimeTableActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'backPressed'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
    view7f080051 = view;
    // DebouncingOnClickListener ignores clicks that follow one another too quickly, so a fast
    // double tap calls backPressed once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPressed();
      }
    });
    target.autoTableLayout = Utils.findRequiredViewAsType(source, R.id.autoTableLayout, "field 'autoTableLayout'", AutoTableLayout.class);
    target.via = Utils.findRequiredViewAsType(source, R.id.via, "field 'via'", TextView.class);
    target.route = Utils.findRequiredViewAsType(source, R.id.route, "field 'route'", TextView.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeTableActivity target = this.target;
    // target is cleared right after this check, which is what makes a second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.backBtn = null;
    target.autoTableLayout = null;
    target.via = null;
    target.route = null;
    target.save = null;
    target.date = null;

    // Removing the listener drops the view's reference to the anonymous class, which holds the
    // activity.
    view7f080051.setOnClickListener(null);
    view7f080051 = null;
  }
}
