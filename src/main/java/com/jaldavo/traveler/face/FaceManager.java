/*
 * Wraps the two face calls of AttendanceApi, registration and comparison, behind a lazily created
 * singleton. Each outcome is reported with a toast and then passed to a FaceCallBack supplied by
 * the caller. Both calls send the image with the cached driver id and the registration id and run
 * asynchronously through HttpManager, so results arrive only through the callback. Registration
 * also stores whether it succeeded under "face_reg_success" in the user preferences, while
 * comparison stores nothing.
 */
package com.jaldavo.traveler.face;

import cn.jaldavo.android.base.StoApplication;
import cn.jaldavo.android.base.http.ApiFactory;
import cn.jaldavo.android.base.http.HttpManager;
import cn.jaldavo.android.base.http.StoResultCallBack;
import cn.jaldavo.android.base.utils.MyToastUtils;
import cn.jaldavo.android.base.utils.SPUtils;

import com.jaldavo.traveler.TravelerApplication;
import com.jaldavo.traveler.cache.UserLocalCache;
import com.jaldavo.traveler.http.RequestParam;
import com.jaldavo.traveler.http.service.AttendanceApi;
import com.jaldavo.traveler.utils.CommonUtils;
import com.jaldavo.traveler.utils.DriverUtils;

import retrofit2.Call;

public class FaceManager {


    /**
     * volatile, so every thread that reads the field sees a fully constructed instance.
     */
    private static volatile FaceManager sFaceManager;

    /**
     * Takes the class lock on every call, so the first caller creates the only instance and later
     * callers receive that same one.
     */
    public static FaceManager getInstance() {
        synchronized (FaceManager.class) {
            if (sFaceManager == null) {
                synchronized (FaceManager.class) {
                    if (sFaceManager == null) {
                        sFaceManager = new FaceManager();
                    }
                }
            }
            return sFaceManager;
        }
    }

    /**
     * callBack is dereferenced on every outcome, so it must not be null.
     */
    public void reg(String base64, final FaceCallBack callBack) {
        RequestParam requestParam = new RequestParam.Builder()
                .param("driverId", CommonUtils.checkIsEmpty(UserLocalCache.getInstance().getDriverId()))
                .param("imgData", base64)
                .param("openId", CommonUtils.checkIsEmpty(DriverUtils.getRegistrationId()))
                .build();
        Call call = ApiFactory.getApiService(AttendanceApi.class)
                .registerFaceInfoNew(requestParam);
        HttpManager.getInstance().execute(call, null, new StoResultCallBack<Boolean>() {

            @Override
            public void success(final Boolean state) {
                //记录是否注册成功
                SPUtils.getInstance(StoApplication.getStoApplication(), TravelerApplication.userSpConfig).put("face_reg_success", Boolean.TRUE.equals(state));
                if (state) {
                    MyToastUtils.showSuccessToast("人脸注册成功");
                } else {
                    MyToastUtils.showErrorToast("人脸注册失败");
                }
                // Registration always reports type 0, while check passes through the caller's
                // type, so one callback can tell the two apart.
                callBack.onSuccess(state, 0);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // The numeric error code is turned into a string so that both failure paths reach
                // the callback in the same form.
                callBack.onFailure(String.valueOf(errorCode), msg);
            }

            @Override
            public void onFailure(String respCode, String msg) {
                super.onFailure(respCode, msg);
                callBack.onFailure(respCode, msg);
            }
        });
    }

    /**
     * Receives the results of reg and check: onSuccess gets the server's boolean and a type, and
     * onFailure gets a string code and a message.
     */
    public interface FaceCallBack {
        void onFailure(String code, String msg);

        void onSuccess(boolean state, int type);
    }

    /**
     * type is not sent to the server; it is only echoed back through onSuccess.
     */
    public void check(String base64, final int type, final FaceCallBack callBack) {
        RequestParam requestParam = new RequestParam.Builder()
                .param("imgData", base64)
                .param("driverId", CommonUtils.checkIsEmpty(UserLocalCache.getInstance().getDriverId()))
                .param("openId", CommonUtils.checkIsEmpty(DriverUtils.getRegistrationId()))
                .build();
        /**
         * 人脸识别提交
         */
        Call call = ApiFactory.getApiService(AttendanceApi.class).
                compareFaceNew(requestParam);
        HttpManager.getInstance().execute(call, null, new StoResultCallBack<Boolean>() {

            @Override
            public void success(final Boolean state) {
                if (state) {
                    MyToastUtils.showSuccessToast("人脸识别成功");
                } else {
                    MyToastUtils.showErrorToast("人脸识别失败");
                }
                callBack.onSuccess(state, type);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                callBack.onFailure(String.valueOf(errorCode), msg);
            }

            @Override
            public void onFailure(String respCode, String msg) {
                super.onFailure(respCode, msg);
                callBack.onFailure(respCode, msg);
            }
        });
    }
}
