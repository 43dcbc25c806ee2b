/*
 * Wires MainActivity's views: the constructor looks up each required view under the decor view or
 * a given root, stores it in the activity's fields, and sends clicks on eight views to
 * onViewClick. unbind reverses both steps, nulling the activity's fields and detaching every click
 * listener. Two of the clickable views, iv_main_user_logo and tv_main_msg, get listeners but no
 * activity field. unbind may run only once.
 */
package com.jaldavo.traveler.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaldavo.android.base.refresh.SmartRefreshLayout;

import com.jaldavo.traveler.R;
import com.jaldavo.traveler.view.CustomerSlidingPaneLayout;
import com.youth.banner.Banner;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value marks the bindings as already released.
   */
  private MainActivity target;

  /**
   * Each of these eight fields keeps a clicked view so that unbind can detach its listener,
   * including the two views the activity has no field for.
   */
  private View flMainImportantNoticeView;

  private View ivMainMsgView;

  private View tvMainUserNameView;

  private View llMainMenuFeedbackView;

  private View llMainMenuVersionCheckView;

  private View tvMainMenuLogoutView;

  private View ivMainUserLogoView;

  private View tvMainMsgView;

  public MainActivity_ViewBinding(MainActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type throws with the field named in the message, so every
    // id here must stay in the layout with its type unchanged.
    target.spl_main = Utils.findRequiredViewAsType(source, R.id.spl_main, "field 'spl_main'", CustomerSlidingPaneLayout.class);
    target.srl_main = Utils.findRequiredViewAsType(source, R.id.srl_main, "field 'srl_main'", SmartRefreshLayout.class);
    target.bn_main = Utils.findRequiredViewAsType(source, R.id.bn_main, "field 'bn_main'", Banner.class);
    target.rv_main_menu = Utils.findRequiredViewAsType(source, R.id.rv_main_menu, "field 'rv_main_menu'", RecyclerView.class);
    View view;
    // The description names both the field and the method so that a missing view reports what
    // needed it. castView then checks the type as a separate step from the lookup.
    view = Utils.findRequiredView(source, R.id.fl_main_important_notice, "field 'fl_main_important_notice' and method 'onViewClick'");
    target.fl_main_important_notice = Utils.castView(view, R.id.fl_main_important_notice, "field 'fl_main_important_notice'", FrameLayout.class);
    flMainImportantNoticeView = view;
    // A debouncing listener ignores a click that comes right after another one on any such
    // listener, so a rapid double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view shares onViewClick and passes the clicked view, so the activity
        // tells the views apart by the view itself.
        target.onViewClick(p0);
      }
    });
    target.vf_main_important_notice = Utils.findRequiredViewAsType(source, R.id.vf_main_important_notice, "field 'vf_main_important_notice'", ViewFlipper.class);
    target.ll_main_task_empty = Utils.findRequiredViewAsType(source, R.id.ll_main_task_empty, "field 'll_main_task_empty'", LinearLayout.class);
    target.ll_main_task_list = Utils.findRequiredViewAsType(source, R.id.ll_main_task_list, "field 'll_main_task_list'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_main_msg, "field 'iv_main_msg' and method 'onViewClick'");
    target.iv_main_msg = Utils.castView(view, R.id.iv_main_msg, "field 'iv_main_msg'", ImageView.class);
    ivMainMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ll_main_menu = Utils.findRequiredViewAsType(source, R.id.ll_main_menu, "field 'll_main_menu'", LinearLayout.class);
    target.iv_main_menu_user_logo = Utils.findRequiredViewAsType(source, R.id.iv_main_menu_user_logo, "field 'iv_main_menu_user_logo'", ImageView.class);
    target.tv_main_menu_user_name = Utils.findRequiredViewAsType(source, R.id.tv_main_menu_user_name, "field 'tv_main_menu_user_name'", TextView.class);
    target.tv_main_menu_user_phone = Utils.findRequiredViewAsType(source, R.id.tv_main_menu_user_phone, "field 'tv_main_menu_user_phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_main_user_name, "field 'tv_main_user_name' and method 'onViewClick'");
    target.tv_main_user_name = Utils.castView(view, R.id.tv_main_user_name, "field 'tv_main_user_name'", TextView.class);
    tvMainUserNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_main_menu_feedback, "field 'll_main_menu_feedback' and method 'onViewClick'");
    target.ll_main_menu_feedback = Utils.castView(view, R.id.ll_main_menu_feedback, "field 'll_main_menu_feedback'", LinearLayout.class);
    llMainMenuFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_main_menu_version_check, "field 'll_main_menu_version_check' and method 'onViewClick'");
    target.ll_main_menu_version_check = Utils.castView(view, R.id.ll_main_menu_version_check, "field 'll_main_menu_version_check'", LinearLayout.class);
    llMainMenuVersionCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_main_menu_version_name = Utils.findRequiredViewAsType(source, R.id.tv_main_menu_version_name, "field 'tv_main_menu_version_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_main_menu_logout, "field 'tv_main_menu_logout' and method 'onViewClick'");
    target.tv_main_menu_logout = Utils.castView(view, R.id.tv_main_menu_logout, "field 'tv_main_menu_logout'", TextView.class);
    tvMainMenuLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Only a listener is bound here. The activity has no field for this view, so unbind just
    // detaches the listener.
    view = Utils.findRequiredView(source, R.id.iv_main_user_logo, "method 'onViewClick'");
    ivMainUserLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_main_msg, "method 'onViewClick'");
    tvMainMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws instead of doing nothing, and target is cleared before the fields, so
    // the guard holds from here on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so the activity must not use them once
    // unbind has run.
    target.spl_main = null;
    target.srl_main = null;
    target.bn_main = null;
    target.rv_main_menu = null;
    target.fl_main_important_notice = null;
    target.vf_main_important_notice = null;
    target.ll_main_task_empty = null;
    target.ll_main_task_list = null;
    target.iv_main_msg = null;
    target.ll_main_menu = null;
    target.iv_main_menu_user_logo = null;
    target.tv_main_menu_user_name = null;
    target.tv_main_menu_user_phone = null;
    target.tv_main_user_name = null;
    target.ll_main_menu_feedback = null;
    target.ll_main_menu_version_check = null;
    target.tv_main_menu_version_name = null;
    target.tv_main_menu_logout = null;

    // Each listener is removed before its reference is dropped, so none of these views calls back
    // into the activity after unbind.
    flMainImportantNoticeView.setOnClickListener(null);
    flMainImportantNoticeView = null;
    ivMainMsgView.setOnClickListener(null);
    ivMainMsgView = null;
    tvMainUserNameView.setOnClickListener(null);
    tvMainUserNameView = null;
    llMainMenuFeedbackView.setOnClickListener(null);
    llMainMenuFeedbackView = null;
    llMainMenuVersionCheckView.setOnClickListener(null);
    llMainMenuVersionCheckView = null;
    tvMainMenuLogoutView.setOnClickListener(null);
    tvMainMenuLogoutView = null;
    ivMainUserLogoView.setOnClickListener(null);
    ivMainUserLogoView = null;
    tvMainMsgView.setOnClickListener(null);
    tvMainMsgView = null;
  }
}
