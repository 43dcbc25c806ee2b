/*
 * Binds fourteen CarScanStateActivity fields, a title layout, one state image and twelve text
 * views, to the views with matching ids under a root. That root defaults to the window's decor
 * view. The binding attaches no listeners, so unbind only nulls the fields and then refuses any
 * further call.
 */
package com.jaldavo.traveler.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jaldavo.android.base.view.layout.TitleLayout;

import com.jaldavo.traveler.R;

public class CarScanStateActivity_ViewBinding implements Unbinder {
  private CarScanStateActivity target;

  @UiThread
  public CarScanStateActivity_ViewBinding(CarScanStateActivity target) {
    // Searching the decor view requires the activity's content to be inflated before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarScanStateActivity_ViewBinding(CarScanStateActivity target, View source) {
    this.target = target;

    // Each lookup throws at once if its id is absent or of another type, so a layout missing any
    // of these views fails here rather than on later use.
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", TitleLayout.class);
    // Field names differ from the ids, for example mIvState from iv_state, and the quoted text
    // reports the field name.
    target.mIvState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'mIvState'", ImageView.class);
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
    target.mTvStateContent = Utils.findRequiredViewAsType(source, R.id.tv_state_content, "field 'mTvStateContent'", TextView.class);
    target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'mTv1'", TextView.class);
    target.mTv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'mTv2'", TextView.class);
    target.mTvShipmentName = Utils.findRequiredViewAsType(source, R.id.tv_shipment_name, "field 'mTvShipmentName'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvDriver1 = Utils.findRequiredViewAsType(source, R.id.tv_driver1, "field 'mTvDriver1'", TextView.class);
    target.mTvDriver2 = Utils.findRequiredViewAsType(source, R.id.tv_driver2, "field 'mTvDriver2'", TextView.class);
    target.mTvCarNo = Utils.findRequiredViewAsType(source, R.id.tv_car_no, "field 'mTvCarNo'", TextView.class);
    target.mTvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'mTvSure'", TextView.class);
    target.mTvSure2 = Utils.findRequiredViewAsType(source, R.id.tv_sure2, "field 'mTvSure2'", TextView.class);
    target.mTvScan = Utils.findRequiredViewAsType(source, R.id.tv_scan, "field 'mTvScan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarScanStateActivity target = this.target;
    // A second call throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the activity object is still referenced.
    target.titleLayout = null;
    target.mIvState = null;
    target.mTvState = null;
    target.mTvStateContent = null;
    target.mTv1 = null;
    target.mTv2 = null;
    target.mTvShipmentName = null;
    target.mTvTime = null;
    target.mTvDriver1 = null;
    target.mTvDriver2 = null;
    target.mTvCarNo = null;
    target.mTvSure = null;
    target.mTvSure2 = null;
    target.mTvScan = null;
  }
}
