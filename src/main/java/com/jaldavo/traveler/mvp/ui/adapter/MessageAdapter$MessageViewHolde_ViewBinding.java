/*
 * Connects the message row's holder to its five text views. The constructor finds each one by id
 * in the row and stores it in the holder. unbind clears target before the fields, so calling it a
 * second time throws.
 */
package com.jaldavo.traveler.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldavo.traveler.R;

public class MessageAdapter$MessageViewHolde_ViewBinding implements Unbinder {
  private MessageAdapter.MessageViewHolde target;

  @UiThread
  public MessageAdapter$MessageViewHolde_ViewBinding(MessageAdapter.MessageViewHolde target,
      View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, makes the lookup throw with the field's name
    // in the message.
    target.dateTime = Utils.findRequiredViewAsType(source, R.id.dateTime, "field 'dateTime'", TextView.class);
    target.msgType = Utils.findRequiredViewAsType(source, R.id.msgType, "field 'msgType'", TextView.class);
    target.orderNo = Utils.findRequiredViewAsType(source, R.id.orderNo, "field 'orderNo'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.conformed = Utils.findRequiredViewAsType(source, R.id.conformed, "field 'conformed'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageAdapter.MessageViewHolde target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateTime = null;
    target.msgType = null;
    target.orderNo = null;
    target.content = null;
    target.conformed = null;
  }
}
