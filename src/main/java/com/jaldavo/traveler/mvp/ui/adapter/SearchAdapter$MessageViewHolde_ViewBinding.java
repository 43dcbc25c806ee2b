/*
 * Binds the name and address TextViews and the toGo AutoLinearLayout of a SearchAdapter result
 * row. unbind clears all three and the target, and it throws if called a second time.
 */
package com.jaldavo.traveler.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldavo.traveler.R;
import com.zhy.autolayout.AutoLinearLayout;

public class SearchAdapter$MessageViewHolde_ViewBinding implements Unbinder {
  private SearchAdapter.MessageViewHolde target;

  @UiThread
  public SearchAdapter$MessageViewHolde_ViewBinding(SearchAdapter.MessageViewHolde target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    // toGo is looked up as an AutoLinearLayout, so the view with that id must be that type or a
    // subclass of it.
    target.toGo = Utils.findRequiredViewAsType(source, R.id.toGo, "field 'toGo'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAdapter.MessageViewHolde target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.address = null;
    target.toGo = null;
  }
}
