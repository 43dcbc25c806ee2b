/*
 * Declares Retrofit endpoints for reading new-message data, updating the user's profile fields
 * with a code, and reading the driver record. findNewMsg reads its bean without the BaseBean
 * wrapper.
 */
package com.jaldavo.traveler.mvp.model.api.service;

import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.mvp.model.bean.ChangeUserInfoBean;
import com.jaldavo.traveler.mvp.model.bean.DriverBean;
import com.jaldavo.traveler.mvp.model.bean.UserNewMsgBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface UserCenterService {

    @GET("/newMsg")
    Observable<UserNewMsgBean> findNewMsg();



    /**
     * The four values are posted together as form fields, and any passed as null is left out of
     * the body.
     */
    @FormUrlEncoded
    @POST("/Amend/mobile")
    Observable<BaseBean<ChangeUserInfoBean>> updateUserInfo(@Field("headerImage") String headerImage,
            @Field("nickname") String nickname,
            @Field("mobile") String mobile,
            @Field("code") String code);

    @GET("/dirver/getDriver")
    Observable<BaseBean<DriverBean>> findDriverInfo();

}
