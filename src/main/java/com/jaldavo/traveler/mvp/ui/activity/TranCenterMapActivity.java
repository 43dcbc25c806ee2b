/*
 * Shows a selected transit center on an AMap map, plans a truck route to it from the device's
 * current position, and can pass the destination to an installed external map app. initData reads
 * a SearchItemBean from the launching intent, fills the header texts and calls initMap, which
 * starts location updates. The location listener turns the first good fix into a start point,
 * stops locating and starts the route search. The search listener then draws the first path and
 * fills in time and distance. The MapView receives every lifecycle callback, and the location
 * client is released in onDestroy.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.TruckPath;
import com.amap.api.services.route.TruckRouteRestult;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.app.STOApplication;
import com.jaldavo.traveler.di.component.DaggerTranCenterMapComponent;
import com.jaldavo.traveler.di.module.TranCenterMapModule;
import com.jaldavo.traveler.mvp.contract.TranCenterMapContract;
import com.jaldavo.traveler.mvp.model.bean.JumpMapBean;
import com.jaldavo.traveler.mvp.model.bean.LngLat;
import com.jaldavo.traveler.mvp.model.bean.SearchItemBean;
import com.jaldavo.traveler.mvp.presenter.TranCenterMapPresenter;
import com.jaldavo.traveler.view.gdoverlay.TruckRouteColorfulOverLay;
import com.jaldavo.traveler.mvp.ui.views.dialog.WarnDialog;
import com.jaldavo.traveler.utils.AMapUtil;
import com.jaldavo.traveler.utils.AppUtil;
import com.jaldavo.traveler.utils.MapUtils;
import com.jaldavo.traveler.utils.ViewUtils;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.Map;

/**
 * AMap.CancelableCallback is implemented with empty onFinish and onCancel, so passing this
 * activity as a camera-animation callback has no effect.
 */
public class TranCenterMapActivity extends BaseActivity<TranCenterMapPresenter> implements TranCenterMapContract.View, AMap.CancelableCallback {

    @BindView(R.id.searchBar)
    TextView searchBar;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.range)
    TextView range;
    @BindView(R.id.duraction)
    TextView duraction;
    @BindView(R.id.progressBar)
    AutoLinearLayout progressBar;

    /**
     * Intent extra key whose value must be a Serializable SearchItemBean; if it is absent,
     * initData finishes the activity at once.
     */
    public final static String KEY_TRAIN_CENTER_LOCATION = "KEY_TRAIN_CENTER_LOCATION";

    /**
     * Destination read from the intent. Its lat and lng strings are parsed with Double.parseDouble
     * in the location listener and in doLocation, so when they are non-empty they must be numeric.
     */
    private SearchItemBean searchItemBean;
    MapView mapView;
    /**
     * Fetched lazily from mapView in initMap and used again by searchListener to clear and draw
     * overlays.
     */
    AMap aMap;
    private UiSettings mUiSettings;
    private RouteSearch mRouteSearch;//路径规划
    /**
     * Set only when the search returns code 1000 with at least one path.
     */
    private TruckRouteRestult truckRouteResult;//货车路径规划结果

    /**
     * Created in initMap, stopped after the first successful fix, and destroyed in onDestroy.
     */
    private AMapLocationClient mLocationClient;//用于地图定位

    /**
     * Builds the Dagger component with this activity as the contract view and injects it, which
     * fills the presenter before initData runs.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTranCenterMapComponent
                .builder()
                .appComponent(appComponent)
                .tranCenterMapModule(new TranCenterMapModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_tran_center_map;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without the extra there is nothing to show. Returning here keeps searchItemBean null but
        // also skips initMap, so neither listener is ever registered.
        if (!getIntent().hasExtra(KEY_TRAIN_CENTER_LOCATION)) {
            finish();
            return;
        }
        searchItemBean = (SearchItemBean) getIntent().getSerializableExtra(KEY_TRAIN_CENTER_LOCATION);

        // The name appears both in the search bar and in the info card; a null or empty name shows
        // as an empty string.
        searchBar.setText(TextUtils.isEmpty(searchItemBean.getName()) ? "" : searchItemBean.getName());
        name.setText(TextUtils.isEmpty(searchItemBean.getName()) ? "" : searchItemBean.getName());
        address.setText(TextUtils.isEmpty(searchItemBean.getAddress()) ? "" : searchItemBean.getAddress());

        // The map view has no ButterKnife binding and is looked up by hand. Any exception from map
        // creation or initMap is only printed, which leaves the screen open without a map,
        // location or route search.
        mapView = (MapView) findViewById(R.id.map);
        try {
            mapView.onCreate(savedInstanceState);// 此方法必须调用
            initMap();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here, before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    /**
     * Reopens the search screen instead of simply finishing, then finishes this one so it does not
     * stay on the back stack.
     */
    @OnClick(R.id.backfinishBtn)
    public void backPressed() {
        launchActivity(new Intent(this, SearchTransitCenterActivity.class));
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back-key event, with repeat count 0, is consumed; held-key repeats and
        // all other keys fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            launchActivity(new Intent(this, SearchTransitCenterActivity.class));
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The search bar acts as a button for starting a new search and leaves this screen the same
     * way the back action does.
     */
    @OnClick(R.id.searchBar)
    public void searchBarClicked() {
        launchActivity(new Intent(this, SearchTransitCenterActivity.class));
        finish();
    }

    private void initMap() {
        // The map object is obtained once; a later call reuses it.
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        mUiSettings = aMap.getUiSettings();
        mUiSettings.setZoomControlsEnabled(false);
        mUiSettings.setZoomGesturesEnabled(false);
        mUiSettings.setAllGesturesEnabled(true);

        mLocationClient = new AMapLocationClient(this);
        MapUtils.getInstance().startLocation(mLocationClient, aMapLocationListener);

        // The route search object must exist before the first fix, because the location listener
        // passes it to searchRouteResult.
        mRouteSearch = new RouteSearch(this);
        mRouteSearch.setOnTruckRouteSearchListener(searchListener);//设置路径规划回调
    }

    /**
     * Hides the progress bar for every outcome. Only code 1000 with a non-empty path list draws a
     * route. 1904 shows a no-network message and 1002 a wrong-key message. Any other code shows
     * the raw number, and 1000 with no paths shows a no-result message.
     */
    RouteSearch.OnTruckRouteSearchListener searchListener = new RouteSearch.OnTruckRouteSearchListener() {
        @Override
        public void onTruckRouteSearched(TruckRouteRestult result, int errorCode) {
            if (progressBar != null) progressBar.setVisibility(View.GONE);
            if (errorCode == 1000) {
                if (result != null && result.getPaths() != null && result.getPaths().size() > 0) {
                    truckRouteResult = result;
                    final TruckPath truckPath = truckRouteResult.getPaths().get(0);
                    if (truckPath == null) {
                        return;
                    }
                    // Clearing first means a new search does not leave an earlier route's overlays
                    // on the map.
                    aMap.clear();// 清理地图上的所有覆盖物
                    TruckRouteColorfulOverLay truckRouteOverlay = new TruckRouteColorfulOverLay(TranCenterMapActivity.this, aMap, truckPath,
                            truckRouteResult.getStartPos(),
                            truckRouteResult.getTargetPos(), null);
                    truckRouteOverlay.removeFromMap();
                    truckRouteOverlay.setIsColorfulline(true);
                    truckRouteOverlay.addToMap();
                    // Moves the camera so the whole drawn route fits on screen.
                    truckRouteOverlay.zoomToSpan();

                    if (result.getPaths().size() > 0) {
                        TruckPath truckPath1 = (TruckPath) result.getPaths().get(0);
                        // dis holds the duration and dur the distance. Both are cast to int before
                        // formatting, so fractions are dropped; for example, a distance of 1234.7
                        // becomes 1234 before getFriendlyLength.
                        int dis = (int) truckPath1.getDuration();
                        int dur = (int) truckPath1.getDistance();
                        duraction.setText("" + AMapUtil.getFriendlyTime(dis));
                        range.setText("" + AMapUtil.getFriendlyLength(dur));
                    }

                } else {
                    showMessage("查询不到结果");
                }
            } else if (errorCode == 1904) {
                showMessage("没有网络,无法路径规划");
            } else if (errorCode == 1002) {
                showMessage("错误的秘钥");
            } else {
                showMessage("结果：" + errorCode);
            }
        }
    };

    /**
     * Reacts only to fixes with error code 0; failed fixes are ignored and locating continues. A
     * good fix either ends locating because the destination has no coordinates, or starts exactly
     * one route search.
     */
    AMapLocationListener aMapLocationListener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation.getErrorCode() == 0) {
                // 没有维护位置信息时无法规划路径
                if (TextUtils.isEmpty(searchItemBean.getLat()) || TextUtils.isEmpty(searchItemBean.getLng())) {
                    mLocationClient.stopLocation();
                    return;
                }
                LatLonPoint startPoint = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                // Precondition: the destination's lat and lng strings parse as doubles. Only
                // emptiness is checked above.
                LatLonPoint endPoint = new LatLonPoint(Double.parseDouble(searchItemBean.getLat()), Double.parseDouble(searchItemBean.getLng()));
                // Both normal and assistant location are stopped before searching, so later fixes
                // do not start duplicate searches.
                mLocationClient.stopLocation();
                mLocationClient.stopAssistantLocation();
                MapUtils.getInstance().searchRouteResult(1, startPoint, endPoint, mRouteSearch);
                // Stays visible until searchListener hides it when the result arrives.
                if (progressBar != null) progressBar.setVisibility(View.VISIBLE);
            }
        }

    };

    @Override
    protected void onResume() {
        // The map must be resumed and paused with the activity, or its rendering keeps running in
        // the background.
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
        // Saves the map state into the same bundle that initData passes to mapView.onCreate on
        // re-creation.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // Both checks are needed because initData can finish before initMap runs, leaving the
        // location client and map view null.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        if (mapView != null) mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onCancel() {

    }

    /**
     * External navigation needs both coordinates. Otherwise a WarnDialog screen reports that this
     * center or outlet has no location stored.
     */
    @OnClick(R.id.toGo)
    public void toGoClicked() {
        if (!TextUtils.isEmpty(searchItemBean.getLat()) && !TextUtils.isEmpty(searchItemBean.getLng())) {
            doLocation(searchItemBean.getLat(), searchItemBean.getLng(), searchItemBean.getName());
        } else {
            Intent intent = new Intent(this, WarnDialog.class);
            intent.putExtra("MSG", "当前转运中心/网点没有维护位置信息!");
            startActivity(intent);
        }
    }

    /**
     * Collects one entry per installed map app, checking Baidu first and then AMap. If the list
     * stays empty, a WarnDialog asks the user to install a map app; otherwise the list goes to
     * ViewUtils.toLocation.
     */
    private void doLocation(String lat, String lng, String name) {
        ArrayList<JumpMapBean> beanList = new ArrayList<>();

        if (AppUtil.isAvilible(STOApplication.getApp(), "com.baidu.BaiduMap")) {
            //手机已安装百度地图
            JumpMapBean baiduBean = new JumpMapBean();
            //经纬度转换为百度坐标
            Map<String, Double> latLngMap = AMapUtil.bdEncrypt(Double.parseDouble(lat), Double.parseDouble(lng));
            baiduBean.setLat(latLngMap.get("lat") + "");
            baiduBean.setLng(latLngMap.get("lon") + "");
            // Only the Baidu entry carries the address; the AMap entry below gets none.
            baiduBean.setAddr(TextUtils.isEmpty(searchItemBean.getAddress()) ? "" : searchItemBean.getAddress());
            baiduBean.setMarkerContent(name);
            baiduBean.setName("百度地图");
            baiduBean.setIcon(R.mipmap.clear);
            beanList.add(baiduBean);
        }
        if (AppUtil.isAvilible(STOApplication.getApp(), "com.autonavi.minimap")) {
            //手机已安装高德地图
            LngLat lngLat = new LngLat();
            // The AMap entry keeps the original coordinates. Parsing and concatenation normalise
            // the text, so "31.20" becomes "31.2".
            lngLat.setLantitude(Double.parseDouble(lat));
            lngLat.setLongitude(Double.parseDouble(lng));
            JumpMapBean amapBean = new JumpMapBean();
            amapBean.setLat(lngLat.getLantitude() + "");
            amapBean.setLng(lngLat.getLongitude() + "");
            amapBean.setMarkerContent(name);
            amapBean.setName("高德地图");
            amapBean.setIcon(R.mipmap.clear);
            beanList.add(amapBean);
        }

        if (beanList.size() == 0) {
            Intent intent = new Intent(this, WarnDialog.class);
            intent.putExtra("MSG", "没有找到可用的地图，请安装地图app");
            startActivity(intent);
            return;
        }

        ViewUtils.getInstance().toLocation(this, beanList);
    }

}
