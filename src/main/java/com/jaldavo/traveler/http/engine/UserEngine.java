/*
 * Sends the driver's account requests: verification code, login by code or by face, logout,
 * messages and version check. Each method puts the caller's values and the openId from
 * DriverUtils.getRegistrationId() into a RequestParam, gets the matching UserApi call, and passes
 * it with tag and callback to HttpManager. The only shared state is the API service built when the
 * class loads.
 */
package com.jaldavo.traveler.http.engine;

import cn.jaldavo.android.base.http.ApiFactory;
import cn.jaldavo.android.base.http.HttpManager;
import cn.jaldavo.android.base.http.HttpResult;
import cn.jaldavo.android.base.http.StoResultCallBack;

import com.jaldavo.traveler.bean.MessageBean;
import com.jaldavo.traveler.bean.User;
import com.jaldavo.traveler.bean.VersionBean;
import com.jaldavo.traveler.http.RequestParam;
import com.jaldavo.traveler.http.service.UserApi;
import com.jaldavo.traveler.utils.DriverUtils;

import java.util.List;

import retrofit2.Call;

public class UserEngine {

    /**
     * Created once when the class loads and shared by every request method in the class.
     */
    private static UserApi userApi = ApiFactory.getApiService(UserApi.class);


    /**
     * 获取验证码
     *
     * @param tag
     * @param phone   手机号码
     * @param callBack
     */
    public static void getVerificationCode(Object tag, String phone, StoResultCallBack<String> callBack) {
        // Sends only the phone and openId, and the callback gets back a string payload.
        RequestParam params = new RequestParam.Builder()
                .param("phone", phone)
                .param("openId", DriverUtils.getRegistrationId())
                .build();
        Call<HttpResult<String>> api = userApi.getVerificationCode(params);
        HttpManager.getInstance().execute(api, tag, callBack);
    }


    /**
     * 登录
     *
     * @param tag
     * @param phone            手机号码
     * @param verificationCode 验证码
     * @param callBack
     */
    public static void toLogin(Object tag, String phone, String verificationCode, StoResultCallBack<User> callBack) {
        // The phone and the code entered by the user go in one request, and on success the
        // callback gets back a User bean.
        RequestParam params = new RequestParam.Builder()
                .param("phone", phone)
                .param("openId", DriverUtils.getRegistrationId())
                .param("verificationCode", verificationCode)
                .build();
        Call<HttpResult<User>> api = userApi.toLogin(params);
        HttpManager.getInstance().execute(api, tag, callBack);

    }

    /**
     * @param tag
     * @param phone
     * @param callBack
     * @desc 刷脸之前进行的判断
     */
    public static void doFaceCheck(Object tag, String phone, StoResultCallBack<String> callBack) {
        // Sends the same phone and openId keys as getVerificationCode, but to the face-check
        // endpoint.
        RequestParam params = new RequestParam.Builder()
                .param("phone", phone)
                .param("openId", DriverUtils.getRegistrationId())
                .build();
        Call<HttpResult<String>> api = userApi.doFaceCheck(params);
        HttpManager.getInstance().execute(api, tag, callBack);
    }

    /**
     * @param tag
     * @desc 人脸登录
     */
    public static void doFaceLogin(Object tag, String phone, String imgData, StoResultCallBack<User> callBack) {
        // imgData is sent as the string the caller passes, with no encoding or resizing here.
        RequestParam params = new RequestParam.Builder()
                .param("phone", phone)
                .param("imgData", imgData)
                .param("openId", DriverUtils.getRegistrationId())
                .build();
        Call<HttpResult<User>> api = userApi.doFaceLogin(params);
        HttpManager.getInstance().execute(api, tag, callBack);
    }


    /**
     * 登出
     *
     * @param tag
     * @param callBack
     */
    public static void logout(Object tag, StoResultCallBack<String> callBack) {
        // Only the openId is sent, so the logout request carries no phone.
        RequestParam params = new RequestParam.Builder()
                .param("openId", DriverUtils.getRegistrationId())
                .build();
        Call<HttpResult<String>> api = userApi.logout(params);
        HttpManager.getInstance().execute(api, tag, callBack);
    }

    /**
     * @param tag
     * @param index    第几页
     * @param callBack
     * @desc 获取消息列表
     */
    public static void getMessageList(Object tag, int index, StoResultCallBack<List<MessageBean>> callBack) {
        // The page index is turned into a string by concatenation, so 3 is sent as "3".
        RequestParam params = new RequestParam.Builder()
                .param("openId", DriverUtils.getRegistrationId())
                .param("index", index + "")
                .build();
        Call<HttpResult<List<MessageBean>>> api = userApi.getMessageList(params);
        HttpManager.getInstance().execute(api, tag, callBack);
    }

    /**
     * @param tag
     * @param appVersion
     * @param callBack
     * @desc 版本更新检测接口
     */
    public static void versionCheck(Object tag, String appVersion, StoResultCallBack<VersionBean> callBack) {
        // source is fixed to "sj" and clientType to "android", and the version gets a "V" prefix,
        // so "2.1.0" is sent as "V2.1.0".
        RequestParam params = new RequestParam.Builder()
                .param("source", "sj")
                .param("clientType", "android")
                .param("appVersion", "V" + appVersion)
                .param("openId", DriverUtils.getRegistrationId())
                .build();
        Call<HttpResult<VersionBean>> api = userApi.versionCheck(params);
        HttpManager.getInstance().execute(api, tag, callBack);
    }

}
