/*
 * Binds the views of a TaskMainActivity layout to the activity's fields and routes taps on
 * selected views to the activity's single onClick method. The constructor looks up each required
 * view by id in the source hierarchy, casts it to the field's type and assigns it to the target.
 * For each tappable view it also keeps the view in a private field and attaches a
 * DebouncingOnClickListener that forwards to target.onClick. unbind undoes all of this: it clears
 * the stored target, nulls every field the constructor set and detaches every listener it
 * attached. It must be called after construction, and only once.
 */
package com.jaldavo.traveler.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaldavo.android.base.view.RoundText;

import com.amap.api.maps.TextureMapView;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.view.SlideToggleView;

/**
 * Holds the target and the tappable views between construction and unbind, so the bindings can be
 * torn down later without searching the hierarchy again.
 */
public class TaskMainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind sets it to null and uses that null to reject a
   * second call.
   */
  private TaskMainActivity target;

  /**
   * This field and the thirteen like it each hold one view that got a click listener. They are
   * kept only so unbind can call setOnClickListener(null) on exactly those views.
   */
  private View view2131296820;

  private View view2131296704;

  private View view2131296697;

  private View view2131297729;

  private View view2131296777;

  private View view2131297755;

  private View view2131297753;

  private View view2131297644;

  private View view2131297635;

  private View view2131296779;

  private View view2131297743;

  private View view2131297768;

  private View view2131296821;

  private View view2131296781;

  public TaskMainActivity_ViewBinding(TaskMainActivity target) {
    // Searches the whole window through its decor view. The activity's layout should already be
    // set, since every lookup below is required and fails if its id is absent.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in a fixed sequence, and the first missing or wrongly typed view throws before any
   * later field is assigned. That leaves the target partly bound, with no listeners on the views
   * that come after it.
   */
  public TaskMainActivity_ViewBinding(final TaskMainActivity target, View source) {
    this.target = target;

    View view;
    // Finds the view by id and casts it to the given class in one call. The quoted text is only
    // used to build the exception message when the view is missing or has another type.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", TextureMapView.class);
    target.mIvTipsLeft = Utils.findRequiredViewAsType(source, R.id.iv_tips_icon, "field 'mIvTipsLeft'", ImageView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    // Tappable views are found and cast in two steps, because the same uncast View is needed for
    // the field, the kept reference and the listener.
    view = Utils.findRequiredView(source, R.id.ll_right_tips, "field 'mLLRightTips' and method 'onClick'");
    target.mLLRightTips = Utils.castView(view, R.id.ll_right_tips, "field 'mLLRightTips'", LinearLayout.class);
    // Keeping this reference is what lets unbind detach the listener; without it the listener
    // would stay attached after unbind.
    view2131296820 = view;
    // Every listener forwards to the same target.onClick, so that method must tell views apart by
    // the view it receives. The debouncing base class drops rapid repeat taps before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTipsRight = Utils.findRequiredViewAsType(source, R.id.tv_tips_right, "field 'mTvTipsRight'", TextView.class);
    target.mLlOilWeather = Utils.findRequiredViewAsType(source, R.id.ll_oil_weather, "field 'mLlOilWeather'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_weather, "field 'mIvWeather' and method 'onClick'");
    target.mIvWeather = Utils.castView(view, R.id.iv_weather, "field 'mIvWeather'", ImageView.class);
    view2131296704 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_oil, "field 'mIvOil' and method 'onClick'");
    target.mIvOil = Utils.castView(view, R.id.iv_oil, "field 'mIvOil'", ImageView.class);
    view2131296697 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvTipsArrow = Utils.findRequiredViewAsType(source, R.id.iv_tip_rignt_arrow, "field 'mIvTipsArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_navi, "field 'mTvNavi' and method 'onClick'");
    target.mTvNavi = Utils.castView(view, R.id.tv_navi, "field 'mTvNavi'", TextView.class);
    view2131297729 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bottom_sheet, "field 'mLLBottomSheet' and method 'onClick'");
    target.mLLBottomSheet = Utils.castView(view, R.id.ll_bottom_sheet, "field 'mLLBottomSheet'", LinearLayout.class);
    view2131296777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlSheetTitle = Utils.findRequiredViewAsType(source, R.id.ll_sheet_title, "field 'mLlSheetTitle'", LinearLayout.class);
    target.mTvTaskNo = Utils.findRequiredViewAsType(source, R.id.tv_task_num, "field 'mTvTaskNo'", TextView.class);
    target.mRtSrTask = Utils.findRequiredViewAsType(source, R.id.rt_sr_task, "field 'mRtSrTask'", RoundText.class);
    target.mLlSheetNoTask = Utils.findRequiredViewAsType(source, R.id.ll_sheet_title_no_task, "field 'mLlSheetNoTask'", LinearLayout.class);
    target.mTvNoTaskSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_no_task_sub_title, "field 'mTvNoTaskSubTitle'", TextView.class);
    target.mRlSheetCardTitle = Utils.findRequiredViewAsType(source, R.id.rl_sheet_card_title, "field 'mRlSheetCardTitle'", RelativeLayout.class);
    target.mTvTaskName = Utils.findRequiredViewAsType(source, R.id.tv_task_desc, "field 'mTvTaskName'", TextView.class);
    target.mTvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_task_card_num, "field 'mTvCardNo'", TextView.class);
    target.mTvCardSubNo = Utils.findRequiredViewAsType(source, R.id.tv_task_sub_card_num, "field 'mTvCardSubNo'", TextView.class);
    target.mTvVolume = Utils.findRequiredViewAsType(source, R.id.tv_task_volume, "field 'mTvVolume'", TextView.class);
    target.mRlWayTime = Utils.findRequiredViewAsType(source, R.id.rl_waytime, "field 'mRlWayTime'", RelativeLayout.class);
    // Assigned as a plain View with no cast, so any view type at this id is accepted.
    target.mViewSplitLine = Utils.findRequiredView(source, R.id.view_split_line, "field 'mViewSplitLine'");
    target.mllTaskUnstart = Utils.findRequiredViewAsType(source, R.id.ll_task_unstart, "field 'mllTaskUnstart'", LinearLayout.class);
    target.mTvUnstartTimeLimit = Utils.findRequiredViewAsType(source, R.id.tv_unstart_time_limit, "field 'mTvUnstartTimeLimit'", TextView.class);
    // mRecycleList and mRecyclerProgressList at 172 are two separate RecyclerViews bound from
    // different ids.
    target.mRecycleList = Utils.findRequiredViewAsType(source, R.id.recycle_un_start, "field 'mRecycleList'", RecyclerView.class);
    target.mLlNoTask = Utils.findRequiredViewAsType(source, R.id.ll_no_task, "field 'mLlNoTask'", LinearLayout.class);
    target.mLlTaskRuning = Utils.findRequiredViewAsType(source, R.id.ll_task_runing, "field 'mLlTaskRuning'", LinearLayout.class);
    target.mTvProgressFirstTitle = Utils.findRequiredViewAsType(source, R.id.tv_task_progress_1_title, "field 'mTvProgressFirstTitle'", TextView.class);
    target.mTvProgressFirstTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_task_progress_1_sub_title, "field 'mTvProgressFirstTitleRight'", TextView.class);
    target.mTvProgressSecondTitle = Utils.findRequiredViewAsType(source, R.id.tv_task_progress_2_title, "field 'mTvProgressSecondTitle'", TextView.class);
    target.mTvProgressSecondTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_task_progress_2_sub_title, "field 'mTvProgressSecondTitleRight'", TextView.class);
    target.mTvProgressThirdTitle = Utils.findRequiredViewAsType(source, R.id.tv_task_progress_3, "field 'mTvProgressThirdTitle'", TextView.class);
    target.mTvProgressThirdTitleSub = Utils.findRequiredViewAsType(source, R.id.tv_task_progress_3_sub, "field 'mTvProgressThirdTitleSub'", TextView.class);
    target.mLlSingleButton = Utils.findRequiredViewAsType(source, R.id.ll_single_button, "field 'mLlSingleButton'", LinearLayout.class);
    // The single button is bound and clickable, while its container mLlSingleButton above is bound
    // without a listener.
    view = Utils.findRequiredView(source, R.id.tv_single_button, "field 'mTvSingleButton' and method 'onClick'");
    target.mTvSingleButton = Utils.castView(view, R.id.tv_single_button, "field 'mTvSingleButton'", TextView.class);
    view2131297753 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlSlideButton = Utils.findRequiredViewAsType(source, R.id.ll_slide_button, "field 'mLlSlideButton'", LinearLayout.class);
    // The change-task and car-scan buttons share onClick with all other tappable views here.
    view = Utils.findRequiredView(source, R.id.tv_change_task_btn, "field 'mTvChangeTask' and method 'onClick'");
    target.mTvChangeTask = Utils.castView(view, R.id.tv_change_task_btn, "field 'mTvChangeTask'", TextView.class);
    view2131297644 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car_scan, "field 'mTvCarScan' and method 'onClick'");
    target.mTvCarScan = Utils.castView(view, R.id.tv_car_scan, "field 'mTvCarScan'", TextView.class);
    view2131297635 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound to the custom SlideToggleView type, so a different view class at id slidebtn fails the
    // cast.
    target.mSlideToggleView = Utils.findRequiredViewAsType(source, R.id.slidebtn, "field 'mSlideToggleView'", SlideToggleView.class);
    target.mLlUnstartOnlyEnd = Utils.findRequiredViewAsType(source, R.id.ll_unstart_only_start_end, "field 'mLlUnstartOnlyEnd'", LinearLayout.class);
    target.mTvUnstartName = Utils.findRequiredViewAsType(source, R.id.tv_name_start, "field 'mTvUnstartName'", TextView.class);
    target.mTvUnstartEndName = Utils.findRequiredViewAsType(source, R.id.tv_name_end, "field 'mTvUnstartEndName'", TextView.class);
    target.mTvUnstartDuring = Utils.findRequiredViewAsType(source, R.id.tv_during, "field 'mTvUnstartDuring'", TextView.class);
    target.mTvUnstartDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'mTvUnstartDistance'", TextView.class);
    target.mRlBottomSheet = Utils.findRequiredViewAsType(source, R.id.rl_bottom_sheet, "field 'mRlBottomSheet'", RelativeLayout.class);
    target.mLlProgressNormal = Utils.findRequiredViewAsType(source, R.id.ll_progress_normal, "field 'mLlProgressNormal'", LinearLayout.class);
    target.mLlProgressList = Utils.findRequiredViewAsType(source, R.id.ll_progress_list, "field 'mLlProgressList'", LinearLayout.class);
    target.mRecyclerProgressList = Utils.findRequiredViewAsType(source, R.id.recycle_progress, "field 'mRecyclerProgressList'", RecyclerView.class);
    // mTvSrTask at id tv_srTask is clickable, while the RoundText mRtSrTask bound at 113 is a
    // separate view with no listener.
    view = Utils.findRequiredView(source, R.id.tv_srTask, "field 'mTvSrTask' and method 'onClick'");
    target.mTvSrTask = Utils.castView(view, R.id.tv_srTask, "field 'mTvSrTask'", TextView.class);
    view2131297755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_car_state, "field 'mLlCarstate' and method 'onClick'");
    target.mLlCarstate = Utils.castView(view, R.id.ll_car_state, "field 'mLlCarstate'", LinearLayout.class);
    view2131296779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvCarstate = Utils.findRequiredViewAsType(source, R.id.iv_carstate, "field 'mIvCarstate'", ImageView.class);
    target.mTvCarstate = Utils.findRequiredViewAsType(source, R.id.tv_carstate, "field 'mTvCarstate'", TextView.class);
    target.mIvCarstateNext = Utils.findRequiredViewAsType(source, R.id.iv_carstate_next, "field 'mIvCarstateNext'", ImageView.class);
    target.mTvDriver2Info = Utils.findRequiredViewAsType(source, R.id.tv_driver2Info, "field 'mTvDriver2Info'", TextView.class);
    target.mTvChange = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'mTvChange'", TextView.class);
    target.mllDriver2 = Utils.findRequiredViewAsType(source, R.id.ll_driveri2, "field 'mllDriver2'", LinearLayout.class);
    // This view has no field on the activity; it is found only to attach the click listener. It is
    // still kept here so unbind can detach it. The three lookups that follow work the same way.
    view = Utils.findRequiredView(source, R.id.tv_refresh, "method 'onClick'");
    view2131297743 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_task_eletri, "method 'onClick'");
    view2131297768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_see_detail, "method 'onClick'");
    view2131296821 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last binding in the constructor. Every kept view has now been set, so unbind can safely
    // dereference each of them.
    view = Utils.findRequiredView(source, R.id.ll_close_detail, "method 'onClick'");
    view2131296781 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Takes a local copy so the activity's fields can still be cleared after this.target is set to
    // null.
    TaskMainActivity target = this.target;
    // A second unbind lands here because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Marks the binding as cleared before any field is touched, so a repeat call is rejected even
    // if clearing stops partway.
    this.target = null;

    // Nulls each field the constructor assigned so the activity stops referencing the views. The
    // views at 197 to 221 have no fields and are not listed here. Adding a binding in the
    // constructor needs a matching line here.
    target.mMapView = null;
    target.mIvTipsLeft = null;
    target.mTvTips = null;
    target.mLLRightTips = null;
    target.mTvTipsRight = null;
    target.mLlOilWeather = null;
    target.mIvWeather = null;
    target.mIvOil = null;
    target.mIvTipsArrow = null;
    target.mTvNavi = null;
    target.mLLBottomSheet = null;
    target.mLlSheetTitle = null;
    target.mTvTaskNo = null;
    target.mRtSrTask = null;
    target.mLlSheetNoTask = null;
    target.mTvNoTaskSubTitle = null;
    target.mRlSheetCardTitle = null;
    target.mTvTaskName = null;
    target.mTvCardNo = null;
    target.mTvCardSubNo = null;
    target.mTvVolume = null;
    target.mRlWayTime = null;
    target.mViewSplitLine = null;
    target.mllTaskUnstart = null;
    target.mTvUnstartTimeLimit = null;
    target.mRecycleList = null;
    target.mLlNoTask = null;
    target.mLlTaskRuning = null;
    target.mTvProgressFirstTitle = null;
    target.mTvProgressFirstTitleRight = null;
    target.mTvProgressSecondTitle = null;
    target.mTvProgressSecondTitleRight = null;
    target.mTvProgressThirdTitle = null;
    target.mTvProgressThirdTitleSub = null;
    target.mLlSingleButton = null;
    target.mTvSingleButton = null;
    target.mLlSlideButton = null;
    target.mTvChangeTask = null;
    target.mTvCarScan = null;
    target.mSlideToggleView = null;
    target.mLlUnstartOnlyEnd = null;
    target.mTvUnstartName = null;
    target.mTvUnstartEndName = null;
    target.mTvUnstartDuring = null;
    target.mTvUnstartDistance = null;
    target.mRlBottomSheet = null;
    target.mLlProgressNormal = null;
    target.mLlProgressList = null;
    target.mRecyclerProgressList = null;
    target.mTvSrTask = null;
    target.mLlCarstate = null;
    target.mIvCarstate = null;
    target.mTvCarstate = null;
    target.mIvCarstateNext = null;
    target.mTvDriver2Info = null;
    target.mTvChange = null;
    target.mllDriver2 = null;

    // Detaching each listener drops the anonymous listener objects, which capture the target. Each
    // kept view is then nulled so this binding stops referencing it.
    view2131296820.setOnClickListener(null);
    view2131296820 = null;
    view2131296704.setOnClickListener(null);
    view2131296704 = null;
    view2131296697.setOnClickListener(null);
    view2131296697 = null;
    view2131297729.setOnClickListener(null);
    view2131297729 = null;
    view2131296777.setOnClickListener(null);
    view2131296777 = null;
    view2131297753.setOnClickListener(null);
    view2131297753 = null;
    view2131297644.setOnClickListener(null);
    view2131297644 = null;
    view2131297635.setOnClickListener(null);
    view2131297635 = null;
    view2131297755.setOnClickListener(null);
    view2131297755 = null;
    view2131296779.setOnClickListener(null);
    view2131296779 = null;
    view2131297743.setOnClickListener(null);
    view2131297743 = null;
    view2131297768.setOnClickListener(null);
    view2131297768 = null;
    view2131296821.setOnClickListener(null);
    view2131296821 = null;
    view2131296781.setOnClickListener(null);
    view2131296781 = null;
  }
}
