/*
 * Connects SelectCarActivityActivity to its views. It assigns eight view fields and sends clicks
 * on six views to onClick through debouncing listeners. Each clickable view is kept in its own
 * field so that unbind can remove its listener. Unbinding nulls both the activity's fields and the
 * binding's own references.
 */
package com.jaldavo.traveler.old_sign;

import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavo.traveler.R;

public class SelectCarActivityActivity_ViewBinding implements Unbinder {
  private SelectCarActivityActivity target;

  private View tvCarNoEndView;

  private View tvCarNoEndGuaView;

  private View llCarNoStartView;

  private View tvDeleteView;

  private View tvCompleteView;

  private View llCarNoGuaView;

  /**
   * Binds against the window's decor view, so the layout must already be set on the activity.
   */
  public SelectCarActivityActivity_ViewBinding(SelectCarActivityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is absent, and the quoted text names the field or method
   * in the error. A layout mismatch therefore fails here rather than on first use.
   */
  public SelectCarActivityActivity_ViewBinding(final SelectCarActivityActivity target, View source) {
    this.target = target;

    target.gv = Utils.findRequiredViewAsType(source, R.id.gv, "field 'gv'", GridView.class);
    target.tvCarNoStart = Utils.findRequiredViewAsType(source, R.id.tvCarNoStart, "field 'tvCarNoStart'", TextView.class);
    View view;
    // tvCarNoEnd and tvCarNoEndGua are both fields and click targets, so each is found once and
    // cast. Tapping them puts the keypad into suffix mode.
    view = Utils.findRequiredView(source, R.id.tvCarNoEnd, "field 'tvCarNoEnd' and method 'onClick'");
    target.tvCarNoEnd = Utils.castView(view, R.id.tvCarNoEnd, "field 'tvCarNoEnd'", TextView.class);
    tvCarNoEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlGua = Utils.findRequiredViewAsType(source, R.id.rlGua, "field 'rlGua'", RelativeLayout.class);
    target.tvCarNoGua = Utils.findRequiredViewAsType(source, R.id.tvCarNoGua, "field 'tvCarNoGua'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCarNoEndGua, "field 'tvCarNoEndGua' and method 'onClick'");
    target.tvCarNoEndGua = Utils.castView(view, R.id.tvCarNoEndGua, "field 'tvCarNoEndGua'", TextView.class);
    tvCarNoEndGuaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.gvGua = Utils.findRequiredViewAsType(source, R.id.gvGua, "field 'gvGua'", GridView.class);
    target.tvOldCarNo = Utils.findRequiredViewAsType(source, R.id.tvOldCarNo, "field 'tvOldCarNo'", TextView.class);
    // llCarNoStart, tvDelete, tvComplete and llCarNoGua are click-only. No activity field holds
    // them, only this binding.
    view = Utils.findRequiredView(source, R.id.llCarNoStart, "method 'onClick'");
    llCarNoStartView = view;
    // DebouncingOnClickListener suppresses rapid repeat taps, which keeps a double tap on Complete
    // from sending two save requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDelete, "method 'onClick'");
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvComplete, "method 'onClick'");
    tvCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCarNoGua, "method 'onClick'");
    llCarNoGuaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * May be called once, because the target is nulled first and a second call throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    SelectCarActivityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gv = null;
    target.tvCarNoStart = null;
    target.tvCarNoEnd = null;
    target.rlGua = null;
    target.tvCarNoGua = null;
    target.tvCarNoEndGua = null;
    target.gvGua = null;
    target.tvOldCarNo = null;

    // Listeners are detached because each one captures the activity through target.
    tvCarNoEndView.setOnClickListener(null);
    tvCarNoEndView = null;
    tvCarNoEndGuaView.setOnClickListener(null);
    tvCarNoEndGuaView = null;
    llCarNoStartView.setOnClickListener(null);
    llCarNoStartView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvCompleteView.setOnClickListener(null);
    tvCompleteView = null;
    llCarNoGuaView.setOnClickListener(null);
    llCarNoGuaView = null;
  }
}
