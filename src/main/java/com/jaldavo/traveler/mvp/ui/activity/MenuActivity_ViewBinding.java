/*
 * Connects MenuActivity's layout to its fields and click handlers. The constructor looks up each
 * view by id, assigns the typed fields on the target and attaches debounced listeners that call
 * the matching activity methods. Every clickable view is also kept in a field of this binder so
 * that unbind can detach its listener. unbind reverses everything and may run only once.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavo.traveler.R;
import com.jaldavo.traveler.mvp.ui.views.MarqueeView;
import com.youth.banner.Banner;

public class MenuActivity_ViewBinding implements Unbinder {
  private MenuActivity target;

  private View msgLineClickView;

  private View searchBarClickView;

  private View tvRecordClickView;

  private View llNoCarNoClickView;

  private View llUpdateCarNoView;

  private View rlQdRecordView;

  private View rlBdRecordView;

  private View userCenterView;

  @UiThread
  public MenuActivity_ViewBinding(MenuActivity target) {
    // Without an explicit source, the activity's whole decor view is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MenuActivity_ViewBinding(final MenuActivity target, View source) {
    this.target = target;

    // One local view is reused for each click target: it is looked up once, cast for the field if
    // the activity has one, saved for unbind and then given its listener.
    View view;
    target.imageBanner = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'imageBanner'", Banner.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    // findRequiredView fails with an exception naming the field and method when the id is missing
    // from the layout, so a layout change shows up at bind time rather than on click.
    view = Utils.findRequiredView(source, R.id.msgLineView, "field 'msgLineView' and method 'msgClick'");
    target.msgLineView = Utils.castView(view, R.id.msgLineView, "field 'msgLineView'", RelativeLayout.class);
    msgLineClickView = view;
    // DebouncingOnClickListener drops a click that follows too soon after another, so a fast
    // double tap starts the target screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.msgClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.searchBar, "field 'searchBar' and method 'searchBarClicked'");
    target.searchBar = Utils.castView(view, R.id.searchBar, "field 'searchBar'", TextView.class);
    searchBarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchBarClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRecord, "field 'tvRecord' and method 'toRecord'");
    target.tvRecord = Utils.castView(view, R.id.tvRecord, "field 'tvRecord'", TextView.class);
    tvRecordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toRecord();
      }
    });
    target.tvCarNoFitrst = Utils.findRequiredViewAsType(source, R.id.tvCarNoFitrst, "field 'tvCarNoFitrst'", TextView.class);
    target.tvCarNoEnd = Utils.findRequiredViewAsType(source, R.id.tvCarNoEnd, "field 'tvCarNoEnd'", TextView.class);
    target.llHasCarNo = Utils.findRequiredViewAsType(source, R.id.llHasCarNo, "field 'llHasCarNo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llNoCarNo, "field 'llNoCarNo' and method 'addCarNo'");
    target.llNoCarNo = Utils.castView(view, R.id.llNoCarNo, "field 'llNoCarNo'", LinearLayout.class);
    llNoCarNoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addCarNo();
      }
    });
    // These four views have no field in the activity; they exist here only to carry click
    // handlers, so just the binder keeps a reference to them.
    view = Utils.findRequiredView(source, R.id.llUpdateCarNo, "method 'updateCarNo'");
    llUpdateCarNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateCarNo();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlQdRecord, "method 'getRecord'");
    rlQdRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getRecord();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlBdRecord, "method 'toLtdRecord'");
    rlBdRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toLtdRecord();
      }
    });
    view = Utils.findRequiredView(source, R.id.userCenter, "method 'userCenter'");
    userCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userCenter();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuActivity target = this.target;
    // The target is cleared before anything else, so a second unbind call hits this check and
    // throws instead of clearing the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBanner = null;
    target.marqueeView = null;
    target.msgLineView = null;
    target.searchBar = null;
    target.tvRecord = null;
    target.tvCarNoFitrst = null;
    target.tvCarNoEnd = null;
    target.llHasCarNo = null;
    target.llNoCarNo = null;

    // Detaching every listener removes the anonymous classes that hold the activity, so the views
    // no longer reference it after unbind.
    msgLineClickView.setOnClickListener(null);
    msgLineClickView = null;
    searchBarClickView.setOnClickListener(null);
    searchBarClickView = null;
    tvRecordClickView.setOnClickListener(null);
    tvRecordClickView = null;
    llNoCarNoClickView.setOnClickListener(null);
    llNoCarNoClickView = null;
    llUpdateCarNoView.setOnClickListener(null);
    llUpdateCarNoView = null;
    rlQdRecordView.setOnClickListener(null);
    rlQdRecordView = null;
    rlBdRecordView.setOnClickListener(null);
    rlBdRecordView = null;
    userCenterView.setOnClickListener(null);
    userCenterView = null;
  }
}
