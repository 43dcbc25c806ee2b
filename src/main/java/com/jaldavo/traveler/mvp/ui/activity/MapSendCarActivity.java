/*
 * Dispatch-order screen built from a SendCarBean passed in the intent. It shows a display-only map
 * centred on one location fix, a pager of order-status fragments with an indicator, and a grid of
 * line addresses. initData asks the presenter for driver details keyed by the bean's carSignNo,
 * and the result comes back through callData. The send button passes both beans to
 * SendCarLinesDetailsActivity and closes this screen. MapView and the location client are driven
 * by the activity's lifecycle callbacks.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.di.component.DaggerMapSendCarComponent;
import com.jaldavo.traveler.di.module.MapSendCarModule;
import com.jaldavo.traveler.mvp.contract.MapSendCarContract;
import com.jaldavo.traveler.mvp.model.bean.LineAddrBean;
import com.jaldavo.traveler.mvp.model.bean.MapSendCarBean;
import com.jaldavo.traveler.mvp.model.bean.SendCarBean;
import com.jaldavo.traveler.mvp.presenter.MapSendCarPresenter;
import com.jaldavo.traveler.mvp.ui.AutoVPIndicator;
import com.jaldavo.traveler.mvp.ui.adapter.CommonTabPagerAdapter;
import com.jaldavo.traveler.mvp.ui.adapter.MapLocationAdapter;
import com.jaldavo.traveler.mvp.ui.fragment.SendCarOrderStatusFragment;
import com.jaldavo.traveler.utils.MapUtils;
import com.jaldavo.traveler.utils.ViewUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The camera animation's callback target is the activity itself, but its onCancel and onFinish do
 * nothing.
 */
public class MapSendCarActivity extends BaseActivity<MapSendCarPresenter> implements MapSendCarContract.View, AMap.CancelableCallback  {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsingToolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.timeTable)
    ImageView timeTable;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.autoVPInicator)
    AutoVPIndicator autoVPInicator;
    @BindView(R.id.sendCarBtn)
    TextView sendCarBtn;
    @BindView(R.id.headCarNo)
    TextView headCarNo;
    @BindView(R.id.trailerCarNo)
    TextView trailerCarNo;
    @BindView(R.id.banlanceCode)
    TextView banlanceCode;

    /**
     * Extra keys under which senCarBtnClick hands the two beans to the next screen.
     */
    public static final String KEY_MAP_SEND_BEAN = "KEY_MAP_SEND_BEAN";
    public static final String KEY_SEND_BEAN = "KEY_SEND_BEAN";

    private SendCarBean sendCarBean;
    /**
     * Stays null until callData runs; senCarBtnClick relies on this to tell whether details ever
     * arrived.
     */
    private MapSendCarBean mapSendCarBean;

    private FragmentManager fragmentManager;
    private AMapLocationClient mLocationClient;
    private AMapLocationClientOption mLocationOption;
    private UiSettings mUiSettings;
    private AMap aMap;
    /**
     * Backing list shared with mapLocationAdapter; callData appends to it and then notifies the
     * adapter.
     */
    private List<LineAddrBean> mapadapterList = new ArrayList<>();
    private CommonTabPagerAdapter adapter;
    private MapLocationAdapter mapLocationAdapter;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and a module wrapping this view, then
        // injects mPresenter into the activity.
        DaggerMapSendCarComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .mapSendCarModule(new MapSendCarModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_map_send_car;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without the extra there is no bean, and the code below dereferences sendCarBean. So the
        // screen closes and returns before any map or location setup.
        if (!getIntent().hasExtra("KEY_MAP_SEND_CAR")) {
            finish();
            return;
        }
        sendCarBean = (SendCarBean) getIntent().getSerializableExtra("KEY_MAP_SEND_CAR");

        fragmentManager = getSupportFragmentManager();
        // MapView must get onCreate with the saved state before getMap is used. Its resume, pause,
        // save and destroy calls are forwarded further down.
        mapView.onCreate(savedInstanceState);// 此方法必须重写
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        mUiSettings = aMap.getUiSettings();
        mUiSettings.setZoomControlsEnabled(false);
        mUiSettings.setZoomGesturesEnabled(false);
        // With every gesture off, the map only moves through changeCamera when a location fix
        // arrives.
        mUiSettings.setAllGesturesEnabled(false);
        mLocationClient = new AMapLocationClient(getApplicationContext());
        // Fixes are delivered to aMapLocationListener, which stops the client after the first
        // successful one.
        MapUtils.getInstance().startLocation(mLocationClient, aMapLocationListener);

        autoVPInicator.init();
        autoVPInicator.setViewPager(viewpager);
        autoVPInicator.show(0);
        title.setText("调度订单");
        timeTable.setVisibility(View.VISIBLE);
        GridLayoutManager manager = new GridLayoutManager(this, 5);
        recyclerView.setLayoutManager(manager);
        mapLocationAdapter = new MapLocationAdapter(this, mapadapterList);
        recyclerView.setAdapter(mapLocationAdapter);
        // Alpha 00 makes the expanded title invisible, so only the custom title view shows while
        // the toolbar is expanded.
        collapsingToolbar.setExpandedTitleColor(Color.parseColor("#00ffffff"));
        adapter = new CommonTabPagerAdapter(fragmentManager, 3, Arrays.asList("美食", "电影", "玩乐", "评价", "美食", "美食", "美食"),
                this);
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Positions 0 and 1 pass their own index to the indicator, and position 2 passes
                // -1. Any higher position leaves the indicator unchanged.
                if (position == 0) {
                    autoVPInicator.show(0);
                } else if (position == 1) {
                    autoVPInicator.show(1);
                } else if (position == 2){
                    autoVPInicator.show(-1);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // ViewPager keeps up to three pages on each side of the current one alive, so swiping back
        // does not rebuild those fragments.
        viewpager.setOffscreenPageLimit(3);
        adapter.setListener(new CommonTabPagerAdapter.TabPagerListener() {
            @Override
            public Fragment getFragment(int position) {
                // Only the first page is given the car number; every other page gets an empty
                // string.
                if (position == 0) {
                    return SendCarOrderStatusFragment.newInstance(position, sendCarBean.getCarNo());
                }
                return SendCarOrderStatusFragment.newInstance(position, "");
            }
        });
        viewpager.setAdapter(adapter);
        // The answer arrives asynchronously in callData, so mapSendCarBean is still null at this
        // point.
        mPresenter.getDriverDetails(sendCarBean.getCarSignNo());
    }

    @Override
    public void callData(MapSendCarBean mapSendCarBean) {
        this.mapSendCarBean = mapSendCarBean;
        // Each call appends to the existing list instead of replacing it.
        mapadapterList.addAll(mapSendCarBean.getMapadapterList());
        mapLocationAdapter.notifyDataSetChanged();
        headCarNo.setText(mapSendCarBean.getCarNo());
        // A null or empty trailer number hides the trailer view rather than showing blank text.
        if (TextUtils.isEmpty(mapSendCarBean.getTrailerNo())) {
            trailerCarNo.setVisibility(View.GONE);
        } else {
            trailerCarNo.setText(mapSendCarBean.getTrailerNo());
        }
        // A null carSignNo is shown as an empty string.
        banlanceCode.setText(TextUtils.isEmpty(mapSendCarBean.getCarSignNo()) ? "" : mapSendCarBean.getCarSignNo());
    }

    @OnClick(R.id.sendCarBtn)
    public void senCarBtnClick() {
        // If the details request never delivered data, the user is told and the screen closes
        // instead of opening the next one with a null bean.
        if (mapSendCarBean == null) {
            showMessage("发车失败，请重新发车");
            finish();
            return;
        }
        Intent intent = new Intent(this, SendCarLinesDetailsActivity.class);
        intent.putExtra(KEY_MAP_SEND_BEAN, mapSendCarBean);
        intent.putExtra(KEY_SEND_BEAN, sendCarBean);
        startActivity(intent);
        // Finishing here means Back from the details screen does not return to this map.
        finish();
    }

    @OnClick(R.id.backBtn)
    public void backPressed() {
        finish();
    }

    @OnClick(R.id.timeTable)
    public void timeTableClick() {
        Intent intent = new Intent(this, TimeTableActivity.class);
        // The time table screen receives the original intent bean under its own key.
        intent.putExtra("KEY_TIME_TABLE", sendCarBean);
        startActivity(intent);
    }

    AMapLocationListener aMapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // Only error code 0 is handled. On failure nothing is drawn and the client keeps
            // running until onDestroy stops it.
            if (amapLocation.getErrorCode() == 0) {
                LatLng myLatLng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                // Animates to the fix at zoom 13 with no tilt or bearing. changeCamera spreads the
                // move over 1000 ms.
                changeCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(myLatLng, 13f, 0, 0)),
                        MapSendCarActivity.this);
                // Overlays are cleared before redrawing, so the marker and circles never stack
                // from an earlier fix.
                aMap.clear();
                MapUtils.getInstance().addMarkersToMap(aMap, myLatLng);
                MapUtils.getInstance().drawCircle(aMap, myLatLng);
                MapUtils.getInstance().drawCircle(aMap, myLatLng, 13, 200, 0f, Color.parseColor("#32fd8229"), Color.parseColor("#c8fd8229"));
                MapUtils.getInstance().drawCircle(aMap, myLatLng, 13, 300, 0f, Color.parseColor("#32fd8229"), Color.parseColor("#64fd8229"));
                // One fix is enough for this static map, so updates stop here.
                mLocationClient.stopLocation();
            }
        }
    };

    private void changeCamera(CameraUpdate cameraUpdate, AMap.CancelableCallback cancelableCallback) {
        aMap.animateCamera(cameraUpdate, 1000, cancelableCallback);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws before any snackbar is shown.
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
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        // The null check is needed because initData returns before creating the client when the
        // intent extra is missing.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        ViewUtils.getInstance().showLoading(this);
    }

    @Override
    public void hideLoading() {
        ViewUtils.getInstance().hideLoading();
    }
}
