/*
 * Binds PenaltyAppealDetailActivity's view fields to the views in its layout and releases them
 * again. Each field is looked up by id and cast to its declared type. Several field names carry an
 * "m" prefix that their ids lack, e.g. mtv_lanename is bound to tv_lanename. The one-argument
 * constructor searches the whole window, and unbind nulls every bound field once.
 */
package com.jaldavo.traveler.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jaldavo.android.base.view.RoundText;

import com.jaldavo.traveler.R;

public class PenaltyAppealDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as cleared.
   */
  private PenaltyAppealDetailActivity target;

  public PenaltyAppealDetailActivity_ViewBinding(PenaltyAppealDetailActivity target) {
    // Uses the window's decor view as the root, so views anywhere in the activity's window are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public PenaltyAppealDetailActivity_ViewBinding(PenaltyAppealDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in the given string, when the id is missing or the view
    // has another type.
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    target.mtv_lanename = Utils.findRequiredViewAsType(source, R.id.tv_lanename, "field 'mtv_lanename'", TextView.class);
    target.mtv_shipmentno = Utils.findRequiredViewAsType(source, R.id.tv_shipmentno, "field 'mtv_shipmentno'", TextView.class);
    target.mtv_plandepartmenttime = Utils.findRequiredViewAsType(source, R.id.tv_plandepartmenttime, "field 'mtv_plandepartmenttime'", TextView.class);
    target.ll_plandepartmenttime = Utils.findRequiredViewAsType(source, R.id.ll_plandepartmenttime, "field 'll_plandepartmenttime'", LinearLayout.class);
    target.mtv_fine = Utils.findRequiredViewAsType(source, R.id.tv_fine, "field 'mtv_fine'", TextView.class);
    target.mrt_sure = Utils.findRequiredViewAsType(source, R.id.rt_sure, "field 'mrt_sure'", RoundText.class);
    target.mll_sumit = Utils.findRequiredViewAsType(source, R.id.ll_sumit, "field 'mll_sumit'", LinearLayout.class);
    target.mtv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mtv_cancel'", TextView.class);
    target.mrt_submit = Utils.findRequiredViewAsType(source, R.id.rt_submit, "field 'mrt_submit'", RoundText.class);
    target.rt_type = Utils.findRequiredViewAsType(source, R.id.rt_type, "field 'rt_type'", RoundText.class);
    target.mrl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'mrl_bottom'", RelativeLayout.class);
    target.tv_fine_text = Utils.findRequiredViewAsType(source, R.id.tv_fine_text, "field 'tv_fine_text'", TextView.class);
  }

  @Override
  public void unbind() {
    PenaltyAppealDetailActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a later unbind hits the check
    // above.
    this.target = null;

    target.rcv = null;
    target.mtv_lanename = null;
    target.mtv_shipmentno = null;
    target.mtv_plandepartmenttime = null;
    target.ll_plandepartmenttime = null;
    target.mtv_fine = null;
    target.mrt_sure = null;
    target.mll_sumit = null;
    target.mtv_cancel = null;
    target.mrt_submit = null;
    target.rt_type = null;
    target.mrl_bottom = null;
    target.tv_fine_text = null;
  }
}
