/*
 * Declares the Retrofit endpoints for driver login and registration. A verification code is
 * requested for a mobile number, and that number and code are then sent back to log in, both as
 * GET query parameters. verifyCodeComform posts a similar pair as form fields to another path and
 * reads LoginBean without the BaseBean wrapper. Registration details are posted to one path as two
 * separate form groups, and the status call reads a plain string.
 */
package com.jaldavo.traveler.mvp.model.api.service;

import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.mvp.model.bean.LoginBean;
import com.jaldavo.traveler.mvp.model.bean.VerifyCodeBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LoginService {



    @GET("/driver/sendCode")
    Observable<BaseBean<VerifyCodeBean>> sendVerifyCode(
            @Query("mobile") String phoneNo);


    @GET("/driver/login")
    Observable<BaseBean<LoginBean>> doLogin(@Query("mobile") String phoneNo,
            @Query("code") String verifyCode);


    @GET("/dirver/getRegisterStatus")
    Observable<BaseBean<String>> getConformStatus();


    /**
     * uploadCarInfo and uploadDriverCarInfo post to the same path with no field in common, so each
     * call submits only its own group. Form keys are sent exactly as written, mixed casing
     * included.
     */
    @FormUrlEncoded
    @POST("/dirver/register")
    Observable<BaseBean<String>> uploadCarInfo(@Field("pINFrontImgPath") String pINFrontImgPath,
            @Field("pINBackImgPath") String pINBackImgPath,
            @Field("pinName") String pinName,
            @Field("pinSex") String pinSex,
            @Field("pinBirthday") String pinBirthday,
            @Field("pINCode") String pINCode,
            @Field("pinHome") String pinHome,
            @Field("pinFrom") String pinFrom,
            @Field("pinTime") String pinTime
            );
    @FormUrlEncoded
    @POST("/dirver/register")
    Observable<BaseBean<String>> uploadDriverCarInfo(
            @Field("drivingLicenseImgPath") String drivingLicenseImgPath,
        @Field("driverName") String driverName,
        @Field("carType") String carType,
                                                  @Field("LinceseNo") String LinceseNo,
        @Field("validDate") String validDate,
        @Field("driverSex") String driverSex,
        @Field("registrationDate") String registrationDate);


    //校验验证码&登录
    @FormUrlEncoded
    @POST("/user/login")
    Observable<LoginBean> verifyCodeComform(@Field("phoneNum") String phoneNum,
            @Field("verifyCode") String verifyCode);



    @Headers({"Content-Type:application/json"})
    @POST("/dirver/registration")
    Observable<VerifyCodeBean> test(
            );
}
