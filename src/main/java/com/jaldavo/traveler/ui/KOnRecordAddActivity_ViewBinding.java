/*
 * Connects KOnRecordAddActivity's view fields and click handlers to its layout, and clears them
 * again in unbind. The constructor looks up each required id and assigns the text, edit, grid and
 * submit views. It then attaches debounced listeners that call submitKOnRecord for tvSubmit and
 * getKOnTypeListener for rlType. unbind nulls every field and detaches both listeners.
 */
package com.jaldavo.traveler.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaldavo.android.base.view.MyGridView;

import com.jaldavo.traveler.R;

public class KOnRecordAddActivity_ViewBinding implements Unbinder {
  private KOnRecordAddActivity target;

  private View viewSubmit;
  private View viewRlType;

  public KOnRecordAddActivity_ViewBinding(KOnRecordAddActivity target) {
    // Given only the activity, the lookup searches the window's decor view, so it must run after
    // the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public KOnRecordAddActivity_ViewBinding(final KOnRecordAddActivity target, View source) {
    this.target = target;

    target.tvTaskNo = Utils.findRequiredViewAsType(source, R.id.tvTaskNo, "field 'tvTaskNo'", TextView.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tvLine, "field 'tvLine'", TextView.class);
    target.tvCarNo = Utils.findRequiredViewAsType(source, R.id.tvCarNo, "field 'tvCarNo'", TextView.class);
    target.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tvSendTime, "field 'tvSendTime'", TextView.class);
    target.tvArriveTime = Utils.findRequiredViewAsType(source, R.id.tvArriveTime, "field 'tvArriveTime'", TextView.class);
    target.etBeiAnContent = Utils.findRequiredViewAsType(source, R.id.etBeiAnContent, "field 'etBeiAnContent'", EditText.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.photoGrid = Utils.findRequiredViewAsType(source, R.id.photoGrid, "field 'photoGrid'", MyGridView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    View view;
    // tvSubmit is both a field and a click target, so it is looked up once and then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'submitKOnRecord'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    viewSubmit = view;
    // DebouncingOnClickListener ignores clicks that arrive right after one it has just handled,
    // which limits repeated submits from double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
   public void doClick(View p0){
      target.submitKOnRecord();
  }});
    // rlType has no field and only gets a listener. The view is kept in viewRlType so unbind can
    // detach it.
    view = Utils.findRequiredView(source, R.id.rlType, "method 'getKOnTypeListener'");
    viewRlType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
     public void doClick(View p0){
      target.getKOnTypeListener();
  }});
  }

  @Override
  public void unbind() {
    KOnRecordAddActivity target = this.target;
    // A second unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTaskNo = null;
    target.tvLine = null;
    target.tvCarNo = null;
    target.tvSendTime = null;
    target.tvArriveTime = null;
    target.etBeiAnContent = null;
    target.tvNumber = null;
    target.photoGrid = null;
    target.tvType = null;
    target.tvSubmit = null;

    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewRlType.setOnClickListener(null);
    viewRlType = null;
  }
}
