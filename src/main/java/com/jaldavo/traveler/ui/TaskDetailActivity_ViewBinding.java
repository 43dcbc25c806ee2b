/*
 * Binds TaskDetailActivity's view fields to the views of its layout. The constructor looks up each
 * id inside source and assigns the result to the matching package-private field. The one-argument
 * form uses the window's decor view as source. unbind nulls every field and refuses a second call.
 */
package com.jaldavo.traveler.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jaldavo.android.base.view.RoundText;

import com.jaldavo.traveler.R;

public class TaskDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value means the bindings are already cleared.
   */
  private TaskDetailActivity target;

  public TaskDetailActivity_ViewBinding(TaskDetailActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  public TaskDetailActivity_ViewBinding(TaskDetailActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is absent or the view has another
    // type, and it names the quoted field in the error. Every id listed here must therefore exist
    // in activity_task_detail.
    target.mTvShipmentNo = Utils.findRequiredViewAsType(source, R.id.tv_shipment_no, "field 'mTvShipmentNo'", TextView.class);
    target.mTvShipmentName = Utils.findRequiredViewAsType(source, R.id.tv_shipment_name, "field 'mTvShipmentName'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_shipment_status, "field 'mTvStatus'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvCarNo = Utils.findRequiredViewAsType(source, R.id.tv_car_no, "field 'mTvCarNo'", TextView.class);
    target.mTvCarSubNo = Utils.findRequiredViewAsType(source, R.id.tv_car_sub_no, "field 'mTvCarSubNo'", TextView.class);
    target.mTvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'mTvCarType'", TextView.class);
    target.mTvSpeed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'mTvSpeed'", TextView.class);
    target.mTvDriver = Utils.findRequiredViewAsType(source, R.id.tv_driver, "field 'mTvDriver'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // This field is the custom RoundText view from the base library, not a TextView.
    target.mRtSrTask = Utils.findRequiredViewAsType(source, R.id.rt_sr_task, "field 'mRtSrTask'", RoundText.class);
    target.mLlSr = Utils.findRequiredViewAsType(source, R.id.ll_sr, "field 'mLlSr'", LinearLayout.class);
    // The id tv_task_desc is bound to the field mTvTaskName, which bindView uses for the
    // task-number line.
    target.mTvTaskName = Utils.findRequiredViewAsType(source, R.id.tv_task_desc, "field 'mTvTaskName'", TextView.class);
    target.mTvStdetail = Utils.findRequiredViewAsType(source, R.id.tv_stdetail, "field 'mTvStdetail'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TaskDetailActivity target = this.target;
    // A second unbind fails loudly instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from keeping references to its views after unbinding.
    target.mTvShipmentNo = null;
    target.mTvShipmentName = null;
    target.mTvStatus = null;
    target.mTvType = null;
    target.mTvCarNo = null;
    target.mTvCarSubNo = null;
    target.mTvCarType = null;
    target.mTvSpeed = null;
    target.mTvDriver = null;
    target.mTvPhone = null;
    target.mRecyclerView = null;
    target.mRtSrTask = null;
    target.mLlSr = null;
    target.mTvTaskName = null;
    target.mTvStdetail = null;
    target.mRv = null;
  }
}
