/*
 * Runs the map screen where a driver signs departure and arrival at each station of one shipment's
 * route. init reads the intent extras, starts the map, and requests the route state and the
 * station fences from the server. updateStoLineView turns the route list into the current station,
 * sortNum, trackType and lastSendSortNum. The sign button then sends these through checkLastStatus
 * and signCurrentNet, along with the coordinates stored by onLocationChanged. After a successful
 * sign, signCurrentNet updates the cached list itself and runs updateStoLineView again instead of
 * fetching the route.
 */
package com.jaldavo.traveler.ui;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jaldavo.android.base.dialog.CommonAlertDialogUtils;
import cn.jaldavo.android.base.dialog.CommonLoadingDialog;
import cn.jaldavo.android.base.event.MessageEvent;
import cn.jaldavo.android.base.http.StoResultCallBack;
import cn.jaldavo.android.base.refresh.DensityUtil;
import cn.jaldavo.android.base.utils.FileUtils;
import cn.jaldavo.android.base.utils.MyToastUtils;
import cn.jaldavo.android.base.utils.QrCodeUtils;
import cn.jaldavo.android.base.utils.ViewClickUtils;
import cn.jaldavo.android.base.view.RoundText;
import cn.jaldavo.android.base.view.layout.TitleLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.zxing.WriterException;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.jaldavo.traveler.DriverBaseActivity;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.bean.MissionBean;
import com.jaldavo.traveler.bean.MissionLineResultBean;
import com.jaldavo.traveler.bean.PunchCheckResultBean;
import com.jaldavo.traveler.bean.SearchItem;
import com.jaldavo.traveler.bean.StoLineViewResultBean;
import com.jaldavo.traveler.constant.EventBusCode;
import com.jaldavo.traveler.http.engine.CommonEngine;
import com.jaldavo.traveler.http.engine.KOnRecordEngine;
import com.jaldavo.traveler.http.engine.MissionEngine;
import com.jaldavo.traveler.utils.CommonUtils;
import com.jaldavo.traveler.utils.CopyFileTOSDCardUtil;
import com.jaldavo.traveler.utils.StoNaviDialogUtil;
import com.jaldavo.traveler.view.StoLineView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The ARouter path must stay equal to the string returned by getRouterUrl.
 */
@Route(path = "/map/sign")
public class MapSignActivity extends DriverBaseActivity implements AMapLocationListener,
    AMap.OnMarkerClickListener {

  /**
   * Extra holding the shipment number; init only sends the route and fence requests when it is
   * non-empty.
   */
  public static final String MISSION_NO = "MISSION_NO";
  /**
   * Extra holding the task type; the value "B" hides the deadline row both in init and in
   * getDeadLineTime.
   */
  public static final String MISSION_TASK_TYPE = "MISSION_TASK_TYPE";
  /**
   * Boolean extra; when true, init shows the filing button, and the flag is also sent with
   * punchCheck and taskSign.
   */
  public static final String LD_TASK = "LD_TASK";

  /**
   * 地图对象
   */
  @BindView(R.id.mMapView)
  TextureMapView mMapView;
  /**
   * 标题头
   */
  @BindView(R.id.titleLayout)
  TitleLayout titleLayout;
  /**
   * 运输线路
   */
  @BindView(R.id.tvTaskLine)
  TextView tvTaskLine;
  /**
   * 车牌号
   */
  @BindView(R.id.tvCarNo)
  TextView tvCarNo;
  /**
   * 任务单号条码
   */
  @BindView(R.id.imgQrCode)
  ImageView imgQrCode;
  /**
   * 司机信息
   */
  @BindView(R.id.tvName)
  TextView tvName;
  /**
   * 司机手机号
   */
  @BindView(R.id.tvMobile)
  TextView tvMobile;
  /**
   * Filing button; hidden unless LD_TASK is true, and it needs currentMission before it does
   * anything.
   */
  @BindView(R.id.btnAddRecord)
  QMUIRoundRelativeLayout btnAddRecord;
  @BindView(R.id.ivSignArrow)
  ImageView ivSignArrow;
  @BindView(R.id.llSignArrow)
  LinearLayout llSignArrow;
  @BindView(R.id.llCarInfo)
  LinearLayout llCarInfo;
  @BindView(R.id.stoLineView)
  StoLineView stoLineView;
  @BindView(R.id.tvDeadLine)
  TextView tvDeadLine;
  @BindView(R.id.tvTaskNo)
  TextView tvTaskNo;
  @BindView(R.id.tvBtn)
  RoundText tvBtn;
  @BindView(R.id.rvNextStationAddress)
  RecyclerView rvNextStationAddress;
  @BindView(R.id.llLineView)
  LinearLayout llLineView;
  /**
   * Toggled by llSignArrow; it starts false, so the first tap shows llCarInfo and switches the
   * arrow icon to the "off" image.
   */
  private boolean carInfoIsOpen = false;
  /**
   * 途经网点列表
   */
  private List<MissionLineResultBean> missionLineResultBeanList = new ArrayList<>();
  /**
   * Stops from getCurrentTaskDetail in route order; signCurrentNet edits one entry in place and
   * rebuilds the view from it, and it reads get(0), which is filled before the sign button can
   * act.
   */
  private List<StoLineViewResultBean> stoLineViewResultBeanList = new ArrayList<>();
  /**
   * Taken from mMapView in initMap and used afterwards for the style, the location layer, the
   * camera, the markers and the circles.
   */
  private AMap aMap;
  /**
   * Created in initMapSetting for one location fix; stopped, released and set to null in
   * onDestroy.
   */
  private AMapLocationClient mLocationClient;
  /**
   * 当前定位经纬度
   */
  private double locationLat, locationLon;
  /**
   * 点击选择的Marker
   */
  private Marker clickMarker = null;
  /**
   * Starts as the intent extra. updateStoLineView replaces it with the current station's shipment
   * number, and a missed-sign reply replaces it with the reply's task id; checks, deadline
   * requests and the barcode all use it.
   */
  private String shipMentNo;
  private String taskType;
  /**
   * 当前任务序号
   */
  private int sortNum = 0;
  /**
   * 当前正在进行的任务
   */
  private StoLineViewResultBean currentMission = null;
  /**
   * 0:发车 1:到车
   */
  private Integer trackType;
  /**
   * Created at the end of init by initRvNextStation and given rows only by getNextStationAddress.
   */
  private BaseQuickAdapter<SearchItem, BaseViewHolder> adapter = null;
  /**
   * Read once from LD_TASK in init and passed unchanged to punchCheck and taskSign.
   */
  private boolean isLDTask = false;
  /**
   * 上一个发车站点的序号
   */
  private String lastSendSortNum;

  @Override
  public int getLayoutId() {
    return R.layout.activity_map_sign;
  }

  @Override
  public String getRouterUrl() {
    return "/map/sign";
  }

  @Override
  public void init(Bundle savedInstanceState) {
    // Must come first: mMapView.onCreate has to receive the saved state before getMap or any other
    // map call.
    initMap(savedInstanceState);
    shipMentNo = getIntent().getStringExtra(MISSION_NO);
    taskType = getIntent().getStringExtra(MISSION_TASK_TYPE);
    isLDTask = getIntent().getBooleanExtra(LD_TASK, false);
    if (isLDTask) {
      btnAddRecord.setVisibility(View.VISIBLE);
      // Raises the button above its siblings in the z-order so the map view does not cover it.
      btnAddRecord.bringToFront();
    }
    if (!TextUtils.isEmpty(shipMentNo)) {
      //线路状态进行查询
      getStoLineViewInfo(shipMentNo);
      //获取网点围栏信息
      getMapCircleList(shipMentNo);
    }
    // Type "B" tasks have no batch deadline, so the row is hidden from the start.
    if (TextUtils.equals(taskType, "B")) {
      tvDeadLine.setVisibility(View.GONE);
    }
    //初始化下一站信息
    initRvNextStation();
  }

  @OnClick({R.id.tvBtn, R.id.llSignArrow, R.id.btnAddRecord})
  public void onViewClicked(View view) {
    // Drops taps that come too fast after the last one, so a double tap cannot send two checks or
    // two blacklist requests.
    if (ViewClickUtils.isFastClick()) {
      return;
    }
    switch (view.getId()) {
      case R.id.llSignArrow:
        if (carInfoIsOpen) {
          carInfoIsOpen = false;
          llCarInfo.setVisibility(View.GONE);
          ivSignArrow.setBackgroundResource(R.mipmap.icon_arrow_on);
        } else {
          carInfoIsOpen = true;
          llCarInfo.setVisibility(View.VISIBLE);
          ivSignArrow.setBackgroundResource(R.mipmap.icon_arrow_off);
        }
        break;
      case R.id.tvBtn:
        // trackType stays null until updateStoLineView finds a pending departure or arrival; for a
        // route that is already finished on first load it is never set, so the tap does nothing.
        if (trackType == null) {
          return;
        }
        checkLastStatus(sortNum, trackType);
        break;
      case R.id.btnAddRecord:
        // currentMission is null until a route of two or more stops has been loaded.
        if (currentMission == null) {
          MyToastUtils.showWarnToast("您没有在途任务需要备案！");
          return;
        }
        //先请求一下黑名单
        KOnRecordEngine.getBlackList(getRequestId(), currentMission.getShipMentNo(),
            new StoResultCallBack<Object>(new CommonLoadingDialog(getContext())) {
              @Override
              public void success(Object o) {
                //跳转到备案界面添加
                addKOnRecord();
              }

              @Override
              public void onFailure(int errorCode, String msg) {
                addKOnRecord();
              }

              @Override
              public void onFailure(String respCode, String msg) {
                // Only response code "008" stops the flow and goes to the base callback's
                // handling; a success, a network failure or any other code goes on to the filing
                // screen.
                if (TextUtils.equals(respCode, "008")) {
                  super.onFailure(respCode, msg);
                } else {
                  addKOnRecord();
                }
              }
            });
        break;
    }
  }

  /**
   * Copies five fields of currentMission into a MissionBean and opens the filing screen with it as
   * a parcelable under KOnRecordAddActivity.MRESULT; callers check that currentMission is not null
   * first.
   */
  private void addKOnRecord() {
    MissionBean missionBean = new MissionBean();
    missionBean.setShipMentNo(currentMission.getShipMentNo());
    missionBean.setShipMentLineName(currentMission.getShipMentLineName());
    missionBean.setVehicleNo(currentMission.getVehicleNo());
    missionBean.setPlanDepartureTime(currentMission.getPlanDepartureTime());
    missionBean.setPlanArrivalTime(currentMission.getPlanArrivalTime());
    //跳转到备案界面添加
    Bundle bundle = new Bundle();
    bundle.putParcelable(KOnRecordAddActivity.MRESULT, missionBean);
    ARouter.getInstance().build("/keepOnRecord/add")
        .with(bundle)
        .navigation();
  }

  private void initMap(Bundle savedInstanceState) {
    mMapView.onCreate(savedInstanceState);
    if (aMap == null) {
      aMap = mMapView.getMap();
    }
    // Runs on an io thread to make sure the two custom style files exist on external storage,
    // copying the "custommap" assets into "StoCustomMap" if either file is missing. It emits true
    // when the files were already there, the copy's result otherwise, and false when there is no
    // usable storage.
    Observable.create(emitter -> {
      if (FileUtils.isSDCardState()) {
        File file1 = new File(
            Environment.getExternalStorageDirectory() + "/StoCustomMap/style.data");
        File file2 = new File(Environment.getExternalStorageDirectory()
            + "/StoCustomMap/style_extra.data");
        if (file1.exists() && file2.exists()) {
          emitter.onNext(true);
        } else {
          emitter.onNext(CopyFileTOSDCardUtil.copyAssetsToDst(getContext(),
              "custommap", "StoCustomMap"));
        }
      } else {
        emitter.onNext(false);
      }
      emitter.onComplete();
    })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(bindToLifecycle())
        .subscribe(b -> initMapSetting((Boolean) b),
            Throwable::printStackTrace);
  }

  /**
   * Runs on the main thread with the storage result. The custom style is applied only when the
   * files are ready; otherwise the default style stays. The rest of the setup runs in either case.
   */
  private void initMapSetting(Boolean saveSuccess) {
    if (saveSuccess) {
      aMap.setCustomMapStyle(new CustomMapStyleOptions()
          .setEnable(true)
          .setStyleDataPath(Environment.getExternalStorageDirectory()
              + "/StoCustomMap/style.data")
          .setStyleExtraPath(Environment.getExternalStorageDirectory()
              + "/StoCustomMap/style_extra.data"));
    }
    aMap.setOnMarkerClickListener(MapSignActivity.this);
    //进行单次定位
    try {
      mLocationClient = new AMapLocationClient(this);
      mLocationClient.setLocationListener(this);
      AMapLocationClientOption option = new AMapLocationClientOption();
      // A single fix: locationLat and locationLon are set once, when the screen opens, and are not
      // updated afterwards even though the map's own location dot keeps refreshing.
      option.setOnceLocation(true);
      option.setNeedAddress(true);
      option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
      mLocationClient.setLocationOption(option);
      // Stops any request already running on this client before the single fix is started.
      mLocationClient.stopLocation();
      mLocationClient.startLocation();
    } catch (Exception e) {
      e.printStackTrace();
    }
    //定位点样式
    MyLocationStyle myLocationStyle = new MyLocationStyle();
    myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_SHOW);
    // Transparent fill and stroke, with zero width, hide the accuracy circle so only the truck
    // icon marks the position.
    myLocationStyle.radiusFillColor(Color.TRANSPARENT);
    myLocationStyle.strokeColor(Color.TRANSPARENT);
    myLocationStyle.strokeWidth(0F);
    // Refresh period in milliseconds for the drawn location dot only; it does not change the
    // stored coordinates.
    myLocationStyle.interval(3000);
    myLocationStyle.showMyLocation(true);
    myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(
        R.mipmap.icon_map_start_truck));
    aMap.setMyLocationStyle(myLocationStyle);
    aMap.setMyLocationEnabled(true);
    aMap.getUiSettings().setMyLocationButtonEnabled(true);
  }

  /**
   * Each row shows an address and a navigation button. The button parses the row's coordinate
   * strings and opens the navigation dialog; if either coordinate is empty, it shows an error
   * toast instead.
   */
  private void initRvNextStation() {
    rvNextStationAddress.setLayoutManager(new LinearLayoutManager(getContext()));
    // Turns off the list's own nested scrolling.
    rvNextStationAddress.setNestedScrollingEnabled(false);
    adapter = new BaseQuickAdapter<SearchItem, BaseViewHolder>
        (R.layout.item_map_sign_next_address) {
      @Override
      protected void convert(BaseViewHolder helper, SearchItem item) {
        helper.setText(R.id.tvAddress, item.getAddressDetail());
        helper.getView(R.id.rtNavi).setOnClickListener(v -> {
          if (ViewClickUtils.isFastClick()) {
            return;
          }
          if (TextUtils.isEmpty(item.getLatitude()) || TextUtils.isEmpty(item.getLongitude())) {
            MyToastUtils.showErrorToast("经纬度信息不全，请联系网点完善信息");
            return;
          }
          double latitude = Double.parseDouble(item.getLatitude());
          double longitude = Double.parseDouble(item.getLongitude());
          StoNaviDialogUtil.createNaviDialog(MapSignActivity.this.getContext(),
              item.getAddressDetail(), latitude, longitude);
        });
      }
    };
    rvNextStationAddress.setAdapter(adapter);
  }

  /**
   * Fills the next-station list by searching with the name of the station the truck is heading to.
   * The list is hidden when the name is empty, when the result is null or empty, and on either
   * kind of failure.
   */
  private void getNextStationAddress(String StationShortName) {
    if (TextUtils.isEmpty(StationShortName)) {
      rvNextStationAddress.setVisibility(View.GONE);
      return;
    }
    CommonEngine.getLocationList(getRequestId(), StationShortName, "1", "10"
        , new StoResultCallBack<List<SearchItem>>() {
          @Override
          public void success(List<SearchItem> searchItems) {
            if (searchItems == null || searchItems.isEmpty()) {
              rvNextStationAddress.setVisibility(View.GONE);
            } else {
              rvNextStationAddress.setVisibility(View.VISIBLE);
              adapter.setNewData(searchItems);
            }
          }

          @Override
          public void onFailure(int errorCode, String msg) {
            rvNextStationAddress.setVisibility(View.GONE);
          }

          @Override
          public void onFailure(String respCode, String msg) {
            rvNextStationAddress.setVisibility(View.GONE);
          }
        });
  }

  /**
   * 获取站点需要显示的数据
   */
  private void getMapCircleList(String shipmentTag) {
    // Draws a marker and a fence circle for each approach point. The list is replaced only by a
    // non-empty result, and markers are added without clearing old ones, so this relies on init
    // calling it only once.
    MissionEngine.getApproachPointByShipmentNo(
        getRequestId(), shipmentTag, taskType, new StoResultCallBack<List<MissionLineResultBean>>() {
          @Override
          public void success(List<MissionLineResultBean> list) {
            if (list != null && list.size() > 0) {
              missionLineResultBeanList = list;
              for (MissionLineResultBean data : missionLineResultBeanList) {
                addStationMarker(data);
              }
            }
          }
        });
  }

  /**
   * Must run after tvMobile's text has been set by updateStoLineView, because it reuses that text.
   * The clickable span starts at index 3, skipping the three-character "电话：" prefix, so only the
   * number can be tapped.
   */
  private void initTvMobile(final String driverTel) {
    final String showPhone = tvMobile.getText().toString();
    if (TextUtils.isEmpty(showPhone)) {
      return;
    }
    SpannableStringBuilder ssb = new SpannableStringBuilder();
    ssb.append(showPhone);
    ssb.setSpan(new ClickableSpan() {
      @Override
          public void onClick(View widget) {
            // The dialer opens with driverTel only after the base-class helper has obtained the
            // CALL_PHONE permission.
            checkAndReqPermission((s) -> {
              Intent call = new Intent(Intent.ACTION_DIAL,
                  Uri.parse("tel:" + driverTel));
              startActivity(call);
            }, "请给与程序拨打电话权限，否则无法正常允许！", Manifest.permission.CALL_PHONE);
          }

      @Override
      public void updateDrawState(TextPaint ds) {
        // Draws the number in the link blue, without an underline, on a white background.
        ds.setColor(Color.parseColor("#4A81F6"));
        ds.setUnderlineText(false);
        ds.bgColor = Color.WHITE;
      }
        }, 3, showPhone.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
    );
    tvMobile.setMovementMethod(LinkMovementMethod.getInstance());
    tvMobile.setText(ssb);
  }

  /**
   * 获取当前在线运输任务详情
   */
  private void getStoLineViewInfo(String shipmentNo) {
    CommonLoadingDialog loadingDialog = new CommonLoadingDialog(getContext());
    MissionEngine.getCurrentTaskDetail(
        getRequestId(), shipmentNo, taskType, new StoResultCallBack<List<StoLineViewResultBean>>(loadingDialog) {
          @Override
          public void success(List<StoLineViewResultBean> resultBean) {
            // A route needs at least an origin and a destination; with zero or one entry the
            // screen keeps no current mission and the sign button does nothing.
            if (resultBean == null || resultBean.isEmpty() || resultBean.size() == 1) {
              return;
            }
            stoLineViewResultBeanList = resultBean;
            //如果类型为装车打板状态或发车即操作发车，如果为到车车或打板 即未到车
            updateStoLineView(resultBean);
            //获取应赶批次时间
            if (currentMission != null) {
              getDeadLineTime(lastSendSortNum, "");
            }
          }
        });

  }

  /**
   * Works out the next action from each stop's trackType: empty means not yet signed, "0"
   * departed, "1" arrived. It then chooses three stations for the StoLineView labels, sets tvBtn,
   * trackType and currentMission, and places the truck. Finally it fills the left panel, the
   * barcode, the phone link and the next-station list.
   */
  private void updateStoLineView(List<StoLineViewResultBean> resultBean) {
    //有两种情况的排序
    if (resultBean == null || resultBean.isEmpty() || stoLineView == null) {
      return;
    }
    String nextStationTag = null;
    StoLineViewResultBean stoLineViewResultBeanBefore = null;
    StoLineViewResultBean stoLineViewResultBeanShow = null;
    StoLineViewResultBean stoLineViewResultBeanNext = null;
    // Reset on every pass, so it holds the sortNum of the last station departed only when the next
    // action is an arrival; otherwise the deadline shows the placeholder.
    lastSendSortNum = null;
    // Supplementary-sign flags for carSignStatus: spmtS comes from the first label's departure,
    // spmtB and spmtS1 from the middle label's arrival and departure, and spmtB1 from the last
    // label's arrival.
    boolean spmtS = false;
    boolean spmtB = false;
    boolean spmtS1 = false;
    boolean spmtB1 = false;
    // A two-stop route: the middle label is empty, so the line shows origin to destination.
    if (resultBean.size() == 2) {
      stoLineViewResultBeanShow = resultBean.get(0);
      stoLineViewResultBeanNext = resultBean.get(1);
      stoLineView.setBottomText(stoLineViewResultBeanShow.getShortName(), "",
          stoLineViewResultBeanNext.getShortName());
      //A-B任务当前trackType为第一个的trackTyp
      if (TextUtils.isEmpty(stoLineViewResultBeanShow.getTrackType())) {
        tvBtn.setText(String.format("%s-发车", stoLineViewResultBeanShow.getShortName()));
        trackType = 0;
        currentMission = stoLineViewResultBeanShow;
        tvBtn.setEnabled(true);
      } else if (TextUtils.isEmpty(stoLineViewResultBeanNext.getTrackType())) {
        tvBtn.setText(String.format("%s-到车", stoLineViewResultBeanNext.getShortName()));
        trackType = 1;
        currentMission = stoLineViewResultBeanNext;
        stoLineView.carStartSend();
        tvBtn.setEnabled(true);
        stoLineViewResultBeanBefore = stoLineViewResultBeanShow;
        nextStationTag = stoLineViewResultBeanBefore.getNextSiteName();
        lastSendSortNum = stoLineViewResultBeanBefore.getSortNum();
      } else {
        stoLineView.carEndArrive();
        tvBtn.setText("当前运输任务已完成");
        tvBtn.setEnabled(false);
        currentMission = stoLineViewResultBeanNext;
      }
      spmtS = TextUtils.equals(stoLineViewResultBeanShow.getSpmtS(), "1");
      spmtB1 = TextUtils.equals(stoLineViewResultBeanNext.getSpmtB(), "1");
    } else {
      // The last entry is the final stop. The route is finished when that stop has trackType "1"
      // and its sortNum equals its stops count; the last three entries are then shown, so this
      // branch assumes at least three.
      stoLineViewResultBeanNext = resultBean.get(resultBean.size() - 1);
      if (TextUtils.equals(stoLineViewResultBeanNext.getTrackType(), "1")
          && TextUtils.equals(stoLineViewResultBeanNext.getSortNum(),
          stoLineViewResultBeanNext.getStops())) {
        stoLineViewResultBeanShow = resultBean.get(resultBean.size() - 3);
        stoLineViewResultBeanBefore = resultBean.get(resultBean.size() - 2);
        stoLineView.setBottomText(stoLineViewResultBeanShow.getShortName(),
            stoLineViewResultBeanBefore.getShortName(),
            stoLineViewResultBeanNext.getShortName());
        stoLineView.carEndArrive();
        tvBtn.setText("当前运输任务已完成");
        tvBtn.setEnabled(false);
        currentMission = stoLineViewResultBeanNext;
      } else {
        // Otherwise the loop stops at the first unsigned stop and builds the three-station window
        // from its sortNum.
        stoLineViewResultBeanNext = null;
        for (int i = 0; i < resultBean.size(); i++) {
          StoLineViewResultBean s = resultBean.get(i);
          if (TextUtils.isEmpty(s.getTrackType())) {
            // Nothing has been signed yet: depart from stop 1, with stops 2 and 3 as the other
            // labels; this needs at least three entries after i.
            if (TextUtils.equals(s.getSortNum(), "1")) {
              stoLineViewResultBeanShow = resultBean.get(i);
              stoLineViewResultBeanBefore = resultBean.get(i + 1);
              stoLineViewResultBeanNext = resultBean.get(i + 2);
              stoLineView.setBottomText(stoLineViewResultBeanShow.getShortName(),
                  stoLineViewResultBeanBefore.getShortName(),
                  stoLineViewResultBeanNext.getShortName());
              tvBtn.setText(String.format("%s-发车", stoLineViewResultBeanShow.getShortName()));
              trackType = 0;
              currentMission = stoLineViewResultBeanShow;
            } else if (TextUtils.equals(s.getSortNum(), "2")) {
              stoLineViewResultBeanShow = resultBean.get(i - 1);
              stoLineViewResultBeanBefore = resultBean.get(i);
              stoLineViewResultBeanNext = resultBean.get(i + 1);
              tvBtn.setText(String.format("%s-到车", stoLineViewResultBeanBefore.getShortName()));
              trackType = 1;
              currentMission = stoLineViewResultBeanBefore;
              stoLineView.setBottomText(stoLineViewResultBeanShow.getShortName(),
                  stoLineViewResultBeanBefore.getShortName(),
                  stoLineViewResultBeanNext.getShortName());
              stoLineView.carStartSend();
              nextStationTag = stoLineViewResultBeanShow.getNextSiteName();
              lastSendSortNum = stoLineViewResultBeanShow.getSortNum();
            } else {
              stoLineViewResultBeanShow = resultBean.get(i - 2);
              stoLineViewResultBeanBefore = resultBean.get(i - 1);
              stoLineViewResultBeanNext = resultBean.get(i);
              if (TextUtils.equals(stoLineViewResultBeanBefore.getTrackType(), "1")) {
                tvBtn.setText(String.format("%s-发车", stoLineViewResultBeanBefore.getShortName()));
                trackType = 0;
                currentMission = stoLineViewResultBeanBefore;
              } else {
                tvBtn.setText(String.format("%s-到车", stoLineViewResultBeanNext.getShortName()));
                trackType = 1;
                currentMission = stoLineViewResultBeanNext;
                nextStationTag = stoLineViewResultBeanBefore.getNextSiteName();
                lastSendSortNum = stoLineViewResultBeanBefore.getSortNum();
              }
              stoLineView.setBottomText(stoLineViewResultBeanShow.getShortName(),
                  stoLineViewResultBeanBefore.getShortName(),
                  stoLineViewResultBeanNext.getShortName());
              // Departing puts the truck at the centre station as arrived; arriving draws it as on
              // its way from there.
              if (trackType == 0) {
                stoLineView.carCenterArrive();
              } else if (trackType == 1) {
                stoLineView.carCenterSend();
              }
            }
            break;
          }
        }
      }
      // The null checks cover a scan that finds no unsigned stop, which leaves these references
      // unset.
      if (stoLineViewResultBeanShow != null) {
        spmtS = TextUtils.equals(stoLineViewResultBeanShow.getSpmtS(), "1");
      }
      if (stoLineViewResultBeanBefore != null) {
        spmtB = TextUtils.equals(stoLineViewResultBeanBefore.getSpmtB(), "1");
        spmtS1 = TextUtils.equals(stoLineViewResultBeanBefore.getSpmtS(), "1");
      }
      if (stoLineViewResultBeanNext != null) {
        spmtB1 = TextUtils.equals(stoLineViewResultBeanNext.getSpmtB(), "1");
      }
    }
    //设置补签标记
    stoLineView.carSignStatus(spmtS, spmtB, spmtS1, spmtB1);
    // Without a current mission, the left panel, the barcode, the phone link and the next-station
    // list are left as they are.
    if (currentMission == null) {
      return;
    }
    // This sortNum is what the sign button sends and what signCurrentNet uses to find the entry to
    // update.
    sortNum = Integer.parseInt(currentMission.getSortNum());
    //设置左边信息
    shipMentNo = currentMission.getShipMentNo();
    try {
      // If CommonUtils.dealStr throws WriterException, the raw shipment number is shown instead.
      String shipmentNoRes = CommonUtils.dealStr(this.shipMentNo);
      tvTaskNo.setText(shipmentNoRes);
    } catch (WriterException e) {
      e.printStackTrace();
      tvTaskNo.setText(this.shipMentNo);
    }
    tvTaskLine.setText(String.format("运输线路：%s", currentMission.getShipMentLineName()));
    tvCarNo.setText(String.format("车牌号：%s", currentMission.getVehicleNo()));
    tvName.setText(String.format("司机：%s", currentMission.getDriverName()));
    // Must be set before initTvMobile, which builds its clickable span from this text.
    tvMobile.setText(String.format("电话：%s", currentMission.getDriverTel()));
    //生成条码
    showImageQr(shipMentNo);
    //电话拨打
    initTvMobile(currentMission.getDriverTel());
    // nextStationTag is null unless the next action is an arrival, and a null tag hides the list.
    getNextStationAddress(nextStationTag);
  }

  /**
   * 设置任务单号条码
   */
  private void showImageQr(String shipmentNo) {
    // Barcode as wide as the screen minus 64dp and 64dp tall.
    Bitmap bitmap = QrCodeUtils.createBarcode(shipmentNo,
        QMUIDisplayHelper.getScreenWidth(getContext()) - DensityUtil.dp2px(64),
        DensityUtil.dp2px(64));
    imgQrCode.setImageBitmap(bitmap);
  }

  /**
   * 获取节点时间
   */
  private void getDeadLineTime(String sortNum, String chooseSignTime) {
    if (TextUtils.equals(taskType, "B")) {
      tvDeadLine.setVisibility(View.GONE);
      return;
    }
    if (TextUtils.isEmpty(sortNum)) {
      tvDeadLine.setText("应赶批次时间：暂无");
      return;
    }
    MissionEngine.getDeadLineTime(getRequestId(), sortNum, chooseSignTime, shipMentNo,
        new StoResultCallBack<String>() {
          @Override
          public void success(String estimateBatchTime) {
            if (!TextUtils.isEmpty(estimateBatchTime)) {
              tvDeadLine.setText(String.format("应赶批次时间：%s", estimateBatchTime));
            } else {
              tvDeadLine.setText("应赶批次时间：暂无");
            }
          }

          @Override
          public void onFailure(String respCode, String msg) {
            MyToastUtils.showErrorToast(msg);
            tvDeadLine.setText("应赶批次时间：暂无");
          }

          @Override
          public void onFailure(int errorCode, String msg) {
            MyToastUtils.showErrorToast(msg);
            tvDeadLine.setText("应赶批次时间：暂无");
          }
        });
  }

  /**
   * 检查是否存在漏签,默认是按照任务顺序的
   */
  private void checkLastStatus(final int currentSortNum, final int currentTrackType) {
    // sortNum only becomes non-zero after updateStoLineView has set currentMission, so
    // currentMission is set before getDriverTel is called below.
    if (TextUtils.isEmpty(shipMentNo) || currentSortNum == 0) {
      return;
    }
    //其和地址信息比较
    MissionEngine.punchCheck(getRequestId(),
        shipMentNo, currentSortNum, currentTrackType, locationLat, locationLon,
        currentMission.getDriverTel(), taskType, isLDTask,
        new StoResultCallBack<PunchCheckResultBean>(
            new CommonLoadingDialog(getContext(), "检查有无漏签..")) {
          @Override
          public void success(PunchCheckResultBean resultBean) {
            if (resultBean == null) {
              return;
            }
            String supplement = resultBean.getSupplement();
            // Handles the reply. Supplement "0" signs straight away. Supplement "1" means an
            // earlier stop was missed, so it asks the driver before signing that stop. Otherwise
            // aheadSign "1" offers either to go back to the mission list or to sign anyway. Any
            // other reply does nothing.
            if (TextUtils.equals(supplement, "0")) {
              signCurrentNet(resultBean);
            } else if (TextUtils.equals(supplement, "1")) {
              //漏签
              shipMentNo = resultBean.getTaskId();
              String supplement1;
              if (TextUtils.equals(resultBean.getTrackType(), "0")) {
                supplement1 = resultBean.getSiteShortName() + "没有做发车，是否补签？";
              } else {
                supplement1 = resultBean.getSiteShortName() + "没有做到车，是否补签？";
              }
              CommonAlertDialogUtils.showCommonAlertDialog(MapSignActivity.this.getContext(), supplement1,
                  (dialog, which) -> {
                    signCurrentNet(resultBean);
                    dialog.dismiss();
                  });
            } else if (TextUtils.equals(resultBean.getAheadSign(), "1")) {
              CommonAlertDialogUtils.showCommonAlertDialog(MapSignActivity.this.getContext(), "提示",
                  "本次签到存在异常，请仔细核对当前任务信息",
                  "返回", (dialog, which) -> {
                    dialog.dismiss();
                    ARouter.getInstance().build("/mission/list").navigation();
                    MapSignActivity.this.finish();
                  }, "继续签到", (dialog, which) -> {
                    dialog.dismiss();
                    signCurrentNet(resultBean);
                  });
            }
          }

          @Override
          public void onFailure(String respCode, String msg) {
            // Code 1004 means the location is outside the station's fence; the driver is told
            // which station to sign at.
            if (TextUtils.equals(respCode, "1004")) {
              if (currentMission == null) {
                return;
              }
              CommonAlertDialogUtils.showOneActionCommonAlertDialog(MapSignActivity.this.getContext(),
                  "您当前没有进入该站点签到范围，请到" + currentMission.getShortName() + "签到！");
            } else {
              MyToastUtils.showErrorToast(msg);
            }
          }
        });
  }

  /**
   * 对当前运输状态进行签到
   */
  private void signCurrentNet(PunchCheckResultBean requestCheckResultBean) {
    String supplement = requestCheckResultBean.getSupplement();
    MissionEngine.taskSign(getRequestId(),
        requestCheckResultBean.getTaskId(), requestCheckResultBean.getSortNum(),
        requestCheckResultBean.getTrackType(), requestCheckResultBean.getCheckedSignTime(),
        locationLon + "", locationLat + "", taskType, supplement,
        requestCheckResultBean.getAddressId(), isLDTask,
        new StoResultCallBack<String>(new CommonLoadingDialog(getContext(), "提交中..")) {
          @Override
          public void success(String s) {
            //成功后通知重新走数据
            if (sortNum <= 1) {
              EventBus.getDefault().post(new MessageEvent<>(EventBusCode.MissionListActCode));
            }
            if (TextUtils.equals(supplement, "1")) {
              MyToastUtils.showSuccessToast("补签成功");
            } else {
              MyToastUtils.showSuccessToast("签到成功");
            }
            //重新加载切换
            if (!TextUtils.equals(stoLineViewResultBeanList.get(0).getStops(), "" + sortNum)) {
              //重新刷新数据
              for (StoLineViewResultBean data : stoLineViewResultBeanList) {
                // Marks the entry whose sortNum equals the current sortNum with the action just
                // sent; a supplementary sign also sets that action's flag, spmtS for a departure
                // and spmtB for an arrival.
                if (!TextUtils.equals(data.getSortNum(), "" + sortNum)) {
                  continue;
                }
                data.setTrackType("" + String.valueOf(trackType));
                if (TextUtils.equals(supplement, "1")) {
                  if (trackType == 0) {
                    data.setSpmtS("1");
                  } else {
                    data.setSpmtB("1");
                  }
                }
                break;
              }
              updateStoLineView(stoLineViewResultBeanList);
              //签到一次请求一次应赶批次时间
              if (currentMission != null) {
                // Refreshes the deadline using the sign time from the check.
                getDeadLineTime(lastSendSortNum, requestCheckResultBean.getCheckedSignTime());
              }
            } else {
              // The final stop has been signed: the task is closed, and the next-station list and
              // deadline are cleared.
              stoLineView.carEndArrive();
              tvBtn.setText("当前运输任务已完成");
              tvBtn.setEnabled(false);
              rvNextStationAddress.setVisibility(View.GONE);
              tvDeadLine.setText("应赶批次时间：暂无");
            }
          }

          @Override
          public void onFailure(String respCode, String msg) {
            if (TextUtils.equals(respCode, "1004")) {
              if (currentMission == null) {
                return;
              }
              CommonAlertDialogUtils.showOneActionCommonAlertDialog(MapSignActivity.this.getContext(),
                  "您当前没有进入该站点签到范围，请到" + currentMission.getShortName() + "签到！");
            } else {
              MyToastUtils.showErrorToast(msg);
            }
          }
        });
  }


  /**
   * Brings the tapped marker above overlapping ones and returns true to mark the click as handled.
   */
  @Override
  public boolean onMarkerClick(Marker marker) {
    marker.setToTop();
    return true;
  }

  /**
   * Error code 0 is the only success. A success stores the coordinates used by every later check
   * and sign, and moves the camera there at zoom 15. Because the fix is requested only once, a
   * failure keeps the earlier values, 0.0 at first, until the screen is reopened.
   */
  @Override
  public void onLocationChanged(AMapLocation amapLocation) {
    if (amapLocation != null) {
      if (amapLocation.getErrorCode() == 0) {
        //定位成功回调信息，设置相关消息
        locationLat = amapLocation.getLatitude();
        locationLon = amapLocation.getLongitude();
        LatLng location = new LatLng(locationLat, locationLon);
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 15));
      } else {
        amapLocation.getErrorCode();
        amapLocation.getErrorInfo();
        MyToastUtils.showErrorToast("定位失败,请退出重试");
      }
    }
  }

  /**
   * 添加marker
   */
  private void addStationMarker(MissionLineResultBean missionLineResultBean) {
    try {
      String latitude = missionLineResultBean.getLatitude();
      String longitude = missionLineResultBean.getLongitude();
      String radius = missionLineResultBean.getGpsFence();
      if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude) || TextUtils.isEmpty(radius)) {
        return;
      }
      View markerView = View.inflate(getContext(), R.layout.layout_mapsign_marker, null);
      TextView tvSiteName = markerView.findViewById(R.id.tvSiteName);
      tvSiteName.setText(String.format("网点编号：%s\n%s(%s)",
          missionLineResultBean.getCode(), missionLineResultBean.getShortName(), missionLineResultBean.getName()));
      // The fence value becomes the circle's radius in metres.
      int radiusInt = Integer.parseInt(radius);
      LatLng location = new LatLng(Double.parseDouble(latitude),
          Double.parseDouble(longitude));
      MarkerOptions markerOption = new MarkerOptions();
      markerOption.position(location)
          .icon(BitmapDescriptorFactory.fromView(markerView))
          //设置偏移量
          .anchor(0.5f, 0.8f);
      Marker marker1 = aMap.addMarker(markerOption);
      // Attaches the station bean to the marker.
      marker1.setObject(missionLineResultBean);
      //绘制圆
      aMap.addCircle(new CircleOptions()
          .center(location)
          .fillColor(Color.argb(33, 254, 118, 33))
          .strokeColor(Color.argb(80, 254, 118, 33))
          .radius(radiusInt)
          .strokeWidth(5));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public boolean isUseEventBus() {
    // Enables event delivery to eventMain.
    return true;
  }

  @Override
  public void eventMain(MessageEvent messageEvent) {
    super.eventMain(messageEvent);
    // A MapSignActCode event refreshes the deadline with no sign time, but only once a mission has
    // been loaded.
    if (messageEvent.requestCode == EventBusCode.MapSignActCode) {
      if (currentMission != null) {
        //刷新应赶批次时间
        getDeadLineTime(lastSendSortNum, "");
      }
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // The TextureMapView must receive the activity's lifecycle calls for the map to resume, pause
    // and be released correctly.
    mMapView.onResume();
  }

  @Override
  protected void onPause() {
    super.onPause();
    mMapView.onPause();
  }

  /**
   * Destroys the map view, then stops and releases the location client, and clears any stored
   * marker so nothing is left holding the destroyed map.
   */
  @Override
  protected void onDestroy() {
    mMapView.onDestroy();
    super.onDestroy();
    if (mLocationClient != null) {
      mLocationClient.stopLocation();
      mLocationClient.onDestroy();
    }
    //重置为null
    if (clickMarker != null) {
      clickMarker.remove();
      clickMarker = null;
    }
    mLocationClient = null;
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Lets the map view save its own state, which initMap passes back to mMapView.onCreate when
    // the activity is recreated.
    mMapView.onSaveInstanceState(outState);
  }
}
