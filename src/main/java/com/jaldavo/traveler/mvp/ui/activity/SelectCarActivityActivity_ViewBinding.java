/*
 * Binds a car-selection activity to its layout. The constructor looks up each required view under
 * a source view, stores four of them in the activity's fields, and gives four views debounced
 * click listeners that all call the activity's onClick with the clicked view. unbind undoes this:
 * it clears the target, nulls the activity's view fields and detaches the listeners. Butterknife's
 * lookup helpers throw if a required view is missing or has the wrong type.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavo.traveler.R;

public class SelectCarActivityActivity_ViewBinding implements Unbinder {
  private SelectCarActivityActivity target;

  /**
   * Each clickable view is kept here only so unbind can remove its listener later.
   */
  private View tvCarNoEndView;

  private View llCarNoStartView;

  private View tvDeleteView;

  private View tvCompleteView;

  @UiThread
  public SelectCarActivityActivity_ViewBinding(SelectCarActivityActivity target) {
    // The window's decor view is the root for lookup, so views anywhere in the activity's content
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCarActivityActivity_ViewBinding(final SelectCarActivityActivity target,
      View source) {
    this.target = target;

    View view;
    target.gv = Utils.findRequiredViewAsType(source, R.id.gv, "field 'gv'", GridView.class);
    target.tvCarNoStart = Utils.findRequiredViewAsType(source, R.id.tvCarNoStart, "field 'tvCarNoStart'", TextView.class);
    // tvCarNoEnd is both a field and a click target, so it is found once as a plain View and then
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.tvCarNoEnd, "field 'tvCarNoEnd' and method 'onClick'");
    target.tvCarNoEnd = Utils.castView(view, R.id.tvCarNoEnd, "field 'tvCarNoEnd'", TextView.class);
    tvCarNoEndView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a fast double tap runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // llCarNoStart is a click target only, so it is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.llCarNoStart, "method 'onClick'");
    llCarNoStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDelete, "method 'onClick'");
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvComplete, "method 'onClick'");
    tvCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCarActivityActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before any field is nulled, so a failure during cleanup still leaves
    // this binding marked as used.
    this.target = null;

    target.gv = null;
    target.tvCarNoStart = null;
    target.tvCarNoEnd = null;
    target.title = null;

    tvCarNoEndView.setOnClickListener(null);
    tvCarNoEndView = null;
    llCarNoStartView.setOnClickListener(null);
    llCarNoStartView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvCompleteView.setOnClickListener(null);
    tvCompleteView = null;
  }
}
