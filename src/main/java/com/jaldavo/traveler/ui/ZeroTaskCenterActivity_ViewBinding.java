/*
 * Finds the two header views in the activity's view tree and sends their debounced clicks to
 * onViewClicked. The found views are kept so unbind can detach their listeners, and unbind may run
 * only once.
 */
package com.jaldavo.traveler.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavo.traveler.R;

public class ZeroTaskCenterActivity_ViewBinding implements Unbinder {
  private ZeroTaskCenterActivity target;

  private View hCommonScanView;

  private View hCommonSearchView;

  public ZeroTaskCenterActivity_ViewBinding(ZeroTaskCenterActivity target) {
    // Uses the window's decor view as the search root, so the lookups cover the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ZeroTaskCenterActivity_ViewBinding(final ZeroTaskCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent, and the string describes the binding in that
    // error.
    view = Utils.findRequiredView(source, R.id.HCommonScan, "method 'onViewClicked'");
    hCommonScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.HCommonSearch, "method 'onViewClicked'");
    hCommonSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    hCommonScanView.setOnClickListener(null);
    hCommonScanView = null;
    hCommonSearchView.setOnClickListener(null);
    hCommonSearchView = null;
  }
}
