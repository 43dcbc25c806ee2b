/*
 * Shows the driver's sign-in state for their current position and lets them sign in with a face
 * capture. On open, and on each refresh tap, one location fix is taken and its address shown. The
 * fix's coordinates, the stored phone and the registration id are then posted, and the returned
 * status sets the button's colour, enabled flag and label and whether the tip shows. Tapping the
 * button asks for camera and storage permissions and opens the face route for result 1001. The
 * returned face string is posted with a new location fix, and a success fetches the state again.
 * One shared loading dialog field is replaced by each of these requests and dismissed in their
 * callbacks and in onDestroy.
 */
package com.jaldavo.traveler.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jaldavo.android.base.dialog.CommonLoadingDialog;
import cn.jaldavo.android.base.http.ApiFactory;
import cn.jaldavo.android.base.http.HttpManager;
import cn.jaldavo.android.base.http.StoResultCallBack;
import cn.jaldavo.android.base.utils.MyToastUtils;
import cn.jaldavo.android.base.utils.SPUtils;
import cn.jaldavo.android.base.view.layout.TitleLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.hjq.permissions.XXPermissions;
import com.jaldavo.traveler.DriverBaseActivity;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.TravelerApplication;
import com.jaldavo.traveler.bean.WaitSignBean;
import com.jaldavo.traveler.cache.UserLocalCache;
import com.jaldavo.traveler.http.RequestParam;
import com.jaldavo.traveler.http.service.AttendanceApi;
import com.jaldavo.traveler.http.service.TaskApi;
import com.jaldavo.traveler.utils.CommonUtils;
import com.jaldavo.traveler.utils.DriverUtils;
import com.jaldavo.traveler.utils.xxpermissition.PermissionInterceptor;

import retrofit2.Call;

/**
 * @ClassName: WaitSignStateActivity
 * @Description: 待签到状态
 */
@Route(path = "/ui/waitsignstate")
public class WaitSignStateActivity extends DriverBaseActivity {

    /**
     * The view fields below are written directly by init and by the network callbacks, so they
     * must be set before init runs.
     */
    TitleLayout titleLayout;

    TextView tvCarInfo;

    TextView tvUserInfo;

    TextView tvTime;

    RelativeLayout rlTip;

    TextView tvLocation;

    TextView tvRefresh;

    Button btnSign;


    /**
     * Holds the latest loading dialog. A new request dismisses the one before it, so no earlier
     * dialog is left on screen.
     */
    private CommonLoadingDialog dialog;
    @Override
    public int getLayoutId() {
        return R.layout.activity_waitsign_state;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The department name goes through checkIsEmpty before display; the title's right-hand
        // text opens the history list route.
        tvCarInfo.setText("所属车队 " + CommonUtils.checkIsEmpty(UserLocalCache.getInstance().getDriverInfo().getDepartmentName()));
        titleLayout.setRightTv("历史记录", view -> ARouter.getInstance().build("/ui/waitsignlist").navigation());

        // goScanFace only navigates when given 23, so this value is what lets the button open the
        // face route.
        btnSign.setOnClickListener(view -> goScanFace(23));

        tvRefresh.setOnClickListener(view -> checkLocationAndGetWaitSignState());

        // The first state query runs as soon as the screen opens, without a refresh tap.
        checkLocationAndGetWaitSignState();
    }

    @Override
    protected void onResume() {
        super.onResume();
        TravelerApplication.destroyActivity("");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes a dialog still showing when the activity goes away, so it does not outlive its
        // window.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the face route started with request code 1001 leads to a
        // submit; a cancelled return does nothing.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            // The captured face arrives as a string under the "paramFaceString" extra and is
            // passed on unchanged.
            String imgData = data.getStringExtra("paramFaceString");
            checkLocationAndSubmitWaitSign(imgData);
        }
    }

    private void goScanFace(int code) {
        // The interceptor takes part in the permission request before the result lambda runs.
        XXPermissions.with(this)
                .permission(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .interceptor(new PermissionInterceptor())
                .request((permissions, all) -> {
                    // all is true only when every requested permission was granted; a partial
                    // grant just shows the error toast.
                    if (all) {
                        if (code == 23) {
                            // Navigating with this activity and 1001 makes the face screen's
                            // result come back through onActivityResult.
                            ARouter.getInstance().build("/face/resiger").withInt("code", code).navigation(this, 1001);
                        }
                    } else {
                        MyToastUtils.showErrorToast("请先授予权限");
                    }
                });
    }

    public void checkLocationAndGetWaitSignState() {
        // On a failed fix only a toast is shown and no request is sent, so the screen keeps its
        // previous state.
        LocationUtil.getInstance().startSingleLocation(new LocationUtil.LocationListener() {
            @Override
            public void onSuccess(AMapLocation aMapLocation) {
                //显示当前位置
                tvLocation.setText(aMapLocation.getAddress());
                getWaitSignState(aMapLocation);
            }

            @Override
            public void onFail() {
                MyToastUtils.showErrorToast("获取定位失败, 请检查网络和定位服务后重试");
            }
        });
    }
    /**
     * @Description: 获取待签到状态
     */
    private void getWaitSignState(AMapLocation lastKnownLocation) {

        double latitude = lastKnownLocation.getLatitude();
        double longitude = lastKnownLocation.getLongitude();

        // Dismissing the previous dialog first means repeated refresh taps leave only one dialog
        // on screen.
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = new CommonLoadingDialog(this);
        dialog.show();
        // The driver phone is read from shared preferences under the "phone" key.
        String driverTel = SPUtils.getInstance(TravelerApplication.getInstance()).getString("phone");
        RequestParam param = new RequestParam.Builder()
                .param("openId", DriverUtils.getRegistrationId())
                .param("driverTel", driverTel)
                .param("latitude", latitude)
                .param("longitude", longitude)
                .build();

        Call waitSignState = ApiFactory.getApiService(TaskApi.class).getWaitSignState(param);
        HttpManager.getInstance().execute(waitSignState, this, new StoResultCallBack<WaitSignBean>() {
            @Override
            public void success(WaitSignBean waitSignBean) {
                // The isDestroyed check skips dismissing once the activity is gone, since
                // onDestroy has already closed the dialog.
                if (dialog != null && !WaitSignStateActivity.this.isDestroyed())
                    dialog.dismiss();
                // A null body leaves the labels and button as they were; only the dialog is
                // closed.
                if (waitSignBean == null) {
                    return;
                }

                tvUserInfo.setText(UserLocalCache.getInstance().getDriverName() + " " + UserLocalCache.getInstance().getJobNumber());
                tvTime.setText(waitSignBean.getDateContent());

                String text;
                // Status "1" gives an orange, enabled button labelled 待车签到 with the tip hidden,
                // and "2" gives a green, disabled 已签到. Any other value, null included, gives a
                // gray, disabled 不在范围 with the tip shown.
                String status = waitSignBean.getStatus();
                if (TextUtils.equals(status, "1")) {//待签到
                    btnSign.setBackgroundResource(R.drawable.shape_circle_gradient_orage);
                    rlTip.setVisibility(View.GONE);
                    btnSign.setEnabled(true);
                    text = "待车签到";
                } else if (TextUtils.equals(status, "2")) {//已签到
                    btnSign.setBackgroundResource(R.drawable.shape_circle_gradient_green);
                    rlTip.setVisibility(View.GONE);
                    btnSign.setEnabled(false);
                    text = "已签到";
                } else {//不能签到
                    btnSign.setBackgroundResource(R.drawable.shape_circle_gradient_gray);
                    rlTip.setVisibility(View.VISIBLE);
                    btnSign.setEnabled(false);
                    text = "不在范围";
                }
                btnSign.setText(text);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Both failure overloads close the dialog the same way, whichever kind of error
                // code the request reports.
                if (dialog != null && !WaitSignStateActivity.this.isDestroyed())
                    dialog.dismiss();
            }

            @Override
            public void onFailure(String respCode, String msg) {
                super.onFailure(respCode, msg);
                if (dialog != null && !WaitSignStateActivity.this.isDestroyed())
                    dialog.dismiss();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish repeats the same guarded dismiss, so the dialog closes whichever of
                // these callbacks the request ends with.
                if (dialog != null && !WaitSignStateActivity.this.isDestroyed())
                    dialog.dismiss();
            }
        });

    }

    /**
     * A new fix is taken at submit time, so the position sent is current rather than the one from
     * the last state query.
     */
    public void checkLocationAndSubmitWaitSign(String imgData) {
        LocationUtil.getInstance().startSingleLocation(new LocationUtil.LocationListener() {
            @Override
            public void onSuccess(AMapLocation aMapLocation) {
                //显示当前位置
                tvLocation.setText(aMapLocation.getAddress());

                submitWaitSign(aMapLocation, imgData);
            }

            @Override
            public void onFail() {
                MyToastUtils.showErrorToast("获取定位失败, 请检查网络和定位服务后重试");
            }
        });
    }
    /**
     * @Description: 提交待签到
     */
    private void submitWaitSign(AMapLocation aMapLocation, String imgData) {

        double latitude = aMapLocation.getLatitude();
        double longitude = aMapLocation.getLongitude();
        // The fix's address is sent as driverSignInAddress along with the coordinates.
        String address = aMapLocation.getAddress();

        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = new CommonLoadingDialog(this);
        dialog.show();
        String driverTel = SPUtils.getInstance(TravelerApplication.getInstance()).getString("phone");
        // Carries the same fields as the state query, plus the address and the face string.
        RequestParam param = new RequestParam.Builder()
                .param("openId", DriverUtils.getRegistrationId())
                .param("driverTel", driverTel)
                .param("latitude", latitude)
                .param("longitude", longitude)
                .param("driverSignInAddress", address)
                .param("imgData", imgData)
                .build();

        Call call = ApiFactory.getApiService(TaskApi.class).submitWaitSign(param);
        HttpManager.getInstance().execute(call, this, new StoResultCallBack<Boolean>() {
            @Override
            public void success(Boolean result) {
                // The Boolean result is not inspected; any success closes the dialog and triggers
                // a full refresh through a new location fix.
                if (dialog != null && !WaitSignStateActivity.this.isDestroyed())
                    dialog.dismiss();
                //刷新签到状态
                checkLocationAndGetWaitSignState();
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                if (dialog != null && !WaitSignStateActivity.this.isDestroyed())
                    dialog.dismiss();
            }

            @Override
            public void onFailure(String respCode, String msg) {
                super.onFailure(respCode, msg);
                if (dialog != null && !WaitSignStateActivity.this.isDestroyed())
                    dialog.dismiss();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (dialog != null && !WaitSignStateActivity.this.isDestroyed())
                    dialog.dismiss();
            }
        });
    }

    /**
     * Posts the face string with the driver id and registration id, each passed through
     * checkIsEmpty. Its callbacks only defer to the base class and use no loading dialog.
     */
    public void faceCheck(String imgData) {
        RequestParam param = new RequestParam.Builder()
                .param("imgData", imgData)
                .param("driverId", CommonUtils.checkIsEmpty(UserLocalCache.getInstance().getDriverId()))
                .param("openId", CommonUtils.checkIsEmpty(DriverUtils.getRegistrationId()))
                .build();
        Call call = ApiFactory.getApiService(AttendanceApi.class).compareFaceNew(param);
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

    @Override
    public String getRouterUrl() {
        // Returns the same path as the @Route annotation on this class.
        return "/ui/waitsignstate";
    }
}
