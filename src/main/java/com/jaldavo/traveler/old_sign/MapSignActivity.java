/*
 * Runs the map screen where a driver dispatches and signs in a vehicle (plate from the intent
 * "carNo") along a multi-segment route. On start it asks the server for the route segments and
 * this month's supplementary-sign count, and takes one high-accuracy location fix. The fix centres
 * the map and loads nearby sites as markers. Route segments trigger a status query whose POSINDEX
 * parity picks dispatch or sign mode and fills the line view. Tapping a site marker stores it in
 * mySiteBean and enables the main button, which either opens route maintenance when no route
 * exists or posts a dispatch or sign request for that site. The top-right menu offers supplement,
 * reset and change-route actions. Network callbacks, marker clicks and activity results share
 * hasRouterInfo, type, mySiteBean and the location fields.
 */
package com.jaldavo.traveler.old_sign;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jaldavo.android.base.dialog.CommonLoadingDialog;
import cn.jaldavo.android.base.refresh.DensityUtil;
import cn.jaldavo.android.base.utils.LogUtils;
import cn.jaldavo.android.base.utils.MyToastUtils;
import cn.jaldavo.android.base.utils.SPUtils;
import cn.jaldavo.android.base.view.layout.TitleLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavo.traveler.DriverBaseActivity;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.old_sign.custompop.EasyPopup;
import com.jaldavo.traveler.old_sign.http.OldSignEngine;
import com.jaldavo.traveler.old_sign.http.SubscriberResultCallback;
import com.jaldavo.traveler.view.RecyclerSpace;
import com.jaldavo.traveler.view.StoLineView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements AMapLocationListener so the location client built in doLocation delivers its fix to
 * onLocationChanged.
 */
public class MapSignActivity extends DriverBaseActivity implements AMapLocationListener {
    StoLineView stoLineView;
    ImageView ivSignArrow;
    TextureMapView mMapView;
    RelativeLayout rlSignArrow;

    LinearLayout llLineView;
    LinearLayout rlCarInfo;
    /**
     * Tracks whether the car-info panel is expanded. The arrow button toggles it, and
     * setCarRouterStatus forces it to false when a route is shown.
     */
    private boolean carInfoIsOpen = true;

    TitleLayout titleLayout;
    TextView tvBtn;
    private AMap aMap;
    TextView tvCarno;
    TextView tvName;
    TextView tvPhoneNumber;
    private String carNo;
    private String carNoGua;
    private CarRouterStatusBean carRouterStatusBean;
    private List<CarRouterInfoBean> carRouterInfoBeans = new ArrayList<>();
    /**
     * Chooses what the main button does: false opens route maintenance, true dispatches or signs.
     * Set true by a loaded status or a dispatch, and false by a reset or a failed or empty status.
     */
    private boolean hasRouterInfo = false;//默认没有，是否有维护路由信息
    /**
     * Holds the supplements already used this month, or -1 when the count could not be fetched.
     * showHintDialog refuses a supplement at -1 and at 3 or more.
     */
    private int signTimes = 0;//默认补签次数为0

    /**
     * Request codes that onActivityResult uses to tell the maintenance screen's result from the
     * change-route screen's result.
     */
    private static final int ROUTER_INFO = 123;
    private static final int ROUTER_CHANGE = 456;
    /**
     * The array index is the position handed to showHintDialog, which treats 0 as supplement, 1 as
     * reset and 2 as change. menuIcon must keep the same length and order.
     */
    private static final String[] menu = {"补签", "重置", "修改"};
    private static final int[] menuIcon = {R.mipmap.old_icon_sign_supplement, R.mipmap.old_icon_sign_reset, R.mipmap.old_icon_sign_modify};
    private CommonLoadingDialog commonLoadingDialog;

    @Override
    public void init(Bundle savedInstanceState) {
        // onCreate must receive the saved state before getMap is used, and the other lifecycle
        // methods forward to the same view.
        mMapView = (TextureMapView) findViewById(R.id.map);
        mMapView.onCreate(savedInstanceState);

        // Both plates may be null if the extras are absent. carNo is sent with every server
        // request made here.
        carNo = getIntent().getStringExtra("carNo");
        carNoGua = getIntent().getStringExtra("carNoGua");
        tvCarno.setText(carNo);

        titleLayout.setRightIv(R.mipmap.old_add_btn, ((View v) -> {
            showMenuPopWindow();
        }));
        // The phone is read from shared preferences and shown in the car-info panel. The driver
        // name stays a fixed placeholder.
        String phone = SPUtils.getInstance(getApplicationContext()).getString("phone");
        tvPhoneNumber.setText("电话：" + phone);
        tvName.setText("司机：暂无");

        // 查询车辆路由信息
        getCarRouterInfo(carNo);

        // 获取补偿签到次数
        getSignTimesFromService(carNo);

        //初始化地图控制
        if (aMap == null) {
            // aMap must exist before the location fix arrives, because onLocationChanged moves the
            // camera and adds circles and markers on it.
            aMap = mMapView.getMap();
        }

        // 定位
        doLocation();
        //自定义显示我的位置
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        // This configures the map's own my-location layer, which is separate from the one-shot
        // client in doLocation. Its 2000 ms interval applies only to the layer.
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(0);
        // A transparent fill and stroke with zero width hide the default accuracy ring, so only
        // the custom icon shows. addLocationMarker draws its own circles instead.
        myLocationStyle.radiusFillColor(Color.TRANSPARENT);
        myLocationStyle.strokeColor(Color.TRANSPARENT);
        myLocationStyle.strokeWidth(0F);
        //设置连续定位模式下的定位间隔，单位为毫秒。
        myLocationStyle.interval(2000);
        myLocationStyle.showMyLocation(true);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.old_map_postion));
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);

        // Marker clicks are the only way a site gets selected, and the main button's enabled state
        // depends on that selection.
        aMap.setOnMarkerClickListener(markerClickListener);
    }

    /**
     * Created lazily by doLocation, stopped after the first fix in onLocationChanged, then
     * stopped, destroyed and nulled in onDestroy.
     */
    AMapLocationClient mlocationClient;
    AMapLocationClientOption mLocationOption;

    /**
     * The first call builds a client set for a single high-accuracy fix with address and starts
     * it; later calls restart the existing client with the same options. If construction throws,
     * the exception is printed and no fix arrives, so locationLat and locationLon stay 0.0,
     * gpsTime stays null and no nearby sites load.
     */
    private void doLocation() {
        if (mlocationClient == null) {
            try {
                //初始化定位
                mlocationClient = new AMapLocationClient(this);
                //初始化定位参数
                mLocationOption = new AMapLocationClientOption();
                //设置定位监听
                mlocationClient.setLocationListener(this);
                //设置只定位一次
                mLocationOption.setOnceLocation(true);
                //设置返回地址信息
                mLocationOption.setNeedAddress(true);
                //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                //设置定位参数
                mlocationClient.setLocationOption(mLocationOption);
                // 开始定位
                mlocationClient.startLocation();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            mlocationClient.startLocation();
        }
    }

    /**
     * Handles the main action button and the arrow that collapses the car-info panel.
     */
    void onClick(View view) {

        switch (view.getId()) {
            case R.id.tvBtn:
                // With no route, the maintenance screen gets the nearby sites and the current fix.
                // Its result comes back under ROUTER_INFO.
                if (!hasRouterInfo) {// 没有维护路由信息显示，显示维护

                    Intent intent = new Intent(this, MaintainRouterActivity.class);
                    // The list is null until setNearWdList has run, in which case the extra is
                    // left out.
                    if (siteNearBeanList != null) {
                        intent.putParcelableArrayListExtra("list", (ArrayList<? extends Parcelable>) siteNearBeanList);
                    }
                    intent.putExtra("carNo", carNo);
                    intent.putExtra("locationLat", locationLat);
                    intent.putExtra("locationLon", locationLon);
                    intent.putExtra("gpsLocationAddress", gpsLocationAddress);
                    intent.putExtra("carNoGua", carNoGua);
                    intent.putExtra("gpsTime", gpsTime);
                    startActivityForResult(intent, ROUTER_INFO);
                } else {
                    // The button is normally disabled without a selected site, and this check
                    // still guards against a null site.
                    if (mySiteBean == null) {
                        MyToastUtils.showErrorToast("请选择地图中的网点");
                    } else {
                        // 0：发车状态  1：签到状态（双数为签到，单数为发车）
                        if (type == 0) {
                            // 发车
                            sendCar(mySiteBean.getSiteNo());
                        } else {
                            // 签到
                            signCar();
                        }
                    }
                }
                break;
            // When collapsed, the panel is hidden and the icon shows the up arrow; when expanded,
            // the panel shows and the icon points down.
            case R.id.rlSignArrow:
                // 箭头按钮
                if (carInfoIsOpen) {
                    carInfoIsOpen = false;
                    rlCarInfo.setVisibility(View.GONE);
                    ivSignArrow.setBackgroundResource(R.mipmap.old_sign_arrow_up);
                } else {
                    carInfoIsOpen = true;
                    rlCarInfo.setVisibility(View.VISIBLE);
                    ivSignArrow.setBackgroundResource(R.mipmap.old_sign_arrow_down);
                }
                break;
            default:
                break;

        }
    }

    /**
     * Runs after a dispatch post succeeds and after the maintenance screen returns a route. Status
     * is refreshed only if one was loaded before. The screen then switches to sign mode with the
     * button disabled until a site is tapped, and shows a dialog whose two buttons both close this
     * activity; "yes" first navigates to the "/station/search" route.
     */
    public void sendCarSuccess() {

        if (carRouterStatusBean != null) {
            //刷新当前的路由位置
            getCarRouterStatus(carNo);
        }

        hasRouterInfo = true;
        type = 1;
        tvBtn.setText("签到");
        tvBtnEnabled(false);

        GoNavDialog navDialog = new GoNavDialog(this);
        // The dialog cannot be cancelled by a tap outside or by back, so the driver must press one
        // of its buttons.
        navDialog.setCanceledOnTouchOutside(false);
        navDialog.setCancelable(false);
        navDialog.show();
        navDialog.setYesOnClickLister(() -> {
            ARouter.getInstance().build("/station/search").navigation();
            navDialog.dismiss();
            finish();
        });
        navDialog.setNoOnClickLister(() -> {
            navDialog.dismiss();
            finish();
        });

    }

    /**
     * The value is parsed as a double and truncated, so "2.0" gives 2 and "-1" gives the failure
     * marker. A non-numeric string throws NumberFormatException to the caller.
     */
    public void getSignTimes(String times) {
        signTimes = (int) Double.parseDouble(times);
    }

    /**
     * Decides whether this sign finished the route, using the POSINDEX loaded before the sign,
     * since no refresh happens in between. With 3 segments, size*2 is 6, so an index of 4 gives
     * 4+2 == 6 and opens the completion screen. A missing site or status, or an unparsable index,
     * falls through to the plain success toast. Both paths finish the activity.
     */
    public void setSignCarSuccess() {
        if (mySiteBean != null) {
            if (carRouterInfoBeans != null && carRouterStatusBean != null) {
                String posindex = carRouterStatusBean.getPOSINDEX();
                try {
                    int index = Integer.parseInt(posindex);
                    if (index + 2 == carRouterInfoBeans.size() * 2) {
                        startActivity(new Intent(this, SignCompleteActivity.class));
                        finish();
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        MyToastUtils.showSuccessToast("签到成功");
        finish();
    }

    /**
     * Returns the screen to the no-route state: the line view and arrow are hidden, car info is
     * shown, and the button is enabled so it opens maintenance.
     */
    public void resetSuccess() {
        MyToastUtils.showSuccessToast("重置成功");
        hasRouterInfo = false;
        rlSignArrow.setVisibility(View.GONE);
        llLineView.setVisibility(View.GONE);
        rlCarInfo.setVisibility(View.VISIBLE);
        tvBtn.setText("还未创建支线任务");
        tvBtnEnabled(true);
    }

    /**
     * Builds the dispatch body from the last fix and the chosen site. Coordinates are sent as
     * decimal strings, which are "0.0" if no fix arrived. The trailer plate is set only when
     * non-empty.
     */
    private void sendCar(String siteNO) {
        SendCarTwoBean carBean = new SendCarTwoBean();
        carBean.setCarNum(carNo);
        carBean.setLat(locationLat + "");
        carBean.setLng(locationLon + "");
        carBean.setStartCarType("1");
        carBean.setStartCarGpsAddress(gpsLocationAddress);
        if (!TextUtils.isEmpty(carNoGua)) {
            carBean.setTrailerCarnum(carNoGua);
        }
        carBean.setSiteNo(siteNO);
        carBean.setGpsTime(gpsTime);
        // The IMEI is set only inside the permission callback. Any exception from the permission
        // check or TelephonyManager is printed, and the request is still sent.
        try {
            checkAndReqPermission(permissions -> carBean.setImei(((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE))
                    .getDeviceId()), "请给予读取手机状态权限", Manifest.permission.READ_PHONE_STATE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        carBean.setOs("Android");
        carBean.setOsVersion(Build.VERSION.RELEASE);
        sendCarToService(carBean);

    }

    /**
     * Reloading the status makes the line view and button mode follow the index the supplement
     * changed.
     */
    public void supplementSignSuccess() {
        MyToastUtils.showSuccessToast("补签成功");
        getCarRouterStatus(carNo);
    }

    /**
     * Builds the same device and location fields as sendCar, minus the address and dispatch type.
     * mySiteBean is non-null here because onClick checks it first.
     */
    private void signCar() {
        SignCarTwoBean carBean = new SignCarTwoBean();
        carBean.setCarNum(carNo);
        if (!TextUtils.isEmpty(carNoGua)) {
            carBean.setTrailerCarnum(carNoGua);
        }
        carBean.setGpsTime(gpsTime);
        try {
            checkAndReqPermission(permissions -> carBean.setImei(((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE))
                    .getDeviceId()), "请给予读取手机状态权限", Manifest.permission.READ_PHONE_STATE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        carBean.setLat(locationLat + "");
        carBean.setLng(locationLon + "");
        carBean.setOs("Android");
        carBean.setOsVersion(Build.VERSION.RELEASE);
        carBean.setSignCarSiteNo(mySiteBean.getSiteNo());
        signCarToService(carBean);
    }

    /**
     * Shows the route strip and hides car info. The middle label is passed as empty when only one
     * segment exists.
     */
    private void setStoLineViewInfo(String start, String trans, String end) {
        rlSignArrow.setVisibility(View.VISIBLE);
        llLineView.setVisibility(View.VISIBLE);
        rlCarInfo.setVisibility(View.GONE);
        stoLineView.setBottomText(start, trans, end);
    }

    @Override
    public int getLayoutId() {
        return R.layout.old_activity_map_sign;
    }

    /**
     * 销毁地图，在onDestroy方法中调用
     * <p>
     * 在activity执行onDestroy时执行mMapView.onDestroy()，销毁地图
     */
    @Override
    protected void onDestroy() {
        // The selected marker and location client are released before the map view.
        // mlocationClient is nulled so doLocation would build a new one.
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，销毁地图
        if (tagMarer != null) {
            tagMarer.remove();
        }
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
        mMapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，重新绘制加载地图
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause ()，暂停地图的绘制
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，保存地图当前的状态
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * Set from the device clock in milliseconds when a fix arrives, not from the fix itself. It
     * stays null until then and is sent as is.
     */
    private String gpsTime; // GPS时间
    private String gpsLocationAddress;
    private double locationLat, locationLon; // 经纬度
    private List<SiteNearBean> siteNearBeanList; // 附近网点信息，用来传到维护界面
    /**
     * Defaults to 0, so before any status arrives a route press dispatches. It is set from
     * POSINDEX parity in setCarRouterStatus and to 1 after a dispatch.
     */
    private int type;// 0：发车状态  1：签到状态（双数为签到，单数为发车）

    /**
     * A successful fix is stored, the camera zooms to it at level 13, the circles are drawn and
     * the nearby-site query starts. An error code is only logged. In both cases the client is
     * stopped; a null location skips the stop.
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                gpsTime = System.currentTimeMillis() + "";

                locationLat = amapLocation.getLatitude();//获取纬度
                locationLon = amapLocation.getLongitude();
                LatLng latLng = new LatLng(locationLat, locationLon);
                gpsLocationAddress = amapLocation.getAddress();

                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 13));
                addLocationMarker(amapLocation);
                // 查询附近网点
                getNearSiteList(locationLon + "", locationLat + "");

            } else {
                //定位失败
                String err = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
                LogUtils.print("AmapErr" + err);
            }
            // mlocationClient is non-null here, because this callback only comes from the client
            // started in doLocation.
            mlocationClient.stopLocation();
        }
    }

    /**
     * Two concentric circles around the fix. The first has a stroke and a denser fill (alpha 100),
     * the second has no stroke and a lighter fill (alpha 70). Both are created on the first fix
     * and moved on later ones.
     */
    private Circle ac, c;

    /**
     * Whichever branch runs, the radius is set to 1000 and then overwritten with 3000, so each
     * circle ends at 3000 metres.
     */
    private void addLocationMarker(AMapLocation aMapLocation) {
        LatLng latLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
        if (ac == null) {
            ac = this.aMap.addCircle(new CircleOptions().center(latLng)
                    .fillColor(Color.argb(100, 211, 219, 231))
                    .radius(1000)
                    .strokeColor(Color.argb(255, 211, 219, 231))
                    .strokeWidth(5));
            c = this.aMap.addCircle(new CircleOptions().center(latLng)
                    .fillColor(Color.argb(70, 211, 219, 231))
                    .radius(1000)
                    .strokeColor(Color.argb(255, 211, 219, 231))
                    .strokeWidth(0));

        } else {
            ac.setCenter(latLng);
            ac.setRadius(1000);

            c.setCenter(latLng);
            c.setRadius(1000);
        }
        ac.setRadius(3000);
        c.setRadius(3000);
    }

    /**
     * Keeps the list for the maintenance screen and adds one marker per site. Each site object is
     * attached with setObject so the click listener can read it back. Lat and lon strings go
     * through Double.valueOf, so a null or non-numeric value throws. An empty or null list adds
     * nothing.
     */
    public void setNearWdList(List<SiteNearBean> siteBeen) {
        siteNearBeanList = siteBeen;
        // 在地图上标出附近网点
        if (siteBeen != null && siteBeen.size() > 0) {
            for (SiteNearBean site : siteBeen) {
                LatLng wdLatLng = new LatLng(Double.valueOf(site.getLat()), Double.valueOf(site.getLon()));
                Marker marker = aMap.addMarker(new MarkerOptions().position(wdLatLng).title("网点编号:" + site.getSiteNo()).snippet(site.getSiteName()));
                marker.setIcon(BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(getResources(), R.mipmap.old_site_no)));
                marker.setObject(site);
            }
        }
    }

    /**
     * Stores the segments (null after a failure) and always queries status. setCarRouterStatus
     * treats null or empty segments as no route.
     */
    public void setCarRouterInfo(List<CarRouterInfoBean> carRouterInfoBeans) {
        this.carRouterInfoBeans = carRouterInfoBeans;

        // 查询当前签到进展
        getCarRouterStatus(carNo);
    }

    /**
     * Null status or missing segments reset to the no-route state. Otherwise the callback may land
     * after the activity has closed, so it returns when finishing or, from API 17 where
     * isDestroyed exists, destroyed. It then collapses car info and marks the route present.
     */
    public void setCarRouterStatus(CarRouterStatusBean carRouterStatusBean) {
        if (carRouterStatusBean == null || carRouterInfoBeans == null || carRouterInfoBeans.isEmpty()) {
            hasRouterInfo = false;
            tvBtnEnabled(true);
            tvBtn.setText("还未创建支线任务");
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (isFinishing() || isDestroyed()) {
                return;
            }
        } else if (isFinishing()) {
            return;
        }
        carInfoIsOpen = false;
        rlCarInfo.setVisibility(View.GONE);
        ivSignArrow.setBackgroundResource(R.mipmap.old_sign_arrow_up);
        this.carRouterStatusBean = carRouterStatusBean;
        hasRouterInfo = true;

        //按钮只有选中地图上的网点才能点击
        tvBtnEnabled(mySiteBean != null);

        // Even POSINDEX means sign mode and odd means dispatch mode, and the index also selects
        // which segment the strip shows.
        String posindex = carRouterStatusBean.getPOSINDEX();

        try {
            // A non-numeric index throws into the catch below. The panel is then already
            // collapsed, but the button text and line view stay unchanged.
            int index = Integer.parseInt(posindex);
            boolean isSign = false;
            //0：发车状态  1：签到状态（双数为签到，单数为发车）
            if (index % 2 == 0) {// 签到状态
                isSign = true;
                type = 1;
                tvBtn.setText("签到");
            } else {
                type = 0;
                tvBtn.setText("发车");
            }
            String isfinish = carRouterStatusBean.getISFINISH();
            // 如果只有一段干线
            if (carRouterInfoBeans.size() == 1) {
                // With one segment, the strip shows begin and end only. ISFINISH "1" draws the car
                // as arrived, anything else as just dispatched.
                CarRouterInfoBean carRouterInfoBean = carRouterInfoBeans.get(0);
                setStoLineViewInfo(carRouterInfoBean.getBeginSiteName(), "", carRouterInfoBean.getEndSiteName());
                if (TextUtils.equals(isfinish, "1")) {
                    stoLineView.carEndArrive();
                } else {
                    stoLineView.carStartSend();
                }
            } else {
                // Maps the index to a segment: even i gives i/2 and odd i gives (i-1)/2. For
                // example, index 4 signs at segment 2 and index 3 dispatches from segment 1. A
                // position past the list end throws and is caught below.
                int position;
                if (isSign) {
                    position = index / 2;
                } else {
                    position = (index - 1) / 2;
                }
                CarRouterInfoBean carRouterInfoBean = carRouterInfoBeans.get(position);
                // Past the first segment, the strip shows the previous segment's begin, then the
                // current segment's begin and end.
                if (position != 0) {
                    CarRouterInfoBean carRouterInfoBeanTemp = carRouterInfoBeans.get(position - 1);
                    setStoLineViewInfo(carRouterInfoBeanTemp.getBeginSiteName(), carRouterInfoBean.getBeginSiteName(), carRouterInfoBean.getEndSiteName());
                    if (isSign) {
                        stoLineView.carCenterSend();
                    } else {
                        stoLineView.carCenterArrive();
                    }
                } else {

                    // At segment 0 the next segment exists because this branch needs more than one
                    // segment. The strip shows current begin, current end and next end.
                    CarRouterInfoBean carRouterInfoBeanTemp = carRouterInfoBeans.get(position + 1);
                    setStoLineViewInfo(carRouterInfoBean.getBeginSiteName(), carRouterInfoBean.getEndSiteName(), carRouterInfoBeanTemp.getEndSiteName());
                    if (isSign) {
                        stoLineView.carStartSend();
                    } else {
                        stoLineView.carCenterArrive();
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Shows the loading dialog before posting. Success hands off to sendCarSuccess, and onFinish
     * hides the dialog.
     */
    public void sendCarToService(SendCarTwoBean bean) {
        showLoading();
        OldSignEngine.postSendCar(getRequestId(), bean, new SubscriberResultCallback<Object>() {
            @Override
            public void success(Object result) {
                sendCarSuccess();
            }

            @Override
            public void onFinish() {
                hideLoading();
            }
        });
    }

    /**
     * Same pattern as the dispatch post. Success goes to setSignCarSuccess, which finishes the
     * activity.
     */
    public void signCarToService(SignCarTwoBean bean) {
        // 签到
        showLoading();
        OldSignEngine.postSignCar(getRequestId(), bean, new SubscriberResultCallback<Object>() {
            @Override
            public void success(Object result) {
                setSignCarSuccess();
            }

            @Override
            public void onFinish() {
                hideLoading();
            }
        });
    }

    /**
     * The result's text is parsed as JSON and read at "times". A missing key throws JSONException,
     * which is caught and leaves signTimes at 0. Either failure overload stores -1, which blocks
     * supplements until the screen is reopened.
     */
    public void getSignTimesFromService(String carNo) {
        OldSignEngine.getSignTimes(getRequestId(), carNo, new SubscriberResultCallback<Object>() {
            @Override
            public void success(Object result) {
                try {
                    JSONObject jsonObject = new JSONObject(result.toString());
                    String times = jsonObject.getString("times");
                    if (!TextUtils.isEmpty(times)) {
                        getSignTimes(times);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String respCode, String msg) {
                super.onFailure(respCode, msg);
                getSignTimes("-1");
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                getSignTimes("-1");
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }

    /**
     * Takes longitude before latitude. Only success is handled, so a failure leaves the map
     * without site markers.
     */
    public void getNearSiteList(String lon, String lat) {
        OldSignEngine.getNearSiteList(getRequestId(), lon, lat, new SubscriberResultCallback<List<SiteNearBean>>() {
            @Override
            public void success(List<SiteNearBean> result) {
                setNearWdList(result);
            }
        });
    }

    /**
     * 获取路由信息，只判断是否获取到干线
     *
     * @param carNo 车牌号
     */
    public void getCarRouterInfo(String carNo) {
        // A null or empty result is ignored and no status query follows, so the button keeps its
        // layout state. A failure passes null, which setCarRouterStatus turns into the no-route
        // state.
        OldSignEngine.getCarRouterInfo(getRequestId(), carNo, new SubscriberResultCallback<List<CarRouterInfoBean>>() {
            @Override
            public void success(List<CarRouterInfoBean> result) {
                if (result == null) {
                    return;
                }
                if (result.size() > 0) {
                    setCarRouterInfo(result);
                }
            }

            @Override
            public void onFailure(String respCode, String msg) {
                setCarRouterInfo(null);
            }

            @Override
            public void onFailure(int errorCode, String msg) {

                setCarRouterInfo(null);
            }
        });
    }

    /**
     * 获取路由信息当前签到的状态
     *
     * @param carNo 车牌号
     */
    public void getCarRouterStatus(String carNo) {
        // A null success is ignored. Failures pass null, which resets to the no-route state.
        OldSignEngine.getCarRouterStatus(getRequestId(), carNo, new SubscriberResultCallback<CarRouterStatusBean>() {
            @Override
            public void success(CarRouterStatusBean result) {
                if (result == null) {
                    return;
                }
                setCarRouterStatus(result);
            }

            @Override
            public void onFailure(String respCode, String msg) {
                setCarRouterStatus(null);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                setCarRouterStatus(null);
            }
        });
    }

    /**
     * Swaps the background drawable together with the enabled flag, and does nothing if tvBtn is
     * null.
     */
    private void tvBtnEnabled(boolean enable) {
        if (tvBtn != null) {
            tvBtn.setBackgroundResource(enable ? R.drawable.old_selector_round_rect : R.drawable.old_btn_sign_grey_bg);
            tvBtn.setEnabled(enable);
        }
    }

    /**
     * parm carries the site number, the operation type and the plate, as built in showHintDialog.
     * Success reloads the status.
     */
    public void supplementSign(Map<String, Object> parm) {
        showLoading();
        OldSignEngine.supplementSign(getRequestId(), parm, new SubscriberResultCallback<Object>() {
            @Override
            public void success(Object result) {
                supplementSignSuccess();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideLoading();
            }
        });
    }

    /**
     * Success returns the screen to the no-route state through resetSuccess.
     */
    public void resetLine(String carNo) {
        showLoading();
        OldSignEngine.resetLine(getRequestId(), carNo, new SubscriberResultCallback<Object>() {
            @Override
            public void success(Object result) {
                resetSuccess();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideLoading();
            }
        });
    }

    /**
     * Tells site markers from the location by comparing with the stored fix. Because the test uses
     * &&, a marker sharing either coordinate with the fix takes the else branch and clears the
     * selection. The previously selected marker gets the normal icon back and the new one is
     * highlighted. Returning false keeps the map's default marker handling.
     */
    AMap.OnMarkerClickListener markerClickListener = new AMap.OnMarkerClickListener() {

        @Override
        public boolean onMarkerClick(Marker marker) {
            if (marker.getPosition().latitude != locationLat && marker.getPosition().longitude != locationLon) {
                if (tagMarer != null) {
                    tagMarer.setIcon(BitmapDescriptorFactory.fromBitmap(
                            BitmapFactory.decodeResource(
                                    getResources(), R.mipmap.old_site_no)));

                }
                tagMarer = marker;
                marker.setIcon(BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(getResources(),
                                R.mipmap.old_wangdian_copy)));
                // The cast relies on setNearWdList attaching a SiteNearBean to each site marker.
                mySiteBean = (SiteNearBean) marker.getObject();
                // 选中网点后按钮可点击
                tvBtnEnabled(true);
            } else {
                mySiteBean = null;
                //按钮只有选中地图上的网点才能点击
                tvBtnEnabled(false);
            }
            return false;
        }
    };
    /**
     * The site behind the highlighted marker. Sign, dispatch and supplement requests use its site
     * number.
     */
    private SiteNearBean mySiteBean;
    /**
     * The currently highlighted marker. It is reset on the next selection and removed in
     * onDestroy.
     */
    private Marker tagMarer;


    /**
     * One dialog is created lazily and reused for every request.
     */
    private void showLoading() {
        if (commonLoadingDialog == null) {
            commonLoadingDialog = new CommonLoadingDialog(getContext());
        }
        commonLoadingDialog.show();
    }

    private void hideLoading() {
        // Dismissal is skipped while the activity is finishing, for example after
        // setSignCarSuccess calls finish.
        if (commonLoadingDialog != null && !this.isFinishing()) {
            commonLoadingDialog.dismiss();
        }
    }

    // 右上角菜单弹窗
    private void showMenuPopWindow() {
        ImageView rightImageView = titleLayout.getRightImageView();
        // Shifts the popup left by the icon's pixel width minus 16 px, so it opens under the icon
        // toward the left. It also sits 4 dp higher.
        int offsetX = -(rightImageView.getWidth() - 16);
        ((EasyPopup) EasyPopup.create()
                //设置上下文
                .setContext(this)
                //设置xml布局
                .setContentView(R.layout.old_pop_map_sign)
                //设置宽度
                .setWidth(DensityUtil.dp2px(126))
                //给特定子View特定属性
                .setOnViewListener((v, mPopupWindow) -> {
                    RecyclerView rv_menu = (RecyclerView) v.findViewById(R.id.rv_menu);
                    rv_menu.setLayoutManager(new LinearLayoutManager(MapSignActivity.this));
                    RecyclerSpace recyclerSpace = new RecyclerSpace(5, getResources().getColor(R.color.white));
                    rv_menu.addItemDecoration(recyclerSpace);
                    BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.old_item_popwindow_menu, Arrays.asList(menu)) {
                        @Override
                        protected void convert(BaseViewHolder helper, String item) {
                            // The row position picks the icon and is passed to showHintDialog, so
                            // the menu order decides which action each row triggers.
                            int layoutPosition = helper.getLayoutPosition();
                            helper.setText(R.id.tv_menu, item);
                            helper.setImageResource(R.id.iv_icon, menuIcon[layoutPosition]);
                            helper.itemView.setOnClickListener(itemV -> {
                                mPopupWindow.dismiss();
                                showHintDialog(layoutPosition);
                            });
                        }
                    };
                    rv_menu.setAdapter(adapter);
                })
                //设置外部是否可以点击
                .setFocusAndOutsideEnable(true)
                //设置背景是否蒙层
                .setBackgroundDimEnable(false)
                //应用
                .apply())
                //以右侧图标为锚点显示弹窗
                .showAsDropDown(rightImageView, offsetX, -DensityUtil.dp2px(4));
    }

    /**
     * Position 2 needs a route and opens the change screen with the segments and status; its
     * result reloads the route. Positions 0 and 1 also need a route. A supplement is further
     * blocked when the count failed (-1) or has reached 3. After confirmation, a supplement needs
     * a selected site and sends optype "2"; a reset posts resetLine.
     */
    private void showHintDialog(int position) {
        if (position == 2) {

            if (!hasRouterInfo) {// 没有维护路由信息显示，显示维护
                MyToastUtils.showErrorToast("不存在发车中的任务，不需要修改");
                return;
            }

            Intent intent = new Intent(this, ChangeSignLineActivity.class);
            intent.putParcelableArrayListExtra("line", (ArrayList<? extends Parcelable>) carRouterInfoBeans);
            intent.putExtra("carNo", carNo);
            intent.putExtra("routerStatus", carRouterStatusBean);
            startActivityForResult(intent, ROUTER_CHANGE);
            return;
        }
        if (!hasRouterInfo) {// 没有维护路由信息显示，显示维护
            MyToastUtils.showErrorToast("请先维护路由信息");
            return;
        }

        String msg = "注：重置后将重新开始签到任务";
        if (position == 0) {
            // -1 is the marker that getSignTimesFromService stores when the count request fails.
            if (signTimes == -1) {
                MyToastUtils.showErrorToast("补签次数获取异常，请退出界面后重新进入获取");
                return;
            }
            if (signTimes >= 3) {
                MyToastUtils.showErrorToast("本月补签次数已用完，无法进行补签操作");
                return;
            }
            // For a supplement, the remark shows the plate and the count used. For a reset, it
            // keeps the default text.
            msg = carNo + "——本月已使用" + signTimes + "次（一月共3张）";
        }
        new MsgHintDialog(this).Builder()
                .setTitle("提示")
                .setMsg(position == 0 ? "是否使用补签卡对上一站点的签到做补签？" : "是否进行强制重置？")
                .setMsgRemark(msg)
                .setLeftBtn("", null)
                .setRightBtn("确定", (dialog1) -> {
                    dialog1.dismiss();
                    if (position == 0) {
                        if (mySiteBean == null) {
                            MyToastUtils.showErrorToast("请先在地图中选择签到网点来进行上一站补签");
                            return;
                        }
                        Map<String, Object> parm = new HashMap<>();
                        parm.put("siteNo", mySiteBean.getSiteNo());
                        parm.put("optype", "2");// 补签
                        parm.put("carNum", carNo);
                        supplementSign(parm);
                    } else if (position == 1) {// 重置请求接口
                        resetLine(carNo);
                    }
                })
                .show();

    }

    /**
     * Only RESULT_OK with data is handled. ROUTER_INFO builds the strip from the returned route
     * and then runs sendCarSuccess; ROUTER_CHANGE reloads the route, which then reloads the
     * status.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {

            if (requestCode == ROUTER_INFO) {
                RouterLineBean bean = data.getParcelableExtra("data");
                NetNameBean siteInfoDTOS = bean.getStart();
                NetNameBean end = bean.getEnd();
                List<NetNameBean> list = bean.getList();
                if (list != null) {
                    if (list.size() == 0) {
                        // With no intermediate sites, the strip shows start, blank and end.
                        setStoLineViewInfo(siteInfoDTOS.getSITENAME(), "", end.getSITENAME());
                    } else if (list.size() == 1) {
                        setStoLineViewInfo(siteInfoDTOS.getSITENAME(), list.get(0).getSITENAME(), end.getSITENAME());
                    } else if (list.size() == 2 || list.size() == 3) {
                        // With two or three intermediates, the first two fill the middle and end
                        // slots and the real end is not shown. With more than three, the strip is
                        // left as it was.
                        setStoLineViewInfo(siteInfoDTOS.getSITENAME(), list.get(0).getSITENAME(), list.get(1).getSITENAME());
                    }
                } else {
                    setStoLineViewInfo(siteInfoDTOS.getSITENAME(), "", end.getSITENAME());
                }
                sendCarSuccess();

            } else if (requestCode == ROUTER_CHANGE) {
                getCarRouterInfo(carNo);
            }
        }
    }
}
