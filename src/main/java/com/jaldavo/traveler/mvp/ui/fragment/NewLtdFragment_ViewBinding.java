/*
 * Fills the seven text-view fields of a NewLtdFragment from its inflated view, and clears them on
 * unbind. The constructor looks up each field by its id, and unbind nulls the same seven fields. A
 * second unbind throws because the target has already been cleared.
 */
package com.jaldavo.traveler.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldavo.traveler.R;

public class NewLtdFragment_ViewBinding implements Unbinder {
  private NewLtdFragment target;

  @UiThread
  public NewLtdFragment_ViewBinding(NewLtdFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view found is not a TextView,
    // so a layout mismatch shows up when the fragment is bound.
    target.tvCarNo = Utils.findRequiredViewAsType(source, R.id.tvCarNo, "field 'tvCarNo'", TextView.class);
    target.tvWdName = Utils.findRequiredViewAsType(source, R.id.tvWdName, "field 'tvWdName'", TextView.class);
    target.tvPz = Utils.findRequiredViewAsType(source, R.id.tvPz, "field 'tvPz'", TextView.class);
    target.tvArriveTime = Utils.findRequiredViewAsType(source, R.id.tvArriveTime, "field 'tvArriveTime'", TextView.class);
    target.tvMz = Utils.findRequiredViewAsType(source, R.id.tvMz, "field 'tvMz'", TextView.class);
    target.tvJz = Utils.findRequiredViewAsType(source, R.id.tvJz, "field 'tvJz'", TextView.class);
    target.tvZzb = Utils.findRequiredViewAsType(source, R.id.tvZzb, "field 'tvZzb'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewLtdFragment target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, setLtdRecords would fail on these null fields until the fragment is bound again.
    target.tvCarNo = null;
    target.tvWdName = null;
    target.tvPz = null;
    target.tvArriveTime = null;
    target.tvMz = null;
    target.tvJz = null;
    target.tvZzb = null;
  }
}
