/*
 * Wires SelectNetNameActivity's views: it looks up etStation and popRv in the source view, sets
 * them on the activity, and sends clicks on rlComplete to onViewClicked through a debouncing
 * listener. unbind clears these references and the listener, and it may run only once.
 */
package com.jaldavo.traveler.old_sign;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavo.traveler.R;

public class SelectNetNameActivity_ViewBinding implements Unbinder {
  private SelectNetNameActivity target;

  private View rlCompleteView;

  public SelectNetNameActivity_ViewBinding(SelectNetNameActivity target) {
    // With no source given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public SelectNetNameActivity_ViewBinding(final SelectNetNameActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookup fails at once if the view is missing or has another type.
    target.etStation = Utils.findRequiredViewAsType(source, R.id.etStation, "field 'etStation'", EditText.class);
    target.popRv = Utils.findRequiredViewAsType(source, R.id.popRv, "field 'popRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rlComplete, "method 'onViewClicked'");
    // Kept only so unbind can detach the listener.
    rlCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectNetNameActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etStation = null;
    target.popRv = null;

    rlCompleteView.setOnClickListener(null);
    rlCompleteView = null;
  }
}
