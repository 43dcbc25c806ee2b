/*
 * Connects TranCenterMapActivity's bound fields and click handlers to views in its layout. The
 * constructor looks up each required id, assigns the six view fields, and attaches debouncing
 * listeners that call searchBarClicked, backPressed and toGoClicked. It keeps the clicked views so
 * that unbind can detach their listeners and clear the fields.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavo.traveler.R;
import com.zhy.autolayout.AutoLinearLayout;

public class TranCenterMapActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as released.
   */
  private TranCenterMapActivity target;

  /**
   * The clickable views are held so unbind can remove their listeners.
   */
  private View searchBarView;
  private View view2131230802;

  private View view2131231257;

  @UiThread
  public TranCenterMapActivity_ViewBinding(TranCenterMapActivity target) {
    // Uses the window's decor view as the root, so it must run after the layout is set. A missing
    // id makes findRequiredView throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TranCenterMapActivity_ViewBinding(final TranCenterMapActivity target, View source) {
    this.target = target;

    View view;
    // searchBar is both a field and a click target, so it is looked up once and used for both.
    view = Utils.findRequiredView(source, R.id.searchBar, "field 'searchBar' and method 'searchBarClicked'");
    target.searchBar = Utils.castView(view, R.id.searchBar, "field 'searchBar'", TextView.class);
    searchBarView = view;
    // The debouncing listener drops a second click in the same frame, so a quick double tap does
    // not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchBarClicked();
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.range = Utils.findRequiredViewAsType(source, R.id.range, "field 'range'", TextView.class);
    target.duraction = Utils.findRequiredViewAsType(source, R.id.duraction, "field 'duraction'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.backfinishBtn, "method 'backPressed'");
    view2131230802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.toGo, "method 'toGoClicked'");
    view2131231257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toGoClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TranCenterMapActivity target = this.target;
    // A second unbind call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchBar = null;
    target.name = null;
    target.address = null;
    target.range = null;
    target.duraction = null;
    target.progressBar = null;

    // Removing the listeners drops the views' references back to the activity through the click
    // handlers.
    searchBarView.setOnClickListener(null);
    searchBarView = null;
    view2131230802.setOnClickListener(null);
    view2131230802 = null;
    view2131231257.setOnClickListener(null);
    view2131231257 = null;
  }
}
