/*
 * Binds the sign record screen's refresh layout, list and title to the activity's fields and
 * routes clicks on the search icon to toSearch through a debouncing listener. The search view is
 * kept here so unbind can detach its listener; unbind also nulls the three fields and throws if
 * called twice.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavo.traveler.R;

public class SignRecordActivityActivity_ViewBinding implements Unbinder {
  private SignRecordActivityActivity target;

  private View ivSearchView;

  @UiThread
  public SignRecordActivityActivity_ViewBinding(SignRecordActivityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignRecordActivityActivity_ViewBinding(final SignRecordActivityActivity target,
      View source) {
    this.target = target;

    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    // The search icon has a handler but no activity field, so this binding keeps its own reference
    // to it.
    view = Utils.findRequiredView(source, R.id.ivSearch, "method 'toSearch'");
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSearch();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignRecordActivityActivity target = this.target;
    // A second unbind throws here, because the first call already cleared the target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.swipeLayout = null;
    target.rv_list = null;
    target.title = null;

    // The listener captured the activity, so removing it keeps the search view from holding the
    // activity after unbind.
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
