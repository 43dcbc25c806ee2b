/*
 * Connects MapSignActivity's annotated fields to views in its layout and routes clicks on tvBtn to
 * the activity's onClick; unbind undoes both.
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

public class MapSignActivity_ViewBinding implements Unbinder {
  private MapSignActivity target;

  private View tvBtnView;

  @UiThread
  public MapSignActivity_ViewBinding(MapSignActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapSignActivity_ViewBinding(final MapSignActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view has the wrong type, rather than
    // leaving a null field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tvPhoneNumber, "field 'tvPhoneNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvBtn, "field 'tvBtn' and method 'onClick'");
    target.tvBtn = Utils.castView(view, R.id.tvBtn, "field 'tvBtn'", TextView.class);
    tvBtnView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap does not send
    // two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvCarno = Utils.findRequiredViewAsType(source, R.id.tvCarno, "field 'tvCarno'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapSignActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvName = null;
    target.tvPhoneNumber = null;
    target.tvBtn = null;
    target.tvCarno = null;

    // Removing the click listener stops the view from holding a reference to the activity.
    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
  }
}
