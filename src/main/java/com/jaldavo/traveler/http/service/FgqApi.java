/*
 * Retrofit declarations for navigation line lookup, navigation time statistics and real-time line
 * reports, served through NaviEngine.getRequest.
 */
package com.jaldavo.traveler.http.service;

import cn.jaldavo.android.base.http.HttpResult;

import com.jaldavo.traveler.bean.Carbean;
import com.jaldavo.traveler.http.RequestParam;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface FgqApi {


    /**
     * 导航相关接口
     */

    @Headers("msgType:QUERY_EFFECTIVE_LINE_BY_SHIPMENT_NO")
    @POST("/gateWay")
    Call<HttpResult<Carbean>> getCarInfo(@Body RequestParam param);

    /**
     * Both uploads return HttpResult<Boolean>. When sent through NaviEngine's client,
     * NaviHeaderInterceptor strips their msgType header.
     */
    @Headers("msgType:NAVICAT_USED_TIME_STATISTICS")
    @POST("/gateWay")
    Call<HttpResult<Boolean>> uploadNaviTime(@Body RequestParam param);

    @Headers("msgType:UPLOAD_EFFECTIVE_LINE_REAL_TIME_INFO")
    @POST("/gateWay")
    Call<HttpResult<Boolean>> uploadErrorInfo(@Body RequestParam param);
}
