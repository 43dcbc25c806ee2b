/*
 * Binds MapSendCarActivity's views from a root view into the activity's fields. It also attaches
 * click handlers for the time table icon, the send button and the back button. The constructor
 * does all lookups, so every listed id must exist in the layout. unbind reverses the work exactly
 * once.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.mvp.ui.AutoVPIndicator;

public class MapSendCarActivity_ViewBinding implements Unbinder {
  private MapSendCarActivity target;

  /**
   * These hold their own references to the three clicked views, so unbind can detach listeners
   * even though the back button has no field in the activity.
   */
  private View timeTableView;
  private View sendCarBtnView;
  private View backBtnView;

  @UiThread
  public MapSendCarActivity_ViewBinding(MapSendCarActivity target) {
    // Binding against the decor view needs the layout to be inflated into the window already; a
    // required id that is not found makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapSendCarActivity_ViewBinding(final MapSendCarActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsingToolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    // The same view instance is both cast into the field and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.timeTable, "field 'timeTable' and method 'timeTableClick'");
    target.timeTable = Utils.castView(view, R.id.timeTable, "field 'timeTable'", ImageView.class);
    timeTableView = view;
    // Debouncing drops a second tap delivered before the first is handled, so timeTableClick
    // cannot start two activities from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.timeTableClick();
      }
    });
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // The layout id spelled recycleView is stored in the field named recyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recyclerView'", RecyclerView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.autoVPInicator = Utils.findRequiredViewAsType(source, R.id.autoVPInicator, "field 'autoVPInicator'", AutoVPIndicator.class);
    view = Utils.findRequiredView(source, R.id.sendCarBtn, "field 'sendCarBtn' and method 'senCarBtnClick'");
    target.sendCarBtn = Utils.castView(view, R.id.sendCarBtn, "field 'sendCarBtn'", TextView.class);
    sendCarBtnView = view;
    // The send handler finishes the activity, and debouncing keeps a double tap from starting the
    // next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.senCarBtnClick();
      }
    });
    target.headCarNo = Utils.findRequiredViewAsType(source, R.id.headCarNo, "field 'headCarNo'", TextView.class);
    target.trailerCarNo = Utils.findRequiredViewAsType(source, R.id.trailerCarNo, "field 'trailerCarNo'", TextView.class);
    target.banlanceCode = Utils.findRequiredViewAsType(source, R.id.banlanceCode, "field 'banlanceCode'", TextView.class);
    // Only the method is bound for the back button, so no field is assigned and the view reference
    // is kept just for unbind.
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'backPressed'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPressed();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MapSendCarActivity target = this.target;
    // Because target is cleared first, a second unbind call fails here instead of touching
    // already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the views be released with the activity and makes later use
    // of a field fail fast.
    target.title = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.timeTable = null;
    target.appbar = null;
    target.viewpager = null;
    target.recyclerView = null;
    target.mapView = null;
    target.autoVPInicator = null;
    target.sendCarBtn = null;
    target.headCarNo = null;
    target.trailerCarNo = null;
    target.banlanceCode = null;

    // The listeners capture the activity, so they are removed before the view references are
    // dropped.
    timeTableView.setOnClickListener(null);
    timeTableView = null;
    sendCarBtnView.setOnClickListener(null);
    sendCarBtnView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
