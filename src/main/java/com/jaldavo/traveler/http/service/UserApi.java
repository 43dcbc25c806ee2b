/*
 * Retrofit interface for login, logout, version check, verification code and face login, each
 * posting a RequestParam body to /gateWay with the operation chosen by its msgType header.
 */
package com.jaldavo.traveler.http.service;

import cn.jaldavo.android.base.http.HttpResult;

import com.jaldavo.traveler.bean.MessageBean;
import com.jaldavo.traveler.bean.User;
import com.jaldavo.traveler.bean.VersionBean;
import com.jaldavo.traveler.http.RequestParam;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface UserApi {

    @Headers("msgType:STO_DRIVER_LOGIN")
    @POST(value = "/gateWay")
    Call<HttpResult<User>> toLogin(@Body RequestParam param);

    @Headers("msgType:SXZ_FORCE_UPGRADE")
    @POST(value = "/gateWay")
    Call<HttpResult<VersionBean>> versionCheck(@Body RequestParam param);

    /**
     * Sends the same msgType as TaskApi.getMessage and expects the same List<MessageBean> result.
     */
    @Headers("msgType:STO_DRIVER_PUTRECORDQUERYMSG")
    @POST(value = "/gateWay")
    Call<HttpResult<List<MessageBean>>> getMessageList(@Body RequestParam param);

    @Headers("msgType:STO_DRIVER_GETVFNCODE")
    @POST(value = "/gateWay")
    Call<HttpResult<String>> getVerificationCode(@Body RequestParam param);

    @Headers("msgType:STO_DRIVER_LOGINOUT")
    @POST(value = "/gateWay")
    Call<HttpResult<String>> logout(@Body RequestParam param);

    /**
     * doFaceCheck yields only a String, while doFaceLogin, like toLogin, returns a User inside
     * HttpResult.
     */
    @Headers("msgType:STO_DRIVER_FACE_LOGIN_CHECK")
    @POST(value = "/gateWay")
    Call<HttpResult<String>> doFaceCheck(@Body RequestParam param);

    @Headers("msgType:STO_DRIVER_FACE_LOGIN")
    @POST(value = "/gateWay")
    Call<HttpResult<User>> doFaceLogin(@Body RequestParam param);

}
