/*
 * Connects ChangeSignLineActivity's views to its fields and sends taps on the destination field
 * and the commit button to its onViewClicked, which switches on the view id. unbind reverses this:
 * it clears the fields and detaches both listeners.
 */
package com.jaldavo.traveler.old_sign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavo.traveler.R;

public class ChangeSignLineActivity_ViewBinding implements Unbinder {
  private ChangeSignLineActivity target;

  private View etEndStationClickView;
  private View rtCommitClickView;

  @UiThread
  public ChangeSignLineActivity_ViewBinding(ChangeSignLineActivity target) {
    // Uses the activity's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeSignLineActivity_ViewBinding(final ChangeSignLineActivity target, View source) {
    this.target = target;

    View view;
    target.etStartStation = Utils.findRequiredViewAsType(source, R.id.etStartStation, "field 'etStartStation'", TextView.class);
    target.rvStation = Utils.findRequiredViewAsType(source, R.id.rvStation, "field 'rvStation'", RecyclerView.class);
    // The destination view is looked up once and used both as a field and as a click source; the
    // commit button is kept only as a click source.
    view = Utils.findRequiredView(source, R.id.etEndStation, "field 'etEndStation' and method 'onViewClicked'");
    target.etEndStation = Utils.castView(view, R.id.etEndStation, "field 'etEndStation'", TextView.class);
    etEndStationClickView = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps starts at most one
    // picker or commit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtCommit, "method 'onViewClicked'");
    rtCommitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeSignLineActivity target = this.target;
    // Bindings can be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etStartStation = null;
    target.rvStation = null;
    target.etEndStation = null;

    // Listeners are detached before the references are dropped, so the views no longer call back
    // into the activity.
    etEndStationClickView.setOnClickListener(null);
    etEndStationClickView = null;
    rtCommitClickView.setOnClickListener(null);
    rtCommitClickView = null;
  }
}
