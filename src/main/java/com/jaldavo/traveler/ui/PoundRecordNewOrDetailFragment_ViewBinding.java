/*
 * Binds the twelve TextView fields of PoundRecordNewOrDetailFragment to the views with the same
 * ids under the given root, and sets them all back to null on unbind. Each lookup fails if its
 * view is absent or is not a TextView, so the layout must contain all twelve ids.
 */
package com.jaldavo.traveler.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldavo.traveler.R;

public class PoundRecordNewOrDetailFragment_ViewBinding implements Unbinder {
  private PoundRecordNewOrDetailFragment target;

  @UiThread
  public PoundRecordNewOrDetailFragment_ViewBinding(PoundRecordNewOrDetailFragment target,
      View source) {
    this.target = target;

    // The quoted field description is used in the error message when the lookup fails.
    target.tvCarNo = Utils.findRequiredViewAsType(source, R.id.tvCarNo, "field 'tvCarNo'", TextView.class);
    target.tvCzzd = Utils.findRequiredViewAsType(source, R.id.tvCzzd, "field 'tvCzzd'", TextView.class);
    target.tvStationType = Utils.findRequiredViewAsType(source, R.id.tvStationType, "field 'tvStationType'", TextView.class);
    target.tvArriveTime = Utils.findRequiredViewAsType(source, R.id.tvArriveTime, "field 'tvArriveTime'", TextView.class);
    target.tvMz = Utils.findRequiredViewAsType(source, R.id.tvMz, "field 'tvMz'", TextView.class);
    target.tvPz = Utils.findRequiredViewAsType(source, R.id.tvPz, "field 'tvPz'", TextView.class);
    target.tvJz = Utils.findRequiredViewAsType(source, R.id.tvJz, "field 'tvJz'", TextView.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tvDriverName, "field 'tvDriverName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvTaskNo = Utils.findRequiredViewAsType(source, R.id.tvTaskNo, "field 'tvTaskNo'", TextView.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tvLine, "field 'tvLine'", TextView.class);
    target.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tvSendTime, "field 'tvSendTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PoundRecordNewOrDetailFragment target = this.target;
    // target is cleared before the fields are, so a second unbind throws rather than running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null means the fragment no longer holds references into the destroyed
    // view tree.
    target.tvCarNo = null;
    target.tvCzzd = null;
    target.tvStationType = null;
    target.tvArriveTime = null;
    target.tvMz = null;
    target.tvPz = null;
    target.tvJz = null;
    target.tvDriverName = null;
    target.tvPhone = null;
    target.tvTaskNo = null;
    target.tvLine = null;
    target.tvSendTime = null;
  }
}
