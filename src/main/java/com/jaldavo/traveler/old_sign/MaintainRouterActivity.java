/*
 * Hosts a two-step departure flow in one container. RouterTypeFragment picks the start site and
 * car type and calls typeTOLine. RouterLineFragment collects the destination and stopovers and
 * calls complete. goBackToType returns to the first step. `bean` carries the start, the car type
 * and finally the destination and stopovers, and is handed back to the caller once
 * OldSignEngine.postSendCar succeeds.
 */
package com.jaldavo.traveler.old_sign;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import cn.jaldavo.android.base.dialog.CommonLoadingDialog;

import com.jaldavo.traveler.DriverBaseActivity;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.old_sign.http.OldSignEngine;
import com.jaldavo.traveler.old_sign.http.SubscriberResultCallback;

import java.util.List;

public class MaintainRouterActivity extends DriverBaseActivity {

    /**
     * Request code for the site picker; ChangeSignLineActivity uses it as well.
     */
    public static final int NET_NAME = 0x111;
    private String carNo;
    private double locationLat;
    private double locationLon;
    private String gpsLocationAddress;
    private String carNoGua;
    private String gpsTime;

    private RouterTypeFragment routerTypeFragment;
    private RouterLineFragment routerLineFragment;

    private RouterLineBean bean = new RouterLineBean();//发车线路对象

    @Override
    public void init(Bundle savedInstanceState) {
        carNo = getIntent().getStringExtra("carNo");
        // A missing coordinate defaults to 0.0.
        locationLat = getIntent().getDoubleExtra("locationLat", 0.0);
        locationLon = getIntent().getDoubleExtra("locationLon", 0.0);
        gpsLocationAddress = getIntent().getStringExtra("gpsLocationAddress");
        carNoGua = getIntent().getStringExtra("carNoGua");
        gpsTime = getIntent().getStringExtra("gpsTime");

        routerTypeFragment = new RouterTypeFragment();
        routerLineFragment = new RouterLineFragment();
        // Both fragments are added once and then only shown or hidden, so each keeps its entered
        // state when the user switches steps.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.flRouter, routerTypeFragment)
                .add(R.id.flRouter, routerLineFragment)
                .show(routerTypeFragment)
                .hide(routerLineFragment)
                .commitAllowingStateLoss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.old_activity_maintain_router;
    }


    public void typeTOLine(NetNameBean netNameBean, String carType) {//从业务选择界面跳转到添加经停站界面
        bean.setStart(netNameBean);
        bean.setStartCarType(carType);
        // For car type "2", the line fragment is told to hide its line section before it is shown.
        if (TextUtils.equals(carType, "2")) {
            if (routerLineFragment != null) {
                routerLineFragment.hideLine();
            }
        }
        getSupportFragmentManager().beginTransaction()
                .show(routerLineFragment)
                .hide(routerTypeFragment)
                .commitAllowingStateLoss();
    }

    public void complete(NetNameBean netNameBean, List<NetNameBean> nameBeans) {//经停站填写完毕
        // typeTOLine must have set the start before this runs; a null start fails when its site
        // number is read below.
        NetNameBean start = bean.getStart();
        SendCarTwoBean postSendCarBean = new SendCarTwoBean();
        postSendCarBean.setCarNum(carNo);
        // Coordinates are sent as text, e.g. 31.2 becomes "31.2".
        postSendCarBean.setLat("" + locationLat);
        postSendCarBean.setLng("" + locationLon);
        postSendCarBean.setStartCarType(bean.getStartCarType());
        postSendCarBean.setStartCarGpsAddress(gpsLocationAddress);
        if (!TextUtils.isEmpty(carNoGua)) {
            postSendCarBean.setTrailerCarnum(carNoGua);
        }
        postSendCarBean.setSiteNo(start.getSITENO());
        postSendCarBean.setGpsTime(gpsTime);

        try {
            // The IMEI is set from the telephony service inside the permission callback; an
            // exception thrown while the check runs here is printed, and the request goes ahead.
            checkAndReqPermission(result -> {
                        TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                        String imei = tm.getDeviceId();
                        postSendCarBean.setImei(imei);
                    }, "请给予读取手机状态权限",
                    Manifest.permission.READ_PHONE_STATE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        postSendCarBean.setOs("Android");
        postSendCarBean.setOsVersion(Build.VERSION.RELEASE);
        SendCarTwoBean.RouteInfoBean routeInfoBean = new SendCarTwoBean.RouteInfoBean();

        routeInfoBean.setSiteNo(start.getSITENO());
        routeInfoBean.setDestinationSiteNo(netNameBean.getSITENO());

        // Blank entries are skipped but do not shift later ones, so [B, blank, D] sets slot one to
        // B and slot three to D.
        if (nameBeans != null && nameBeans.size() > 0) {
            for (int i = 0; i < nameBeans.size(); i++) {
                String siteNo = nameBeans.get(i).getSITENO();
                if (!TextUtils.isEmpty(siteNo)) {
                    if (i == 0) {
                        routeInfoBean.setStopoverStationOneSiteNo(siteNo);
                    } else if (i == 1) {
                        routeInfoBean.setStopoverStationTwoSiteNo(siteNo);
                    } else if (i == 2) {
                        routeInfoBean.setStopoverStationThreeSiteNo(siteNo);
                    }
                }
            }
        }
        postSendCarBean.setRouteInfo(routeInfoBean);
        CommonLoadingDialog dialog = new CommonLoadingDialog(getContext());
        dialog.show();
        OldSignEngine.postSendCar(getRequestId(), postSendCarBean, new SubscriberResultCallback<Object>() {

            @Override
            public void success(Object o) {
                Intent intent = new Intent();
                bean.setEnd(netNameBean);
                bean.setList(nameBeans);
                intent.putExtra("data", bean);
                setResult(RESULT_OK, intent);
                finish();
            }


            @Override
            public void onFinish() {
                super.onFinish();
                if (dialog != null && !isFinishing())
                    dialog.dismiss();
            }
        });

    }

    /**
     * Switches back to the first step without clearing either fragment.
     */
    public void goBackToType() {
        getSupportFragmentManager().beginTransaction()
                .show(routerTypeFragment)
                .hide(routerLineFragment)
                .commitAllowingStateLoss();
    }
}
