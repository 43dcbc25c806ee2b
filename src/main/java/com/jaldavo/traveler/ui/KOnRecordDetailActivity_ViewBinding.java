/*
 * Connects KOnRecordDetailActivity to its layout. The constructors look up each required view by
 * resource id and assign it to the activity's matching field, and unbind clears those fields
 * again. The binding holds the activity until unbind, and unbind may run only once.
 */
package com.jaldavo.traveler.ui;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldavo.traveler.R;

public class KOnRecordDetailActivity_ViewBinding implements Unbinder {
  private KOnRecordDetailActivity target;

  /**
   * Uses the window's decor view as the search root, so the views are looked up across the whole
   * activity window.
   */
  public KOnRecordDetailActivity_ViewBinding(KOnRecordDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KOnRecordDetailActivity_ViewBinding(KOnRecordDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view is not of the given class, and the
    // quoted text names the field in that error.
    target.tvBeiAnType = Utils.findRequiredViewAsType(source, R.id.tvBeiAnType, "field 'tvBeiAnType'", TextView.class);
    target.tvBeiAnTime = Utils.findRequiredViewAsType(source, R.id.tvBeiAnTime, "field 'tvBeiAnTime'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvShWd = Utils.findRequiredViewAsType(source, R.id.tvShWd, "field 'tvShWd'", TextView.class);
    target.tvShyj = Utils.findRequiredViewAsType(source, R.id.tvShyj, "field 'tvShyj'", TextView.class);
    target.tvTaskNo = Utils.findRequiredViewAsType(source, R.id.tvTaskNo, "field 'tvTaskNo'", TextView.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tvLine, "field 'tvLine'", TextView.class);
    target.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tvSendTime, "field 'tvSendTime'", TextView.class);
    target.tvArriveTime = Utils.findRequiredViewAsType(source, R.id.tvArriveTime, "field 'tvArriveTime'", TextView.class);
    target.gvPhoto = Utils.findRequiredViewAsType(source, R.id.gvPhoto, "field 'gvPhoto'", GridView.class);
  }

  @Override
  public void unbind() {
    KOnRecordDetailActivity target = this.target;
    // A second unbind finds the target already null and throws, because the first call cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views after unbinding.
    target.tvBeiAnType = null;
    target.tvBeiAnTime = null;
    target.tvRemark = null;
    target.tvStatus = null;
    target.tvShWd = null;
    target.tvShyj = null;
    target.tvTaskNo = null;
    target.tvLine = null;
    target.tvSendTime = null;
    target.tvArriveTime = null;
    target.gvPhoto = null;
  }
}
