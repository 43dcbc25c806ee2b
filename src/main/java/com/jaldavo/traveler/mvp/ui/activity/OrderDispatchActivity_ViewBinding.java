/*
 * Connects OrderDispatchActivity's view fields and click handlers to the views of its layout, and
 * undoes this on unbind. The constructor looks up each view by id and fails, quoting the field and
 * method names, when a view is missing or has the wrong type. It wires the back button, the
 * overlay and the retry button to the activity's methods through debouncing listeners. Those three
 * clickable views are kept so that unbind can detach their listeners after clearing every bound
 * field.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import android.inputmethodservice.KeyboardView;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavo.traveler.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class OrderDispatchActivity_ViewBinding implements Unbinder {
  private OrderDispatchActivity target;

  private View backBtnView;

  private View hideKeyBroadLayoutView;

  private View retryView;

  @UiThread
  public OrderDispatchActivity_ViewBinding(OrderDispatchActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDispatchActivity_ViewBinding(final OrderDispatchActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.addBtn = Utils.findRequiredViewAsType(source, R.id.addBtn, "field 'addBtn'", ImageView.class);
    // The back button is looked up as a plain View first, so one reference serves both the field
    // cast and the click listener.
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'backPressed'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // The debouncing listener filters rapid repeated clicks before it calls backPressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPressed();
      }
    });
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditText.class);
    target.commonlyUsedCarRecycleView = Utils.findRequiredViewAsType(source, R.id.commonlyUsedCarList, "field 'commonlyUsedCarRecycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.hideKeyBroadLayout, "field 'hideKeyBroadLayout' and method 'hideKeyBroadClick'");
    target.hideKeyBroadLayout = Utils.castView(view, R.id.hideKeyBroadLayout, "field 'hideKeyBroadLayout'", AutoRelativeLayout.class);
    hideKeyBroadLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideKeyBroadClick();
      }
    });
    target.errPage = Utils.findRequiredViewAsType(source, R.id.errPage, "field 'errPage'", AutoRelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.retry, "field 'retry' and method 'retry'");
    target.retry = Utils.castView(view, R.id.retry, "field 'retry'", Button.class);
    retryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retry();
      }
    });
    target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'keyboardView'", KeyboardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDispatchActivity target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes any later unbind fail the null check above.
    this.target = null;

    target.title = null;
    target.addBtn = null;
    target.backBtn = null;
    target.searchEdit = null;
    target.commonlyUsedCarRecycleView = null;
    target.hideKeyBroadLayout = null;
    target.errPage = null;
    target.retry = null;
    target.keyboardView = null;

    // Detaching the listeners stops these views from calling the activity's handlers after
    // unbinding.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    hideKeyBroadLayoutView.setOnClickListener(null);
    hideKeyBroadLayoutView = null;
    retryView.setOnClickListener(null);
    retryView = null;
  }
}
