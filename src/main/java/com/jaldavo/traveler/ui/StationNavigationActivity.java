/*
 * Shows a truck route from the device's current position to a station passed in the intent. init
 * reads the SearchItem, parses its latitude and longitude strings into endLatLng and, once
 * location permission is granted, initMap starts high-accuracy location and prepares RouteSearch.
 * The first fix with error code 0 stops location and starts an asynchronous truck route query.
 * searchListener draws the first returned path, shows its duration and distance through
 * getFriendlyTime and getFriendlyLength, and reports failures as toasts. The map view's lifecycle
 * is forwarded from the activity callbacks.
 */
package com.jaldavo.traveler.ui;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jaldavo.android.base.PermissionListener;
import cn.jaldavo.android.base.utils.MyToastUtils;
import cn.jaldavo.android.base.utils.ViewClickUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.TruckPath;
import com.amap.api.services.route.TruckRouteRestult;
import com.jaldavo.traveler.DriverBaseActivity;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.bean.SearchItem;
import com.jaldavo.traveler.utils.StoNaviDialogUtil;
import com.jaldavo.traveler.view.gdoverlay.TruckRouteColorfulOverLay;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 导航
 */
@Route(path = "/station/navigation")
public class StationNavigationActivity extends DriverBaseActivity {
    /**
     * Intent extra key under which callers pass the destination SearchItem as a Parcelable.
     */
    public static final String KEY_TRAIN_CENTER_LOCATION = "KEY_TRAIN_CENTER_LOCATION";
    @BindView(R.id.mapView)
    TextureMapView mapView;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvDistance)
    TextView tvDistance;
    @BindView(R.id.tvNetName)
    TextView tvNetName;
    private AMap aMap;
    /**
     * 货车模式路径规划
     */
    private RouteSearch mRouteSearch;
    private TruckRouteRestult truckRouteResult;
    /**
     * Destination point, set in init before location starts, so the location listener can build
     * the query from it.
     */
    private LatLonPoint endLatLng;
    private AMapLocationClient mLocationClient;
    private SearchItem searchItemBean;
    private UiSettings mUiSettings;

    @Override
    public int getLayoutId() {
        return R.layout.activity_station_navigation;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The search field acts as a button: it cannot take focus or show a cursor, and taps on it
        // are handled in onViewClicked.
        etSearch.setCursorVisible(false);
        etSearch.setFocusable(false);
        etSearch.setFocusableInTouchMode(false);
        mapView.onCreate(savedInstanceState);
        searchItemBean = getIntent().getParcelableExtra(KEY_TRAIN_CENTER_LOCATION);
        // Without a destination there is nothing to route to, so the screen closes before asking
        // for permission.
        if (searchItemBean == null) {
            finish();
            return;
        }
        etSearch.setText(searchItemBean.getFullName());
        tvNetName.setText(searchItemBean.getFullName());
        endLatLng = new LatLonPoint(Double.parseDouble(searchItemBean.getLatitude()),
                Double.parseDouble(searchItemBean.getLongitude()));
        checkAndReqPermission(new PermissionListener() {
            @Override
            public void requestSuccess(List<String> permissions) {
                initMap();
            }
        }, "请给与程序定位权限，否则无法正常运行！", Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private void initMap() {
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        mUiSettings = aMap.getUiSettings();
        mUiSettings.setZoomControlsEnabled(false);
        mUiSettings.setZoomGesturesEnabled(false);
        mUiSettings.setAllGesturesEnabled(true);
        try {
            mLocationClient = new AMapLocationClient(this);
            mLocationClient.setLocationListener(aMapLocationListener);
            AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
            //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // Location keeps running until the listener stops it after the first usable fix; a fix
            // with a non-zero error code is ignored and updates continue.
            mLocationOption.setOnceLocation(false);
            mLocationOption.setOnceLocationLatest(true);
            mLocationOption.setNeedAddress(true);
            mLocationOption.setMockEnable(false);
            mLocationOption.setLocationCacheEnable(false);
            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            mLocationClient.startLocation();
            // Any exception from creating the clients is printed and not rethrown, so the screen
            // stays open without a route.
            mRouteSearch = new RouteSearch(this);
            mRouteSearch.setOnTruckRouteSearchListener(searchListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @OnClick({R.id.llBack, R.id.ivBtn, R.id.etSearch})
    public void onViewClicked(View view) {
        if (ViewClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.etSearch:
                // Tapping the field opens station search and closes this screen rather than
                // keeping it behind.
                ARouter.getInstance().build("/station/search").navigation();
                finish();
                break;
            case R.id.llBack:
                finish();
                break;
            case R.id.ivBtn:
                showNaviDialog();
                break;
        }
    }

    private void showNaviDialog() {
        // The dialog is built from the station name shown in tvNetName and the destination
        // coordinates; without a destination it is skipped.
        if (endLatLng == null) {
            return;
        }
        String address = tvNetName.getText().toString();
        StoNaviDialogUtil.createNaviDialog(getContext(), address, endLatLng.getLatitude(), endLatLng.getLongitude());
    }


    /**
     * 高德地图定位监听
     */
    AMapLocationListener aMapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // Only an error code of 0 is used; that fix stops both location and assistant
            // location, so the route is requested once.
            if (amapLocation.getErrorCode() == 0) {
                double latitude = amapLocation.getLatitude();
                double longitude = amapLocation.getLongitude();
                LatLonPoint mStartPoint = new LatLonPoint(latitude, longitude);
                mLocationClient.stopLocation();
                mLocationClient.stopAssistantLocation();
                RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(mStartPoint, endLatLng);
                // Truck size and weight values are fixed for every query, not taken from any
                // vehicle data.
                RouteSearch.TruckRouteQuery truckRouteQuery = new RouteSearch.TruckRouteQuery(fromAndTo, 1, null, 4);
                truckRouteQuery.setTruckAxis(6f);
                truckRouteQuery.setTruckHeight(3.9f);
                truckRouteQuery.setTruckWidth(3f);
                truckRouteQuery.setTruckLoad(45f);
                truckRouteQuery.setTruckWeight(50f);
                mRouteSearch.calculateTruckRouteAsyn(truckRouteQuery);
            }
        }
    };

    /**
     * 路径规划监听
     */
    RouteSearch.OnTruckRouteSearchListener searchListener = new RouteSearch.OnTruckRouteSearchListener() {
        @Override
        public void onTruckRouteSearched(TruckRouteRestult result, int rCode) {
            // Only rCode 1000 reads the result; 1904 and 1002 get specific toasts, and any other
            // code is shown as a number.
            if (rCode == 1000) {
                if (result != null && result.getPaths() != null && result.getPaths().size() > 0) {
                    truckRouteResult = result;
                } else {
                    MyToastUtils.showWarnToast("查询不到结果");
                    return;
                }
                // Only the first path is drawn and used for the time and distance labels.
                TruckPath path = truckRouteResult.getPaths().get(0);
                if (path == null) {
                    return;
                }
                // Clearing first keeps an earlier route's overlays off the map before the new one
                // is added and zoomed to fit.
                aMap.clear();// 清理地图上的所有覆盖物
                TruckRouteColorfulOverLay routeOverlay = new TruckRouteColorfulOverLay(getContext(), aMap, path, truckRouteResult.getStartPos(), truckRouteResult.getTargetPos(), null);
                routeOverlay.removeFromMap();
                routeOverlay.setIsColorfulline(true);
                routeOverlay.addToMap();
                routeOverlay.zoomToSpan();
                if (result.getPaths().size() > 0) {
                    TruckPath path1 = result.getPaths().get(0);
                    // Duration and distance are truncated to int before formatting, e.g. 1830.6
                    // seconds becomes 1830 and is shown as "30分钟".
                    int disTime = (int) path1.getDuration();  //路径规划时间
                    //路径规划的距离 (单位：米)
                    int disMeter = (int) path1.getDistance();
                    tvTime.setText(getFriendlyTime(disTime));
                    tvDistance.setText(getFriendlyLength(disMeter));
                }
            } else if (rCode == 1904) {
                MyToastUtils.showWarnToast("没有网络,无法路径规划");
            } else if (rCode == 1002) {
                MyToastUtils.showErrorToast("错误的秘钥");
            } else {
                MyToastUtils.showErrorToast("结果：" + rCode);
            }
        }
    };

    /**
     * 时间转换成中文
     */
    public String getFriendlyTime(int second) {
        // Above one hour it shows hours plus remaining minutes, e.g. 3725 gives "1小时2分钟". Exactly
        // 3600 takes the minutes branch and gives "60分钟", and below 60 it shows seconds, e.g. 45
        // gives "45秒". Leftover seconds are dropped.
        if (second > 3600) {
            int hour = second / 3600;
            int miniate = (second % 3600) / 60;
            return hour + "小时" + miniate + "分钟";
        }
        if (second >= 60) {
            int miniate = second / 60;
            return miniate + "分钟";
        }
        return second + "秒";
    }

    /**
     * 距离中文转换
     */
    public String getFriendlyLength(int lenMeter) {
        // Above 10000 m it shows whole kilometres, truncated: 12345 gives "12公里". Exactly 10000
        // falls to the next branch and gives "10.0公里".
        if (lenMeter > 10000) // 10 km
        {
            return (lenMeter / 1000) + "公里";
        }
        if (lenMeter > 1000) {
            // From 1001 to 10000 m one decimal is kept, e.g. 2500 gives "2.5公里".
            return new DecimalFormat("##0.0").format(lenMeter / 1000f) + "公里";
        }
        if (lenMeter > 100) {
            // From 101 to 1000 m the value is rounded down to a multiple of 50, e.g. 345 gives
            // "300米".
            int dis = lenMeter / 50 * 50;
            return dis + "米";
        }
        // Up to 100 m it is rounded down to a multiple of 10, e.g. 87 gives "80米"; anything below
        // 10 is shown as "10米" rather than zero.
        int dis = lenMeter / 10 * 10;
        if (dis == 0) {
            dis = 10;
        }

        return dis + "米";
    }

    @Override
    protected void onResume() {
        // Each lifecycle call is forwarded to mapView so the map's rendering and state follow the
        // activity.
        mapView.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
        // The client is null when permission was never granted or its creation failed; otherwise
        // it is stopped and destroyed, and then the field is cleared.
        if (null != mLocationClient) {
            /**
             * 如果AMapLocationClient是在当前Activity实例化的，
             * 在Activity的onDestroy中一定要执行AMapLocationClient的onDestroy
             */
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
    }



    @Override
    public String getRouterUrl() {
        return "/station/navigation";
    }
}
