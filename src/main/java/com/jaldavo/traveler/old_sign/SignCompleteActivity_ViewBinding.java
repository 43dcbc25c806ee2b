/*
 * Binds SignCompleteActivity: it finds the required tvComplete view and sends its debounced clicks
 * to onViewClicked, which takes no view argument. unbind removes that listener.
 */
package com.jaldavo.traveler.old_sign;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavo.traveler.R;

public class SignCompleteActivity_ViewBinding implements Unbinder {
  private SignCompleteActivity target;

  private View tvCompleteView;

  public SignCompleteActivity_ViewBinding(SignCompleteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignCompleteActivity_ViewBinding(final SignCompleteActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvComplete, "method 'onViewClicked'");
    // Stored only so unbind can detach the listener.
    tvCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SignCompleteActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    tvCompleteView.setOnClickListener(null);
    tvCompleteView = null;
  }
}
