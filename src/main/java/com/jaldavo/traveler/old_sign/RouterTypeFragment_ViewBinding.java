/*
 * Connects RouterTypeFragment to its inflated layout. It assigns four view fields and sends clicks
 * on the site field, Skip and Next to onViewClicked. The three clickable views are kept in fields
 * so that unbind can detach their listeners. Unbinding clears every reference so the fragment no
 * longer holds the views.
 */
package com.jaldavo.traveler.old_sign;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavo.traveler.R;

public class RouterTypeFragment_ViewBinding implements Unbinder {
  private RouterTypeFragment target;

  private View etNetNameView;

  private View tvSkipView;

  private View rtNextView;

  /**
   * The findRequired helpers throw when a view id is missing from source, and the quoted text
   * names the field or method in that error. All lookups run in the constructor, so a layout
   * mismatch fails at bind time.
   */
  public RouterTypeFragment_ViewBinding(final RouterTypeFragment target, View source) {
    this.target = target;

    target.tvPagerName = Utils.findRequiredViewAsType(source, R.id.tvPagerName, "field 'tvPagerName'", TextView.class);
    target.cbNet = Utils.findRequiredViewAsType(source, R.id.cbNet, "field 'cbNet'", CheckBox.class);
    View view;
    // etNetName is both a field and a click target, so it is looked up once as a plain View and
    // then cast.
    view = Utils.findRequiredView(source, R.id.etNetName, "field 'etNetName' and method 'onViewClicked'");
    target.etNetName = Utils.castView(view, R.id.etNetName, "field 'etNetName'", TextView.class);
    etNetNameView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before delegating, so a double tap
    // does not start the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNet = Utils.findRequiredViewAsType(source, R.id.llNet, "field 'llNet'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvSkip, "method 'onViewClicked'");
    tvSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtNext, "method 'onViewClicked'");
    rtNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * May run once per binding, because the target is nulled and a second call throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    RouterTypeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPagerName = null;
    target.cbNet = null;
    target.etNetName = null;
    target.llNet = null;

    // Listeners are removed as well as fields nulled, because the anonymous listeners capture the
    // fragment.
    etNetNameView.setOnClickListener(null);
    etNetNameView = null;
    tvSkipView.setOnClickListener(null);
    tvSkipView = null;
    rtNextView.setOnClickListener(null);
    rtNextView = null;
  }
}
