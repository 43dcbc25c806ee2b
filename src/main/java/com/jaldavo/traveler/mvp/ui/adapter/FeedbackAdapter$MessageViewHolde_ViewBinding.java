/*
 * Connects the feedback row's holder to its views. The constructor finds seven views by id in the
 * inflated row and stores each in the matching holder field, and unbind later sets them back to
 * null. ButterKnife.bind in the holder's constructor creates this object, so every field is filled
 * before onBindViewHolder reads it.
 */
package com.jaldavo.traveler.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldavo.traveler.R;

public class FeedbackAdapter$MessageViewHolde_ViewBinding implements Unbinder {
  private FeedbackAdapter.MessageViewHolde target;

  @UiThread
  public FeedbackAdapter$MessageViewHolde_ViewBinding(FeedbackAdapter.MessageViewHolde target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row has no view with this id or the view has another
    // type. The quoted text names the field in that error.
    target.exceptionType = Utils.findRequiredViewAsType(source, R.id.exceptionType, "field 'exceptionType'", TextView.class);
    target.exceptionNote = Utils.findRequiredViewAsType(source, R.id.exceptionNote, "field 'exceptionNote'", TextView.class);
    target.addr = Utils.findRequiredViewAsType(source, R.id.addr, "field 'addr'", TextView.class);
    target.firstImg = Utils.findRequiredViewAsType(source, R.id.firstImg, "field 'firstImg'", ImageView.class);
    target.secImg = Utils.findRequiredViewAsType(source, R.id.secImg, "field 'secImg'", ImageView.class);
    target.thrImg = Utils.findRequiredViewAsType(source, R.id.thrImg, "field 'thrImg'", ImageView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackAdapter.MessageViewHolde target = this.target;
    // unbind clears target before the fields, so a second call finds it null and throws. Each
    // binding can therefore be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exceptionType = null;
    target.exceptionNote = null;
    target.addr = null;
    target.firstImg = null;
    target.secImg = null;
    target.thrImg = null;
    target.time = null;
  }
}
