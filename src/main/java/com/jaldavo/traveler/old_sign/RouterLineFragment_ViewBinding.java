/*
 * A ButterKnife-style binder whose constructor finds RouterLineFragment's views in a root view,
 * stores them in the fragment's fields and sends clicks on the destination, back, skip and next
 * views to target.onViewClicked. It keeps the clickable views so unbind can detach their listeners
 * and null the fragment's view fields; a second unbind throws.
 */
package com.jaldavo.traveler.old_sign;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavo.traveler.R;

public class RouterLineFragment_ViewBinding implements Unbinder {
  private RouterLineFragment target;

  private View etEndStationView;

  private View rlBackView;

  private View tvSkipView;

  private View rtNextView;

  /**
   * Each lookup uses findRequiredView, which throws when the id is missing from source, and the
   * description string names the field or method in that error.
   */
  public RouterLineFragment_ViewBinding(final RouterLineFragment target, View source) {
    this.target = target;

    target.tvPagerName = Utils.findRequiredViewAsType(source, R.id.tvPagerName, "field 'tvPagerName'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.etEndStation, "field 'etEndStation' and method 'onViewClicked'");
    target.etEndStation = Utils.castView(view, R.id.etEndStation, "field 'etEndStation'", TextView.class);
    etEndStationView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a double tap does not run
    // onViewClicked twice, for example launching the selector twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvStation = Utils.findRequiredViewAsType(source, R.id.rvStation, "field 'rvStation'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rlBack, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rlBack, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvSkip and rtNext have no field on the fragment; only their views are kept here so unbind
    // can remove the listeners.
    view = Utils.findRequiredView(source, R.id.tvSkip, "method 'onViewClicked'");
    tvSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtNext, "method 'onViewClicked'");
    rtNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears target first, so a second call finds it null and throws; the fragment's view fields and
   * this binder's listeners are then released.
   */
  @Override
  public void unbind() {
    RouterLineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPagerName = null;
    target.etEndStation = null;
    target.rvStation = null;
    target.rlBack = null;

    etEndStationView.setOnClickListener(null);
    etEndStationView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvSkipView.setOnClickListener(null);
    tvSkipView = null;
    rtNextView.setOnClickListener(null);
    rtNextView = null;
  }
}
