/*
 * Binds the send-car line details screen's views to fields on the activity and routes nine views'
 * clicks to its handler methods. The constructor looks up each id under a root view, writes typed
 * references into the activity's fields, and, for clickable views, keeps the view here and
 * attaches a debouncing listener that calls the matching activity method. unbind reverses this: it
 * nulls the activity's fields, detaches every listener and forgets the kept views. A second unbind
 * throws, because the first clears the target.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavo.traveler.R;
import com.jaldavo.traveler.mvp.ui.views.MyScrollView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class SendCarLinesDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null marks the bindings as cleared, which is what the guard
   * in unbind tests.
   */
  private SendCarLinesDetailsActivity target;

  /**
   * Each of these nine fields keeps a view that received a click listener, so unbind can remove
   * the listener later.
   */
  private View timeTableView;
  private View sendCarSmallBtnView;
  private View signInView;
  private View unloadingView;
  private View finishLoadingView;
  private View backBtnView;
  private View changeCarView;
  private View exceptionView;
  private View showLineDetailsLayoutView;

  @UiThread
  public SendCarLinesDetailsActivity_ViewBinding(SendCarLinesDetailsActivity target) {
    // The decor view is the root of the whole window, so any id in the activity's content layout
    // can be found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendCarLinesDetailsActivity_ViewBinding(final SendCarLinesDetailsActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.signInLayout = Utils.findRequiredViewAsType(source, R.id.signInLayout, "field 'signInLayout'", AutoRelativeLayout.class);
    View view;
    // A view with both a field and a handler is found once, cast for the field, kept for unbind,
    // then given its listener.
    view = Utils.findRequiredView(source, R.id.timeTable, "field 'timeTable' and method 'timeTableClick'");
    target.timeTable = Utils.castView(view, R.id.timeTable, "field 'timeTable'", ImageView.class);
    timeTableView = view;
    // Clicks reach the activity through a debouncing listener, which drops a click arriving too
    // soon after an earlier one, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.timeTableClick();
      }
    });
    target.sendCarBtn = Utils.findRequiredViewAsType(source, R.id.sendCarBtn, "field 'sendCarBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sendCarSmallBtn, "field 'sendCarSmallBtn' and method 'sendCarSmallBtnClick'");
    target.sendCarSmallBtn = Utils.castView(view, R.id.sendCarSmallBtn, "field 'sendCarSmallBtn'", Button.class);
    sendCarSmallBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendCarSmallBtnClick();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recyclerView'", RecyclerView.class);
    target.moreImg = Utils.findRequiredViewAsType(source, R.id.moreImg, "field 'moreImg'", ImageView.class);
    target.carAddrLayout = Utils.findRequiredViewAsType(source, R.id.carAddrLayout, "field 'carAddrLayout'", AutoLinearLayout.class);
    // titleBgView is bound as a plain View, so no class check is made for it.
    target.titleBgView = Utils.findRequiredView(source, R.id.titleBgView, "field 'titleBgView'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyScrollView.class);
    view = Utils.findRequiredView(source, R.id.signIn, "field 'signIn' and method 'signInClick'");
    target.signIn = Utils.castView(view, R.id.signIn, "field 'signIn'", Button.class);
    signInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signInClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.unloading, "field 'unloading' and method 'unloadingClick'");
    target.unloading = Utils.castView(view, R.id.unloading, "field 'unloading'", TextView.class);
    unloadingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.unloadingClick();
      }
    });
    target.banlanceCode = Utils.findRequiredViewAsType(source, R.id.banlanceCode, "field 'banlanceCode'", TextView.class);
    target.headCarNo = Utils.findRequiredViewAsType(source, R.id.headCarNo, "field 'headCarNo'", TextView.class);
    target.trailerCarNo = Utils.findRequiredViewAsType(source, R.id.trailerCarNo, "field 'trailerCarNo'", TextView.class);
    target.currentAddr = Utils.findRequiredViewAsType(source, R.id.currentAddr, "field 'currentAddr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.finishLoading, "field 'finishLoading' and method 'finishLoadingClick'");
    target.finishLoading = Utils.castView(view, R.id.finishLoading, "field 'finishLoading'", TextView.class);
    finishLoadingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishLoadingClick();
      }
    });
    target.noSignInStatusLayout = Utils.findRequiredViewAsType(source, R.id.noSignInStatusLayout, "field 'noSignInStatusLayout'", AutoLinearLayout.class);
    target.headStandTime = Utils.findRequiredViewAsType(source, R.id.headStandTime, "field 'headStandTime'", TextView.class);
    // From here on, the views have a click handler but no activity field, so the kept view is the
    // only reference to them in this binding.
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'backBtn'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.changeCar, "method 'changeCarClick'");
    changeCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeCarClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.exception, "method 'exceptionClick'");
    exceptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exceptionClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.showLineDetailsLayout, "method 'showLineDetails'");
    showLineDetailsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showLineDetails();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SendCarLinesDetailsActivity target = this.target;
    // The target was nulled by the first unbind, so calling unbind twice fails here rather than
    // touching views again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared before the rest of the teardown, so a second unbind always hits the
    // guard above.
    this.target = null;

    // Nulling the activity's fields stops it from holding the view tree once the bindings are
    // released.
    target.title = null;
    target.signInLayout = null;
    target.timeTable = null;
    target.sendCarBtn = null;
    target.sendCarSmallBtn = null;
    target.recyclerView = null;
    target.moreImg = null;
    target.carAddrLayout = null;
    target.titleBgView = null;
    target.scrollView = null;
    target.signIn = null;
    target.unloading = null;
    target.banlanceCode = null;
    target.headCarNo = null;
    target.trailerCarNo = null;
    target.currentAddr = null;
    target.finishLoading = null;
    target.noSignInStatusLayout = null;
    target.headStandTime = null;

    // Each anonymous listener captured the activity, so removing it keeps the views from holding
    // the activity after unbind.
    timeTableView.setOnClickListener(null);
    timeTableView = null;
    sendCarSmallBtnView.setOnClickListener(null);
    sendCarSmallBtnView = null;
    signInView.setOnClickListener(null);
    signInView = null;
    unloadingView.setOnClickListener(null);
    unloadingView = null;
    finishLoadingView.setOnClickListener(null);
    finishLoadingView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    changeCarView.setOnClickListener(null);
    changeCarView = null;
    exceptionView.setOnClickListener(null);
    exceptionView = null;
    showLineDetailsLayoutView.setOnClickListener(null);
    showLineDetailsLayoutView = null;
  }
}
