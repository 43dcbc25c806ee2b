/*
 * Links the activity to its layout: it finds six required views by id, stores them in the
 * activity's fields, and gives each a debouncing click listener that forwards to onViewClicked. It
 * also keeps its own reference to each view so that unbind can later clear the activity's fields
 * and remove every listener. Unbind can succeed once; a second call throws.
 */
package com.jaldavo.traveler.ui.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavo.traveler.R;

public class UnloadAndNumberActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private UnloadAndNumberActivity target;

  /**
   * Kept apart from the activity's fields so unbind can still remove each listener after those
   * fields are nulled.
   */
  private View carNoView;
  private View netNameView;
  private View unLoadCenterView;
  private View carTypeView;
  private View goodsTypeView;
  private View tvSubmitView;

  public UnloadAndNumberActivity_ViewBinding(UnloadAndNumberActivity target) {
    // Uses the window's decor view as the root, so the ids are searched in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public UnloadAndNumberActivity_ViewBinding(final UnloadAndNumberActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not in the layout; the message names the field and method that needed
    // it.
    view = Utils.findRequiredView(source, R.id.carNo, "field 'carNo' and method 'onViewClicked'");
    target.carNo = Utils.castView(view, R.id.carNo, "field 'carNo'", LinearLayout.class);
    carNoView = view;
    // Repeated clicks are debounced before onViewClicked gets the clicked view, whose id picks the
    // branch there; the other five listeners work the same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.netName, "field 'netName' and method 'onViewClicked'");
    target.netName = Utils.castView(view, R.id.netName, "field 'netName'", LinearLayout.class);
    netNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.unLoadCenter, "field 'unLoadCenter' and method 'onViewClicked'");
    target.unLoadCenter = Utils.castView(view, R.id.unLoadCenter, "field 'unLoadCenter'", LinearLayout.class);
    unLoadCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.carType, "field 'carType' and method 'onViewClicked'");
    target.carType = Utils.castView(view, R.id.carType, "field 'carType'", LinearLayout.class);
    carTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goodsType, "field 'goodsType' and method 'onViewClicked'");
    target.goodsType = Utils.castView(view, R.id.goodsType, "field 'goodsType'", LinearLayout.class);
    goodsTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UnloadAndNumberActivity target = this.target;
    // The target was cleared by an earlier unbind, so unbinding twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carNo = null;
    target.netName = null;
    target.unLoadCenter = null;
    target.carType = null;
    target.goodsType = null;
    target.tvSubmit = null;

    // Removing each listener ends the views' reference to the activity through the forwarding
    // callback.
    carNoView.setOnClickListener(null);
    carNoView = null;
    netNameView.setOnClickListener(null);
    netNameView = null;
    unLoadCenterView.setOnClickListener(null);
    unLoadCenterView = null;
    carTypeView.setOnClickListener(null);
    carTypeView = null;
    goodsTypeView.setOnClickListener(null);
    goodsTypeView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
