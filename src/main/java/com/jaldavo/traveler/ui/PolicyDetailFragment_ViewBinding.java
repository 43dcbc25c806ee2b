/*
 * Binds the fragment's tvValue field to the view with id tvValue under the given root, and sets it
 * back to null on unbind. The lookup fails if that view is missing or is not a QMUILinkTextView.
 */
package com.jaldavo.traveler.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.textview.QMUILinkTextView;
import com.jaldavo.traveler.R;

public class PolicyDetailFragment_ViewBinding implements Unbinder {
  private PolicyDetailFragment target;

  @UiThread
  public PolicyDetailFragment_ViewBinding(PolicyDetailFragment target, View source) {
    this.target = target;

    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tvValue, "field 'tvValue'", QMUILinkTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PolicyDetailFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of nulling the field
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvValue = null;
  }
}
