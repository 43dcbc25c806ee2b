/*
 * Connects the seven view fields of SearchTransitCenterActivity to views in its layout and clears
 * them again. The one-argument constructor searches the window's decor view, and the two-argument
 * one searches a given root. Each lookup is required, so a missing id or a view of the wrong class
 * fails at bind time, and the field name passed with it serves as the error description. unbind
 * sets every field to null and can run only once per binding, because it clears the target
 * reference first and throws on a second call.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jaldavo.traveler.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class SearchTransitCenterActivity_ViewBinding implements Unbinder {
  private SearchTransitCenterActivity target;

  @UiThread
  public SearchTransitCenterActivity_ViewBinding(SearchTransitCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchTransitCenterActivity_ViewBinding(SearchTransitCenterActivity target,
      View source) {
    this.target = target;

    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.noDataLayout, "field 'noDataLayout'", AutoRelativeLayout.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.searchBar = Utils.findRequiredViewAsType(source, R.id.searchBar, "field 'searchBar'", EditText.class);
    target.startVoice = Utils.findRequiredViewAsType(source, R.id.startVoice, "field 'startVoice'", ImageView.class);
    target.keywordTips = Utils.findRequiredViewAsType(source, R.id.keywordTips, "field 'keywordTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchTransitCenterActivity target = this.target;
    // A null target means unbind already ran; failing here stops a repeated call from going
    // unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartrefreshlayout = null;
    target.recyclerView = null;
    target.noDataLayout = null;
    target.backBtn = null;
    target.searchBar = null;
    target.startVoice = null;
    target.keywordTips = null;
  }
}
