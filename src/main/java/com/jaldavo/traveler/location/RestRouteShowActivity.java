/*
 * Shows a shipment's route on a map, lets the driver add passing points, re-plan and start
 * navigation, and reports navigation time and route notices to the backend. init reads the task
 * detail and vehicle beans from the intent's "data" bundle and takes the origin and destination
 * coordinates from the shipment stops. It then builds the driver route manager over the map and
 * passes it an order through initRouteManger. Passing points come back from
 * AddPassingPointActivity through onActivityResult, are turned into wayPointLatLngList, and cause
 * a fresh order to be sent. startTime is set when navigation starts and read on the next onResume,
 * which uploads the elapsed minutes.
 */
package com.jaldavo.traveler.location;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jaldavo.android.base.http.ApiFactory;
import cn.jaldavo.android.base.http.HttpManager;
import cn.jaldavo.android.base.http.HttpResult;
import cn.jaldavo.android.base.http.StoResultCallBack;
import cn.jaldavo.android.base.utils.LogUtils;
import cn.jaldavo.android.base.utils.MyToastUtils;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMapException;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.logistics.AMapLogisticsClientException;
import com.amap.logistics.DriverClientManager;
import com.amap.logistics.model.OrderInfo;
import com.amap.logistics.model.VehicleInfo;
import com.amap.logistics.model.WayPointInfo;
import com.jaldavo.traveler.DriverBaseActivity;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.TravelerApplication;
import com.jaldavo.traveler.bean.Carbean;
import com.jaldavo.traveler.bean.TaskDetailBean;
import com.jaldavo.traveler.bean.TaskShipmentStopBean;
import com.jaldavo.traveler.bean.TaskVehicleBean;
import com.jaldavo.traveler.http.RequestParam;
import com.jaldavo.traveler.http.service.FgqApi;
import com.jaldavo.traveler.location.utils.LogisticsUtil;
import com.jaldavo.traveler.utils.CommonUtils;
import com.jaldavo.traveler.utils.DriverUtils;
import com.jaldavo.traveler.utils.ListUtils;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * Every button on the screen routes its clicks to onClick, registered in initListener.
 */
public class RestRouteShowActivity extends DriverBaseActivity implements View.OnClickListener {
    /**
     * One request code both launches AddPassingPointActivity and recognises its result in
     * onActivityResult, so changing only one side drops the returned points.
     */
    private static final int ADD_PASSING_POINT = 401;

    private ImageView ivAdd;
    private ImageView locate, back;
    private ImageView refresh;
    private TextView tvBtn;
    private TextureMapView mRouteMapView;
    /**
     * Created near the end of init, so it stays null if init returns early on a destination with
     * no coordinates; each use checks for null for that reason.
     */
    DriverClientManager myDriverRouteManager = null;
    /**
     * Sent to AddPassingPointActivity as the starting selection and replaced wholesale by the list
     * it returns.
     */
    private ArrayList<PoiItem> wayPointList = new ArrayList<PoiItem>();
    /**
     * Built from wayPointList by refreshWayPoint, which only appends, so it must be cleared before
     * each rebuild. Items without a LatLonPoint are skipped, so this list can be shorter than
     * wayPointList.
     */
    private ArrayList<LatLng> wayPointLatLngList = new ArrayList<>();
    /**
     * Vehicle data that feeds the order; initRouteManger does nothing while it is null, and
     * getOrderInfo can replace it.
     */
    private Carbean carbean;
    private TextView tvMiddle;
    LinearLayout mMain;
    TextView edStart;
    TextView edEnd;

    /**
     * Filled from the ORIGIN and DEST stops in init; either stays null when that stop is absent,
     * and the start also stays null when the origin lacks a coordinate.
     */
    LatLng startLatLng;
    LatLng endLatLng;

    /**
     * Zero means no navigation is waiting to be timed. The navigate click stores the current time,
     * and onResume uploads the minutes and resets it, so each launch is reported once.
     */
    long startTime = 0;
    long endTime;

    /**
     * Obtained in initRouteManger; onDestroy removes myNaviListener from it when it was set.
     */
    AMapNavi mAMapNavi = null;
    private TaskDetailBean taskDetailBean;
    /**
     * Extra key for both the list sent to AddPassingPointActivity and the list read back from its
     * result.
     */
    public static final String PASTING_POINT = "passingpoint";

    @Override
    public void init(Bundle savedInstanceState) {
        // The map view must get onCreate with the saved state before its map is used; onResume,
        // onPause and onDestroy forward the rest of its lifecycle.
        mRouteMapView = (TextureMapView) findViewById(R.id.map);
        mRouteMapView.onCreate(savedInstanceState);
        // Both beans are optional. Without the bundle, taskDetailBean and carbean stay null, the
        // stop loop is skipped and initRouteManger returns at once.
        Bundle bundle = getIntent().getBundleExtra("data");
        if (bundle != null) {
            taskDetailBean = (TaskDetailBean) bundle.getSerializable("taskDetail");
            carbean = (Carbean) bundle.getSerializable("carInfo");
        }
        // Views must be looked up before the stop loop writes into edStart and edEnd, and before
        // listeners are attached.
        initView();
        initListener();

        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // 定位一次，且将视角移动到地图中心点。
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        mRouteMapView.getMap().setMyLocationStyle(myLocationStyle);

        // Stops without a location mark are skipped. The last stop with a given mark wins.
        // WAY_STATION stops and unknown marks add nothing, so passing points only come from
        // wayPointList.
        if (taskDetailBean != null && ListUtils.isNotEmpty(taskDetailBean.getAppStoShipmentStops())) {
            for (TaskShipmentStopBean item : taskDetailBean.getAppStoShipmentStops()) {
                String locationMark = item.getLocationMark();
                if (TextUtils.isEmpty(locationMark)) continue;
                Double latitude = item.getLatitude();
                Double longitude = item.getLongitude();
                String addressPartyName = item.getAddressPartyName();
                switch (locationMark) {
                    case "ORIGIN":
                        if (latitude != null && longitude != null) {
                            startLatLng = new LatLng(latitude, longitude);
                        }
                        // The origin name is shown even when its coordinates are missing, in which
                        // case startLatLng stays null.
                        edStart.setText(CommonUtils.checkIsEmpty(addressPartyName));
                        break;
                    case "DEST":
                        // The name is written before the coordinate check, so it is still visible
                        // after the early return below.
                        edEnd.setText(CommonUtils.checkIsEmpty(addressPartyName));
                        if (latitude == null || longitude == null) {
                            MyToastUtils.showErrorToast("目的站站点为空，请重试");
                            // Returning here skips initMapView, the route manager and
                            // initRouteManger, so navigation never starts from this screen and
                            // later calls find the manager null.
                            return;
                        }
                        endLatLng = new LatLng(item.getLatitude(), item.getLongitude());
                        break;
                    case "WAY_STATION":
                        break;
                }
            }
            // wayPointList still holds its initial empty list at this point, so this clears the
            // middle text and hides it.
            refreshWayPoint();
        }

        initMapView();

        //初始化导航引擎
        myDriverRouteManager = new DriverClientManager(this, mRouteMapView.getMap(),
                LogisticsUtil.createRouteOverlayOptions(this),
                null);
        //获取设备号
        AMapLocationClient.getDeviceId(TravelerApplication.getStoApplication());
        // Device ids are requested from both the location and navigation libraries with the
        // application context; the returned values are not kept.
        AMapNavi.getDeviceId(TravelerApplication.getStoApplication());

        // The first order is sent only after the route manager exists and the start and end points
        // are set; with no vehicle bean nothing is sent.
        initRouteManger(carbean);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_route_action;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result Intent, as when the user leaves the passing-point screen without
        // confirming, keeps the current points before the codes are even checked.
        if (data == null) {
            return;
        }
        if (resultCode == RESULT_OK && requestCode == ADD_PASSING_POINT) {
            wayPointList = data.getParcelableArrayListExtra(PASTING_POINT);
            // Clearing first is required because refreshWayPoint appends; otherwise the old
            // coordinates would be sent together with the new ones.
            wayPointLatLngList.clear();
            refreshWayPoint();
            // The whole order is resent so the route is planned again through the new passing
            // points.
            initRouteManger(carbean);
        }
    }

    /**
     * Rebuilds the passing-point text and coordinate list from wayPointList. Null items are
     * skipped entirely, and items without a point still show their title. For titles "A" and "B"
     * the builder holds "A\nB\n", and the trailing separator is cut to give "A\nB".
     */
    private void refreshWayPoint() {
        StringBuilder sb = new StringBuilder();
        for (PoiItem item : wayPointList) {
            if (item != null) {
                sb.append(item.getTitle());
                sb.append("\n");
                if (item.getLatLonPoint() != null) {
                    double latitude = item.getLatLonPoint().getLatitude();
                    double longitude = item.getLatLonPoint().getLongitude();
                    wayPointLatLngList.add(new LatLng(latitude, longitude));
                }
            }
        }
        String result = sb.toString();
        if (!TextUtils.isEmpty(result) && result.endsWith("\n")) {
            result = result.substring(0, result.length() - 1);
        }
        tvMiddle.setText(result);
        // Visibility follows wayPointList, not the text, so a list of only null items still shows
        // an empty view.
        tvMiddle.setVisibility(ListUtils.isEmpty(wayPointList) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ivAdd:
                // The current list goes along so the other screen can edit it; its answer returns
                // to onActivityResult under ADD_PASSING_POINT.
                startActivityForResult(new Intent(this, AddPassingPointActivity.class).putExtra(PASTING_POINT, wayPointList), ADD_PASSING_POINT);
                break;
            case R.id.locate:
                // Each click turns on the location layer and applies the single-locate style
                // again, so the map re-centres on the device's current position every time.
                mRouteMapView.getMap().setMyLocationEnabled(true);
                mRouteMapView.getMap().setMyLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
                MyLocationStyle myLocationStyle = new MyLocationStyle();
                myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
                mRouteMapView.getMap().setMyLocationStyle(myLocationStyle);
                break;
            case R.id.refresh:
                // Resends the order with the current points and vehicle without rebuilding the
                // passing-point list.
                initRouteManger(carbean);
                break;
            case R.id.tvBtn:
                DriverClientManager.NaviParams params = new DriverClientManager.NaviParams();
                params.setNeedCalculateRoute(false);//是否需要自定义计算路线，选true则使用接单时计算的路线
                params.setUseInnerVoice(true);//是否使用导航语音播报

                // The route manager is null when init returned early, and then navigation is not
                // started.
                if (myDriverRouteManager != null) {
                    myDriverRouteManager.startNavi(this, null, params);
                }
                // The time is recorded even if navigation did not start, and the next onResume of
                // this activity counts as the end of navigation.
                startTime = System.currentTimeMillis();
                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时必须调用mRouteMapView.onResume ()，实现地图生命周期管理
        mRouteMapView.onResume();
        // Elapsed time is cut to whole minutes by integer division. For example, 125000 ms gives
        // 125 s and then 2 minutes, and anything under 60 s uploads 0. Needs taskDetailBean and
        // its shipment to be present.
        if (startTime != 0) {
            endTime = System.currentTimeMillis();
            long time = endTime - startTime;
            time = time / 1000 / 60;
            uploadNaviTime(taskDetailBean.getAppStoShipment().getShipmentNo(), (int) time);
            // Reset so a later resume without a new launch uploads nothing.
            startTime = 0;
        }
    }

    @Override
    protected void onPause() {
        // The map is paused before the base class, mirroring onResume, which resumes it after.
        mRouteMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Each release is guarded because init may have stopped before these objects were set up;
        // the listener is removed before the route manager and map view are destroyed.
        if (mAMapNavi != null) {
            mAMapNavi.removeAMapNaviListener(myNaviListener);
        }
        if (myDriverRouteManager != null) {
            myDriverRouteManager.destroy();
        }
        if (mRouteMapView != null) {
            mRouteMapView.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Hides the zoom buttons and turns off rotate and tilt gestures, so gestures cannot turn or
     * tilt the map.
     */
    private void initMapView() {
        mRouteMapView.getMap().getUiSettings().setZoomControlsEnabled(false);
        mRouteMapView.getMap().getUiSettings().setRotateGesturesEnabled(false);
        mRouteMapView.getMap().getUiSettings().setTiltGesturesEnabled(false);

    }

    /**
     * Builds an OrderInfo from the vehicle bean's mpId, the start and end points and the
     * passing-point coordinates, then hands it to the route manager. Called from init,
     * onActivityResult, the refresh button and getOrderInfo. If setOrderInfo throws, a toast shows
     * the message and the order status and navigation listener are not set.
     */
    private void initRouteManger(Carbean carbean) {
        if (carbean == null) return;
        OrderInfo orderInfo = new OrderInfo(0, CommonUtils.checkIsEmpty(carbean.mpId),
                startLatLng, endLatLng, wayPointLatLngList);
        orderInfo.setMpid(CommonUtils.checkIsEmpty(carbean.mpId));
        VehicleInfo vehicleInfo = new VehicleInfo();
        vehicleInfo.setVehicleId(CommonUtils.checkIsEmpty(carbean.vehicleId));
        vehicleInfo.setVehiclePlate(CommonUtils.checkIsEmpty(carbean.vehiclePlate));
        // A fixed size of 3 is sent for every vehicle, whatever the bean holds.
        vehicleInfo.setVehicleSize(3);//车辆尺寸 1-微车 2-轻车 3-中车 4-重车
        // Each numeric field is 0 only when its string is exactly empty; otherwise it is parsed,
        // so these fields must hold numeric text. For example, a vehicleLength of "1200" becomes
        // 1200.0.
        vehicleInfo.setVehicleLoad(TextUtils.equals(carbean.vehicleLoad, "") ? 0 : Double.parseDouble(carbean.vehicleLoad));//车辆载重，单位kg
        vehicleInfo.setVehicleWeight(TextUtils.equals(carbean.vehicleLoad, "") ? 0 : Double.parseDouble(carbean.vehicleLoad));//车辆重量，单位kg
        vehicleInfo.setVehicleLength(TextUtils.equals(carbean.vehicleLength, "") ? 0 : Double.parseDouble(carbean.vehicleLength));//车辆长度 ，cm
        vehicleInfo.setVehicleWidth(TextUtils.equals(carbean.vehicleWidth, "") ? 0 : Double.parseDouble(carbean.vehicleWidth));//车辆宽度 ，cm
        vehicleInfo.setVehicleHeight(TextUtils.equals(carbean.vehicleHeight, "") ? 0 : Double.parseDouble(carbean.vehicleHeight));//车辆高度，单位cm
        // The axle count is parsed as an integer, so it needs whole-number text.
        vehicleInfo.setVehicleAxle(TextUtils.equals(carbean.vehicleAxle, "") ? 0 : Integer.parseInt(carbean.vehicleAxle));//车辆轴数，个
        orderInfo.setVehicleInfo(vehicleInfo);
        try {
            if (myDriverRouteManager != null) {
                myDriverRouteManager.setOrderInfo(orderInfo);
            }
        } catch (AMapLogisticsClientException e) {
            e.printStackTrace();
            MyToastUtils.showErrorToast("设置订单失败：" + e.getMessage());
            return;
        }

        if (myDriverRouteManager != null) {
            // The status is set only after setOrderInfo succeeded, because the failure path above
            // returns first.
            myDriverRouteManager.setOrderStatus(3);
        }

        try {
            // The navigation singleton is taken with the application context, and myNaviListener
            // is added so its callbacks fire. A failure here only shows a toast and leaves the
            // order already set on the route manager.
            mAMapNavi = AMapNavi.getInstance(getApplicationContext());
            mAMapNavi.setServiceAreaDetailsEnable(true);
            mAMapNavi.addAMapNaviListener(myNaviListener);
        } catch (AMapException e) {
            e.printStackTrace();
            MyToastUtils.showErrorToast("初始化导航失败：" + e.getErrorMessage());
        }
    }

    /**
     * Removes everything drawn on the map with clear(), then adds one bubble marker for each
     * passing point at its LatLonPoint.
     */
    private void addWaypointsMark() {
        mRouteMapView.getMap().clear();
        if (!ListUtils.isEmpty(wayPointList)) {
            for (PoiItem item : wayPointList) {
                MarkerOptions wayPointMarker = new MarkerOptions();
                LatLonPoint latLonPoint = item.getLatLonPoint();
                wayPointMarker.position(new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude()));
                wayPointMarker.icon(BitmapDescriptorFactory.fromResource(R.drawable.amap_navi_bubble_midd));
                mRouteMapView.getMap().addMarker(wayPointMarker);
            }
        }
    }

    /**
     * All five click targets share onClick, so this must run after initView has found the views.
     */
    private void initListener() {
        refresh.setOnClickListener(this);
        locate.setOnClickListener(this);
        tvBtn.setOnClickListener(this);
        ivAdd.setOnClickListener(this);
        back.setOnClickListener(this);
    }

    protected void initView() {
        ivAdd = (ImageView) findViewById(R.id.ivAdd);
        back = (ImageView) findViewById(R.id.back);
        tvBtn = (TextView) findViewById(R.id.tvBtn);
        locate = (ImageView) findViewById(R.id.locate);
        refresh = (ImageView) findViewById(R.id.refresh);
        mMain = findViewById(R.id.main);
        // The main panel is forced visible whatever the layout's default.
        mMain.setVisibility(View.VISIBLE);
        tvMiddle = (TextView) findViewById(R.id.tvMiddle);
        edStart = (TextView) findViewById(R.id.edStart);
        edEnd = (TextView) findViewById(R.id.edEnd);
    }

    /**
     * Requests vehicle data for a shipment, then always ends in initRouteManger. A null result or
     * either kind of failure falls back to a Carbean with a generated order id, built from the
     * task's own vehicle info or from empty strings when there is none. Every path reads
     * taskDetailBean, so it must be set.
     */
    private void getOrderInfo(String shipMentNo) {
        RequestParam param = new RequestParam.Builder()
                .param("shipmentNo", shipMentNo)
                .param("openId", DriverUtils.getRegistrationId())
                .build();
        Call<HttpResult<Carbean>> call = ApiFactory.getApiService(FgqApi.class).getCarInfo(param);
        HttpManager.getInstance().execute(call, this, new StoResultCallBack<Carbean>() {
            @Override
            public void success(Carbean result) {
                if (result == null) {//无相关车辆信息
                    TaskVehicleBean stoVehicleInfo = taskDetailBean.getStoVehicleInfo();//使用默认任务单车辆信息
                    if (stoVehicleInfo == null) {
                        carbean = new Carbean(LogisticsUtil.generateOrderId(), "", "",
                                "", "", "", "", "");
                    } else {
                        carbean = new Carbean(LogisticsUtil.generateOrderId(), "",
                                CommonUtils.checkIsEmpty(stoVehicleInfo.getVehicleNo()),
                                CommonUtils.checkIsEmpty(stoVehicleInfo.getVehicleLength()),
                                "", ""
                                , CommonUtils.checkIsEmpty(String.valueOf(stoVehicleInfo.getApprovedWeight())),
                                CommonUtils.checkIsEmpty(String.valueOf(stoVehicleInfo.getAxleNumber())));
                    }
                } else {
                    // A non-null server result is used as is, replacing the vehicle bean from the
                    // intent.
                    carbean = result;
                }
                //初始化路径规划
                initRouteManger(carbean);
            }

            // Both failure overloads repeat the fallback from success, so a change to the fallback
            // must be made in all three places.
            @Override
            public void onFailure(int errorCode, String msg) {
                TaskVehicleBean stoVehicleInfo = taskDetailBean.getStoVehicleInfo();//使用默认任务单车辆信息
                if (stoVehicleInfo == null) {
                    carbean = new Carbean(LogisticsUtil.generateOrderId(), "", "",
                            "", "", "", "", "");
                } else {
                    carbean = new Carbean(LogisticsUtil.generateOrderId(), "",
                            CommonUtils.checkIsEmpty(stoVehicleInfo.getVehicleNo()),
                            CommonUtils.checkIsEmpty(stoVehicleInfo.getVehicleLength()),
                            "", ""
                            , CommonUtils.checkIsEmpty(String.valueOf(stoVehicleInfo.getApprovedWeight())),
                            CommonUtils.checkIsEmpty(String.valueOf(stoVehicleInfo.getAxleNumber())));
                }
                initRouteManger(carbean);
            }

            @Override
            public void onFailure(String respCode, String msg) {
                TaskVehicleBean stoVehicleInfo = taskDetailBean.getStoVehicleInfo();//使用默认任务单车辆信息
                if (stoVehicleInfo == null) {
                    carbean = new Carbean(LogisticsUtil.generateOrderId(), "", "",
                            "", "", "", "", "");
                } else {
                    carbean = new Carbean(LogisticsUtil.generateOrderId(), "",
                            CommonUtils.checkIsEmpty(stoVehicleInfo.getVehicleNo()),
                            CommonUtils.checkIsEmpty(stoVehicleInfo.getVehicleLength()),
                            "", ""
                            , CommonUtils.checkIsEmpty(String.valueOf(stoVehicleInfo.getApprovedWeight())),
                            CommonUtils.checkIsEmpty(String.valueOf(stoVehicleInfo.getAxleNumber())));
                }
                initRouteManger(carbean);
            }
        });
    }


    /**
     * Posts a route-notice report with shipment number, mpId, type, detail and the registration id
     * as openId. Success only logs the result as JSON, and failures are left to the base callback.
     */
    private void uploadErrorInfo(String shipMentNo, String mpId, String type, String detail) {
        RequestParam param = new RequestParam.Builder()
                .param("shipmentNo", shipMentNo)
                .param("mpId", mpId)
                .param("type", type)
                .param("detail", detail)
                .param("openId", DriverUtils.getRegistrationId())
                .build();
        Call<HttpResult<Boolean>> call = ApiFactory.getApiService(FgqApi.class).uploadErrorInfo(param);
        HttpManager.getInstance().execute(call, this, new StoResultCallBack<Boolean>() {
            @Override
            public void success(Boolean result) {
                LogUtils.print("结果11：" + JSONObject.toJSONString(result));
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }

            @Override
            public void onFailure(String respCode, String msg) {
                super.onFailure(respCode, msg);
            }
        });
    }

    /**
     * Posts the navigation duration in minutes for the shipment; success does nothing, and
     * failures go to the base callback.
     */
    private void uploadNaviTime(String shipMentNo, int time) {
        RequestParam param = new RequestParam.Builder()
                .param("shipmentNo", shipMentNo)
                .param("usedTime", time)
                .param("openId", DriverUtils.getRegistrationId())
                .build();
        Call<HttpResult<Boolean>> call = ApiFactory.getApiService(FgqApi.class).uploadNaviTime(param);
        HttpManager.getInstance().execute(call, this, new StoResultCallBack<Boolean>() {
            @Override
            public void success(Boolean result) {

            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }

            @Override
            public void onFailure(String respCode, String msg) {
                super.onFailure(respCode, msg);
            }
        });
    }

    /**
     * Route-manager callbacks that only log status, waypoint arrival, errors, planning success and
     * arrival; a planning failure is ignored here.
     */
    DriverClientManager.DriverClientCallback clientCallback = new DriverClientManager.DriverClientCallback() {
        @Override
        public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {
        }

        @Override
        public void onRouteStatusChange(float remainingDistance, long estimatedTime) {
            LogUtils.print("onRouteStatusChange 监听clientCallback 路线状态变化:" + remainingDistance + "  estimatedTime:" + estimatedTime);

        }

        @Override
        public void onArriveWayPoint(WayPointInfo wayPointInfo) {
            LogUtils.print("onArriveWayPoint 监听clientCallback 到达途经点 :" + wayPointInfo.getSubOrderId());

        }

        @Override
        public void onError(int errorId, String errorMsg) {
            LogUtils.print("onError 监听clientCallback 异常  errorCode :" + errorId + "  errorMsg:" + errorMsg);
        }

        @Override
        public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {
            LogUtils.print("onCalculateRouteSuccess 监听推算路线成功  routeId :" + aMapCalcRouteResult.getRouteid());
        }

        @Override
        public void onArriveDestination() {
            LogUtils.print("onArriveDestination 监听到达目的地 ");
        }

    };

    /**
     * Navigation events from AMapNavi. Only start, arrival, waypoint, init and route-notify
     * callbacks do anything, and only onNaviRouteNotify sends data.
     */
    AMapNaviListener myNaviListener = new AMapNaviListener() {

        @Override
        public void notifyParallelRoad(int parallelRoadType) {

        }

        @Override
        public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {

        }

        @Override
        public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

        }

        @Override
        public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

        }

        @Override
        public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

        }

        @Override
        public void updateIntervalCameraInfo(AMapNaviCameraInfo startCameraInfo, AMapNaviCameraInfo endCameraInfo, int status) {

        }

        @Override
        public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {
        }

        @Override
        public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {
        }

        @Override
        public void onCalculateRouteSuccess(int[] routeIds) {

        }

        @Override
        public void onCalculateRouteFailure(int errorInfo) {

        }

        @Override
        public void onStartNavi(int type) {
            LogUtils.print("onStartNavi 监听myNaviListener 启动导航" + type);
        }

        @Override
        public void onTrafficStatusUpdate() {
        }

        @Override
        public void onLocationChange(AMapNaviLocation aMapNaviLocation) {
        }

        @Override
        public void onGetNavigationText(int type, String text) {

        }

        @Override
        public void onGetNavigationText(String text) {

        }

        @Override
        public void onEndEmulatorNavi() {

        }

        @Override
        public void onArriveDestination() {
            LogUtils.print("onArriveDestination 监听myNaviListener 达目的地后回调函数");

        }

        @Override
        public void onArrivedWayPoint(int wayId) {
            LogUtils.print("onArrivedWayPoint 监听myNaviListener wayID 到达途经点:" + wayId);

        }

        @Override
        public void onGpsOpenStatus(boolean enabled) {

        }

        @Override
        public void onNaviInfoUpdate(NaviInfo naviInfo) {

        }

        @Override
        public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {

        }

        @Override
        public void onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfos) {

        }

        @Override
        public void showCross(AMapNaviCross aMapNaviCross) {

        }

        @Override
        public void hideCross() {

        }

        @Override
        public void showModeCross(AMapModelCross aMapModelCross) {

        }

        @Override
        public void hideModeCross() {

        }

        @Override
        public void showLaneInfo(AMapLaneInfo[] aMapLaneInfos, byte[] laneBackgroundInfo, byte[] laneRecommendedInfo) {

        }

        @Override
        public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {

        }

        @Override
        public void hideLaneInfo() {

        }

        @Override
        public void onReCalculateRouteForTrafficJam() {

        }

        @Override
        public void onNaviRouteNotify(AMapNaviRouteNotifyData notifyData) {
            // Notify types map to upload labels: 4 gives "trafficJam", 1 or 2 gives
            // "trafficRestrict", and 20 gives "driverOffset". For example, type 2 uploads
            // "trafficRestrict" with the notice's reason.
            int notifyType = notifyData.getNotifyType();
            String type = "";
            if (notifyType == 4) {
                type = "trafficJam";
            } else if (notifyType == 1 || notifyType == 2) {
                type = "trafficRestrict";
            } else if (notifyType == 20) {
                type = "driverOffset";
            }
            LogUtils.print("onNaviRouteNotify 监听myNaviListener 导航过程中针对拥堵区域、限行区域、禁行区域、道路封闭等情况的躲避通知"
                    + JSONObject.toJSONString(notifyData));
            // Every notice is logged above, but other types leave type empty and stop here without
            // an upload. carbean is non-null at this point because the listener is only added
            // after initRouteManger's null check on it.
            if (TextUtils.isEmpty(type)) return;
            //上传轨迹异常原因
            uploadErrorInfo(taskDetailBean.getAppStoShipment().getShipmentNo(), CommonUtils.checkIsEmpty(carbean.mpId), type, notifyData.getReason());
        }

        @Override
        public void onGpsSignalWeak(boolean weak) {

        }

        @Override
        public void onInitNaviFailure() {
            LogUtils.print("onInitNaviFailure 监听myNaviListener 导航初始化失败");

        }

        @Override
        public void onInitNaviSuccess() {
            LogUtils.print("onInitNaviSuccess 监听myNaviListener 导航初始化成功");
        }

        @Override
        public void onPlayRing(int type) {

        }

        @Override
        public void onReCalculateRouteForYaw() {

        }
    };
}
