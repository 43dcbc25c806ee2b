/*
 * Shows one dispatched vehicle's route on an AMap map and drives its arrival workflow: sign in at
 * a site, start unloading, finish unloading, or rebind the car. initData reads two serialized
 * beans from the intent and asks the presenter for the car's locations. The view callbacks then
 * fill the site list, plot the route, and switch which action button is visible, based on the op
 * type and on which entry in mapadapterList carries the current-point flag "1". A location
 * listener and a Handler form a loop: about ten seconds after each accepted fix, it asks the
 * presenter whether sign-in is possible and restarts location. Photos of the car's rear, right
 * side and underside come back through onActivityResult and are handed to the presenter as
 * watermarked Base64 strings.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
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
import com.jaldavo.traveler.di.component.DaggerSendCarLinesDetailsComponent;
import com.jaldavo.traveler.di.module.SendCarLinesDetailsModule;
import com.jaldavo.traveler.mvp.contract.SendCarLinesDetailsContract;
import com.jaldavo.traveler.mvp.model.ChangedCarSendBean;
import com.jaldavo.traveler.mvp.model.bean.BindCarBean;
import com.jaldavo.traveler.mvp.model.bean.CarSignBean;
import com.jaldavo.traveler.mvp.model.bean.LineAddrBean;
import com.jaldavo.traveler.mvp.model.bean.MapSendCarBean;
import com.jaldavo.traveler.mvp.model.bean.OrderAddrBean;
import com.jaldavo.traveler.mvp.model.bean.OrderDetailsBean;
import com.jaldavo.traveler.mvp.model.bean.SendCarBean;
import com.jaldavo.traveler.mvp.presenter.SendCarLinesDetailsPresenter;
import com.jaldavo.traveler.mvp.ui.adapter.MapLocationAdapter;
import com.jaldavo.traveler.mvp.ui.views.MyScrollView;
import com.jaldavo.traveler.view.gdoverlay.TruckRouteColorfulOverLay;
import com.jaldavo.traveler.utils.AMapUtil;
import com.jaldavo.traveler.utils.BitmapUtils;
import com.jaldavo.traveler.utils.FileUtil;
import com.jaldavo.traveler.utils.GetPathFromUri4kitkat;
import com.jaldavo.traveler.utils.MapUtils;
import com.jaldavo.traveler.utils.StrUtils;
import com.jaldavo.traveler.utils.ViewUtils;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also registered as an AMap camera callback, though its own onFinish and onCancel are empty;
 * callSignData passes a separate anonymous callback instead.
 */
public class SendCarLinesDetailsActivity extends BaseActivity<SendCarLinesDetailsPresenter> implements SendCarLinesDetailsContract.View, AMap.CancelableCallback {

    /**
     * Taken from mapView once in initMap and reused afterwards; it is cleared whenever a route or
     * a sign-in location is drawn.
     */
    private AMap aMap;
    private UiSettings mUiSettings;
    /**
     * Last accepted location fix; it stays null until the first fix with error code 0 arrives, and
     * the sign-in, unload and finish clicks do nothing while it is null.
     */
    private LatLng currentPosition;

    private RouteSearch mRouteSearch;
    private TruckRouteRestult truckRouteResult;
    private LatLonPoint mStartPoint;//起点，
    private LatLonPoint mEndPoint;//终点

    @BindView(R.id.moreImg)
    ImageView moreImg;
    @BindView(R.id.banlanceCode)
    TextView banlanceCode;
    @BindView(R.id.headCarNo)
    TextView headCarNo;
    @BindView(R.id.trailerCarNo)
    TextView trailerCarNo;
    @BindView(R.id.unloading)
    TextView unloading;
    @BindView(R.id.finishLoading)
    TextView finishLoading;
    @BindView(R.id.headStandTime)
    TextView headStandTime;
    @BindView(R.id.scrollView)
    MyScrollView scrollView;
    @BindView(R.id.noSignInStatusLayout)
    AutoLinearLayout noSignInStatusLayout;
    @BindView(R.id.currentAddr)
    TextView currentAddr;
    @BindView(R.id.sendCarBtn)
    TextView sendCarBtn;
    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.signInLayout)
    AutoRelativeLayout signInLayout;

    private MapLocationAdapter mapLocationAdapter;
    @BindView(R.id.carAddrLayout)
    AutoLinearLayout carAddrLayout;
    @BindView(R.id.sendCarSmallBtn)
    Button sendCarSmallBtn;
    @BindView(R.id.titleBgView)
    View titleBgView;
    @BindView(R.id.signIn)
    Button signIn;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.timeTable)
    ImageView timeTable;

    //拍摄的车辆照片
    public static final int REQ_CARAFTER_CAMERA = 259;
    public static final int REQ_CARRIGHT_CAMERA = 260;
    public static final int REQ_CARBOTTOM_CAMERA = 261;

    /**
     * Gallery request codes. Each pairs with the camera code above for the same photo slot, and
     * handlePhotoStatus tells the two apart by comparing the request code with the gallery code.
     */
    public static final int REQ_CARAFTER_PHOTO = 265;
    public static final int REQ_CARRIGHT_PHOTO = 272;
    public static final int REQ_CARBOTTOM_PHOTO = 273;
    MapView mapView;

    /**
     * Fixed camera output paths in the app directory, one per photo slot, so each new camera shot
     * for a slot overwrites the previous file.
     */
    String carAfterPath = FileUtil.getAppPath(STOApplication.getApp()).getAbsolutePath() + File.separator + "carAfterSend.jpg";//车尾
    String carRightPath = FileUtil.getAppPath(STOApplication.getApp()).getAbsolutePath() + File.separator + "carRightSend.jpg";//车右
    String carBottomPath = FileUtil.getAppPath(STOApplication.getApp()).getAbsolutePath() + File.separator + "carBottomSend.jpg";//车底

    /**
     * sendCarBean comes only from the intent and is forwarded to the time-table, change-car,
     * exception and bind screens. mapSendCarBean is replaced by callData and mutated by doSignData
     * and changedCar.
     */
    private SendCarBean sendCarBean;
    private MapSendCarBean mapSendCarBean;
    /**
     * Set by callSignData only when a non-null bean arrives; while it is null, signIn stays
     * disabled and signInClick does nothing.
     */
    private CarSignBean carSignBean;

    /**
     * Rows shown in carAddrLayout; showOrderData appends the order's addresses and callSignData
     * may prepend one sign-in row.
     */
    private ArrayList<OrderAddrBean> orderAddrs = new ArrayList<>();
    /**
     * Route sites in the order the server sends them; when the last entry is flagged current, the
     * terminal site has been reached, which hides the bind and sign-in buttons. The adapter holds
     * this same list, so it is only cleared and refilled, never replaced.
     */
    private List<LineAddrBean> mapadapterList = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component, so mPresenter, used from initData onward, is injected into
        // this activity.
        DaggerSendCarLinesDetailsComponent
                .builder()
                .appComponent(appComponent)
                .sendCarLinesDetailsModule(new SendCarLinesDetailsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_send_car_lines_details;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy; changedCar receives events only while
        // registered.
        EventBus.getDefault().register(this);

        timeTable.setVisibility(View.VISIBLE);
        mapView = findViewById(R.id.map);
        // The AMap MapView needs the activity lifecycle calls; this one and those in onResume,
        // onPause, onSaveInstanceState and onDestroy forward them.
        mapView.onCreate(savedInstanceState);
        // Both beans are required; if either extra is missing, the activity closes at once without
        // building the map.
        if (getIntent().hasExtra("KEY_MAP_SEND_BEAN") && getIntent().hasExtra("KEY_SEND_BEAN")) {
            mapSendCarBean = (MapSendCarBean) getIntent().getSerializableExtra("KEY_MAP_SEND_BEAN");
            sendCarBean = (SendCarBean) getIntent().getSerializableExtra("KEY_SEND_BEAN");

            signInLayout.setVisibility(View.VISIBLE);

            sendCarBtn.setVisibility(View.GONE);
            unloading.setVisibility(View.GONE);
            finishLoading.setVisibility(View.GONE);

            noSignInStatusLayout.setVisibility(View.VISIBLE);
            // Sign-in stays disabled until callSignData receives a non-null CarSignBean.
            signIn.setEnabled(false);

            scrollView.setOnScrollListener(new MyScrollView.OnScrollListener() {
                @Override
                public void onScroll(int y) {
                    // Fades the title background in over the first 100 pixels of scroll: y = 50
                    // gives alpha 0.5, y = 250 is clamped to 1, and a negative overscroll is
                    // clamped to 0.
                    float alpha = y / 100f;
                    if (alpha > 1) {
                        alpha = 1;
                    }
                    if (alpha < 0) {
                        alpha = 0;
                    }
                    titleBgView.setAlpha(alpha);
                }
            });
            initMap();

            // Five sites per row in the route grid.
            GridLayoutManager layoutManager = new GridLayoutManager(this, 5);
            recyclerView.setLayoutManager(layoutManager);
            mapLocationAdapter = new MapLocationAdapter(this, mapadapterList);
            recyclerView.setAdapter(mapLocationAdapter);

            title.setText("调度订单");
            // Kept hidden until showOrderData fills and shows it.
            carAddrLayout.setVisibility(View.GONE);
            // Uses the sign number from the intent bean; callData replaces this bean when it
            // receives a refreshed one.
            mPresenter.getCarLocations(mapSendCarBean.getCarSignNo());
        } else {
            finish();
        }

    }

    /**
     * 初始化aMap地图对象
     */
    private void initMap() {
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        mUiSettings = aMap.getUiSettings();

        // Starts location at once; fixes go to aMapLocationListener, which feeds currentPosition
        // and the sign-in polling loop.
        mLocationClient = new AMapLocationClient(getApplicationContext());
        MapUtils.getInstance().startLocation(mLocationClient, aMapLocationListener);

        mRouteSearch = new RouteSearch(this);
        mRouteSearch.setOnTruckRouteSearchListener(new RouteSearch.OnTruckRouteSearchListener() {
            @Override
            public void onTruckRouteSearched(TruckRouteRestult truckRouteRestult, int errorCode) {
                // Only code 1000 reads the result; codes 1904 and 1002 get fixed messages, and any
                // other code is shown as a raw number.
                if (errorCode == 1000) {
                    if (truckRouteRestult != null && truckRouteRestult.getPaths() != null) {
                        if (truckRouteRestult.getPaths().size() > 0) {
                            truckRouteResult = truckRouteRestult;
                            // Only the first returned path is drawn.
                            final TruckPath truckPath = truckRouteResult.getPaths().get(0);
                            if (truckPath == null) {
                                return;
                            }
                            // This also removes the start and end markers from setfromandtoMarker
                            // and any sign-in circle. The sign-in camera callback clears the map
                            // too, so whichever of the two finishes last decides what stays on the
                            // map.
                            aMap.clear();// 清理地图上的所有覆盖物
                            TruckRouteColorfulOverLay truckRouteOverlay = new TruckRouteColorfulOverLay(SendCarLinesDetailsActivity.this, aMap, truckPath,
                                    truckRouteResult.getStartPos(),
                                    truckRouteResult.getTargetPos(), null);
                            truckRouteOverlay.removeFromMap();
                            // Colorful mode is set before addToMap, which draws the overlay;
                            // zoomToSpan then fits the camera to the route.
                            truckRouteOverlay.setIsColorfulline(true);
                            truckRouteOverlay.addToMap();
                            truckRouteOverlay.zoomToSpan();
                        } else {
                            showMessage("查询不到结果");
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
        });
    }


    /**
     * 在地图中添加起点，终点图标显示线路
     *
     * @param mStartPoint //起点
     * @param mEndPoint   //终点
     */
    private void setfromandtoMarker(LatLonPoint mStartPoint, LatLonPoint mEndPoint) {
        //起始点添加到地图上
        aMap.addMarker(new MarkerOptions()
                .position(AMapUtil.convertToLatLng(mStartPoint))
                .icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.start)));
        //终点图标添加到地图上
        aMap.addMarker(new MarkerOptions()
                .position(AMapUtil.convertToLatLng(mEndPoint))
                .icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.end)));
    }


    @OnClick({R.id.timeTable})
    public void timeTableClick() {
        // Passes the intent's sendCarBean, not the refreshed map bean.
        Intent it = new Intent(this, TimeTableActivity.class);
        it.putExtra("KEY_TIME_TABLE", sendCarBean);
        startActivity(it);
    }

    @OnClick(R.id.backBtn)
    public void backBtn() {
        finish();
    }

    /**
     * 显示信息
     *
     * @param message
     */
    @Override
    public void showMessage(@NonNull String message) {
        // Fails fast on a null message before showing it in a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * 跳转页面
     *
     * @param intent
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * 关闭页面
     */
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
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        mapView.onDestroy();
        // Drops any pending poll, so the handler cannot call the presenter or restart location
        // after teardown.
        handler.removeMessages(1);
        // The client is created in initMap, which runs only when both intent extras exist, hence
        // the null check.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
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
    public void callData(MapSendCarBean mapSendCarBean) {
        // Replaces the stored bean with the refreshed one and refills the adapter's list in place.
        this.mapSendCarBean = mapSendCarBean;
        mapadapterList.clear();
        mapadapterList.addAll(mapSendCarBean.getMapadapterList());
        mapLocationAdapter.notifyDataSetChanged();

        // Null or empty strings show as blank text; the trailer label is hidden when there is no
        // trailer number.
        banlanceCode.setText(TextUtils.isEmpty(mapSendCarBean.getCarSignNo()) ? "" : mapSendCarBean.getCarSignNo());
        headCarNo.setText(TextUtils.isEmpty(mapSendCarBean.getCarNo()) ? "" : mapSendCarBean.getCarNo());
        trailerCarNo.setText(TextUtils.isEmpty(mapSendCarBean.getTrailerNo()) ? "" : mapSendCarBean.getTrailerNo());

        trailerCarNo.setVisibility(TextUtils.isEmpty(mapSendCarBean.getTrailerNo()) ? View.GONE : View.VISIBLE);

        // Op types 1, 3 and 4 show the required arrival time. Types 2, 5 and 6 show the time
        // followed by an arrival suffix. Any other non-empty value sets no time text but still
        // reaches changeStatus.
        if (!TextUtils.isEmpty(mapSendCarBean.getOpType())) {
            if (mapSendCarBean.getOpType().equals("1") || mapSendCarBean.getOpType().equals("3") || mapSendCarBean.getOpType().equals("4")) {
                headStandTime.setText("规定到达时间：" + mapSendCarBean.getStandTime());
            } else if (mapSendCarBean.getOpType().equals("2") || mapSendCarBean.getOpType().equals("5") || mapSendCarBean.getOpType().equals("6")) {
                headStandTime.setText(mapSendCarBean.getStandTime() + " 到达中转站");
            }
            changeStatus(mapSendCarBean.getOpType());
        }

        // If the last entry is already current, the bind button is hidden.
        if (mapadapterList != null && mapadapterList.size() > 0) {
            LineAddrBean lineAddrBean = mapadapterList.get(mapadapterList.size() - 1);
            if (lineAddrBean.getIsCurrentPoint().equals("1")) {
                sendCarSmallBtn.setVisibility(View.GONE);
            }
        }

        // The first entry becomes the route end and the last the route start. An empty list throws
        // IndexOutOfBoundsException here, and a null or non-numeric lat or lng throws from
        // parseDouble. Every such failure is caught below, shows an error and closes the activity,
        // so findOrderDetails runs only when both points parsed.
        try {
            LineAddrBean endLineAddrBean = mapadapterList.get(0);
            LineAddrBean startLineAddrBean = mapadapterList.get(mapadapterList.size() - 1);

            mStartPoint = new LatLonPoint(Double.parseDouble(startLineAddrBean.getLat()), Double.parseDouble(startLineAddrBean.getLng()));
            mEndPoint = new LatLonPoint(Double.parseDouble(endLineAddrBean.getLat()), Double.parseDouble(endLineAddrBean.getLng()));

            setfromandtoMarker(mStartPoint, mEndPoint); //设置起点终点位置

            // The result arrives later in the truck route listener set up in initMap.
            MapUtils.getInstance().searchRouteResult(1, mStartPoint, mEndPoint, mRouteSearch);

            mPresenter.findOrderDetails(mapSendCarBean.getCarSignNo());
        } catch (Exception e) {
            e.printStackTrace();

            showMessage("数据错误,请联系管理员");
            killMyself();
        }

    }

    @Override
    public void callSignData(CarSignBean carSignBean) {
        // A null bean skips the list work and leaves signIn disabled, but the camera still moves
        // if an earlier call stored a bean.
        if (carSignBean != null) {
            this.carSignBean = carSignBean;
            signIn.setEnabled(true);

            // For op type 1, finds the site right after the current one: the first index whose
            // flag is 1 and whose successor's flag is 0. With flags 0,1,0,0 it picks index 2; with
            // flags 0,0,1,0 it picks index 3.
            if (mapSendCarBean.getOpType().equals("1")) {
                LineAddrBean tempdata = null;
                if (mapadapterList != null && mapadapterList.size() > 0) {
                    for (int i = 0; i < mapadapterList.size(); i++) {
                        LineAddrBean itemLineAddr = mapadapterList.get(i);
                        LineAddrBean nextItemLineAddr;
                        try {
                            // Past the last entry, get throws IndexOutOfBoundsException; the catch
                            // turns this into a null successor, so that index cannot match.
                            nextItemLineAddr = mapadapterList.get(i + 1);
                        } catch (Exception e) {
                            e.printStackTrace();
                            nextItemLineAddr = null;
                        }
                        if (itemLineAddr.getIsCurrentPoint().equals("1") && nextItemLineAddr != null && nextItemLineAddr.getIsCurrentPoint().equals("0")) {
                            tempdata = nextItemLineAddr;
                            break;
                        }
                    }
                }

                OrderAddrBean model = new OrderAddrBean();
                // The row is marked 3 when the picked site is the last entry and 2 otherwise; of
                // four sites, index 2 gives 2 and index 3 gives 3.
                if (mapadapterList.indexOf(tempdata) == (mapadapterList.size() - 1)) {
                    model.setFlowState("3");
                } else {
                    model.setFlowState("2");
                }
                model.setStipulateTime(mapSendCarBean.getStandTime());
                model.setActualTime(StrUtils.formatTime2yyyyMMddHHmmss());
                model.setAddr(tempdata == null ? "" : tempdata.getName());
                // loacl is only ever set to true. So the sign-in row is prepended, and the
                // actual-photo slots shown, at most once per activity instance, and only when a
                // next site was found.
                if (!loacl && tempdata != null) {
                    loacl = true;
                    orderAddrs.add(0, model);
                    mPresenter.addItem(orderAddrs, this, carAddrLayout);

                    mPresenter.visiableActualImgs(mapSendCarBean.getStandTime(), "" + System.currentTimeMillis(), toCameraOnClickListener);
                }
            }
        }

        // Cancels a queued poll message; after the initial value, locationLock becomes true again
        // only when the handler dispatches a message.
        handler.removeMessages(1);
        // Reads the field rather than the argument, so the camera targets the most recently stored
        // sign bean.
        final CarSignBean signBean = this.carSignBean;
        if (signBean == null) {
            return;
        }
        // Animates over one second to zoom 15 with no tilt or bearing. On completion, the map is
        // cleared and the sign-in location is drawn as a circle with a titled marker. A null or
        // non-numeric lat or lng in the bean throws here.
        changeCamera(CameraUpdateFactory
                .newCameraPosition(new CameraPosition(new LatLng(
                                Double.parseDouble(signBean.getLat()), Double.parseDouble(signBean.getLng())),
                        15, 0, 0)), new AMap.CancelableCallback() {
            @Override
            public void onFinish() {
                LatLng adcodeLatLng = new LatLng(Double.parseDouble(signBean.getLat()), Double.parseDouble(signBean.getLng()));
                aMap.clear();
                MapUtils.getInstance().drawCircle(aMap, adcodeLatLng, 13, 1500);
                MapUtils.getInstance().addMarkersInfoWindow2MapOnlyTitleCurrBg(aMap, SendCarLinesDetailsActivity.this, adcodeLatLng, signBean.getLocationName(), R.mipmap.positioning);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Every camera move here lasts one second; the callback runs when the move completes or is
     * cancelled.
     */
    private void changeCamera(CameraUpdate update, AMap.CancelableCallback callback) {
        aMap.animateCamera(update, 1000, callback);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 0 is Activity.RESULT_CANCELED, so a cancelled camera or gallery returns
        // without changing any slot.
        if (resultCode == 0) return;
        // Each slot accepts either its camera code or its gallery code. The gallery code is passed
        // as the last argument so handlePhotoStatus can tell which one fired.
        if (requestCode == REQ_CARAFTER_CAMERA || requestCode == REQ_CARAFTER_PHOTO) {
            handlePhotoStatus(mPresenter.carAfterImg, data, mPresenter.carAfterLayout, carAfterPath, requestCode, REQ_CARAFTER_PHOTO);
        } else if (requestCode == REQ_CARRIGHT_CAMERA || requestCode == REQ_CARRIGHT_PHOTO) {
            handlePhotoStatus(mPresenter.carRightImg, data, mPresenter.carRightLayout, carRightPath, requestCode, REQ_CARRIGHT_PHOTO);
        } else if (requestCode == REQ_CARBOTTOM_CAMERA || requestCode == REQ_CARBOTTOM_PHOTO) {
            handlePhotoStatus(mPresenter.carBottomImg, data, mPresenter.carBottomLayout, carBottomPath, requestCode, REQ_CARBOTTOM_PHOTO);
        }
    }

    /**
     * Shows the photo in the slot's image view, hides the slot's placeholder layout, and stores
     * the Base64 text in the presenter field for that slot. A later photo for the same slot
     * overwrites it.
     */
    private void handlePhotoStatus(ImageView img, Intent data, AutoLinearLayout layout, String path, int reqCameraCode, int reqPhotoCode) {
        String filePath;
        // Equal codes mean a gallery pick, so the file path comes from the returned Uri, and a
        // missing Uri leaves the slot unchanged. For example, request 265 equals
        // REQ_CARAFTER_PHOTO and reads the Uri, while 259 uses carAfterPath, where the camera
        // wrote its file.
        if (reqCameraCode == reqPhotoCode) {
            if (data == null || data.getData() == null) {
                return;
            }
            filePath = GetPathFromUri4kitkat.getPath(this, data.getData());
        } else {
            filePath = path;
        }

        // Watermark text passed with the image. With a fix at 31.2, 121.5 it is lat:31.2lng:121.5;
        // before the first fix it is just lat:lng:.
        String lat = "lat:";
        String lng = "lng:";
        if (currentPosition != null) {
            lat = lat + currentPosition.latitude;
            lng = lng + currentPosition.longitude;
        }
        String base64 = ViewUtils.getInstance().getBitmapBase64(filePath, lat + lng);

        img.setVisibility(View.VISIBLE);
        BitmapUtils.disPlayImgCenterCrop(this, img, new File(filePath));
        layout.setVisibility(View.GONE);
        // Whichever code of a slot arrives as reqCameraCode, camera or gallery, maps to the same
        // presenter field.
        if (reqCameraCode == REQ_CARAFTER_CAMERA || reqCameraCode == REQ_CARAFTER_PHOTO) {
            mPresenter.imgAfterData = base64;
        } else if (reqCameraCode == REQ_CARRIGHT_CAMERA || reqCameraCode == REQ_CARRIGHT_PHOTO) {
            mPresenter.imgRightData = base64;
        } else if (reqCameraCode == REQ_CARBOTTOM_CAMERA || reqCameraCode == REQ_CARBOTTOM_PHOTO) {
            mPresenter.imgBottomData = base64;
        }
    }

    @Override
    public void doSignData() {
        // Advances the current-site flag one step: the first entry flagged 1 is cleared and its
        // successor set to 1, so 1,0,0 becomes 0,1,0. If the current entry is already the last,
        // nothing changes.
        if (mapadapterList != null && mapadapterList.size() > 0) {
            for (int i = 0; i < mapadapterList.size(); i++) {
                LineAddrBean itemLineAddr = mapadapterList.get(i);
                if (itemLineAddr.getIsCurrentPoint().equals("1")) {
                    int index = mapadapterList.indexOf(itemLineAddr);
                    if (index == mapadapterList.size() - 1) {
                        break;
                    } else {
                        mapadapterList.get(index + 1).setIsCurrentPoint("1");
                        itemLineAddr.setIsCurrentPoint("0");
                        break;
                    }
                }
            }
        }

        // Once the last entry is current, both the bind and sign-in buttons are hidden; otherwise
        // sign-in stays visible for the next site.
        if (mapadapterList != null && mapadapterList.size() > 0) {
            LineAddrBean lineAddrBean = mapadapterList.get(mapadapterList.size() - 1);
            if (lineAddrBean.getIsCurrentPoint().equals("1")) {
                sendCarSmallBtn.setVisibility(View.GONE);
                signIn.setVisibility(View.GONE);
            } else {
                signIn.setVisibility(View.VISIBLE);
            }
        }
        sendCarSmallBtnVisiable();

        unloading.setVisibility(View.VISIBLE);
        finishLoading.setVisibility(View.GONE);
        noSignInStatusLayout.setVisibility(View.GONE);
        // The arrival text uses the device clock at the moment of the callback.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        headStandTime.setText(sdf.format(new Date(System.currentTimeMillis())) + " 到达中转站");

        mPresenter.visiableStartUnloadImgs("" + System.currentTimeMillis(), toCameraOnClickListener);
        // For op type 1, the site number moves on to the stored next site, and then a new next
        // site is chosen: the entry after the first one flagged 0. With flags 0,1,0 that is index
        // 1. If the first 0 is the last entry, get throws, the exception is caught, and the next
        // site becomes empty.
        if (mapSendCarBean.getOpType().equals("1")) {
            mapSendCarBean.setSiteNo(mapSendCarBean.getNextSitNo());

            LineAddrBean tempData = null;
            if (mapadapterList != null && mapadapterList.size() > 0) {
                for (int i = 0; i < mapadapterList.size(); i++) {
                    LineAddrBean itemLineAddr = mapadapterList.get(i);
                    if (itemLineAddr.getIsCurrentPoint().equals("0")) {
                        try {
                            tempData = mapadapterList.get(i + 1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    }
                }
            }

            if (tempData != null) {
                mapSendCarBean.setNextSitNo(tempData.getSiteNo());
            } else {
                mapSendCarBean.setNextSitNo("");
            }
        }

        // Precondition: the list is non-empty here, since the last entry is read without a size
        // check.
        if (mapadapterList.get(mapadapterList.size() - 1).getIsCurrentPoint().equals("1")) {
            showMessage("已经到达终点站,订单已完结");
        }
    }

    @Override
    public void callDateTime(String dateTime) {
        // dateTime is not read; the screen moves to the unloading stage as after a sign-in,
        // without the site bookkeeping.
        sendCarSmallBtnVisiable();
        unloading.setVisibility(View.VISIBLE);
        finishLoading.setVisibility(View.GONE);
        noSignInStatusLayout.setVisibility(View.GONE);

        mPresenter.visiableStartUnloadImgs("" + System.currentTimeMillis(), toCameraOnClickListener);
    }

    @Override
    public void doUnload() {
        // Unloading has started: the unload button gives way to the finish button and the
        // start-unload photo slots are shown. The terminal message appears when the last site is
        // current.
        if (mapadapterList.get(mapadapterList.size() - 1).getIsCurrentPoint().equals("1")) {
            showMessage("已经到达终点站,订单已完结");
        }
        unloading.setVisibility(View.GONE);
        finishLoading.setVisibility(View.VISIBLE);

        mPresenter.visiableEndUnloadImgs("" + System.currentTimeMillis(), toCameraOnClickListener);
    }

    @Override
    public void doUnloadFinish() {
        // Both unload buttons are hidden; the activity closes only when the last site is current,
        // otherwise it stays open for the next sign-in.
        finishLoading.setVisibility(View.GONE);
        unloading.setVisibility(View.GONE);
        if (mapadapterList.get(mapadapterList.size() - 1).getIsCurrentPoint().equals("1")) {
            showMessage("已经到达终点站,订单已完结");

            finish();
        }
    }

    /**
     * Restores the button state for the op type the server reports: 1, 3 and 4 keep the sign-in
     * layout from initData, 2 shows unloading, 5 shows finish, and 6 shows neither. Empty or
     * unknown values change nothing.
     */
    public void changeStatus(String opType) {
        if (TextUtils.isEmpty(opType)) {
            return;
        }

        if (opType.equals("1") || opType.equals("3") || opType.equals("4")) {
        } else if (opType.equals("2")) {
            sendCarSmallBtnVisiable();
            unloading.setVisibility(View.VISIBLE);
            finishLoading.setVisibility(View.GONE);
            noSignInStatusLayout.setVisibility(View.GONE);
            signIn.setVisibility(View.GONE);
        } else if (opType.equals("5")) {
            sendCarSmallBtnVisiable();
            noSignInStatusLayout.setVisibility(View.GONE);
            unloading.setVisibility(View.GONE);
            finishLoading.setVisibility(View.VISIBLE);
        }

        if (opType.equals("6")) {
            // Forced visible first; sendCarSmallBtnVisiable then hides it again when the last site
            // is current.
            sendCarSmallBtn.setVisibility(View.VISIBLE);
            sendCarSmallBtnVisiable();
            noSignInStatusLayout.setVisibility(View.GONE);
            unloading.setVisibility(View.GONE);
            finishLoading.setVisibility(View.GONE);
        }
    }

    /**
     * 绑车按钮隐藏
     */
    private void sendCarSmallBtnVisiable() {
        // The bind button is hidden only when the last site is current; an empty or null list
        // keeps it visible.
        if (mapadapterList != null && mapadapterList.size() > 0) {
            LineAddrBean lineAddrBean = mapadapterList.get(mapadapterList.size() - 1);
            if (lineAddrBean.getIsCurrentPoint().equals("1")) {
                sendCarSmallBtn.setVisibility(View.GONE);
            } else {
                sendCarSmallBtn.setVisibility(View.VISIBLE);

            }
        } else {
            sendCarSmallBtn.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.signIn)
    public void signInClick() {
        // Does nothing until a location fix and a sign bean both exist; the site number sent is
        // the sign bean's, not one from the route list.
        if (currentPosition != null && carSignBean != null) {
            mPresenter.doCanSignIn(mapSendCarBean.getCarSignNo(), "" + currentPosition.latitude, "" + currentPosition.longitude,
                    mapSendCarBean.getCarNo(), mapSendCarBean.getTrailerNo(), carSignBean.getSiteNo());
        }
    }

    @OnClick(R.id.changeCarBtn)
    public void changeCarClick() {
        // The location goes to the change-car screen as one string, lat:<latitude>lng:<longitude>,
        // or lat:lng: before the first fix.
        String lat = "lat:";
        String lng = "lng:";
        if (currentPosition != null) {
            lat = lat + currentPosition.latitude;
            lng = lng + currentPosition.longitude;
        }
        Intent it = new Intent(this, ChangeCarActivity.class);
        it.putExtra("KEY_SEND_BEAN", sendCarBean);
        it.putExtra("KEY_LAT_LNG", lat + lng);
        startActivity(it);
    }

    @OnClick(R.id.exceptionBtn)
    public void exceptionClick() {
        Intent it = new Intent(this, ExceptionActivity.class);
        it.putExtra("KEY_SEND_BEAN", sendCarBean);
        startActivity(it);
    }

    @OnClick(R.id.sendCarSmallBtn)
    public void sendCarSmallBtnClick() {
        Intent it = new Intent(this, SendCarActivity.class);
        // The site number comes from the entry flagged 1. The loop does not stop, so the last
        // flagged entry wins, and if none is flagged the number stays unset. The trailer flag is 1
        // when the intent bean has a trailer number and 0 otherwise.
        BindCarBean bindCarBean = new BindCarBean();
        bindCarBean.setCarNo(sendCarBean.getCarNo());
        for (LineAddrBean lineAddrBean : mapadapterList) {
            if (lineAddrBean.getIsCurrentPoint().equals("1")) {
                bindCarBean.setSiteNo(lineAddrBean.getSiteNo());
            }
        }
        bindCarBean.setCarSignNo(sendCarBean.getCarSignNo());
        bindCarBean.setIsTrailer(TextUtils.isEmpty(sendCarBean.getTrailerCarNo()) ? "0" : "1");
        bindCarBean.setTrailerCarNo(sendCarBean.getTrailerCarNo());
        bindCarBean.setNextSiteNo(mapSendCarBean.getNextSitNo());
        it.putExtra("KEY_BIND_CAR", bindCarBean);
        it.putExtra("KEY_MAP_SEND_BEAN", mapSendCarBean);
        it.putExtra("KEY_FROM_PAGE", "SendCarLinesDetailsActivity");
        startActivity(it);

        // This screen closes once the bind screen is started.
        finish();
    }

    @OnClick(R.id.unloading)
    public void unloadingClick() {
        // Ignored until a fix exists and the bean has a site number; finishLoadingClick follows
        // the same rule.
        if (currentPosition != null && !TextUtils.isEmpty(mapSendCarBean.getSiteNo())) {
            mPresenter.doUnloadCar(mapSendCarBean.getCarSignNo(), "" + currentPosition.latitude, "" + currentPosition.longitude,
                    mapSendCarBean.getCarNo(), mapSendCarBean.getTrailerNo(), mapSendCarBean.getSiteNo());
        }
    }

    @OnClick(R.id.finishLoading)
    public void finishLoadingClick() {
        if (currentPosition != null && !TextUtils.isEmpty(mapSendCarBean.getSiteNo())) {
            mPresenter.doUnloadCarFinish(mapSendCarBean.getCarSignNo(), "" + currentPosition.latitude, "" + currentPosition.longitude,
                    mapSendCarBean.getCarNo(), mapSendCarBean.getTrailerNo(), mapSendCarBean.getSiteNo());
        }
    }


    @Override
    public void showOrderData(OrderDetailsBean orderDetailsBean) {
        currentAddr.setText(StrUtils.isEmpty(orderDetailsBean.getCurrentAddr()) ? "" : orderDetailsBean.getCurrentAddr());
        // Appends to the existing rows, so a second call would add the order's addresses again.
        this.orderAddrs.addAll(orderDetailsBean.getOrderAddrs());
        carAddrLayout.setVisibility(View.VISIBLE);
        mPresenter.addItem(this.orderAddrs, this, carAddrLayout);
    }

    /**
     * Starts true even though carAddrLayout begins hidden, so the first tap hides it and the
     * second shows it.
     */
    private boolean isShow = true;

    @OnClick(R.id.changeLayout)
    public void showLineDetails() {
        isShow = !isShow;
        if (isShow) {
            moreImg.setRotation(0);
            carAddrLayout.setVisibility(View.VISIBLE);

            // Rebuilds the rows only when the layout has none; otherwise the existing child views
            // are kept.
            if (carAddrLayout.getChildCount() == 0) {
                mPresenter.addItem(this.orderAddrs, this, carAddrLayout);
            }
        } else {
            moreImg.setRotation(180);
            carAddrLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Checked before every photo: camera permission first, then storage write, then the SD card. A
     * missing permission opens system settings and returns false; a missing card only shows a
     * message.
     */
    public boolean checkPremissionAndSDCard() {
        if (ActivityCompat.checkSelfPermission(STOApplication.getApp(), Manifest.permission.CAMERA) !=
                PackageManager.PERMISSION_GRANTED) {
            showMessage("请去设置页面授予相机与读写sd卡权限");
            startActivity(new Intent(Settings.ACTION_SETTINGS));
            return false;
        } else if (ActivityCompat.checkSelfPermission(STOApplication.getApp(), Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) {
            showMessage("请去设置页面授予相机与读写sd卡权限");
            startActivity(new Intent(Settings.ACTION_SETTINGS));
            return false;
        } else if (!FileUtil.ExistSDCard()) {
            showMessage("请检查SD卡是否安装");
            return false;
        }
        return true;
    }

    /**
     * Wait in milliseconds (ten seconds) between an accepted fix and the sign-in poll it triggers.
     */
    private static final long LOCATION_TIME_DELAY = 10000;

    private AMapLocationClient mLocationClient;

    /**
     * True when the listener may accept the next fix; it is set false on acceptance and true again
     * by the handler.
     */
    private boolean locationLock = true;

    AMapLocationListener aMapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // Fixes with a non-zero error code are dropped, and every fix is ignored while the
            // lock is false, so currentPosition changes at most once per poll cycle.
            if (aMapLocation.getErrorCode() == 0) {
                if (locationLock) {
                    if (mapSendCarBean != null) {
                        locationLock = false;
                        LatLng pressLatLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                        currentPosition = pressLatLng;

                        Message msg = Message.obtain();
                        msg.obj = pressLatLng;
                        msg.what = 1;
                        // Only one poll is kept queued; any older pending one is replaced by this
                        // fix.
                        if (handler.hasMessages(1)) {
                            handler.removeMessages(1);
                        }
                        handler.sendMessageDelayed(msg, LOCATION_TIME_DELAY);
                    }
                }
            }
        }
    };

    /**
     * Guards the one-time row insert in callSignData.
     */
    private boolean loacl = false;
    /**
     * Overrides dispatchMessage, so this body runs for every message, whatever its what. The lock
     * is released even when obj is null. Location restarts only when the position, bean and
     * presenter are all non-null; otherwise no poll is made for this fix, and the client, which
     * keeps locating, starts the cycle again with the next fix.
     */
    private Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);

            locationLock = true;

            LatLng pressLatLng = (LatLng) msg.obj;
            if (pressLatLng != null && mapSendCarBean != null && mPresenter != null) {
                // Sends the fix from when the message was queued, which is about ten seconds old
                // by now.
                mPresenter.getCanSignIn(mapSendCarBean.getCarSignNo(), pressLatLng.latitude + "", pressLatLng.longitude + "");

                MapUtils.getInstance().startLocation(mLocationClient, aMapLocationListener);
            }
        }
    };

    /**
     * Shared by all nine photo layouts. The actual, unload and end-unload groups each map rear,
     * right and underside to the same request codes and paths, so a photo taken at any stage fills
     * the same presenter field.
     */
    View.OnClickListener toCameraOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Stops before opening any picker if a permission or the SD card is missing.
            if (!checkPremissionAndSDCard()) return;
            int viewId = v.getId();
            if (viewId == R.id.actualCarAfterLayout) {
                ViewUtils.getInstance().changePhoto(SendCarLinesDetailsActivity.this, carAfterPath, REQ_CARAFTER_CAMERA, REQ_CARAFTER_PHOTO, false);
            } else if (viewId == R.id.actualCarRightLayout) {
                ViewUtils.getInstance().changePhoto(SendCarLinesDetailsActivity.this, carRightPath, REQ_CARRIGHT_CAMERA, REQ_CARRIGHT_PHOTO, false);
            } else if (viewId == R.id.actualCarBottomLayout) {
                ViewUtils.getInstance().changePhoto(SendCarLinesDetailsActivity.this, carBottomPath, REQ_CARBOTTOM_CAMERA, REQ_CARBOTTOM_PHOTO, false);
            }

            if (viewId == R.id.unloadCarAfterLayout) {
                ViewUtils.getInstance().changePhoto(SendCarLinesDetailsActivity.this, carAfterPath, REQ_CARAFTER_CAMERA, REQ_CARAFTER_PHOTO, false);
            } else if (viewId == R.id.unloadCarRightLayout) {
                ViewUtils.getInstance().changePhoto(SendCarLinesDetailsActivity.this, carRightPath, REQ_CARRIGHT_CAMERA, REQ_CARRIGHT_PHOTO, false);
            } else if (viewId == R.id.unloadCarBottomLayout) {
                ViewUtils.getInstance().changePhoto(SendCarLinesDetailsActivity.this, carBottomPath, REQ_CARBOTTOM_CAMERA, REQ_CARBOTTOM_PHOTO, false);
            }

            if (viewId == R.id.endunloadCarAfterLayout) {
                ViewUtils.getInstance().changePhoto(SendCarLinesDetailsActivity.this, carAfterPath, REQ_CARAFTER_CAMERA, REQ_CARAFTER_PHOTO, false);
            } else if (viewId == R.id.endunloadCarRightLayout) {
                ViewUtils.getInstance().changePhoto(SendCarLinesDetailsActivity.this, carRightPath, REQ_CARRIGHT_CAMERA, REQ_CARRIGHT_PHOTO, false);
            } else if (viewId == R.id.endunloadCarBottomLayout) {
                ViewUtils.getInstance().changePhoto(SendCarLinesDetailsActivity.this, carBottomPath, REQ_CARBOTTOM_CAMERA, REQ_CARBOTTOM_PHOTO, false);
            }
        }
    };

    /**
     * Empty; changeCamera is given its own callback, not this one.
     */
    @Override
    public void onFinish() {

    }

    @Override
    public void onCancel() {

    }

    /**
     * Runs on the main thread for each ChangedCarSendBean event. It updates the labels and
     * mapSendCarBean, so later sign-in and unload requests send the new numbers, while sendCarBean
     * keeps the intent values.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changedCar(ChangedCarSendBean changedCarSendBean) {
        headCarNo.setText(TextUtils.isEmpty(changedCarSendBean.getCarNo()) ? "" : changedCarSendBean.getCarNo());
        trailerCarNo.setText(TextUtils.isEmpty(changedCarSendBean.getTrailerNo()) ? "" : changedCarSendBean.getTrailerNo());

        trailerCarNo.setVisibility(TextUtils.isEmpty(changedCarSendBean.getTrailerNo()) ? View.GONE : View.VISIBLE);

        mapSendCarBean.setCarNo(changedCarSendBean.getCarNo());
        mapSendCarBean.setTrailerNo(changedCarSendBean.getTrailerNo());
    }
}
