/*
 * Binds CarCheckSelfActivity's step layouts, title, two lists and two check images to the views
 * with matching ids. It wires six clickable views to the one target.onViewClicked(View), which has
 * to tell them apart by the view passed in. Every click goes through DebouncingOnClickListener,
 * which drops clicks that arrive right after one already accepted. The clickable views are kept in
 * fields so unbind can detach their listeners before dropping them. After unbind the activity's
 * bound fields are null and the binding cannot be used again.
 */
package com.jaldavo.traveler.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaldavo.android.base.view.layout.TitleLayout;

import com.jaldavo.traveler.R;

public class CarCheckSelfActivity_ViewBinding implements Unbinder {
  private CarCheckSelfActivity target;

  /**
   * Held only so unbind can remove these listeners; the activity has no fields for these views.
   */
  private View startCheckAction;
  private View nextStepAction;
  private View confirmAction;
  private View cleanCheckAllAction;
  private View safeCheckAllAction;
  private View startSignAction;

  @UiThread
  public CarCheckSelfActivity_ViewBinding(CarCheckSelfActivity target) {
    // Without an explicit root, lookups search the whole window, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarCheckSelfActivity_ViewBinding(final CarCheckSelfActivity target, View source) {
    this.target = target;

    // One temporary variable is reused for each clickable view, and each is copied into its field
    // right after lookup.
    View view;
    target.stepLayout1 = Utils.findRequiredViewAsType(source, R.id.stepLayout1, "field 'stepLayout1'", LinearLayout.class);
    target.stepLayout2 = Utils.findRequiredViewAsType(source, R.id.stepLayout2, "field 'stepLayout2'", LinearLayout.class);
    target.stepLayout3 = Utils.findRequiredViewAsType(source, R.id.stepLayout3, "field 'stepLayout3'", LinearLayout.class);
    target.signStepLayout = Utils.findRequiredViewAsType(source, R.id.signStepLayout, "field 'signStepLayout'", LinearLayout.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", TitleLayout.class);
    target.cleanList = Utils.findRequiredViewAsType(source, R.id.cleanList, "field 'cleanList'", RecyclerView.class);
    target.safeList = Utils.findRequiredViewAsType(source, R.id.safeList, "field 'safeList'", RecyclerView.class);
    target.cleanCheckImg = Utils.findRequiredViewAsType(source, R.id.cleanCheckImg, "field 'cleanCheckImg'", ImageView.class);
    target.safeCheckImg = Utils.findRequiredViewAsType(source, R.id.safeCheckImg, "field 'safeCheckImg'", ImageView.class);
    // If this id is absent, the error names the method that needed it rather than a field.
    view = Utils.findRequiredView(source, R.id.startCheckAction, "method 'onViewClicked'");
    startCheckAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view itself, so onViewClicked can branch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextStepAction, "method 'onViewClicked'");
    nextStepAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirmAction, "method 'onViewClicked'");
    confirmAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cleanCheckAllAction, "method 'onViewClicked'");
    cleanCheckAllAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.safeCheckAllAction, "method 'onViewClicked'");
    safeCheckAllAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.startSignAction, "method 'onViewClicked'");
    startSignAction = view;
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
    CarCheckSelfActivity target = this.target;
    // Taking the target first and nulling the field means a second unbind throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stepLayout1 = null;
    target.stepLayout2 = null;
    target.stepLayout3 = null;
    target.signStepLayout = null;
    target.titleLayout = null;
    target.cleanList = null;
    target.safeList = null;
    target.cleanCheckImg = null;
    target.safeCheckImg = null;

    // Removing each listener drops the anonymous listener's reference to the activity before the
    // view field itself is cleared.
    startCheckAction.setOnClickListener(null);
    startCheckAction = null;
    nextStepAction.setOnClickListener(null);
    nextStepAction = null;
    confirmAction.setOnClickListener(null);
    confirmAction = null;
    cleanCheckAllAction.setOnClickListener(null);
    cleanCheckAllAction = null;
    safeCheckAllAction.setOnClickListener(null);
    safeCheckAllAction = null;
    startSignAction.setOnClickListener(null);
    startSignAction = null;
  }
}
