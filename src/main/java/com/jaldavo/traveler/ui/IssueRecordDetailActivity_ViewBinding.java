/*
 * Points IssueRecordDetailActivity's fifteen view fields at views found by id under a root view,
 * and nulls the same fifteen fields on unbind. Each lookup throws when its id is missing or the
 * view has another class, so the layout must contain all fifteen.
 */
package com.jaldavo.traveler.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldavo.traveler.R;

public class IssueRecordDetailActivity_ViewBinding implements Unbinder {
  private IssueRecordDetailActivity target;

  @UiThread
  public IssueRecordDetailActivity_ViewBinding(IssueRecordDetailActivity target) {
    // With no root given, lookups search the activity window's decor view, so the activity's
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IssueRecordDetailActivity_ViewBinding(IssueRecordDetailActivity target, View source) {
    // Kept so unbind can reach the same activity later.
    this.target = target;

    // The quoted field name only appears in the error text thrown when this lookup fails.
    target.mTvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'mTvReason'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mImage'", ImageView.class);
    target.mRecyclerImage = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerImage'", RecyclerView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc1, "field 'mTvDesc'", TextView.class);
    target.mTvSubmitTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvSubmitTime'", TextView.class);
    target.mTvShipmentNo = Utils.findRequiredViewAsType(source, R.id.tv_shipment_no, "field 'mTvShipmentNo'", TextView.class);
    target.mTvShipmentName = Utils.findRequiredViewAsType(source, R.id.tv_shipment_name, "field 'mTvShipmentName'", TextView.class);
    target.mTvCarNo = Utils.findRequiredViewAsType(source, R.id.tv_car_no, "field 'mTvCarNo'", TextView.class);
    target.mTvPlanTime = Utils.findRequiredViewAsType(source, R.id.tv_plan_time, "field 'mTvPlanTime'", TextView.class);
    target.mTvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'mTvDistance'", TextView.class);
    target.mTvAuditName = Utils.findRequiredViewAsType(source, R.id.tv_audit_name, "field 'mTvAuditName'", TextView.class);
    target.mTvAuditTime = Utils.findRequiredViewAsType(source, R.id.tv_audit_time, "field 'mTvAuditTime'", TextView.class);
    target.mTvAuditDesc = Utils.findRequiredViewAsType(source, R.id.tv_audit_desc, "field 'mTvAuditDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IssueRecordDetailActivity target = this.target;
    // unbind may run once per binding; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind hits the guard above.
    this.target = null;

    // Drops the activity's references to its views so they are no longer held through these
    // fields.
    target.mTvReason = null;
    target.mTvAddress = null;
    target.mTvStatus = null;
    target.mImage = null;
    target.mRecyclerImage = null;
    target.mTvDesc = null;
    target.mTvSubmitTime = null;
    target.mTvShipmentNo = null;
    target.mTvShipmentName = null;
    target.mTvCarNo = null;
    target.mTvPlanTime = null;
    target.mTvDistance = null;
    target.mTvAuditName = null;
    target.mTvAuditTime = null;
    target.mTvAuditDesc = null;
  }
}
