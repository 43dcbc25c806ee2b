/*
 * Connects the fragment's annotated view fields and its retry click to the inflated layout, and
 * undoes that on unbind. The constructor looks up three views by id, and each lookup fails unless
 * the view exists with the expected type. It then puts a click listener on the retry view that
 * calls reTry. unbind clears the fields and the listener, and a second call throws.
 */
package com.jaldavo.traveler.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jaldavo.traveler.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class SendCarOrderStatusFragment_ViewBinding implements Unbinder {
  private SendCarOrderStatusFragment target;

  /**
   * Kept so unbind can detach the retry listener.
   */
  private View view7f080129;

  @UiThread
  public SendCarOrderStatusFragment_ViewBinding(final SendCarOrderStatusFragment target,
      View source) {
    this.target = target;

    View view;
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.errPage = Utils.findRequiredViewAsType(source, R.id.errPage, "field 'errPage'", AutoRelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.retry, "method 'reTry'");
    view7f080129 = view;
    // Debouncing drops rapid repeat clicks, so a double tap does not fire reTry twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reTry();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SendCarOrderStatusFragment target = this.target;
    // A null target marks bindings already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.smartRefreshLayout = null;
    target.errPage = null;

    view7f080129.setOnClickListener(null);
    view7f080129 = null;
  }
}
