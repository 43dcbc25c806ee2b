/*
 * Points ChooseDriver2Activity's four view fields at views found by id under a root view, and
 * nulls them again on unbind. The one-argument constructor uses the activity window's decor view
 * as that root. Each lookup throws when its id is absent or the view has another class.
 */
package com.jaldavo.traveler.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jaldavo.android.base.view.RoundText;

import com.jaldavo.traveler.R;

public class ChooseDriver2Activity_ViewBinding implements Unbinder {
  private ChooseDriver2Activity target;

  @UiThread
  public ChooseDriver2Activity_ViewBinding(ChooseDriver2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseDriver2Activity_ViewBinding(ChooseDriver2Activity target, View source) {
    this.target = target;

    target.met_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'met_name'", EditText.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mRcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'mRcv'", RecyclerView.class);
    target.mrtComfirm = Utils.findRequiredViewAsType(source, R.id.rt_comfirm, "field 'mrtComfirm'", RoundText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseDriver2Activity target = this.target;
    // target is cleared by the first unbind, so a second unbind throws here instead of touching
    // the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.met_name = null;
    target.mTvPhone = null;
    target.mRcv = null;
    target.mrtComfirm = null;
  }
}
