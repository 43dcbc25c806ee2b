/*
 * Shows a map screen where a driver either departs or signs in a vehicle at a nearby site. On
 * start it reads the stored car number and the logged-in user, asks the presenter for the car
 * status, which picks the button's mode, and turns on the map's location layer with this class as
 * its LocationSource. Each location fix is stored, drawn as a marker with two circles, and used to
 * request nearby sites, which come back as tappable markers carrying their SiteNearBean. Tapping a
 * site marker enables the button; pressing it sends a MapSignBean through the presenter, and the
 * result either offers navigation or closes the screen.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.app.STOApplication;
import com.jaldavo.traveler.di.component.DaggerMapSignComponent;
import com.jaldavo.traveler.di.module.MapSignModule;
import com.jaldavo.traveler.mvp.contract.MapSignContract;
import com.jaldavo.traveler.mvp.model.bean.LoginBean;
import com.jaldavo.traveler.mvp.model.bean.MapSignBean;
import com.jaldavo.traveler.old_sign.SiteNearBean;
import com.jaldavo.traveler.mvp.model.bean.StartAndSignResultBean;
import com.jaldavo.traveler.mvp.presenter.MapSignPresenter;
import com.jaldavo.traveler.old_sign.GoNavDialog;
import cn.jaldavo.android.base.utils.MyToastUtils;
import com.jaldavo.traveler.utils.SharedPreferencesUtils;
import com.jaldavo.traveler.utils.ViewUtils;

import java.util.List;

/**
 * Serves as the MVP view for MapSignPresenter and as the map's location provider: the map calls
 * activate and deactivate, and fixes arrive in onLocationChanged.
 */
public class MapSignActivity extends BaseActivity<MapSignPresenter> implements MapSignContract.View, LocationSource, AMapLocationListener {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPhoneNumber)
    TextView tvPhoneNumber;
    @BindView(R.id.tvBtn)
    TextView tvBtn;
    @BindView(R.id.tvCarno)
    TextView tvCarno;

    /**
     * Set in activate and cleared in deactivate; the code here uses it only as a flag, and
     * onLocationChanged drops fixes while it is null.
     */
    LocationSource.OnLocationChangedListener mListener;
    /**
     * Created lazily in activate, then destroyed and nulled in deactivate, so a later activate
     * builds a fresh client.
     */
    AMapLocationClient mlocationClient;
    AMapLocationClientOption mLocationOption;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and a module holding this view, then injects
        // mPresenter into this activity.
        DaggerMapSignComponent
                .builder()
                .appComponent(appComponent)
                .mapSignModule(new MapSignModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The MapView must get onCreate with the saved state before getMap or any other lifecycle
        // call is forwarded to it.
        mMapView = (MapView) findViewById(R.id.map);
        mMapView.onCreate(savedInstanceState);
        title.setText("车辆签到");
        // Empty string when no car number has been stored; the value goes unchanged into both the
        // status query and the sign request.
        carNo = SharedPreferencesUtils.getString(getApplicationContext(), "car_no", "");
        tvCarno.setText(carNo);
        LoginBean loginBean = STOApplication.getLoginBean();
        // Without a logged-in user the screen closes before the status request or any map setup.
        if (loginBean == null) {
            finish();
            return;
        }
        // The bare label is shown when the phone or nickname is empty; otherwise the raw value
        // replaces the label.
        tvPhoneNumber.setText(TextUtils.isEmpty(loginBean.getPhoneNum()) ? "电话：" : loginBean.getPhoneNum());
        tvName.setText(TextUtils.isEmpty(loginBean.getNickName()) ? "司机：" : loginBean.getNickName());

        // The reply arrives in setCarStatus, which sets type and the button text.
        mPresenter.getCarStatus(carNo);

        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        // With this class registered, enabling the location layer makes the map call activate,
        // which starts the location client.
        aMap.setLocationSource(this);
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
            }
        });
        aMap.getUiSettings().setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示
        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.interval(2000);//设置定位时间间隔
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory
                .fromBitmap(BitmapFactory.decodeResource(getResources(),
                        R.mipmap.map_postion)));
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);// 启用定位图层
        // Site marker taps go to markerClickListener, which chooses the site used by the sign
        // request.
        aMap.setOnMarkerClickListener(markerClickListener);

        findViewById(R.id.backBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MapSignActivity.this.finish();
            }
        });
    }


    @Override
    public void showLoading() {
        ViewUtils.getInstance().showLoading(this);
    }

    @Override
    public void hideLoading() {
        ViewUtils.getInstance().hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        MyToastUtils.showErrorToast(message);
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

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_map_sign;
    }

    /**
     * Sends a depart or sign-in request for the chosen site; type 0 maps to request type "1" and
     * any other type to "2", so a car whose status was "1" sends "2".
     */
    @OnClick(R.id.tvBtn)
    void onClick() {
        MapSignBean bean = new MapSignBean();
        if (type == 0) {
            bean.setType("1");
        } else {
            bean.setType("2");
        }
        bean.setCarNum(carNo);
        // Coordinates are sent in their double string form, e.g. 31.2304 becomes "31.2304"; before
        // any fix they are "0.0".
        bean.setLat(locationLat + "");
        bean.setLng(locationLon + "");
        // mySiteBean is set only by tapping a site marker, which is also what enables this button.
        bean.setSiteNo(mySiteBean.getSiteNo());
        bean.setGpsTime(gpsTime);
        // If the IMEI lookup throws, the field is left unset and the request still goes out.
        try {
            bean.setImei(DeviceUtils.getIMEI(getApplicationContext()));
        } catch (Exception e) {
            // 获取不到手机识别码时不上传
        }
        bean.setOs("Android");
        bean.setOsVersion(Build.VERSION.RELEASE);
        mPresenter.startAndSign(bean);
    }



    private Marker locMarker;
    private Circle accuracyCircle;
    private Circle haloCircle;
    /**
     * Previously highlighted site marker, reset to the plain site icon when another site is
     * tapped.
     */
    private Marker tagMarer;//选择网点标记
    /**
     * Device clock in milliseconds as text, taken when a fix arrives rather than the fix's own
     * timestamp.
     */
    private String gpsTime;
    private double locationLat;
    private double locationLon;
    private String carNo;//车牌号
    /**
     * 0 means depart and 1 means sign in; it starts at 0 and only setCarStatus changes it.
     */
    private int type;

    /**
     * Highlights a tapped site marker, unhighlights the previous one and records its SiteNearBean;
     * tapping the own-location marker disables the button instead. Returning false leaves the
     * map's default click handling, such as showing the title, in place.
     */
    AMap.OnMarkerClickListener markerClickListener = new AMap.OnMarkerClickListener() {
        @Override
        public boolean onMarkerClick(Marker marker) {
            if (!marker.equals(locMarker)) {
                if (tagMarer != null) {
                    tagMarer.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                            R.mipmap.site_no)));
                }
                tagMarer = marker;
                marker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                        R.mipmap.wangdian_copy)));
                // Site markers carry their bean through setObject in setNearWdList; the cast
                // relies on every non-location marker having been added there.
                mySiteBean = (SiteNearBean) marker.getObject();
                tvBtn.setBackgroundResource(R.drawable.selector_round_rect);
                tvBtn.setEnabled(true);
            } else {
                // The earlier chosen site keeps its highlight and mySiteBean keeps its value; only
                // the button is turned off.
                tvBtn.setBackgroundResource(R.drawable.btn_sign_grey_bg);
                tvBtn.setEnabled(false);
            }
            return false;
        }
    };
    /**
     * Site picked by the last site-marker tap; read by onClick.
     */
    private SiteNearBean mySiteBean;

    MapView mMapView;
    private AMap aMap;

    /**
     * Activity lifecycle calls are forwarded to the MapView, which needs them to manage its
     * rendering; the location client is destroyed here as well unless deactivate has already
     * nulled it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        if (null != mlocationClient) {
            mlocationClient.onDestroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }


    /**
     * The client is set to one high-accuracy fix per startLocation, so each activate yields at
     * most one onLocationChanged; a later activate restarts the existing client, or builds a new
     * one after deactivate.
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        mListener = onLocationChangedListener;
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
//设置定位监听
            mlocationClient.setLocationListener(this);
//单次定位，高精度定位模式
            mLocationOption.setOnceLocation(true);
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mlocationClient.setLocationOption(mLocationOption);
            //启动定位
            mlocationClient.startLocation();
        }else{
            mlocationClient.startLocation();
        }
    }

    /**
     * Stops and destroys the client and clears the listener so that later fixes are ignored; the
     * next activate builds a new client.
     */
    @Override
    public void deactivate() {
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Ignores null fixes and fixes that arrive after deactivate. A fix with error code 0
        // updates the stored time and coordinates, centres the map at zoom 13, moves the location
        // marker and requests nearby sites, which come back through setNearWdList; other fixes are
        // only logged.
        if (mListener != null && amapLocation != null) {
            if (amapLocation != null && amapLocation.getErrorCode() == 0) {
                gpsTime = System.currentTimeMillis() + "";
                locationLat = amapLocation.getLatitude();
                locationLon = amapLocation.getLongitude();
                LatLng latLng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                //地图视野移动
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 13f));
                addLocationMarker(amapLocation);
                // Longitude goes first, then latitude, both as decimal strings.
                mPresenter.getNearSiteList(amapLocation.getLongitude() + "", amapLocation.getLatitude() + "");
            } else {
                String errText = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
                Log.e("AmapErr", errText);
            }
        }
    }

    /**
     * Creates the location marker and both circles on the first fix and only moves them on later
     * ones; either way, both circles end every call with radius 3000.
     */
    private void addLocationMarker(AMapLocation aMapLocation) {
        LatLng curPosition =
                new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
        if (locMarker == null) {
            locMarker = addMarker(curPosition);
            accuracyCircle = aMap.addCircle(new CircleOptions()
                    .center(curPosition)
                    .fillColor(Color.argb(100, 211, 219, 231))
                    .radius(1000.0)
                    .strokeColor(Color.argb(255, 211, 219, 231))
                    .strokeWidth(5f));
            haloCircle = aMap.addCircle(new CircleOptions()
                    .center(curPosition)
                    .fillColor(Color.argb(70, 211, 219, 231))
                    .radius(1000.0)
                    .strokeColor(Color.argb(255, 211, 219, 231))
                    .strokeWidth(0f));
        } else {
            locMarker.setPosition(curPosition);
            accuracyCircle.setCenter(curPosition);
            accuracyCircle.setRadius(1000.0);
            haloCircle.setCenter(curPosition);
            haloCircle.setRadius(1000.0);
        }
        accuracyCircle.setRadius(3000.0);
        haloCircle.setRadius(3000.0);
    }

    private Marker addMarker(LatLng latLng) {
        BitmapDescriptor locationMarker =
                BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                        R.mipmap.map_postion));
        // The icon is anchored at its centre (0.5, 0.5), so the middle of the icon sits on the
        // coordinate.
        Marker marker = aMap.addMarker(new MarkerOptions()
                .position(latLng)
                .icon(locationMarker)
                .anchor(0.5f, 0.5f));
        return marker;
    }

    @Override
    public void setNearWdList(List<SiteNearBean> list) {
        // Adds one marker per site at its parsed lat and lon, titled with the site number; each
        // call adds markers and none are removed here. A lat or lon string that Double.valueOf
        // cannot parse throws NumberFormatException.
        if (list != null && list.size() > 0) {
            for (SiteNearBean bean : list) {
                LatLng latLng = new LatLng(Double.valueOf(bean.getLat()), Double.valueOf(bean.getLon()));
                Marker marker = aMap.addMarker(new MarkerOptions().position(latLng)
                        .title("网点编号:" + bean.getSiteNo()).snippet(bean.getSiteName()));
                marker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                        R.mipmap.site_no)));
                // The attached bean is what markerClickListener reads back with getObject.
                marker.setObject(bean);
            }
        }

    }

    /**
     * 发车成功时提示前往中转中心，签到成功时提示并关闭页面
     *
     * @param carRouteBean 返回数据
     */
    @Override
    public void setStartAndSign(StartAndSignResultBean carRouteBean) {
        // Type 0 (depart) shows a dialog: yes opens SearchTransitCenterActivity and closes this
        // screen, and no dismisses the dialog and closes. Any other type shows a toast, stores an
        // empty sign_id and closes.
        if (type == 0) {
            final GoNavDialog goNavDialog = new GoNavDialog(this);
            goNavDialog.show();
            goNavDialog.setYesOnClickLister(new GoNavDialog.YesOnClickLister() {
                @Override
                public void setOnYesClickListener() {
                    Intent intent = new Intent(MapSignActivity.this, SearchTransitCenterActivity.class);
                    launchActivity(intent);
                    // Finishing after the launch lets the new screen replace this one.
                    finish();
                }
            });
            goNavDialog.setNoOnClickLister(new GoNavDialog.NoOnClickLister() {
                @Override
                public void setOnNoClickListener() {
                    goNavDialog.dismiss();
                    finish();
                }
            });
        } else {
            MyToastUtils.showSuccessToast("签到成功");
            SharedPreferencesUtils.saveString(getApplicationContext(), "sign_id", "");
            finish();
        }
    }

    /**
     * 返回车辆状态，并据此设置按钮文字
     *
     * @param carStatus  车辆状态
     */
    @Override
    public void setCarStatus(String carStatus) {
        // Status "0" selects depart and "1" selects sign-in; any other value, null included, keeps
        // the current type, which stays 0 until set.
        if ("0".equals(carStatus)) {
            type = 0;
        } else if ("1".equals(carStatus)) {
            type = 1;
        }
        if (type == 0) {
            tvBtn.setText("发车");
        } else {
            tvBtn.setText("签到");
        }
    }

}
