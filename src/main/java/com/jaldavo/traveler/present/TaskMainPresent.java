/*
 * Drives the task home screen of a driver app. It fetches task detail through CommonEngine and,
 * from the shipment status, the page mark and whether the driver is inside a stop's geofence,
 * picks one of three view states: change-task, start-sign or on-the-way. It also sends the normal
 * and abnormal sign-in requests, face registration and face comparison. Every result goes back
 * through HomeTaskIView callbacks, each guarded by a null check on the view. The view is cast to
 * Activity and Context, so it must be an Activity. A position must be supplied through setLocation
 * before the detail and sign calls; signNew and errorSign receive a captured face image as
 * imgData, or an empty string when no face step applies.
 */
package com.jaldavo.traveler.present;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.text.TextUtils;

import cn.jaldavo.android.base.StoApplication;
import cn.jaldavo.android.base.dialog.CommonLoadingDialog;
import cn.jaldavo.android.base.http.ApiFactory;
import cn.jaldavo.android.base.http.HttpManager;
import cn.jaldavo.android.base.http.StoResultCallBack;
import cn.jaldavo.android.base.utils.LogUtils;
import cn.jaldavo.android.base.utils.MyToastUtils;
import cn.jaldavo.android.base.utils.SPUtils;

import com.alibaba.fastjson.JSON;
import com.jaldavo.traveler.IView.HomeTaskIView;
import com.jaldavo.traveler.TravelerApplication;
import com.jaldavo.traveler.bean.LoginDriverInfo;
import com.jaldavo.traveler.bean.OilStationlBean;
import com.jaldavo.traveler.bean.PolicyAndCarStateBean;
import com.jaldavo.traveler.bean.TaskDetailBean;
import com.jaldavo.traveler.bean.TaskShipmentStopBean;
import com.jaldavo.traveler.cache.UserLocalCache;
import com.jaldavo.traveler.http.RequestParam;
import com.jaldavo.traveler.http.engine.CommonEngine;
import com.jaldavo.traveler.http.service.AttendanceApi;
import com.jaldavo.traveler.http.service.TaskApi;
import com.jaldavo.traveler.ui.TaskMainActivity;
import com.jaldavo.traveler.utils.CommonUtils;
import com.jaldavo.traveler.utils.DriverUtils;
import com.jaldavo.traveler.view.LocationUtils;

import java.util.List;

import retrofit2.Call;

public class TaskMainPresent {

    private HomeTaskIView mView;
    /**
     * Loading dialog shared by getTaskDetail2, checkSignNew and signNew. Each of these replaces it
     * with a new instance, and every callback dismisses whichever instance the field holds at that
     * moment, so callbacks act on the most recently created dialog.
     */
    CommonLoadingDialog dialog;
    /**
     * Last position given to setLocation, null until then; used for the geofence tests in
     * handlerSignStatus, handlerSignStatus2 and getStopTask, and for the coordinates sent on
     * sign-in.
     */
    private Location mLocation;
    /**
     * Reloaded through getDriverInfo at each sign check, so it reflects the stored login at call
     * time rather than at construction.
     */
    private LoginDriverInfo mDriverInfo;
    /**
     * Read once, when the presenter is built; a face registration that sets this preference later
     * is not seen here until a new presenter is created.
     */
    boolean localHasFace= SPUtils.getInstance(StoApplication.getStoApplication(), TravelerApplication.userSpConfig).getBoolean("face_reg_success");

    public TaskMainPresent(HomeTaskIView view) {
        this.mView = view;
    }

    public void setLocation(Location location) {
        mLocation = location;
    }

    /**
     * Casts the view to TaskMainActivity, so any other HomeTaskIView implementation throws
     * ClassCastException here; used for the sign-in dialog's context.
     */
    private Context getActivityContext(HomeTaskIView mView) {
        return (TaskMainActivity) mView;
    }

    /**
     * 获取任务详情
     */
    public void getTaskDetail(String taskType, String shEnRuiTaskNo, int shEnRuiTaskId, String shipMentNo) {
        LogUtils.print("fgqpresent getTaskDetail1 获取任务详情：MY_TASK_INFORMATION");
        // Without a position set through setLocation no request is made and the view gets no
        // callback at all.
        if (mLocation == null) {
            return;
        }
        // The ShenRui flag is true only when taskType is exactly "SHENRUI"; any other value, null
        // included, selects the shipment path. This method shows no dialog of its own but
        // dismisses one left in the field by an earlier request.
        CommonEngine.getTaskDetail(this,LocationUtils.getmLocation(),"SHENRUI".equals(taskType),shEnRuiTaskNo,shEnRuiTaskId,shipMentNo, new StoResultCallBack<TaskDetailBean>() {
            @Override
            public void success(TaskDetailBean detailBean) {

                if (mView == null){
                    return;
                }

                // The view is cast to Activity so that dismissing is skipped once the Activity is
                // destroyed.
                if (dialog != null &&!((Activity)mView).isDestroyed()) {
                    dialog.dismiss();
                }
                // A null body is treated as success with nothing to show, so the view keeps its
                // current state.
                if (detailBean == null) {
                    return;
                }
                LogUtils.print("fgqpresent getTaskDetail1 获取任务详情 成功");
                handlerSignStatus(detailBean, taskType);
            }

            // Both failure overloads only close the dialog and log; the view is not told that the
            // refresh failed.
            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                if (mView == null){
                    return;
                }
                if (dialog != null && !((Activity)mView).isDestroyed()) {
                    dialog.dismiss();
                }
                LogUtils.print("fgqpresent getTaskDetail1 获取任务详情 失败1" + errorCode + " " + msg);
            }
            @Override
            public void onFailure(String respCode, String msg) {
                super.onFailure(respCode, msg);

                if (mView == null){
                    return;
                }

                if (dialog != null && !((Activity)mView).isDestroyed()) {
                    dialog.dismiss();
                }
                LogUtils.print("fgqpresent getTaskDetail1 获取任务详情 失败2" + respCode + " " + msg);
            }
        });
    }
    
    /**
     * Same request as getTaskDetail, but it shows a loading dialog, sends mLocation rather than
     * LocationUtils's location, makes no location check, and routes the result through
     * handlerSignStatus2.
     */
    public void getTaskDetail2(String taskType, String shEnRuiTaskNo, int shEnRuiTaskId, String shipMentNo) {
        dialog = new CommonLoadingDialog((Context) mView);
        if (!((Activity)mView).isDestroyed()) {
            dialog.show();
        }
        LogUtils.print("fgqpresent getTaskDetail2 获取任务详情：MY_TASK_INFORMATION");
        boolean isShenRui = "SHENRUI".equals(taskType);
        CommonEngine.getTaskDetail(this,mLocation,isShenRui,shEnRuiTaskNo,shEnRuiTaskId,shipMentNo, new StoResultCallBack<TaskDetailBean>() {
            @Override
            public void success(TaskDetailBean detailBean) {

                if (mView == null){
                    return;
                }

                if (dialog != null &&!((Activity)mView).isDestroyed()) {
                    dialog.dismiss();
                }
                if (detailBean == null) {
                    return;
                }

                handlerSignStatus2(detailBean, taskType);
            }

            // As in getTaskDetail, failures only close the dialog and leave the view untouched.
            @Override
            public void onFailure(String respCode, String msg) {
                super.onFailure(respCode, msg);

                if (mView == null){
                    return;
                }

                if (dialog != null && !((Activity)mView).isDestroyed()) {
                    dialog.dismiss();
                }

            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);

                if (mView == null){
                    return;
                }

                if (dialog != null && !((Activity)mView).isDestroyed()) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * For non-ShenRui tasks, status "50" shows change-task when the page mark is "DEST_END",
     * otherwise on-the-way for the last stop in the list. Any other status first settles which
     * stop is current; then status "30" shows start-sign for it, being inside its geofence shows
     * change-task or, by node status, on-the-way or start-sign, and being outside shows
     * on-the-way.
     */
    public void handlerSignStatus(TaskDetailBean taskDetailBean, String taskType) {
        LogUtils.print("fgqpresent handlerSignStatus 处理任务详情的数据，展示ui");

        if (mView == null){
            return;
        }

        // ShenRui tasks never reach the on-the-way view: status "50" with page mark "DEST_END"
        // gives change-task, and every other case gives start-sign with no stop.
        if ("SHENRUI".equals(taskType)) {
            if (TextUtils.equals("50", taskDetailBean.getAppStoShipment().getShipmentStatus())) {
                if (TextUtils.equals("DEST_END", taskDetailBean.getAppPageMark())) {
                    mView.showChangeTaskView(taskDetailBean);
                } else {
                    mView.showStartSignView(taskDetailBean, null);
                }
            } else {
                mView.showStartSignView(taskDetailBean, null);
            }
            return;
        }
        // The stop list must be non-empty for status "50"; an empty list makes size() - 1 equal -1
        // and get throws.
        List<TaskShipmentStopBean> appStoShipmentStops = taskDetailBean.getAppStoShipmentStops();
        if (TextUtils.equals("50", taskDetailBean.getAppStoShipment().getShipmentStatus())) {
            if (TextUtils.equals("DEST_END", taskDetailBean.getAppPageMark())) {
                mView.showChangeTaskView(taskDetailBean);
            } else {
                LogUtils.print("appStoShipmentStop获取50：" + appStoShipmentStops.get(appStoShipmentStops.size() - 1));
                mView.showOnTheWayView(taskDetailBean, appStoShipmentStops.get(appStoShipmentStops.size() - 1));
            }
        } else {
            TaskShipmentStopBean appStoShipmentStop = taskDetailBean.getAppStoShipmentStop();
            // A stop already marked "在途中" is replaced by getStopTask's choice. A stop outside its
            // geofence is first marked "在途中" on the bean itself, so the node-status check further
            // down sees the change.
            if (TextUtils.equals(appStoShipmentStop.getShipmentStopNodeStatus(), "在途中")) {
                appStoShipmentStop = getStopTask(appStoShipmentStops, appStoShipmentStop);
            } else {
                if (!LocationUtils.inDefence(mLocation, appStoShipmentStop)) {
                    taskDetailBean.getAppStoShipmentStop().setShipmentStopNodeStatus("在途中");
                    appStoShipmentStop = getStopTask(appStoShipmentStops, appStoShipmentStop);
                }
            }
            // Status "30" shows start-sign for the chosen stop whatever the driver's position.
            if (TextUtils.equals("30", taskDetailBean.getAppStoShipment().getShipmentStatus())) {
                mView.showStartSignView(taskDetailBean, appStoShipmentStop);
            } else if (LocationUtils.inDefence(mLocation, appStoShipmentStop)) {//进入网点范围内触发
                if (TextUtils.equals("DEST_END", taskDetailBean.getAppPageMark())) {
                    mView.showChangeTaskView(taskDetailBean);
                } else {
                    // Node status is read from the bean's own stop, not from appStoShipmentStop.
                    // Example: the bean's stop is outside its fence, so it is marked "在途中", and
                    // getStopTask returns another stop whose fence holds the driver; this branch
                    // then shows on-the-way for that other stop instead of start-sign.
                    if (TextUtils.equals("在途中", taskDetailBean.getAppStoShipmentStop().getShipmentStopNodeStatus())) {
                        mView.showOnTheWayView(taskDetailBean, appStoShipmentStop);
                    } else {
                        mView.showStartSignView(taskDetailBean, appStoShipmentStop);
                    }
                }
            } else {
                // The driver is outside the chosen stop's fence, so the stop is shown as still
                // ahead.
                mView.showOnTheWayView(taskDetailBean, appStoShipmentStop);
            }
        }
    }

    /**
     * Same decision as handlerSignStatus, except that ShenRui tasks always get start-sign with no
     * stop, even at status "50" with page mark "DEST_END", and nothing is logged.
     */
    public void handlerSignStatus2(TaskDetailBean taskDetailBean, String taskType) {

        if (mView == null){
            return;
        }

        if (TextUtils.equals(taskType,"SHENRUI")) {
            mView.showStartSignView(taskDetailBean, null);
            return;
        }
        List<TaskShipmentStopBean> appStoShipmentStops = taskDetailBean.getAppStoShipmentStops();
        if (TextUtils.equals("50", taskDetailBean.getAppStoShipment().getShipmentStatus())) {

            if (!TextUtils.equals("DEST_END", taskDetailBean.getAppPageMark())) {
                mView.showOnTheWayView(taskDetailBean, appStoShipmentStops.get(appStoShipmentStops.size() - 1));
            }else {
                mView.showChangeTaskView(taskDetailBean);
            }

        }else {

            TaskShipmentStopBean appStoShipmentStop = taskDetailBean.getAppStoShipmentStop();

            // The else-if covers the same two cases as the nested else in handlerSignStatus:
            // already on the way, or outside the fence and so marked on the way.
            if (TextUtils.equals(appStoShipmentStop.getShipmentStopNodeStatus(),"在途中")) {

                appStoShipmentStop = getStopTask(appStoShipmentStops, appStoShipmentStop);

            }else if (!LocationUtils.inDefence(mLocation, appStoShipmentStop)) {

                taskDetailBean.getAppStoShipmentStop().setShipmentStopNodeStatus("在途中");
                appStoShipmentStop = getStopTask(appStoShipmentStops, appStoShipmentStop);

            }
            if (TextUtils.equals("30", taskDetailBean.getAppStoShipment().getShipmentStatus())) {
                mView.showStartSignView(taskDetailBean, appStoShipmentStop);
            } else if (LocationUtils.inDefence(mLocation, appStoShipmentStop)) {//进入网点范围内触发
                if (TextUtils.equals("DEST_END", taskDetailBean.getAppPageMark())) {
                    mView.showChangeTaskView(taskDetailBean);
                } else {
                    if (TextUtils.equals("在途中", taskDetailBean.getAppStoShipmentStop().getShipmentStopNodeStatus())) {
                        mView.showOnTheWayView(taskDetailBean, appStoShipmentStop);
                    } else {
                        mView.showStartSignView(taskDetailBean, appStoShipmentStop);
                    }
                }
            } else {
                mView.showOnTheWayView(taskDetailBean, appStoShipmentStop);

            }

        }

    }


    /**
     * Only the sortNum of the passed stop is used; the returned stop always comes from the list. A
     * negative sortNum or an empty list makes get throw.
     */
    public TaskShipmentStopBean getStopTask(List<TaskShipmentStopBean> appStoShipmentStops, TaskShipmentStopBean appStoShipmentStop) {
        //在途中的处理：避免当前sort值是最后一条数据的情况；第一步获取的是sort对应的数据，
        // 第二步再处理例外场景，当前的在途中网点不是定位计算的那条；
        LogUtils.print("appStoShipmentStop获取一开始：" + appStoShipmentStop.getLocationName() + appStoShipmentStop.getSortNum());
        // sortNum is taken as a list index and clamped to the last element. Example with 4 stops:
        // sortNum 2 gives index 2, the third stop; sortNum 4 or 7 gives index 3.
        if (appStoShipmentStop.getSortNum() >= appStoShipmentStops.size()) {
            appStoShipmentStop = appStoShipmentStops.get(appStoShipmentStops.size() - 1);
        } else {
            appStoShipmentStop = appStoShipmentStops.get(appStoShipmentStop.getSortNum());
        }
        LogUtils.print("appStoShipmentStop获取优化后：" + appStoShipmentStop.getLocationName() + appStoShipmentStop.getSortNum());
        // If the driver is outside the indexed stop's fence, the list is scanned from index 0;
        // when no stop's fence holds the driver, the indexed stop is returned unchanged.
        if (!LocationUtils.inDefence(mLocation, appStoShipmentStop)) {
            LogUtils.print("appStoShipmentStop获取  开始遍历站点长度：" + appStoShipmentStops.size());
            // The first match in list order wins, so overlapping fences resolve to the earlier
            // stop.
            for (int i = 0; i < appStoShipmentStops.size(); i++) {
                TaskShipmentStopBean taskShipmentStopBean = appStoShipmentStops.get(i);
                if (LocationUtils.inDefence(mLocation, taskShipmentStopBean)) {
                    LogUtils.print("appStoShipmentStop获取遍历后：当前position:" + i + "   站点名称：" + taskShipmentStopBean.getLocationName() + taskShipmentStopBean.getSortNum());
                    appStoShipmentStop = taskShipmentStopBean;
                    break;
                }
            }
        }

        LogUtils.print("appStoShipmentStop获取最终：" + appStoShipmentStop.getLocationName() + appStoShipmentStop.getSortNum());
        return appStoShipmentStop;
    }

    /**
     * 获取加油站信息
     */
    public void getOilStation(String shipmentNo) {
        LogUtils.print("fgqpresent getOilStation 获取加油站信息");
        // The registration id is sent as openId with the shipment number; the list goes to the
        // view as received, and failures get only the callback's default handling.
        RequestParam.Builder builder = new RequestParam.Builder()
                .param("openId", DriverUtils.getRegistrationId())
                .param("shipMentNo", shipmentNo);
        Call call = ApiFactory.getApiService(TaskApi.class).getOilStation(builder.build());
        HttpManager.getInstance().execute(call, mView, new StoResultCallBack<List<OilStationlBean>>() {
            @Override
            public void success(List<OilStationlBean> oilStationlList) {
                if (mView != null) {
                    mView.onGetOilStation(oilStationlList);
                }
            }
        });
    }

    /**
     * 获取任务政策和胎压信息
     */
    public void getTaskPolicy(String shipmentNo) {
        LogUtils.print("fgqpresent getTaskPolicy 获取任务政策和胎压信息接口");
        // The result goes straight to showPolicyView; failures get only the callback's default
        // handling, and the view is not told.
        RequestParam param = new RequestParam.Builder()
                .param("openId", DriverUtils.getRegistrationId())
                .param("shipmentNo", shipmentNo)
                .build();
        Call call = ApiFactory.getApiService(TaskApi.class).getTaskPolicy(param);
        HttpManager.getInstance().execute(call, new StoResultCallBack<PolicyAndCarStateBean>() {
            @Override
            public void success(PolicyAndCarStateBean policyAndCarStateBean) {
                if (mView != null) {
                    mView.showPolicyView(policyAndCarStateBean);
                }
            }
        });
    }

    /**
     * 异常补卡
     */
    public void checkErrorSign(String shipMentNo, int type) {
        // Face verification is required when a face is known either from the local preference or
        // from a photo on the stored login; true tells the view this is the abnormal sign path.
        // Without either, errorSign runs at once with empty image data. Unlike checkSignNew, the
        // task's face-attendance flag and the driver kind are not consulted.
        mDriverInfo = getDriverInfo();
        boolean loginHasFace = mDriverInfo != null && !TextUtils.isEmpty(mDriverInfo.getFacePhoto());
        LogUtils.print("fgqpresent 异常打卡check localHasFace:" + localHasFace + " loginHanFace:" + loginHasFace + " isOpenFaceAttendance:");
        if (localHasFace || loginHasFace) {

            mView.showNeedFaceVertify(true);
        } else {

            errorSign(shipMentNo, type,"");
        }
    }

    public void errorSign(String shipmentNo, int type,String imgData) {

        LogUtils.print("fgqpresent errorSign 异常打卡 shipmentNo:"+shipmentNo+"  type:"+type);

        // Without a position the request is dropped silently and the view receives neither success
        // nor failure.
        if (mLocation == null) {
            return;
        }

        mDriverInfo = getDriverInfo();
        // Missing driver info sends empty driverId and jobNumber instead of stopping; the phone
        // comes from shared preferences and the punch type is passed through as given.
        RequestParam.Builder builder = new RequestParam.Builder()
                .param("shipMentNo", shipmentNo)
                .param("phone", SPUtils.getInstance(TravelerApplication.getInstance()).getString("phone"))
                .param("longitude", String.valueOf(mLocation.getLongitude()))
                .param("latitude", String.valueOf(mLocation.getLatitude()))
                .param("abnormalPunchType", type)
                .param("driverId", mDriverInfo == null ? "" : mDriverInfo.getId())
                .param("jobNumber", mDriverInfo == null ? "" : mDriverInfo.getJobNumber())
                .param("imgData", imgData)
                .param("openId", DriverUtils.getRegistrationId());
        RequestParam param = builder.build();
        Call call = ApiFactory.getApiService(TaskApi.class).errorSign(param);
        HttpManager.getInstance().execute(call, new StoResultCallBack<String>() {
            @Override
            public void success(String data) {
                LogUtils.print("fgqpresent errorSign 异常打卡 成功");
                if (mView != null) {
                    mView.showTaskSignSuccess();
                }
            }

            // Both failure overloads report to showTaskSignFail, the numeric code converted to a
            // string, so the view handles a single code type.
            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                LogUtils.print("fgqpresent errorSign 异常打卡 失败：" + errorCode + " " + msg);
                if (mView != null) {
                    mView.showTaskSignFail(String.valueOf(errorCode), msg);
                }
            }

            @Override
            public void onFailure(String respCode, String msg) {
                super.onFailure(respCode, msg);
                LogUtils.print("fgqpresent errorSign 异常打卡 失败：" + respCode + " " + msg);
                //签到失败，返回message
                if (mView != null) {
                    mView.showTaskSignFail(respCode, msg);
                }
            }
        });
    }

    /**
     * Refetches task detail before signing in so that the task's face-attendance flag is current;
     * each callback closes the loading dialog first.
     */
    public void checkSignNew(String taskType, String shEnRuiTaskNo, int shEnRuiTaskId, String shipMentNo) {
        dialog = new CommonLoadingDialog((Context) mView);
        if (!((Activity)mView).isDestroyed()) {
            dialog.show();
        }
        boolean isShenRui = "SHENRUI".equals(taskType);
        CommonEngine.getTaskDetail(this,mLocation,isShenRui,shEnRuiTaskNo,shEnRuiTaskId,shipMentNo, new StoResultCallBack<TaskDetailBean>() {
            @Override
            public void success(TaskDetailBean taskDetailBean) {

               if (dialog != null && !((Activity)mView).isDestroyed()) {
                    dialog.dismiss();
                }
                // A null detail shows a toast and aborts the sign-in.
                if (taskDetailBean == null) {
                    MyToastUtils.showErrorToast("刷新任务失败, 请重试");
                    return;
                }
                mDriverInfo = getDriverInfo();
                boolean loginHasFace = mDriverInfo != null && !TextUtils.isEmpty(mDriverInfo.getFacePhoto());
                // Only the exact value 1 enables face attendance; any other value signs in without
                // a face step.
                boolean isOpenFaceAttendance = taskDetailBean.getIsOpenFaceAttendance()== 1;
                LogUtils.print("fgqpresent 签到check localHasFace:" + localHasFace + " loginHanFace:" + loginHasFace + " isOpenFaceAttendance:" + isOpenFaceAttendance);

                // Face verification is demanded only when the task enables it and DriverUtils
                // reports an SR driver. A known face, from the local flag or the login photo,
                // sends the view to verification with false for the normal sign path; no known
                // face shows a toast and stops. Every other case signs in immediately with empty
                // image data.
                if (isOpenFaceAttendance&& DriverUtils.isSRDriver()) {
                    if (localHasFace || loginHasFace) {
                        //进入签到流程
                        mView.showNeedFaceVertify(false);
                    } else {
                        //提示需要注册
                        MyToastUtils.showErrorToast("未查询到人脸信息, 请先去注册人脸信息");
                    }
                } else {
                    signNew(taskDetailBean,taskType,shEnRuiTaskNo,shEnRuiTaskId,"");
                }
            }

            @Override
            public void onFailure(String respCode, String msg) {
                super.onFailure(respCode, msg);
                if (dialog != null && !((Activity)mView).isDestroyed()) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                if (dialog != null && !((Activity)mView).isDestroyed()) {
                    dialog.dismiss();
                }
            }
        });
    }


    /**
     * ShenRui tasks send the task number and id, and other tasks send the shipment number; both
     * send the current coordinates, the image data and the stored phone.
     */
    public void signNew(TaskDetailBean detailBean, String taskType, String shEnRuiTaskNo, int shEnRuiTaskId, String imgData) {

        if (detailBean == null) {
            return;
        }
        LogUtils.print("fgqpresent 签到signNew " + " shipmentNo:" + detailBean.getAppStoShipment().getShipmentNo());
        // Built on getActivityContext, so the view must be TaskMainActivity; the dialog replaces
        // any instance held in the shared field.
        dialog = new CommonLoadingDialog(getActivityContext(mView), "签到中..");

        if (!((Activity)mView).isDestroyed()) {
            dialog.show();
        }
        Call call;
        // Coordinates come from mLocation, so setLocation must have supplied a position before
        // this call.
        if ("SHENRUI".equals(taskType)) {
            RequestParam.Builder builder = new RequestParam.Builder()
                    .param("openId", DriverUtils.getRegistrationId())
                    .param("shEnRuiTaskNo", CommonUtils.checkIsEmpty(shEnRuiTaskNo))
                    .param("shEnRuiTaskId", shEnRuiTaskId)
                    .param("latitude", "" + mLocation.getLatitude())
                    .param("longitude", "" + mLocation.getLongitude())
                    .param("imgData", imgData)
                    .param("phone", SPUtils.getInstance(TravelerApplication.getInstance()).getString("phone"));
            call = ApiFactory.getApiService(TaskApi.class).startSignSRNew(builder.build());
        } else {
            RequestParam.Builder builder = new RequestParam.Builder()
                    .param("openId", DriverUtils.getRegistrationId())
                    .param("shipMentNo", detailBean.getAppStoShipment().getShipmentNo())
                    .param("latitude", "" + mLocation.getLatitude())
                    .param("longitude", "" + mLocation.getLongitude())
                    .param("imgData", imgData)
                    .param("phone", SPUtils.getInstance(TravelerApplication.getInstance()).getString("phone"));
            call = ApiFactory.getApiService(TaskApi.class).startSignNew(builder.build());
        }

        // Success and both failure overloads report to the view; the loading dialog is handled
        // separately in onFinish.
        HttpManager.getInstance().execute(call, mView, new StoResultCallBack<Object>() {
            @Override
            public void success(Object result) {
                LogUtils.print("fgqpresent startSignNew 签到 成功：" + JSON.toJSONString(result));

                if (mView == null){
                    return;
                }

                mView.showTaskSignSuccess();

            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);

                if (mView == null){
                    return;
                }

                mView.showTaskSignFail(String.valueOf(errorCode), msg);
                LogUtils.print("fgqpresent startSignNew 签到 失败：" + errorCode + " " + msg);
            }

            @Override
            public void onFailure(String respCode, String msg) {
                super.onFailure(respCode, msg);

                if (mView == null){
                    return;
                }

                mView.showTaskSignFail(respCode, msg);
                LogUtils.print("fgqpresent startSignNew 签到 失败：" + respCode + " " + msg);

            }

            // The dialog is dismissed only here, so it stays up until the base callback calls
            // onFinish, and success and failure never touch it.
            @Override
            public void onFinish() {
                super.onFinish();
                if (dialog != null && !((Activity)mView).isDestroyed()) {
                    dialog.dismiss();
                }

            }
        });


    }

    /**
     * Parses the login record stored under "drive_info"; an absent or empty value gives null,
     * which the sign methods treat as having no driver info.
     */
    public LoginDriverInfo getDriverInfo() {
        String driverInfoJson = SPUtils.getInstance(TravelerApplication.getInstance()).getString("drive_info");
        return TextUtils.isEmpty(driverInfoJson) ? null : JSON.parseObject(driverInfoJson, LoginDriverInfo.class);
    }

    /**
     * Registers the image against the cached driver id; checkIsEmpty wraps the driver id and
     * openId, while imgData is sent as given. The Boolean result goes to faceResigerSuccess, and
     * both failure overloads go to faceFail with a string code.
     */
    public void faceResiger(String imgData) {
        RequestParam param = new RequestParam.Builder()
                .param("driverId", CommonUtils.checkIsEmpty(UserLocalCache.getInstance().getDriverId()))
                .param("imgData", imgData)
                .param("openId",CommonUtils.checkIsEmpty(DriverUtils.getRegistrationId()))
                .build();
        Call register = ApiFactory.getApiService(AttendanceApi.class).registerFaceInfoNew(param);
        HttpManager.getInstance().execute(register,mView,new StoResultCallBack<Boolean>() {
            @Override
            public void success(Boolean result) {
                if (mView!=null) {

                    mView.faceResigerSuccess(result);
                }

            }


            @Override
            public void onFailure(int respCode, String msg) {

                super.onFailure(respCode,msg);

                if (mView!=null){

                    mView.faceFail(String.valueOf(respCode),msg);

                }

            }

            @Override
            public void onFailure(String respCode, String msg) {

                super.onFailure(respCode,msg);

                if (mView!=null){

                    mView.faceFail(respCode,msg);

                }

            }
        });

    }

    /**
     * Compares the image with the registered face for the cached driver id. type is passed back
     * unchanged to faceCheckSuccess, so the view can tell which sign flow asked for the
     * comparison; both failure overloads go to faceFail.
     */
    public void faceCheck(String imgData,final int type) {
            RequestParam param = new RequestParam.Builder()
                    .param("imgData", imgData)
                    .param("driverId", CommonUtils.checkIsEmpty(UserLocalCache.getInstance().getDriverId()))
                    .param("openId", CommonUtils.checkIsEmpty(DriverUtils.getRegistrationId()))
                    .build();
            Call call = ApiFactory.getApiService(AttendanceApi.class).compareFaceNew(param);
            HttpManager.getInstance().execute(call,mView,new StoResultCallBack<Boolean>() {
                @Override
                public void success(Boolean result) {
                    if (mView!=null) {
                        mView.faceCheckSuccess(result,type);
                    }
                }

                @Override
                public void onFailure(int respCode, String msg) {

                    super.onFailure(respCode,msg);

                    if (mView!=null) {

                        mView.faceFail(String.valueOf(respCode),msg);
                    }

                }

                @Override
                public void onFailure(String respCode, String msg) {

                    super.onFailure(respCode,msg);

                    if (mView!=null) {

                        mView.faceFail(respCode,msg);
                    }

                }

            });

    }
}
