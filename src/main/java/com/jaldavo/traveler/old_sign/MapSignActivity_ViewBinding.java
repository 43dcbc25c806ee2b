/*
 * Connects MapSignActivity's views to its fields by id. Taps on tvBtn and rlSignArrow are routed
 * to the activity's single onClick. unbind clears every field and detaches the two click
 * listeners, and it can succeed only once. Every lookup is required, so a layout without one of
 * these ids fails while binding.
 */
package com.jaldavo.traveler.old_sign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaldavo.android.base.view.layout.TitleLayout;

import com.jaldavo.traveler.R;
import com.jaldavo.traveler.view.StoLineView;

public class MapSignActivity_ViewBinding implements Unbinder {
  private MapSignActivity target;

  private View tvBtnClickView;
  private View rlSignArrowClickView;

  @UiThread
  public MapSignActivity_ViewBinding(MapSignActivity target) {
    // Binds against the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapSignActivity_ViewBinding(final MapSignActivity target, View source) {
    this.target = target;

    View view;
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", TitleLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tvPhoneNumber, "field 'tvPhoneNumber'", TextView.class);
    // tvBtn is both a field and a click source, and its view is kept so its listener can be
    // removed in unbind.
    view = Utils.findRequiredView(source, R.id.tvBtn, "field 'tvBtn' and method 'onClick'");
    target.tvBtn = Utils.castView(view, R.id.tvBtn, "field 'tvBtn'", TextView.class);
    tvBtnClickView = view;
    // The debouncing listener drops rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rlSignArrow is wired the same way and sends its taps to the same onClick, which must tell
    // the two apart by view id.
    view = Utils.findRequiredView(source, R.id.rlSignArrow, "field 'rlSignArrow' and method 'onClick'");
    target.rlSignArrow = Utils.castView(view, R.id.rlSignArrow, "field 'rlSignArrow'", RelativeLayout.class);
    rlSignArrowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views are fields only and receive no listeners.
    target.rlCarInfo = Utils.findRequiredViewAsType(source, R.id.rlCarInfo, "field 'rlCarInfo'", LinearLayout.class);
    target.ivSignArrow = Utils.findRequiredViewAsType(source, R.id.ivSignArrow, "field 'ivSignArrow'", ImageView.class);
    target.stoLineView = Utils.findRequiredViewAsType(source, R.id.stoLineView, "field 'stoLineView'", StoLineView.class);
    target.llLineView = Utils.findRequiredViewAsType(source, R.id.llLineView, "field 'llLineView'", LinearLayout.class);
    target.tvCarno = Utils.findRequiredViewAsType(source, R.id.tvCarno, "field 'tvCarno'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapSignActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
    target.tvName = null;
    target.tvPhoneNumber = null;
    target.tvBtn = null;
    target.rlSignArrow = null;
    target.rlCarInfo = null;
    target.ivSignArrow = null;
    target.stoLineView = null;
    target.llLineView = null;
    target.tvCarno = null;

    // Only the two click sources had listeners, so only they are detached.
    tvBtnClickView.setOnClickListener(null);
    tvBtnClickView = null;
    rlSignArrowClickView.setOnClickListener(null);
    rlSignArrowClickView = null;
  }
}
