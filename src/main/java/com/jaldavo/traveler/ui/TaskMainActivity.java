/*
 * Runs the driver's task home screen: a map on top with stop markers, geofence circles, a truck
 * route and optional oil-station or weather markers, and a bottom card whose layout follows the
 * task state. TaskMainPresent loads task detail and answers through the HomeTaskIView callbacks
 * (showNoTaskView, showStartSignView, showOnTheWayView, showChangeTaskView). Those callbacks fill
 * the card and call drawMapUnStart and mapTags, which start an asynchronous truck route search
 * that onTruckRouteSearched draws. Sign-in goes from the slider through slideAction and the
 * presenter, possibly into a face scan that returns via onActivityResult and afterFaceCheck, and
 * ends in showTaskSignSuccess or showTaskSignFail. The task identifiers taskType, shEnRuiTaskNo,
 * shEnRuiTaskId and shipMentNo are assigned in this class only by the HOME_CHANGE_TASK event, and
 * every refresh sends them back to the presenter.
 */
package com.jaldavo.traveler.ui;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import cn.jaldavo.android.base.StoApplication;
import cn.jaldavo.android.base.event.MessageEvent;
import cn.jaldavo.android.base.http.ApiFactory;
import cn.jaldavo.android.base.http.HttpManager;
import cn.jaldavo.android.base.http.StoResultCallBack;
import cn.jaldavo.android.base.refresh.DensityUtil;
import cn.jaldavo.android.base.utils.DeviceUtils;
import cn.jaldavo.android.base.utils.LogUtils;
import cn.jaldavo.android.base.utils.MyToastUtils;
import cn.jaldavo.android.base.utils.SPUtils;
import cn.jaldavo.android.base.view.RoundText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.TruckPath;
import com.amap.api.services.route.TruckRouteRestult;
import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.amap.api.services.weather.LocalWeatherLive;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.amap.api.services.weather.WeatherSearch;
import com.amap.api.services.weather.WeatherSearchQuery;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.permissions.XXPermissions;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.jaldavo.traveler.DriverBaseActivity;
import com.jaldavo.traveler.IView.HomeTaskIView;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.TravelerApplication;
import com.jaldavo.traveler.adapter.TaskDetailAdapter;
import com.jaldavo.traveler.bean.Carbean;
import com.jaldavo.traveler.bean.MapGuideBean;
import com.jaldavo.traveler.bean.MessageBean;
import com.jaldavo.traveler.bean.OilStationlBean;
import com.jaldavo.traveler.bean.PolicyAndCarStateBean;
import com.jaldavo.traveler.bean.PoundFenceBean;
import com.jaldavo.traveler.bean.StoOilDepotInfo;
import com.jaldavo.traveler.bean.TaskBean;
import com.jaldavo.traveler.bean.TaskDetailBean;
import com.jaldavo.traveler.bean.TaskShipmentStopBean;
import com.jaldavo.traveler.constant.EventBusCode;
import com.jaldavo.traveler.http.RequestParam;
import com.jaldavo.traveler.http.engine.CommonEngine;
import com.jaldavo.traveler.http.service.FgqApi;
import com.jaldavo.traveler.location.RestRouteShowActivity;
import com.jaldavo.traveler.present.TaskMainPresent;
import com.jaldavo.traveler.utils.DriverUtils;
import com.jaldavo.traveler.utils.ListUtils;
import com.jaldavo.traveler.utils.NetUtils;
import com.jaldavo.traveler.utils.TaskUtil;
import com.jaldavo.traveler.utils.TimeUtil;
import com.jaldavo.traveler.utils.xxpermissition.PermissionInterceptor;
import com.jaldavo.traveler.view.CommonAlertDialog;
import com.jaldavo.traveler.view.LocationUtils;
import com.jaldavo.traveler.view.SlideToggleView;
import com.jaldavo.traveler.view.dialog.ErrorSignTypeDialogFragment;
import com.jaldavo.traveler.view.dialog.GuideDialog;
import com.jaldavo.traveler.view.dialog.SelectBeiAnTypeDialog;
import com.jaldavo.traveler.view.dialog.ShowCarStateDialogFragment;
import com.jaldavo.traveler.view.dialog.ShowMapGuideDialogFragment;
import com.jaldavo.traveler.view.dialog.ShowPolicyDialogFragment;
import com.jaldavo.traveler.view.dialog.ShowSRTaskDetailDialogFragment;
import com.jaldavo.traveler.view.gdoverlay.TruckRouteColorfulOverLay;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;

/**
 * 任务页面：上半部分为地图，可显示天气、加油站标记
 * 下半部分为底部卡片，包括任务明细、导航（T任务）、签到等功能
 */
@Route(path = "/task/main")
public class TaskMainActivity extends DriverBaseActivity implements HomeTaskIView,
        ValueAnimator.AnimatorUpdateListener, SlideToggleView.SlideToggleListener, RouteSearch.OnTruckRouteSearchListener, WeatherSearch.OnWeatherSearchListener {

    /**
     * Map view whose lifecycle is forwarded by hand from this activity's onCreate path (init),
     * onResume, onPause, onSaveInstanceState and onDestroy; without that forwarding the map would
     * not draw or would leak its resources.
     */
    @BindView(R.id.map_view)
    TextureMapView mMapView;
    @BindView(R.id.ll_cardState)
    LinearLayout mLlCarstate;
    @BindView(R.id.ll_oil_weather)
    LinearLayout mLlOilWeather;
    @BindView(R.id.iv_oil)
    ImageView mIvOil;
    @BindView(R.id.iv_weather)
    ImageView mIvWeather;
    @BindView(R.id.tv_change_task_btn)
    TextView mTvChangeTask;
    @BindView(R.id.tv_srTask)
    TextView mTvSrTask;
    @BindView(R.id.rt_srTask)
    RoundText mRtSrTask;
    @BindView(R.id.tv_carstate)
    TextView mTvCarstate;
    @BindView(R.id.iv_carstate)
    ImageView mIvCarstate;
    @BindView(R.id.iv_carstate_next)
    ImageView mIvCarstateNext;
    /**
     * Outer card container; its background switches to the gray card when there is no task and
     * back to the normal card whenever task content is shown.
     */
    @BindView(R.id.ll_bottom_sheet)
    LinearLayout mLLBottomSheet;
    @BindView(R.id.ll_sheet_title)
    LinearLayout mLlSheetTitle;
    @BindView(R.id.rl_sheet_card_title)
    RelativeLayout mRlSheetCardTitle;
    @BindView(R.id.view_split_line)
    View mViewSplitLine;
    @BindView(R.id.ll_sheet_no_task)
    LinearLayout mLlSheetNoTask;
    @BindView(R.id.rl_way_time)
    RelativeLayout mRlWayTime;
    /**
     * The view whose height onAnimationUpdate rewrites on every animator frame, moving it between
     * mOriginHeight (collapsed) and mResultHeight (expanded).
     */
    @BindView(R.id.rl_bottom_sheet)
    RelativeLayout mRlBottomSheet;
    @BindView(R.id.ll_right_tips)
    LinearLayout mLLRightTips;
    @BindView(R.id.tv_tips_right)
    TextView mTvTipsRight;
    @BindView(R.id.tv_tips)
    TextView mTvTips;
    @BindView(R.id.iv_tips_arrow)
    ImageView mIvTipsArrow;
    @BindView(R.id.iv_Tips_left)
    ImageView mIvTipsLeft;
    @BindView(R.id.tv_task_no)
    TextView mTvTaskNo;
    @BindView(R.id.tv_task_name)
    TextView mTvTaskName;
    @BindView(R.id.tv_card_no)
    TextView mTvCardNo;
    @BindView(R.id.tv_card_sub_no)
    TextView mTvCardSubNo;
    @BindView(R.id.tv_volume)
    TextView mTvVolume;
    @BindView(R.id.tv_progress_first_title)
    TextView mTvProgressFirstTitle;
    @BindView(R.id.tv_progress_first_title_right)
    TextView mTvProgressFirstTitleRight;
    @BindView(R.id.tv_progress_second_title)
    TextView mTvProgressSecondTitle;
    @BindView(R.id.tv_progress_second_title_right)
    TextView mTvProgressSecondTitleRight;
    @BindView(R.id.tv_progress_third_title)
    TextView mTvProgressThirdTitle;
    @BindView(R.id.tv_progress_third_title_sub)
    TextView mTvProgressThirdTitleSub;
    @BindView(R.id.tv_navi)
    TextView mTvNavi;
    @BindView(R.id.tv_car_scan)
    TextView mTvCarScan;
    /**
     * The slide-to-sign row and the single-button row below are shown as alternatives: the sign
     * views show the slider row, while the no-task and change-task views hide both rows.
     */
    @BindView(R.id.ll_slide_button)
    LinearLayout mLlSlideButton;
    @BindView(R.id.ll_single_button)
    LinearLayout mLlSingleButton;
    @BindView(R.id.tv_single_button)
    TextView mTvSingleButton;
    /**
     * This activity is the slider's listener, so reaching the end of the slide calls onSlideOpen
     * and starts the sign-in flow.
     */
    @BindView(R.id.slide_toggle_view)
    SlideToggleView mSlideToggleView;
    @BindView(R.id.ll_no_task)
    LinearLayout mLlNoTask;
    @BindView(R.id.tv_no_task_sub_title)
    TextView mTvNoTaskSubTitle;
    @BindView(R.id.ll_task_runing)
    LinearLayout mLlTaskRuning;
    /**
     * Compact progress block shown while the card is collapsed; onAnimationUpdate swaps it with
     * mLlProgressList, the full stop list shown while the card is expanded.
     */
    @BindView(R.id.ll_progress_normal)
    LinearLayout mLlProgressNormal;
    @BindView(R.id.ll_progress_list)
    LinearLayout mLlProgressList;
    /**
     * Holds the TaskDetailAdapter that the "see detail" click creates once and afterwards only
     * feeds new data.
     */
    @BindView(R.id.recycle_progress_list)
    RecyclerView mRecyclerProgressList;
    @BindView(R.id.llDriver2)
    LinearLayout mllDriver2;  //副驾相关信息
    @BindView(R.id.tv_driver2_info)
    TextView mTvDriver2Info;
    @BindView(R.id.tv_change)
    TextView mTvChange;
    @BindView(R.id.ll_task_unstart)
    LinearLayout mllTaskUnstart;
    @BindView(R.id.tv_unstart_timeLimit)
    TextView mTvUnstartTimeLimit;
    /**
     * Horizontal strip of stop nodes, used only for a task still waiting to be accepted that has
     * more than two stops; two-stop tasks use the start/end layout instead.
     */
    @BindView(R.id.recycle_list)
    RecyclerView mRecycleList;
    @BindView(R.id.ll_unstart_only_end)
    LinearLayout mLlUnstartOnlyEnd;
    @BindView(R.id.tv_unstart_name)
    TextView mTvUnstartName;
    @BindView(R.id.tv_unstart_end_name)
    TextView mTvUnstartEndName;
    @BindView(R.id.tv_unstart_during)
    TextView mTvUnstartDuring;
    @BindView(R.id.tv_unstart_distance)
    TextView mTvUnstartDistance;

    /**
     * Expands the card from mOriginHeight to mResultHeight; both animators are built in
     * initAnimation and share this activity as their update listener.
     */
    private ValueAnimator mUpValueAnimator; //打开
    private ValueAnimator mDownValueAnimator; //关闭
    private TaskMainPresent mPresent;
    /**
     * Last task detail handed over by the presenter; null until the first show callback, and read
     * by navigation, the oil and weather overlays, mapTags and the sign dialog.
     */
    private TaskDetailBean taskDetail;
    /**
     * Only values 0 and 1 make the right-hand tip clickable in onClick; 2 and -1 leave the click
     * without effect.
     */
    private int mTipsOptions = 0;  //0代表暂无任务  1代表任务待发车  2代表需要挂箱扫码  -1  代表在途中
    private int mSingleButtonOptions = 0; // 0 表示暂无任务状态   1 表示等待更换下一趟任务
    AMap aMap;
    /**
     * This field and the next four are copied from the TaskBean of a HOME_CHANGE_TASK event, so
     * they stay null or 0 until such an event arrives.
     */
    String shipMentNo;//当前任务编号
    String taskType;//当前正在执行的任务类型： S、T
    int shEnRuiTaskId;
    String shEnRuiTaskNo;
    /**
     * The value "1" makes drawMapUnStart merge the linked task's stops into the map and shows the
     * tv_srTask entry.
     */
    String isExistShEnRui;
    /**
     * Last known position; onResume refreshes only when both coordinates are non-zero, and the
     * filing and recentre actions refuse to run while it is null.
     */
    public Location mLocation;
    MyLocationStyle myLocationStyle;

    /**
     * Created in init with this activity as truck-route listener; stays null if the constructor
     * throws AMapException.
     */
    private RouteSearch mRouteSearch;
    private TruckRouteRestult truckRouteResult;

    /**
     * Stop markers are re-created whenever the oil or weather overlay is turned off, because
     * removed Marker objects are not shown again; the list is replaced with the new markers each
     * time.
     */
    private List<Marker> stopMarkers = new ArrayList<>(); // 地图中显示的marker
    private List<Marker> oilMarkers = new ArrayList<>(); // 地图中显示的marker
    private List<Marker> weatherMarkers = new ArrayList<>(); // 地图中显示的marker

    /**
     * Rebuilt from scratch each time fillProgressContent shows a waiting task with more than two
     * stops, so it always reflects the latest stop list.
     */
    private BaseQuickAdapter<TaskShipmentStopBean, BaseViewHolder> mAdapter;

    private TaskDetailAdapter mTaskDetailAdapter;

    /**
     * Toggle flags for the two overlay buttons; getOil and getWeather each clear the other flag
     * before flipping their own, and the refresh button clears both.
     */
    private Boolean mSelectOil = false;
    private Boolean mSelectWeather = false;


    /**
     * Ensures only the first location update triggers a task refresh; later refreshes come from
     * onResume, buttons and events.
     */
    private boolean hasShow = false;  //首次定位后刷新当前任务信息

    /**
     * mCountDownTimer drives the on-the-way countdown in the tip row; mNaviCountDownTimer drives
     * the three-second jump to navigation after a successful sign-in. onDestroy cancels both.
     */
    private CountDownTimer mCountDownTimer;
    private CountDownTimer mNaviCountDownTimer;

    private SelectBeiAnTypeDialog selectBeiAnTypeDialog; //备案type选择器
    private PolicyAndCarStateBean policyAndCarStateBean;
    /**
     * Both heights are in pixels and are computed once in initAnimation.
     */
    private int mOriginHeight;  //初始化高度
    private int mResultHeight;//展开时的高度
    /**
     * Set in mapTags just before the route search starts, and passed to the route overlay in
     * onTruckRouteSearched, so the overlay uses the waypoints of the latest query.
     */
    List<LatLonPoint> throughPoints = null;

    /**
     * Abnormal sign-in type picked in the error-sign dialog; kept here because afterFaceCheck
     * needs it again when the face scan for code 20 returns.
     */
    private int type = -1;// 异常签到类型
    /**
     * Kept so a guide that is still showing can be dismissed before a new one opens for the next
     * CODE_MAP_GUIDE event.
     */
    private ShowMapGuideDialogFragment showMapGuideDialogFragment;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，保存地图当前的状态
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，重新绘制加载地图
        mMapView.onResume();
        TravelerApplication.destroyActivity("");
        // Refreshing needs a position; before the first fix the initial refresh is left to
        // updateLocation.
        if (mLocation != null && mLocation.getLatitude() != 0 && mLocation.getLongitude() != 0) {
            refreshTaskDetail();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }


    @Override
    protected void onDestroy() {
        // The map is destroyed first, and then the base class is destroyed.
        mMapView.onDestroy();

        super.onDestroy();
        //activity销毁时，取消监听
        mDownValueAnimator.removeAllUpdateListeners();
        mUpValueAnimator.removeAllUpdateListeners();

        // Dialogs are dismissed and timers cancelled so none of them touches views of a destroyed
        // activity; without the cancel, mNaviCountDownTimer could still call startNavi after the
        // screen is gone.
        if (selectBeiAnTypeDialog != null) {
            selectBeiAnTypeDialog.dismiss();
        }
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        if (mNaviCountDownTimer != null) {
            mNaviCountDownTimer.cancel();
        }
        if (mAdapter != null) {
            mAdapter = null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_task_main;
    }


    @Override
    public boolean isStatusBarLightMode() {
        return true;
    }

    /**
     * Returning true makes this screen take part in event handling; eventMain below reacts to the
     * events it needs.
     */
    @Override
    public boolean isUseEventBus() {
        return true;
    }


    @Override
    public void init(Bundle savedInstanceState) {
        // ARouter injection runs first, before any view or map setup.
        ARouter.getInstance().inject(this);
        // The map view must receive onCreate with the saved state before getMap is called a few
        // lines below.
        mMapView.onCreate(savedInstanceState);
        // If RouteSearch cannot be created, the error is only printed and mRouteSearch stays null.
        try {
            mRouteSearch = new RouteSearch(this);
            mRouteSearch.setOnTruckRouteSearchListener(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        mPresent = new TaskMainPresent(this);
        // 地图高度为屏幕高度减去底部卡片高度
        ViewGroup.LayoutParams mapLp = mMapView.getLayoutParams();
        // The map fills the screen height minus 360 dp of card; for example, a 2000 px screen at
        // density 3 gives 2000 - 1080 = 920 px of map.
        mapLp.height = DeviceUtils.getScreenHeight(this) - DensityUtil.dp2px(360);
        mMapView.setLayoutParams(mapLp);

        aMap = mMapView.getMap();
        // The camera starts on a fixed coordinate at zoom level 4 and stays there until the user
        // recentres on a real fix.
        LatLng centerLatLng = new LatLng(31.230525, 121.473667);
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(centerLatLng, 4));
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false

        aMap.getUiSettings().setMyLocationButtonEnabled(false);//定位地图自带的在右下角
        aMap.getUiSettings().setScaleControlsEnabled(false);//地图比例尺在左下角
        aMap.getUiSettings().setZoomControlsEnabled(false);// 地图放大缩小自带的隐藏

        // 定位
        myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式
        // Continuous positioning is set to a 5000 ms interval, so the blue dot, and with it the
        // listener below, updates about every five seconds.
        myLocationStyle.interval(5000);// 设置持续定位模式下的定位间隔
        myLocationStyle.myLocationType(5);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(getResources(), R.drawable.icon_location_truck)));
        myLocationStyle.strokeColor(Color.argb(0, 0, 177, 235));  // 设置圆形的边框颜色
        myLocationStyle.strokeWidth(3);  // 设置圆形的边框粗细
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 177, 235));  // 设置圆形的填充颜色
        aMap.setMyLocationStyle(myLocationStyle);// 设置定位蓝点的Style



        //定位蓝点改变时发起一次单次定位
        aMap.setOnMyLocationChangeListener(location -> {
            // Each blue-dot change starts a separate single location request, whose result goes to
            // TaskMainActivityLocationListener together with this activity and the map's location.
            LocationUtil.getInstance().startSingleLocation(new TaskMainActivityLocationListener(TaskMainActivity.this, location));
        });

        // 设置地图中心点显示在可视区域的中心（去除掉底部卡片高度）
        aMap.setPointToCenter(DeviceUtils.getScreenWidth(getApplicationContext()) / 2,
                (DeviceUtils.getScreenHeight(getApplicationContext()) - DensityUtil.dp2px(380)) / 2);
        // The stop strip scrolls horizontally; its adapter is attached later by
        // fillProgressContent.
        mRecycleList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        mSlideToggleView.setSlideToggleListener(this); // 滑动事件的监听
        // The animators must exist before the first click or onDestroy, because both use them
        // without a null check.
        initAnimation();

    }

    /**
     * Publishes mLocation to LocationUtils and to the presenter, so later requests carry the
     * current position.
     */
    final void updateLocation() {
        LocationUtils.setmLocation(mLocation);
        if (mPresent != null) {
            mPresent.setLocation(mLocation);
        }
        // Only the first call triggers a task refresh; hasShow is never reset in this class.
        if (!hasShow) {
            hasShow = true;
            new Activity().runOnUiThread(() -> {
                refreshTaskDetail();
            });
        }
    }

    // 主动触发刷新页面数据,适用于扫码返回，业务办理等各种集成页面跳转返回的页面刷新
    private void refreshTaskDetail() {
        // Sends the four identifiers stored by the last HOME_CHANGE_TASK event; before any such
        // event they are null and 0, and the presenter decides what to load.
        mPresent.getTaskDetail(taskType, shEnRuiTaskNo, shEnRuiTaskId, shipMentNo);
    }

    @OnClick({R.id.ll_close_detail, R.id.iv_oil, R.id.iv_weather, R.id.ll_car_state, R.id.tv_refresh, R.id.ll_see_detail,
            R.id.tv_change_task_btn, R.id.tv_car_scan, R.id.tv_navi, R.id.ll_right_tips, R.id.tv_task_eletri, R.id.tv_srTask, R.id.tv_single_button})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_oil:
                getOil();
                break;
            case R.id.iv_weather:
                getWeather();
                break;
            case R.id.tv_change_task_btn://切换任务
                // The button text chooses the mode: showStartSignView sets the switch-task label,
                // and showOnTheWayView sets the filing label that leads to selectBeiAnType.
                if (mTvChangeTask.getText().toString().equals("切换任务")) {
                    ARouter.getInstance().build("/task/alllist").withBoolean("change", true).navigation();
                } else {
                    if (mLocation == null) {// 调用备案需要定位的api
                        MyToastUtils.showWarnToast("请先开启定位");
                        return;
                    }
                    selectBeiAnType();
                }
                break;
            case R.id.tv_refresh: //刷新
                // 重新回到地图中心
                if (mLocation != null) {
                    // Recentres the camera on the last fix; without a fix a warning toast is shown
                    // instead.
                    aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mLocation.getLatitude(), mLocation.getLongitude()), 14000));
                } else {
                    MyToastUtils.showWarnToast("定位失败，请检查定位权限");
                }
                // 重置加油站/气象按钮状态
                if (mSelectOil) {
                    mSelectOil = false;
                    mIvOil.setImageResource(R.drawable.icon_home_oil_station);
                }
                if (mSelectWeather) {
                    mSelectWeather = false;
                    mIvWeather.setImageResource(R.drawable.icon_home_weather);
                }
                refreshTaskDetail();
                break;
            case R.id.ll_close_detail:  //收起详情
                mDownValueAnimator.start();
                break;
            case R.id.ll_see_detail: //查看详情
                // Without task detail the card cannot expand; the user gets a toast and a refresh
                // is started instead.
                if (taskDetail == null) {
                    MyToastUtils.showErrorToast("任务信息异常，请重试");
                    refreshTaskDetail();
                    return;
                }
                // The adapter and its layout manager are created only once; later taps just give
                // it the current taskDetail.
                if (mTaskDetailAdapter == null) {
                    mTaskDetailAdapter = new TaskDetailAdapter(TaskMainActivity.this, taskDetail);
                    mRecyclerProgressList.setLayoutManager(new LinearLayoutManager(TaskMainActivity.this));
                    mRecyclerProgressList.setAdapter(mTaskDetailAdapter);
                } else {
                    mTaskDetailAdapter.setNewData(taskDetail);
                }
                mUpValueAnimator.start();
                break;
            case R.id.tv_car_scan://扫码挂箱车牌
                // The scan page opens only after the camera permission is granted, and it receives
                // the current taskDetail.
                checkAndReqPermission(granted -> {
                            ARouter.getInstance().build("/user/center/zero/scan")
                                    .withString("value", "扫描挂厢车牌")
                                    .withSerializable("taskDetail", taskDetail)
                                    .navigation();
                        }
                        , "使用扫一扫需要用到相机权限", Manifest.permission.CAMERA);

                break;

            case R.id.tv_single_button: // 适用于在没有任务时或者等待接单时使用（或者只有一个按钮时使用）

                // Every state that shows the single button leads to the same action: reload the
                // task.
                refreshTaskDetail();
                break;
            case R.id.tv_navi://导航
                startNavi();
                break;
            case R.id.ll_car_state:
                // The dialog needs both tractor and trailer tire info; the list always holds the
                // vehicle entry first and the trailer entry second.
                if (policyAndCarStateBean == null || policyAndCarStateBean.vehicleTirePressureInfo == null || policyAndCarStateBean.trailerTirePressureInfo == null) {
                    return;
                }
                ArrayList<PolicyAndCarStateBean.vehicleTirePressureInfo> mList = new ArrayList<>();
                mList.add(policyAndCarStateBean.vehicleTirePressureInfo);
                mList.add(policyAndCarStateBean.trailerTirePressureInfo);
                ShowCarStateDialogFragment.newInstance(mList).show(getSupportFragmentManager(), "carstate");
                break;

            case R.id.ll_right_tips:
                // 0代表暂无任务  1代表任务待发车  2代表需要挂箱扫码  -1  代表在途中
                switch (mTipsOptions) {
                    case 0:
                        // 卸货取号
                        ARouter.getInstance().build("/unload/number").navigation();
                        break;
                    case 1:
                        ARouter.getInstance().build("/task/alllist").withBoolean("change", true).navigation();
                        break;
                }
                break;
            case R.id.tv_srTask:

                // The entry is highlighted while the linked-task dialog is open, and the dismiss
                // listener below restores its normal colours.
                mTvSrTask.setTextColor(getResources().getColor(R.color.white));
                mTvSrTask.setBackground(getResources().getDrawable(R.drawable.bg_corner_small_sr));

                ShowSRTaskDetailDialogFragment srTaskDetailDialog = ShowSRTaskDetailDialogFragment.newInstance(shEnRuiTaskNo, shEnRuiTaskId);
                srTaskDetailDialog.show(getSupportFragmentManager(), "srTask");

                srTaskDetailDialog.setOnDismissListener(() -> {
                    mTvSrTask.setTextColor(getResources().getColor(R.color.color_333333));
                    mTvSrTask.setBackground(getResources().getDrawable(R.drawable.bg_corner_small_white));
                });
                break;

            case R.id.tv_task_eletri: // 打开电子面单弹框
                // The electronic waybill barcode needs a shipment number, so the tap is ignored
                // until a task is selected.
                if (!TextUtils.isEmpty(shipMentNo)) {
                    CommonAlertDialog.showBarCodeDialog(this, shipMentNo);
                }
                break;
        }
    }

    // 接收人脸识别页面的返回结果
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1001, started by goScanFace, is handled, and only when the face page
        // returns RESULT_OK.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1001) {
                afterFaceCheck(data);
            }
        }
    }


    /**
     * Routes the face page result by the returned code: 16 signs in with the full task context, 18
     * runs a plain face check, and 20 sends the abnormal sign-in with the type stored in the
     * field. A missing code extra reads as 0 and matches no case.
     */
    private void afterFaceCheck(Intent intent) {
        String faceString = intent.getStringExtra("paramFaceString");
        int code = intent.getIntExtra("code", 0);
        LogUtils.print("fgqpresent onNewIntent code:" + code);
        switch (code) {
            case 16://签到
                mPresent.signNew(taskDetail, taskType, shEnRuiTaskNo, shEnRuiTaskId, faceString);
                break;
            case 18://人脸核验
                mPresent.faceCheck(faceString, code);
                break;
            case 20: // 异常打卡
                mPresent.errorSign(shipMentNo, type, faceString);
                break;
        }
    }


    @Override
    public void eventMain(MessageEvent messageEvent) {
        int requestCode = messageEvent.requestCode;
        // A task picked elsewhere replaces all stored identifiers and is loaded with
        // getTaskDetail2 instead of the usual refresh call.
        if (requestCode == EventBusCode.HOME_CHANGE_TASK) { // 刷新我的接单界面任务信息
            TaskBean taskBean = (TaskBean) messageEvent.data;
            taskType = taskBean.getTaskType();
            shEnRuiTaskNo = taskBean.getShEnRuiTaskNo();
            shEnRuiTaskId = taskBean.getShEnRuiTaskId();
            shipMentNo = taskBean.getShipMentNo();
            isExistShEnRui = taskBean.getIsExistShEnRui();
            mPresent.getTaskDetail2(taskType, shEnRuiTaskNo, shEnRuiTaskId, shipMentNo);
        } else if (requestCode == EventBusCode.CAR_SCAN_INFO) {
            // Returning from the trailer plate scan reloads the task so the card reflects the
            // scanned trailer.
            refreshTaskDetail();
        } else if (requestCode == EventBusCode.CODE_MAP_GUIDE) {
            if (messageEvent.data != null) {
                MapGuideBean data = (MapGuideBean) messageEvent.data;
                // A new guide fragment is created for each event, so it shows that event's data;
                // a guide still shown from an earlier event is dismissed first.
                if (showMapGuideDialogFragment != null && showMapGuideDialogFragment.isAdded()) {
                    showMapGuideDialogFragment.dismiss();
                }
                showMapGuideDialogFragment = ShowMapGuideDialogFragment.newInstance(data);
                showMapGuideDialogFragment.show(getSupportFragmentManager(), "mapguide");
            }
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animated value is applied as the sheet height. The layouts swap on the frame whose
        // value equals mOriginHeight: for the up animator that is its first frame, so the list
        // appears as the sheet starts to grow; for the down animator it is the last frame, so the
        // compact view returns only once the sheet is fully collapsed.
        int currentHeight = (int) animation.getAnimatedValue();
        ViewGroup.LayoutParams layoutParams = mRlBottomSheet.getLayoutParams();
        layoutParams.height = currentHeight;
        mRlBottomSheet.setLayoutParams(layoutParams);
        if (animation == mDownValueAnimator) {
            if (currentHeight == mOriginHeight) {
                mLlProgressNormal.setVisibility(View.VISIBLE);
                mLlProgressList.setVisibility(View.GONE);
            }
        } else {
            if (currentHeight == mOriginHeight) {
                mLlProgressNormal.setVisibility(View.GONE);
                mLlProgressList.setVisibility(View.VISIBLE);
            }
        }
    }

    // 无任务时显示视图
    @Override
    public void showNoTaskView(String shipmentName) {
        LogUtils.print("fgq showNoTaskView");
        // The map and countdown are cleared before the view check, so they are reset even when the
        // method returns early.
        aMap.clear(); // 清除掉地图上的marker
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        // If the bound views are gone, the method stops here and leaves the views as they were.
        if (mIvTipsLeft == null) {
            return;
        }
        mIvTipsLeft.setImageResource(R.drawable.icon_home_yellow_notice);
        mTvTips.setText("支线卸车未建任务单时");
        mLLRightTips.setVisibility(View.VISIBLE);
        mTvTipsRight.setText("卸货取号");
        mTvTipsRight.setTextColor(getResources().getColor(R.color.yellow_progress));
        mIvTipsArrow.setVisibility(View.VISIBLE);
        mTipsOptions = 0;
        mLlOilWeather.setVisibility(View.GONE);
        mLLBottomSheet.setBackground(getResources().getDrawable(R.drawable.bg_home_card_gray));
        mLlSheetTitle.setVisibility(View.GONE);
        mLlSheetNoTask.setVisibility(View.VISIBLE);
        mRlSheetCardTitle.setVisibility(View.GONE);
        mViewSplitLine.setVisibility(View.GONE);
        mLlNoTask.setVisibility(View.VISIBLE);
        mLlTaskRuning.setVisibility(View.GONE);
        mllTaskUnstart.setVisibility(View.GONE);
        // The previous task's name is written only when one is given; otherwise the subtitle keeps
        // whatever text it had.
        if (!TextUtils.isEmpty(shipmentName)) {
            mTvNoTaskSubTitle.setText("上趟任务：" + shipmentName);
        }

        mLlSingleButton.setVisibility(View.GONE);
        if (mTvNavi != null)
            mTvNavi.setVisibility(View.GONE);
        mLlSlideButton.setVisibility(View.GONE);
        mTvSingleButton.setBackgroundResource(R.drawable.bg_home_button_yellow_solid);
        mTvSingleButton.setTextColor(getResources().getColor(R.color.white));
        mTvSingleButton.setText("点击获取任务");
        // The single button now reads "get task", and the click handler reloads the task for it.
        mSingleButtonOptions = 0;
    }


    @Override
    public void showStartSignView(TaskDetailBean taskDetailBean, TaskShipmentStopBean targetStopBean) {
        // The detail is stored before the view check, so navigation and overlays can use it even
        // if the views are unavailable.
        this.taskDetail = taskDetailBean;
        if (mTvNavi == null) {
            return;
        }
        mTvNavi.setVisibility(View.GONE);

        mLlSlideButton.setVisibility(View.VISIBLE);
        mLlSingleButton.setVisibility(View.GONE);
        String shipmentStatus = taskDetail.getAppStoShipment().getShipmentStatus();
        boolean showChangeTaskButton = false;
        // Status "20" or "30" allows switching tasks; fillProgressContent labels "30" as waiting
        // for acceptance.
        if (TextUtils.equals("20", shipmentStatus) || TextUtils.equals("30", shipmentStatus)) {
            showChangeTaskButton = true;
        }
        mTvChangeTask.setVisibility(showChangeTaskButton ? View.VISIBLE : View.GONE);
        mTvChangeTask.setText("切换任务");
        // When a trailer plate must be scanned, the slider is replaced by the scan button, and tip
        // option 2 makes the tip row inert until scanning is done.
        if (taskDetailBean.getNeedScanTrailerNo() == 1) {//需要挂箱车牌扫码，需要人为选择车牌，再挂箱
            mTvCarScan.setVisibility(View.VISIBLE);
            mSlideToggleView.setVisibility(View.GONE);
            mTvTips.setText("请确认挂箱车牌信息后再签到");
            mLLRightTips.setVisibility(View.VISIBLE);
            mIvTipsArrow.setVisibility(View.GONE);
            mTipsOptions = 2;
        } else {
            // TaskUtil.isStartSign decides whether the slider asks for a departure sign-in or an
            // arrival sign-in.
            boolean isStartDepartSign = TaskUtil.isStartSign(taskDetailBean);
            mTvCarScan.setVisibility(View.GONE);
            mSlideToggleView.setText(isStartDepartSign ? "右滑进行发车签到" : "右滑进行到车签到");
            mSlideToggleView.setVisibility(View.VISIBLE);
            mTvTips.setText("请确认任务信息");
            mLLRightTips.setVisibility(View.VISIBLE);
            mTvTipsRight.setText("点击更换");
            mTvTipsRight.setTextColor(getResources().getColor(R.color.yellow_progress));
            mIvTipsArrow.setVisibility(View.VISIBLE);
            mTipsOptions = 1;
        }
        // fillProgressContent runs last and rewrites the tip row for status "30" and for most
        // on-the-way stop states, so the tips set above remain only where it leaves them
        // untouched.
        drawMapUnStart(taskDetailBean);
        fillProgressContent(taskDetailBean, targetStopBean);
        // Policy and tire data are fetched only when the isShow switch is on and the task can
        // still be switched; the result arrives in showPolicyView.
        if (TravelerApplication.getInstance().isShow) {
            if (showChangeTaskButton) {
                getPolicyAndCarInfo(); // 获得保险政策和车辆胎压信息
            }
        }
    }

    // 任务在途时的视图
    @Override
    public void showOnTheWayView(TaskDetailBean taskDetailBean, TaskShipmentStopBean targetStopBean) {
        this.taskDetail = taskDetailBean;
        // The see-detail guide is shown before the view check; showHintDialog shows it only once.
        showHintDialog();
        if (mTvNavi == null) {
            return;
        }
        // Only T tasks offer in-app navigation.
        mTvNavi.setVisibility(TextUtils.equals("T", taskDetailBean.getTaskType()) ? View.VISIBLE : View.GONE); // t任务显示
        mLlSlideButton.setVisibility(View.VISIBLE);
        mLlSingleButton.setVisibility(View.GONE);
        // While on the way, the top button becomes filing, which onClick sends to selectBeiAnType
        // instead of the task list.
        mTvChangeTask.setText("备案");
        mTvChangeTask.setVisibility(View.VISIBLE);
        if (taskDetailBean.getNeedScanTrailerNo() == 1) {//需要挂箱车牌扫码，需要人为选择车牌，再挂箱
            mTvCarScan.setVisibility(View.VISIBLE);
            mSlideToggleView.setVisibility(View.GONE);
            mTvTips.setText("请确认挂箱车牌信息后再签到");
            mLLRightTips.setVisibility(View.VISIBLE);
            mIvTipsArrow.setVisibility(View.GONE);
            mTipsOptions = 2;
        } else {
            boolean isStartDepartSign = TaskUtil.isStartSign(taskDetailBean);
            mTvCarScan.setVisibility(View.GONE);
            mSlideToggleView.setText(isStartDepartSign ? "右滑进行发车签到" : "右滑进行到车签到");
            mSlideToggleView.setVisibility(View.VISIBLE);
            mTvTips.setText("请确认任务信息");
            mLLRightTips.setVisibility(View.VISIBLE);
            mTvTipsRight.setText("点击更换");
            mTvTipsRight.setTextColor(getResources().getColor(R.color.yellow_progress));
            mIvTipsArrow.setVisibility(View.VISIBLE);
            mTipsOptions = 1;
        }
        drawMapUnStart(taskDetailBean);
        fillProgressContent(taskDetailBean, targetStopBean);
    }

    // 切换任务时页面
    @Override
    public void showChangeTaskView(TaskDetailBean taskDetailBean) {
        this.taskDetail = taskDetailBean;
        // Clears the map and stops any countdown before anything else, so no route or timer from
        // the finished task survives.
        aMap.clear(); // 清除掉地图上的marker
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        if (mLlOilWeather == null) {
            return;
        }
        mLlOilWeather.setVisibility(View.VISIBLE);
        mIvTipsLeft.setImageResource(R.drawable.icon_home_yellow_notice);
        mLLRightTips.setVisibility(View.GONE);
        mTvTips.setText("请做好离站准备");
        mLLBottomSheet.setBackgroundResource(R.drawable.bg_home_card);
        mLlSheetTitle.setVisibility(View.VISIBLE);
        mLlSheetNoTask.setVisibility(View.GONE);
        mTvTaskNo.setText("任务号  " + taskDetailBean.getAppStoShipment().getShipmentNo());
        // The linked-task badge needs both the isShow switch and a SHENRUI task type, while the
        // linked-task entry needs the switch and isExistShEnRui equal to "1".
        mRtSrTask.setVisibility(TravelerApplication.getInstance().isShow && "SHENRUI".equals(taskType) ? View.VISIBLE : View.GONE);
        mTvSrTask.setVisibility(TravelerApplication.getInstance().isShow && TextUtils.equals(isExistShEnRui, "1") ? View.VISIBLE : View.GONE);
        mLlTaskRuning.setVisibility(View.VISIBLE);
        mLlNoTask.setVisibility(View.GONE);
        mllTaskUnstart.setVisibility(View.GONE);

        // The card shows the city of the detail's current stop, or an empty text when the detail
        // has none.
        TaskShipmentStopBean end = taskDetailBean.getAppStoShipmentStop();
        mTvProgressFirstTitle.setText(end != null ? end.getCity() : "");
        mTvProgressFirstTitleRight.setText("(终点)");
        mTvProgressSecondTitle.setText("卸货完成");

        mLlSingleButton.setVisibility(View.GONE);
        if (mTvNavi != null)
            mTvNavi.setVisibility(View.GONE);
        mLlSlideButton.setVisibility(View.GONE);
        mTvSingleButton.setBackgroundResource(R.drawable.bg_home_button_yellow_solid);
        mTvSingleButton.setTextColor(getResources().getColor(R.color.white));
        // The single button now offers the next task; its click still just reloads the task.
        mTvSingleButton.setText("更换下一趟任务");
        mSingleButtonOptions = 1;
    }


    // 签到成功
    @Override
    public void showTaskSignSuccess() {
        LogUtils.print("fgq showTaskSignSuccess");
        // The result dialog appears before the reload, so a successful departure sign-in on a T
        // task can start its navigation countdown from the current detail.
        showSignState(true, "");
        refreshTaskDetail();
    }

    // 签到失败
    @Override
    public void showTaskSignFail(String respCode, String msg) {
        LogUtils.print("fgq showTaskSignFail showStartSignViewrespCode:" + respCode + " msg:" + msg);
        refreshTaskDetail();
        // Response code "1025" is shown as a success toast; "1004" and every other code show the
        // failure dialog with the server message. The task is reloaded in all cases.
        if (TextUtils.equals(respCode, "1025")) {
            MyToastUtils.showSuccessToast(msg);
        } else if (TextUtils.equals(respCode, "1004")) {
            showSignState(false, msg);
        } else {
            showSignState(false, msg);
        }
    }


    // 需要人脸核验时发起人脸扫描
    @Override
    public void showNeedFaceVertify(boolean isErrorSign) {
        LogUtils.print("fgq showNeedFaceVertify");
        // Codes 20 and 16 come back in the result intent and decide in afterFaceCheck whether an
        // abnormal or a normal sign-in is sent.
        goScanFace(isErrorSign ? 20 : 16);
    }

    // 滑动监听
    @Override
    public void onBlockPositionChanged(SlideToggleView slideToggleView, int left, int total, int slide) {

    }

    // 滑动到底后签到
    @Override
    public void onSlideOpen(SlideToggleView slideToggleView) {
        // The toggle is closed right after the request starts, so the slider is back at the start
        // for another attempt.
        slideAction();
        slideToggleView.closeToggle();
    }


    @Override
    public void onTruckRouteSearched(TruckRouteRestult truckRouteRestult, int rCode) {
        LogUtils.print("高德==线路规划完成 " + rCode);
        // Only result code 1000 with at least one path is drawn, using the first path; the start,
        // target and stored throughPoints come from the matching search.
        if (rCode == 1000) {
            if (truckRouteRestult != null && truckRouteRestult.getPaths() != null) {
                if (truckRouteRestult.getPaths().size() > 0) {
                    truckRouteResult = truckRouteRestult;
                    TruckPath truckPath = (TruckPath) truckRouteResult.getPaths().get(0);
                    if (truckPath == null) {
                        return;
                    }
                    TruckRouteColorfulOverLay truckRouteOverlay = new TruckRouteColorfulOverLay(this,
                            aMap, truckPath, truckRouteResult.getStartPos(), truckRouteResult.getTargetPos(), throughPoints);
                    truckRouteOverlay.removeFromMap();
                    truckRouteOverlay.setIsColorfulline(true);
                    truckRouteOverlay.addToMap();
                    // After the route is added, the camera zooms so the whole route fits on
                    // screen.
                    truckRouteOverlay.zoomToSpan();
                }
            }
        }
    }

    /**
     * 获取加油站回调成功
     *
     * @param oilStationlBeans
     */
    @Override
    public void onGetOilStation(List<OilStationlBean> oilStationlBeans) {
        LogUtils.print("fgq onGetOilStation");
        // With no stations, the oil toggle is undone and the stop markers that getOil removed are
        // added again as new Marker objects, since removed markers are not shown again.
        if (oilStationlBeans == null || ListUtils.isEmpty(oilStationlBeans)) {
            MyToastUtils.showWarnToast("该路线暂无加油站信息");
            mIvOil.setImageResource(R.drawable.icon_home_oil_station);
            mSelectOil = false;
            List<Marker> temp = new ArrayList();
            for (Marker stopMarker :
                    stopMarkers) {
                temp.add(aMap.addMarker(stopMarker.getOptions()));
            }
            stopMarkers = temp;
            return;
        }
        // Only the first station entry of the response is used, and an entry with no depots stops
        // here without showing the dialog.
        OilStationlBean oilStationlBean = oilStationlBeans.get(0);
        if (oilStationlBean == null || oilStationlBean.getStoOilDepotInfos().size() <= 0) {
            return;
        }

        List<StoOilDepotInfo> stoOilDepotInfos = oilStationlBean.getStoOilDepotInfos();
        if (taskDetail != null) {
            oilMarkers.clear();
            // For each depot, the first stop whose location code equals the depot's near-centre
            // code gets an oil icon at that stop's coordinates. Two depots with the same code
            // therefore place two icons on the same stop.
            for (StoOilDepotInfo stoOilDepotInfo : stoOilDepotInfos) {
                for (TaskShipmentStopBean stopBean : taskDetail.getAppStoShipmentStops()) {
                    if (TextUtils.equals(stopBean.getLocationCode(), stoOilDepotInfo.getDepotNearCenterCode())) {
                        MarkerOptions markerOptions = new MarkerOptions();// 在地图上添加marker
                        markerOptions.position(new LatLng(stopBean.getLatitude(), stopBean.getLongitude()));
                        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_home_map_oil));
                        Marker marker = aMap.addMarker(markerOptions);
                        oilMarkers.add(marker);
                        marker.setClickable(false);
                        break;
                    }
                }
            }
        }
        // The station dialog is shown even when taskDetail was null and no icons were placed.
        CommonAlertDialog.showOilDialog(this, oilStationlBean);
    }


    @Override
    public void onWeatherForecastSearched(LocalWeatherForecastResult localWeatherForecastResult, int i) {

        LogUtils.print("fgq onWeatherForecastSearched");
    }

    @Override
    public void onWeatherLiveSearched(LocalWeatherLiveResult localWeatherLiveResult, int rCode) {
        LogUtils.print("fgq onWeatherLiveSearched");
        // Each answer adds an icon at every stop whose city matches the answer's city: rain when
        // the weather text contains "雨", sunny otherwise. Because queryMapWeather sends one query
        // per stop, two stops in the same city give two answers and four icons.
        if (rCode == 1000) {
            if (localWeatherLiveResult != null && localWeatherLiveResult.getLiveResult() != null) {
                LocalWeatherLive weatherlive = localWeatherLiveResult.getLiveResult();
                LogUtils.print("天气==" + weatherlive.getCity() + "===" + weatherlive.getWeather());
                for (TaskShipmentStopBean stopBean : taskDetail.getAppStoShipmentStops()) {
                    if (TextUtils.equals(stopBean.getCity(), weatherlive.getCity())) {
                        MarkerOptions markerOptions = new MarkerOptions();// 在地图上添加marker
                        markerOptions.position(new LatLng(stopBean.getLatitude(), stopBean.getLongitude()));
                        markerOptions.icon(BitmapDescriptorFactory.fromResource((weatherlive.getWeather().contains("雨") ? R.drawable.icon_home_map_rain : R.drawable.icon_home_map_sunny)));
                        Marker marker = aMap.addMarker(markerOptions);
                        weatherMarkers.add(marker);
                        marker.setClickable(false);
                    }
                }
            }
        }
    }

    @Override
    public void showPolicyView(PolicyAndCarStateBean policyAndCarStateBean) {
        // The data is stored only while a task is loaded, so the tire-state click handler has
        // something to read.
        if (taskDetail == null || policyAndCarStateBean == null) {
            return;
        }
        this.policyAndCarStateBean = policyAndCarStateBean;
        if (ListUtils.isNotEmpty(policyAndCarStateBean.policyReminderResponses)) { //政策提醒弹框
            ShowPolicyDialogFragment.newInstance(policyAndCarStateBean.policyReminderResponses).show(getSupportFragmentManager(), "tag");
        }
        if (TravelerApplication.getInstance().isShow) { //判断胎压
            mLlCarstate.setVisibility(View.VISIBLE);
            // A tire reading counts as abnormal when its eventType is non-null and not "0"; either
            // the tractor or the trailer being abnormal turns the indicator red.
            boolean vehicleTirePressure = policyAndCarStateBean.vehicleTirePressureInfo != null && !TextUtils.equals(policyAndCarStateBean.vehicleTirePressureInfo.eventType, "0") && policyAndCarStateBean.vehicleTirePressureInfo.eventType != null;
            boolean trailerTirePressure = policyAndCarStateBean.trailerTirePressureInfo != null && !TextUtils.equals(policyAndCarStateBean.trailerTirePressureInfo.eventType, "0") && policyAndCarStateBean.trailerTirePressureInfo.eventType != null;
            if (vehicleTirePressure || trailerTirePressure) { //胎压异常
                mIvCarstate.setImageDrawable(getResources().getDrawable(R.drawable.icon_car_error));
                mTvCarstate.setText("胎压检测异常");
                mTvCarstate.setTextColor(getResources().getColor(R.color.red_FA3c3c));
                mIvCarstateNext.setImageDrawable(getResources().getDrawable(R.drawable.icon_car_error_next));
            } else {
                mIvCarstate.setImageDrawable(getResources().getDrawable(R.drawable.icon_car_success));
                mTvCarstate.setText("胎压检测正常");
                mTvCarstate.setTextColor(getResources().getColor(R.color.color_26BF68));
                mIvCarstateNext.setImageDrawable(getResources().getDrawable(R.drawable.icon_car_success_next));
            }
        }
    }

    @Override
    public void faceCheckSuccess(boolean faceState, int code) {
        // Code 18 reloads the task and reports the face result, while code 24 opens the income web
        // page; other codes do nothing.
        if (code == 18) {
            refreshTaskDetail();
            MyToastUtils.showSuccessToast(faceState ? "人脸识别成功" : "人脸识别失败");
        } else if (code == 24) {
            String token = SPUtils.getInstance(this, "config").getString("token_key");
            String appVersion = DeviceUtils.getAppVersion(StoApplication.getStoApplication());
            String dataDigest = DriverUtils.digest();
            String fromCode = DriverUtils.fromCode;
            String openId = DriverUtils.getRegistrationId();
            String pageUrl = "";
            // Debug builds use the test page and release builds the live page; both then get the
            // token, app version, digest, fromCode and openId appended as query parameters.
            if (StoApplication.getStoApplication().isDebug()) {
                pageUrl = "https://page-test.example/ux/webapp-operation/payroll.html";
            } else {
                pageUrl = "https://page.example/ux/webapp-operation/payroll.html";
            }
            //收入查询页面地址
            String url = pageUrl + "?token=" + token + "&version=" + appVersion + "&dataDigest=" + dataDigest
                    + "&fromCode=" + fromCode + "&openId=" + openId;
            ARouter.getInstance().build("/task/webview").withString("title", "收入查询").withString("url", url).navigation();
        }
    }

    @Override
    public void faceResigerSuccess(boolean success) {
        // The registration result is written to the user preferences, and then the task is
        // refreshed.
        SPUtils.getInstance(StoApplication.getStoApplication(), TravelerApplication.userSpConfig).put("face_reg_success", success);
        // The task is reloaded after the result is saved, and the user gets a toast for success or
        // failure.
        refreshTaskDetail();
        MyToastUtils.showSuccessToast(success ? "人脸注册成功" : "人脸注册失败");
    }

    @Override
    public void faceFail(String respCode, String msg) {
        // Any face failure reloads the task and shows a generic error toast; respCode and msg are
        // not used.
        refreshTaskDetail();
        MyToastUtils.showErrorToast("人脸失败");
    }

    @Override
    public void onGetMessage(List<MessageBean> messageBeanList) {
    }

    private void initTimer(long time) {
        // Ticks every second and shows the remaining time in red in the tip row; on finish it
        // switches to the overtime warning and hides the right-hand tip. Callers cancel the
        // previous timer first, because a new one replaces the field.
        mCountDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (isFinishing() && isDestroyed()) {
                    return;
                }
                mTvTipsRight.setText(TimeUtil.formatRemindTime2(millisUntilFinished));
                mTvTipsRight.setTextColor(getResources().getColor(R.color.red_F93A30));
            }

            @Override
            public void onFinish() {
                mTvTips.setText("您已超时，请注意行车安全");
                mLLRightTips.setVisibility(View.GONE);
            }
        }.start();
    }

    private void initAnimation() {
        // Collapsed height is 336 dp and expanded height is the screen minus 76 dp; at density 3
        // on a 2000 px screen that is 1008 px and 1772 px.
        mOriginHeight = DensityUtil.dp2px(336);
        mResultHeight = DeviceUtils.getScreenHeight(this) - DensityUtil.dp2px(76);
        mUpValueAnimator = ValueAnimator.ofInt(mOriginHeight, mResultHeight);//从初始高度展开到展开高度
        mDownValueAnimator = ValueAnimator.ofInt(mResultHeight, mOriginHeight);//从展开高度收起到初始高度
        //设置时长
        mUpValueAnimator.setDuration(500);
        mDownValueAnimator.setDuration(500);
        //添加监听
        mUpValueAnimator.addUpdateListener(this);
        mDownValueAnimator.addUpdateListener(this);
    }

    /*定位后弹出备案类型选择框*/
    private void selectBeiAnType() {
        // A fresh fix is requested before the filing dialog opens; on failure onSuccess(null)
        // still opens it, so TaskUtil builds the request parameters without a location.
        LocationUtil.getInstance().startSingleLocation(new LocationUtil.LocationListener() {
            @Override
            public void onSuccess(AMapLocation aMapLocation) {
                // Only the newest dialog is kept in the field, so onDestroy can dismiss only that
                // one.
                selectBeiAnTypeDialog = null;
                selectBeiAnTypeDialog = new SelectBeiAnTypeDialog(TaskMainActivity.this, TaskUtil.getKeepOnRecordRequestParam(aMapLocation, taskDetail));
                selectBeiAnTypeDialog.show();
            }

            @Override
            public void onFail() {
                onSuccess(null);
            }
        });
    }

    private void queryMapWeather() {
        if (taskDetail == null) {
            return;
        }
        // One asynchronous live-weather query is sent per stop, each with this activity as
        // listener; the answers arrive in onWeatherLiveSearched in any order.
        for (TaskShipmentStopBean stopBean : taskDetail.getAppStoShipmentStops()) {
            //异步查询实况天气

            WeatherSearchQuery mquery = new WeatherSearchQuery(stopBean.getCity(), WeatherSearchQuery.WEATHER_TYPE_LIVE);
            try {
                WeatherSearch weatherSearch = new WeatherSearch(TaskMainActivity.this);
                weatherSearch.setOnWeatherSearchListener(TaskMainActivity.this);
                weatherSearch.setQuery(mquery);
                weatherSearch.searchWeatherAsyn();
            } catch (AMapException e) {
                e.printStackTrace();
            }
        }
    }

    private void fillProgressContent(TaskDetailBean taskDetailBean, TaskShipmentStopBean targetStopBean) {
        // Any running countdown is stopped first, because the on-the-way branch may start a new
        // one and a second timer would write to the same tip row.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        this.taskDetail = taskDetailBean;
        mLlOilWeather.setVisibility(View.VISIBLE);
        mLlSheetTitle.setVisibility(View.VISIBLE);
        mLlSheetNoTask.setVisibility(View.GONE);
        mLLBottomSheet.setBackgroundResource(R.drawable.bg_home_card);
        // For a SHENRUI task shown under the isShow switch, the volume and way-time rows are
        // hidden and the stop strip shows blanks instead of times and distances.
        boolean showSeTask = TravelerApplication.getInstance().isShow && "SHENRUI".equals(taskType);
        mRtSrTask.setVisibility(showSeTask ? View.VISIBLE : View.GONE);
        mTvSrTask.setVisibility(TravelerApplication.getInstance().isShow && TextUtils.equals(isExistShEnRui, "1") ? View.VISIBLE : View.GONE);
        mTvTaskNo.setText("任务号 " + taskDetailBean.getAppStoShipment().getShipmentNo());
        mRlSheetCardTitle.setVisibility(View.VISIBLE);
        mViewSplitLine.setVisibility(View.VISIBLE);
        mTvTaskName.setText(taskDetailBean.getAppStoShipment().getShipmentName());
        mTvCardNo.setText(taskDetailBean.getAppStoShipment().getVehicleNo());
        if (!TextUtils.isEmpty(taskDetailBean.getAppStoShipment().getTrailerNo())) {
            mTvCardSubNo.setVisibility(View.VISIBLE);
            mTvCardSubNo.setText(taskDetailBean.getAppStoShipment().getTrailerNo());
        } else {
            mTvCardSubNo.setVisibility(View.GONE);
        }
        mTvVolume.setText(taskDetailBean.getAppStoShipment().getVehicleTypeName());
        mTvVolume.setVisibility(showSeTask ? View.GONE : View.VISIBLE);
        mRlWayTime.setVisibility(showSeTask ? View.GONE : View.VISIBLE);

        //是否展示副驾相关信息
        boolean isShowDriver2 = DriverUtils.isOwnTask(taskDetailBean) && TextUtils.equals(taskDetailBean.getAppStoShipment().getShipmentMark(), "0");
        mllDriver2.setVisibility(isShowDriver2 ? View.VISIBLE : View.GONE);
        if (isShowDriver2) {
            String driver2Name = taskDetailBean.getAppStoShipment().getDriver2Name();
            // Despite its name, driver2IsNull is true when a co-driver name exists; then name and
            // phone are shown with an edit label, otherwise "no info" with a dispatch label.
            boolean driver2IsNull = !TextUtils.isEmpty(driver2Name);
            String driver2Info = "副驾 ";
            if (driver2IsNull) {
                driver2Info += driver2Name + " " + taskDetailBean.getAppStoShipment().getDriver2Tel();
            } else {
                driver2Info += "无信息";
            }
            mTvDriver2Info.setText(driver2Info);
            mTvChange.setText(driver2IsNull ? "修改" : "调度");
            // Both labels open the same co-driver page with code 19 and the shipment's type and
            // number.
            mllDriver2.setOnClickListener(view -> {
                String shipmentType1 = taskDetailBean.getAppStoShipment().getShipmentType1();
                ARouter.getInstance().build("/user/changeDricer2").withString("shipmentType1", shipmentType1).withString("shipMentNo", taskDetailBean.getAppStoShipment().getShipmentNo()).withInt("code", 19).navigation();
            });
        }
        //显示站点围栏
        addGeoFences(taskDetailBean);
        List<TaskShipmentStopBean> stopBeanList = taskDetailBean.getAppStoShipmentStops();
        // Status "30" shows the not-yet-started layout with the total planned time; any other
        // status takes the on-the-way branch below.
        if (TextUtils.equals("30", taskDetailBean.getAppStoShipment().getShipmentStatus())) {// 等待接单
            mIvTipsLeft.setImageResource(R.drawable.icon_home_yellow_notice);
            mTvTips.setText("请确认任务信息");
            mLLRightTips.setVisibility(View.VISIBLE);
            mTvTipsRight.setText("点击更换");
            mTvTipsRight.setTextColor(getResources().getColor(R.color.yellow_progress));
            mIvTipsArrow.setVisibility(View.VISIBLE);
            mTipsOptions = 1;
            mLlTaskRuning.setVisibility(View.GONE);
            mllTaskUnstart.setVisibility(View.VISIBLE);
            mLlNoTask.setVisibility(View.GONE);
            // The total is the sum of every stop's planned driving time; for example, stops with
            // 0, 120 and 90 give 210, which TimeUtil turns into days, hours and minutes text.
            int totalTime = 0;
            for (TaskShipmentStopBean stopBean : stopBeanList) {
                totalTime += stopBean.getPlanDrivingTime();
            }
            mTvUnstartTimeLimit.setText("全程共计" + TimeUtil.turnDayHourMinuteString(totalTime));
            // With exactly two stops, list index 0 is treated as the start and index 1 as the end,
            // whose planned time and distance fill the single-leg row.
            if (stopBeanList.size() == 2) {// 只有起点和终点
                mLlUnstartOnlyEnd.setVisibility(View.VISIBLE);
                mRecycleList.setVisibility(View.GONE);
                TaskShipmentStopBean startPoint = stopBeanList.get(0);
                mTvUnstartName.setText(startPoint.getLocationName());
                TaskShipmentStopBean endShipment = stopBeanList.get(1);
                if (endShipment != null) {
                    mTvUnstartEndName.setText(endShipment.getLocationName());
                    mTvUnstartDuring.setText(TimeUtil.turnDayHourMinuteString(endShipment.getPlanDrivingTime()));
                    mTvUnstartDistance.setText(StringUtil.Double2Int(endShipment.getDistance()) + "km");
                }
            } else {
                mLlUnstartOnlyEnd.setVisibility(View.GONE);
                mRecycleList.setVisibility(View.VISIBLE);
                boolean finalShowSeTask = showSeTask;
                mAdapter = null;
                // The new adapter captures finalShowSeTask and the current stop list, so each call
                // draws the latest task.
                mAdapter = new BaseQuickAdapter<TaskShipmentStopBean, BaseViewHolder>(R.layout.item_home_unstart_node_layout, stopBeanList) {
                    @Override
                    protected void convert(BaseViewHolder helper, TaskShipmentStopBean bean) {
                        ((TextView) helper.getView(R.id.tv_name)).setText(bean.getLocationName());
                        // ORIGIN rows show no time or distance; WAY_STATION rows get the middle
                        // house icon and any other mark the last one, each with its leg time and
                        // distance.
                        if (TextUtils.equals(bean.getLocationMark(), "ORIGIN")) {
                            helper.getView(R.id.ll_during_distance).setVisibility(View.GONE);
                            ((ImageView) helper.getView(R.id.iv_image)).setImageResource(R.drawable.icon_home_house_0);
                        } else {
                            if (TextUtils.equals(bean.getLocationMark(), "WAY_STATION")) {
                                ((ImageView) helper.getView(R.id.iv_image)).setImageResource(R.drawable.icon_home_house_1);
                            } else {
                                ((ImageView) helper.getView(R.id.iv_image)).setImageResource(R.drawable.icon_home_house_2);
                            }
                            helper.getView(R.id.ll_during_distance).setVisibility(View.VISIBLE);
                            ((TextView) helper.getView(R.id.tv_time)).setText(finalShowSeTask ? "   " : TimeUtil.turnDayHourMinuteString(bean.getPlanDrivingTime()));
                            ((TextView) helper.getView(R.id.tv_distance)).setText(finalShowSeTask ? "   " : StringUtil.Double2Int(bean.getDistance()) + " km ");
                        }
                        if (finalShowSeTask) {
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) helper.getView(R.id.ll_during_distance).getLayoutParams();
                            // For SHENRUI tasks the blank time and distance column gets a fixed
                            // width of 100 px so the nodes keep their spacing.
                            layoutParams.width = 100;
                            helper.getView(R.id.ll_during_distance).setLayoutParams(layoutParams);
                        }
                    }
                };
                mRecycleList.setAdapter(mAdapter);
            }
        } else {
            // 在途中
            mLlTaskRuning.setVisibility(View.VISIBLE);
            mllTaskUnstart.setVisibility(View.GONE);
            mLlNoTask.setVisibility(View.GONE);
            // Without a current stop the method stops here, and the running layout keeps its
            // previous texts.
            TaskShipmentStopBean targetStop = taskDetailBean.getAppStoShipmentStop();
            if (targetStop == null) {
                return;
            }
            mTvProgressFirstTitle.setText(targetStop.getLocationName());
            // ORIGIN and WAY_STATION get bracketed labels, and every other mark gets the
            // destination label.
            mTvProgressFirstTitleRight.setText(TextUtils.equals("ORIGIN", targetStop.getLocationMark()) ? "(起始点)" : TextUtils.equals("WAY_STATION", targetStop.getLocationMark()) ? "(途经点)" : "终点");
            mTvProgressSecondTitle.setText(targetStop.getShipmentStopNodeStatus());
            String rightText = mTvProgressSecondTitle.getText().toString().trim();
            // The right-hand progress text is filled only when the current stop's state is on the
            // way; otherwise it is cleared.
            mTvProgressSecondTitleRight.setText(TextUtils.equals("在途中", rightText) ? TaskUtil.getProgressRightText(taskDetailBean, targetStopBean) : "");
            TaskUtil.setThirdNodeContent(mTvProgressThirdTitle, mTvProgressThirdTitleSub, taskDetailBean, targetStopBean);
            if (TextUtils.equals("在途中", targetStop.getShipmentStopNodeStatus())) {//展示报超时倒计时
                mIvTipsLeft.setImageResource(R.drawable.icon_home_red_notice);
                mLLRightTips.setVisibility(View.VISIBLE);
                mTipsOptions = -1;
                try {
                    // Allowed time is the planned arrival of the stop at the list index equal to
                    // the current stop's sortNum minus the current stop's planned departure;
                    // elapsed time is now minus the actual departure. Planned 08:00 to 12:00 gives
                    // 4 h; departed 09:00 and now 11:00 gives 2 h elapsed, so a 2 h countdown
                    // starts. Elapsed at or over the allowed time shows the overtime text instead.
                    TaskShipmentStopBean endShipmentStopBean = stopBeanList.get(taskDetailBean.getAppStoShipmentStop().getSortNum());
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date startTime = sdf.parse(taskDetailBean.getAppStoShipmentStop().getPlanDepartureTime());
                    Date appDepartureTime = sdf.parse(taskDetailBean.getAppStoShipmentStop().getAppDepartureTime());
                    Date endTime = sdf.parse(endShipmentStopBean.getPlanArrivalTime());
                    long curTimeMillis = System.currentTimeMillis();
                    long requireTimeMillis = endTime.getTime() - startTime.getTime();
                    long runTimeMills = curTimeMillis - appDepartureTime.getTime();
                    LogUtils.print("倒计时 需要的时间" + requireTimeMillis + "  当前发车时间：" + appDepartureTime.getTime() + "   倒计时时间：" + (runTimeMills - requireTimeMillis));
                    if (runTimeMills >= requireTimeMillis) {// 超时
                        mTvTips.setText("您已超时，请注意行车安全");
                        mTvTipsRight.setText("");
                        mIvTipsArrow.setVisibility(View.GONE);
                    } else {
                        mIvTipsArrow.setVisibility(View.GONE);
                        mTvTips.setText("在途倒计时");
                        mTipsOptions = -1;
                        initTimer(requireTimeMillis - runTimeMills);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                mIvTipsLeft.setImageResource(R.drawable.icon_home_yellow_notice);
                mLLRightTips.setVisibility(View.GONE);
                mTipsOptions = -1;
                // Unload, weighing and loading states each get their own reminder; any other state
                // keeps the previous tip text while the right-hand tip stays hidden.
                switch (targetStop.getShipmentStopNodeStatus()) {
                    case "待卸货":
                    case "卸货后称重":
                    case "卸货中":
                    case "已卸货":
                        mTvTips.setText("卸货完毕后请及时签到");
                        break;
                    case "进站待过磅":
                    case "出站待过磅":
                        mTvTips.setText("过磅时请核对任务号信息");
                        break;
                    case "出站装货中":
                    case "出站待装货":
                        mTvTips.setText("装货完毕请及时签到");
                        break;
                }
            }
        }
    }

    /**
     * Draws a circle for every fence point of every stop, using the point's GPS fence value as
     * radius. Stops without fence points and points with a null latitude or longitude are skipped,
     * and an empty stop list draws nothing.
     */
    private void addGeoFences(TaskDetailBean taskDetailBean) {
        List<TaskShipmentStopBean> stopBeans = taskDetailBean.getAppStoShipmentStops();
        if (ListUtils.isEmpty(stopBeans)) {
            return;
        }
        for (TaskShipmentStopBean stopBean : stopBeans) {
            List<PoundFenceBean> addressParts = stopBean.getAddressParts();
            if (ListUtils.isEmpty(addressParts)) {
                continue;
            }
            for (PoundFenceBean bean : addressParts) {
                Double lat = bean.getLatitude();
                Double lng = bean.getLongitude();
                if (lat == null || lng == null) {
                    continue;
                }
                LatLng centerLatLng = new LatLng(lat, lng);//定义一个中心点坐标
                aMap.addCircle(new CircleOptions()
                        .center(centerLatLng)//设置圆心
                        .radius(bean.getGpsFence())//设置半径
                        .strokeColor(Color.argb(100, 81, 152, 226))//设置边框颜色
                        .fillColor(Color.argb(100, 151, 195, 242))//设置填充颜色
                        .strokeWidth(6)//设置边框宽度
                );
            }
        }
    }

    private void drawMapUnStart(TaskDetailBean taskDetailBean) {
        // With a linked task, its detail is loaded too and both stop lists are drawn; otherwise
        // only this task's stops are drawn, straight away.
        if (TextUtils.equals(isExistShEnRui, "1")) {// 存在关联任务时合并两个任务的站点
            CommonEngine.getTaskDetail(this, mLocation, true,
                    shEnRuiTaskNo, shEnRuiTaskId, shipMentNo, new StoResultCallBack<TaskDetailBean>() {

                        @Override
                        public void success(TaskDetailBean result) {
                            if (result == null) {
                                mapTags(taskDetailBean.getAppStoShipmentStops());
                            } else {
                                // This task's stops come first and the linked task's after them;
                                // mapTags keeps the last ORIGIN and the last DEST it sees, so the
                                // linked task's endpoints win wherever it has them.
                                List<TaskShipmentStopBean> temp = new ArrayList<>();
                                temp.addAll(taskDetailBean.getAppStoShipmentStops());
                                temp.addAll(result.getAppStoShipmentStops());
                                mapTags(temp);
                            }
                            // mapTags cleared the whole map, including the fences
                            // fillProgressContent had already drawn, so they are drawn again after
                            // this late callback.
                            addGeoFences(taskDetailBean);
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            mapTags(taskDetailBean.getAppStoShipmentStops());
                            addGeoFences(taskDetailBean);
                        }

                        @Override
                        public void onFailure(String respCode, String msg) {
                            mapTags(taskDetailBean.getAppStoShipmentStops());
                            addGeoFences(taskDetailBean);
                        }
                    });
        } else {
            mapTags(taskDetailBean.getAppStoShipmentStops());
        }
    }

    private void mapTags(List<TaskShipmentStopBean> list) {
        LogUtils.print("list:" + JSONObject.toJSONString(list));
        // Clearing removes every overlay, including fences and oil or weather icons, so callers
        // that want fences must draw them again afterwards.
        aMap.clear(); // 清除掉地图上的marker
        stopMarkers.clear();
        LatLonPoint startPoint = null;
        LatLonPoint endPoint = null;
        List<LatLonPoint> mThroughPoints = new ArrayList<>();
        for (TaskShipmentStopBean item : list) {
            MarkerOptions markerOptions = new MarkerOptions();// 在地图上添加marker
            // A missing latitude or longitude is replaced by 0, so such a stop still gets a
            // marker.
            markerOptions.position(new LatLng(item.getLatitude() == null ? 0 : item.getLatitude(), item.getLongitude() == null ? 0 : item.getLongitude()));
            // The title packs name and mark as "name&mark"; getMarkerInfoWindow splits it back to
            // render the marker view.
            markerOptions.title(item.getLocationName() + "&" + item.getLocationMark());
            markerOptions.draggable(false);
            // ORIGIN sets the route start and DEST the end, each with its planned time; every
            // other mark becomes a waypoint. A later ORIGIN or DEST overwrites an earlier one.
            if (TextUtils.equals("ORIGIN", item.getLocationMark())) {
                startPoint = new LatLonPoint(item.getLatitude() == null ? 0 : item.getLatitude(), item.getLongitude() == null ? 0 : item.getLongitude());
                markerOptions.snippet(TimeUtil.formateTime(item.getPlanDepartureTime(), "MM月dd日 HH:mm"));
            } else if (TextUtils.equals("DEST", item.getLocationMark())) {
                endPoint = new LatLonPoint(item.getLatitude() == null ? 0 : item.getLatitude(), item.getLongitude() == null ? 0 : item.getLongitude());
                markerOptions.snippet(TimeUtil.formateTime(item.getPlanArrivalTime(), "MM月dd日 HH:mm"));
            } else {
                mThroughPoints.add(new LatLonPoint(item.getLatitude() == null ? 0 : item.getLatitude(), item.getLongitude() == null ? 0 : item.getLongitude()));
                markerOptions.snippet(TimeUtil.formateTime(item.getPlanArrivalTime(), "MM月dd日 HH:mm"));
            }
            markerOptions.icon(BitmapDescriptorFactory.fromView(getMarkerInfoWindow(markerOptions)));
            Marker marker1 = aMap.addMarker(markerOptions);
            stopMarkers.add(marker1);
            // Stop markers are not clickable, so tapping them has no effect.
            marker1.setClickable(false);
        }
        // If the list has no ORIGIN or no DEST, the matching endpoint stays null in the query.
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);

        // The plate province is the first character of the vehicle number, and both plate fields
        // are empty when no vehicle info exists.
        fromAndTo.setPlateProvince(taskDetail.getStoVehicleInfo() == null ? "" : taskDetail.getStoVehicleInfo().getVehicleNo().substring(0, 1)); //车牌省份简称
        fromAndTo.setPlateNumber(taskDetail.getStoVehicleInfo() == null ? "" : taskDetail.getStoVehicleInfo().getVehicleNo()); // 车牌号
        RouteSearch.TruckRouteQuery query1 = new RouteSearch.TruckRouteQuery(fromAndTo, 0, mThroughPoints, 2);
        // The waypoints are stored before the asynchronous search starts, so the callback draws
        // the waypoints of this query.
        throughPoints = mThroughPoints;
        mRouteSearch.calculateTruckRouteAsyn(query1);
    }

    /**
     * Camera and storage permissions are requested together; only when all are granted, and only
     * for codes 16 and 20, does the face page open with request code 1001, whose result comes back
     * through onActivityResult.
     */
    private void goScanFace(int code) {
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .interceptor(new PermissionInterceptor())
                .request((permissions, all) -> {
                    if (all) {
                        if (code == 16 || code == 20) {
                            ARouter.getInstance().build("/face/resiger").withInt("code", code).navigation(getContext(), 1001);
                        }
                    } else {
                        MyToastUtils.showErrorToast("请先授予权限");
                    }
                });
    }

    /**
     * Builds the custom marker view from the title and snippet MarkerOptions carry. A title that
     * does not split into exactly two parts, such as a name that itself contains "&", leaves all
     * three texts empty.
     */
    private View getMarkerInfoWindow(MarkerOptions marker) {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_map_pop, null);
        TextView tvTop; // 装卸点名字
        TextView tvLeft;// 区分图标的文字
        TextView tvBottom; // 时间+发 or 时间+到
        String title = marker.getTitle();
        String snippet = marker.getSnippet();
        String[] arrStr = title.split("&");
        tvTop = view.findViewById(R.id.tv_top);
        tvLeft = view.findViewById(R.id.tv_left);
        tvBottom = view.findViewById(R.id.tv_bottom);
        if (arrStr.length == 2) {
            String name = arrStr[0]; // 装卸点名字
            String locationMark = arrStr[1]; // 装卸点点名 "ORIGIN"：起点   "DEST"：终点  "WAY_STATION"：途经点
            tvTop.setText(name);
            // The mark chooses the badge text and colour, and whether the time is suffixed as
            // departure or arrival; an unknown mark shows only the name.
            switch (locationMark) {
                case "ORIGIN":
                    tvLeft.setText("起");
                    tvLeft.setBackgroundResource(R.drawable.bg_pop_text_blue);
                    tvBottom.setText(snippet + " " + "发");
                    break;
                case "DEST":
                    tvLeft.setText("终");
                    tvLeft.setBackgroundResource(R.drawable.bg_pop_text_yellow);
                    tvBottom.setText(snippet + " " + "到");
                    break;
                case "WAY_STATION":
                    tvLeft.setText("经");
                    tvLeft.setBackgroundResource(R.drawable.bg_pop_text_green);
                    tvBottom.setText(snippet + " " + "到");
                    break;
            }

        }
        return view;
    }

    /**
     * A network status of 0 shows the failure dialog without calling the server; otherwise the
     * presenter checks whether signing in is allowed for the current task identifiers.
     */
    public void slideAction() {
        if (NetUtils.getNetStatus(this) == 0) {
            showSignState(false, "没有网络");
            return;
        }
        mPresent.checkSignNew(taskType, shEnRuiTaskNo, shEnRuiTaskId, shipMentNo);
    }

    public void showSignState(boolean isSuccess, String failStr) {
        Dialog dialog = new Dialog(TaskMainActivity.this, R.style.comm_bottomDialog);
        View rootView = LayoutInflater.from(TaskMainActivity.this).inflate(R.layout.dialog_signstate, null);
        ImageView stateImg = rootView.findViewById(R.id.iv_state);
        ImageView ivClose = rootView.findViewById(R.id.iv_close);
        TextView tvTitle = rootView.findViewById(R.id.tv_title);
        TextView mTvContent = rootView.findViewById(R.id.tv_content);
        RoundText mTvRrrSign = rootView.findViewById(R.id.rt_error_Sign);
        RoundText mRefresh = rootView.findViewById(R.id.rt_refresh);
        stateImg.setBackgroundResource(isSuccess ? R.mipmap.icon_sign_success : R.mipmap.icon_sign_fail);
        tvTitle.setText(isSuccess ? "签到成功" : "签到失败");
        if (isSuccess) {
            // After a successful departure sign-in on a T task, the dialog counts down three
            // seconds and then opens navigation; in other success cases the content line is hidden
            // but keeps its space.
            if (TaskUtil.isStartSign(taskDetail) && "T".equals(taskDetail.getTaskType())) {

                mTvContent.setText("将在3s后自动跳转至导航页");
                mTvContent.setVisibility(View.VISIBLE);

                // This timer is kept in a field so that onDestroy cancels it. When it
                // finishes it closes the dialog and opens navigation.
                mNaviCountDownTimer = new CountDownTimer(3000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // The seconds label is millisUntilFinished / 1000 + 1, so a tick at 2998
                        // ms shows 3 and one at 1996 ms shows 2; the span colours characters 2 and
                        // 3, the digit and the s.
                        String tip = "将在" + (millisUntilFinished / 1000 + 1) + "s后自动跳转至导航页";
                        SpannableString style = new SpannableString(tip);
                        style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_fa3c3c)),
                                2, 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        mTvContent.setText(style);
                    }

                    @Override
                    public void onFinish() {
                        // When the countdown ends, the dialog closes and navigation starts, as if
                        // the user had tapped through.
                        dialog.dismiss();
                        startNavi();
                        cancel();
                    }
                }.start();
            } else {
                mTvContent.setVisibility(View.INVISIBLE);
            }
        } else {
            mTvContent.setText(failStr);
            mTvContent.setVisibility(View.VISIBLE);
        }
        mTvRrrSign.setVisibility(View.GONE);

        mTvRrrSign.setOnClickListener(v -> {
            dialog.dismiss();
            ErrorSignTypeDialogFragment dialogFragment = ErrorSignTypeDialogFragment.newInstance();
            dialogFragment.show(getSupportFragmentManager(), "errorsign");

            // The chosen type is stored in the field before the check, because the face scan that
            // may follow returns code 20 and afterFaceCheck reads the type from there.
            dialogFragment.setOnSelectTypeListener(type -> {
                dialogFragment.dismiss();
                this.type = type;
                LogUtils.print("异常打卡 type:" + this.type);
                mPresent.checkErrorSign(shipMentNo, this.type);
            });
        });
        // On failure the button retries the whole slide action, including the network check; on
        // success it is hidden.
        mRefresh.setText(isSuccess ? "在途导航" : "刷新重试");
        mRefresh.setVisibility(isSuccess ? View.GONE : View.VISIBLE);
        mRefresh.setOnClickListener(v -> {
            dialog.dismiss();
            if (isSuccess) {
                startNavi();
            } else {
                slideAction();
            }
        });
        ivClose.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(rootView);
        // The dialog closes on the close icon or a tap outside; it is centred in the window.
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        dialog.show();
    }

    private void showHintDialog() {
        // A guide dialog is not shown on a finishing or destroyed activity.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        Boolean seenDetailGuide = SPUtils.getInstance(getApplicationContext())
                .getBoolean("GUIDE_TASK_SEE_DETAIL");
        // The flag is saved right after the guide is shown, so each install sees this guide only
        // once.
        if (!seenDetailGuide) {
            GuideDialog guideDialog = new GuideDialog(this, "task_see_detail");
            guideDialog.show();

            SPUtils.getInstance(getApplicationContext())
                    .put("GUIDE_TASK_SEE_DETAIL", true);
        }
    }

    private void showHintDialog2() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        Boolean firstGuide1 = SPUtils.getInstance(getApplicationContext())
                .getBoolean("GUIDE_TASK_CAN_NOT_SIGN");
        Boolean firstGuide2 = SPUtils.getInstance(getApplicationContext())
                .getBoolean("GUIDE_TASK_CAN_SIGN");
        Boolean firstGuide3 = SPUtils.getInstance(getApplicationContext())
                .getBoolean("GUIDE_TASK_ONLY_SIGN");

        if (firstGuide1 && !firstGuide2 && !firstGuide3) {
            GuideDialog guideDialog2 = new GuideDialog(this, "task_start_sign");
            guideDialog2.show();
            SPUtils.getInstance(getApplicationContext())
                    .put("GUIDE_TASK_ONLY_SIGN", true);
        } else if (!firstGuide2 && !firstGuide1) {
            GuideDialog guideDialog = new GuideDialog(this, "task_un_load_can_sign");
            guideDialog.show();

            SPUtils.getInstance(getApplicationContext())
                    .put("GUIDE_TASK_CAN_SIGN", true);
        }


    }

    private void showHintDialog3() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        Boolean firstGuide1 = SPUtils.getInstance(getApplicationContext())
                .getBoolean("GUIDE_TASK_CAN_NOT_SIGN");
        Boolean firstGuide2 = SPUtils.getInstance(getApplicationContext())
                .getBoolean("GUIDE_TASK_CAN_SIGN");
        if (!firstGuide2) {
            if (!firstGuide1) {
                GuideDialog guideDialog = new GuideDialog(this, "task_un_load_can_not_sign");
                guideDialog.show();

                SPUtils.getInstance(getApplicationContext())
                        .put("GUIDE_TASK_CAN_NOT_SIGN", true);
            }
        }
    }

    private void getWeather() {
        // Selecting weather first removes any oil icons and clears the oil toggle, so only one
        // overlay is active at a time.
        if (mSelectOil) { // 点击后去掉加油站标记
            mSelectOil = false;
            mIvOil.setImageResource(R.drawable.icon_home_oil_station);
            for (Marker marker :
                    oilMarkers) {
                marker.remove();
            }
        }
        // Turning weather off removes its icons and adds the stop markers back as new Marker
        // objects, replacing the list.
        if (mSelectWeather) {
            mIvWeather.setImageResource(R.drawable.icon_home_weather);
            for (Marker marker :
                    weatherMarkers) {
                marker.remove();
            }
            // 将已经remove掉的marker继续显示到地图中
            List<Marker> temp = new ArrayList();
            for (Marker stopMarker :
                    stopMarkers) {
                temp.add(aMap.addMarker(stopMarker.getOptions()));
            }
            stopMarkers = temp;
        } else {
            // Turning weather on hides the stop markers; the list is emptied right after the
            // queries are sent, and the asynchronous answers fill it again.
            mIvWeather.setImageResource(R.drawable.icon_home_weather_select);
            queryMapWeather();
            weatherMarkers.clear(); // 擦除list列表
            for (Marker marker :
                    stopMarkers) {
                marker.remove();
            }
        }

        // The flag flips on every path through this method.
        mSelectWeather = !mSelectWeather;
    }

    /**
     * Mirrors getWeather: weather icons are cleared first, then the oil toggle switches between
     * showing stop markers and asking for station data.
     */
    private void getOil() {
        if (mSelectWeather) {// 点击后去掉天气标记
            mSelectWeather = false;
            mIvWeather.setImageResource(R.drawable.icon_home_weather);
            for (Marker marker :
                    weatherMarkers) {
                marker.remove();
            }
        }
        if (mSelectOil) {

            mIvOil.setImageResource(R.drawable.icon_home_oil_station);
            for (Marker marker :
                    oilMarkers) {
                marker.remove();
            }
            // 将已经remove掉的marker继续显示到地图中
            List<Marker> temp = new ArrayList();
            for (Marker stopMarker :
                    stopMarkers) {
                temp.add(aMap.addMarker(stopMarker.getOptions()));
            }
            stopMarkers = temp;

        } else {
            mIvOil.setImageResource(R.drawable.icon_home_oil_station_select);
            // 获取加油站信息
            if (TextUtils.isEmpty(shipMentNo)) {
                MyToastUtils.showErrorToast("数据异常，请重试2");
                refreshTaskDetail();
                return;
            }
            // The request is asynchronous and its result goes to onGetOilStation, which places the
            // icons or restores the stop markers if no stations come back.
            mPresent.getOilStation(shipMentNo);
            for (Marker marker :
                    stopMarkers) {
                marker.remove();
            }
        }
        mSelectOil = !mSelectOil;
    }

    /**
     * Asks the server for the vehicle's route data for the current shipment; a result with a
     * non-empty mpId opens RestRouteShowActivity with the task detail and the car info in a "data"
     * bundle.
     */
    private void startNavi() {
        if (taskDetail == null) {
            MyToastUtils.showErrorToast("请点击刷新任务信息");
            return;
        }
        String taskNo = taskDetail.getAppStoShipment().getShipmentNo();
        loading();
        RequestParam request = new RequestParam.Builder()
                .param("shipmentNo", taskNo)
                .param("openId", DriverUtils.getRegistrationId())
                .build();

        Call carBeanCall = ApiFactory.getApiService(FgqApi.class).getCarInfo(request);
        HttpManager.getInstance().execute(carBeanCall, this, new StoResultCallBack<Carbean>() {
            @Override
            public void success(Carbean carbean) {
                dismissLoading();
                // No car info or an empty mpId means no standard route exists for this line, so
                // the user is told to use another navigation app.
                if (carbean == null || TextUtils.isEmpty(carbean.mpId)) {
                    showNoNaviDialog();
                    return;
                }
                Intent intent = new Intent(TaskMainActivity.this, RestRouteShowActivity.class);
                Bundle mBundle = new Bundle();
                mBundle.putSerializable("taskDetail", taskDetail);
                mBundle.putSerializable("carInfo", carbean);
                intent.putExtra("data", mBundle);
                startActivity(intent);
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissLoading();
                super.onFailure(code, msg);
            }

            @Override
            public void onFailure(String respCode, String msg) {
                dismissLoading();
                // Response code "9999" means the same as a missing mpId here; every other failure
                // goes to the base callback's handling after the loading indicator closes.
                if ("9999".equals(respCode)) {
                    showNoNaviDialog();
                } else {
                    super.onFailure(respCode, msg);
                }
            }
        });
    }

    private void showNoNaviDialog() {
        new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("提示")
                .setMessage("该线路未制定标准轨迹，请使用其他导航软件")
                .addAction(0, "确定", 2, (dialog, index) -> {
                    dialog.dismiss();
                }).create().show();
    }


    /*
     * 获取保险政策和车辆胎压信息
     * */
    private void getPolicyAndCarInfo() {
        // Without a shipment number there is nothing to ask for; otherwise the presenter fetches
        // the data and answers in showPolicyView.
        if (TextUtils.isEmpty(shipMentNo)) {
            return;
        }
        mPresent.getTaskPolicy(shipMentNo);
    }

}
