/*
 * Wires the feedback activity's views and its two click handlers when it is built, and undoes that
 * wiring in unbind. The constructor looks up each required view by id under the source view and
 * stores it in the activity's fields. It wraps the back and retry clicks in debouncing listeners
 * that call the activity's backClick and reTry. It keeps both clickable views in its own fields so
 * unbind can remove their listeners after it has cleared the activity's fields. unbind works only
 * once; a second call throws.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jaldavo.traveler.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  private View backBtnView;

  private View reTryView;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // This form searches the window's decor view, so the activity's layout must already be set
    // when it is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // findRequiredView throws if the id is not in the layout, and the quoted text names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'backClick'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
    // The view is held here because unbind clears the activity's field before it removes the
    // listener.
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.errPage = Utils.findRequiredViewAsType(source, R.id.errPage, "field 'errPage'", AutoRelativeLayout.class);
    // The activity has no field for the retry view, only a click method, so this class is the only
    // holder of the view.
    view = Utils.findRequiredView(source, R.id.reTry, "method 'reTry'");
    reTryView = view;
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
    FeedBackActivity target = this.target;
    // A null target means unbind has already run, so a second call fails here instead of touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.backBtn = null;
    target.recycleView = null;
    target.smartRefreshLayout = null;
    target.errPage = null;

    backBtnView.setOnClickListener(null);
    backBtnView = null;
    reTryView.setOnClickListener(null);
    reTryView = null;
  }
}
