/*
 * Declares Retrofit endpoints for checking the app version, downloading a file, looking up the
 * driver's current order status, and fetching messages and banners.
 */
package com.jaldavo.traveler.mvp.model.api.service;

import com.jaldavo.traveler.mvp.model.bean.AppVersionBean;
import com.jaldavo.traveler.mvp.model.bean.BalanceCodBean;
import com.jaldavo.traveler.mvp.model.bean.BannerBean;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.mvp.model.bean.MessageBean;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface MenuService {

    /**检查版本*/
    @GET("/version/getVersion")
    Observable<BaseBean<AppVersionBean>> checkVersion();

    @GET
    @Streaming
    Call<ResponseBody> downloadFile(@Url String url);

    @GET("/driver/findCarStatus")
    Observable<BaseBean<BalanceCodBean>> findDriverOrder();

    @GET("/carouselNewMsg")
    Observable<BaseBean<MessageBean>> findMsgs();

    @POST("/dirver/registration")
    Observable<BannerBean> getBanners();
}
