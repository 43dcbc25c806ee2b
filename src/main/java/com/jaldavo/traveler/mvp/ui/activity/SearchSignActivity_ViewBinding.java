/*
 * Butterknife binding for SearchSignActivity that assigns its four annotated view fields from the
 * given root, or from the window's decor view when none is given. It throws if a required view is
 * missing or has another type. No click listeners are installed here, so unbind only nulls the
 * fields. Because it clears target first, a second call throws instead of repeating the work.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldavo.traveler.R;
import cn.jaldavo.android.base.view.ClearEditText;

public class SearchSignActivity_ViewBinding implements Unbinder {
  private SearchSignActivity target;

  @UiThread
  public SearchSignActivity_ViewBinding(SearchSignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchSignActivity_ViewBinding(SearchSignActivity target, View source) {
    this.target = target;

    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.searchBar = Utils.findRequiredViewAsType(source, R.id.searchBar, "field 'searchBar'", ClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchSignActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeLayout = null;
    target.rv_list = null;
    target.backBtn = null;
    target.searchBar = null;
  }
}
