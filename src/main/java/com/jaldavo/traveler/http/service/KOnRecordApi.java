/*
 * Retrofit declarations for the STO filing flow, plus a BL record list query and a blacklist
 * check, each posting a RequestParam to /gateWay.
 */
package com.jaldavo.traveler.http.service;

import cn.jaldavo.android.base.http.HttpResult;

import com.jaldavo.traveler.bean.CategoryBean;
import com.jaldavo.traveler.bean.KOnDetailBean;
import com.jaldavo.traveler.http.RequestParam;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface KOnRecordApi {


    /**
     * 备案列表
     */
    @POST("/gateWay")
    @Headers("msgType:BL_DRIVER_QUERYPUTRECORD")
    Call<HttpResult<List<KOnDetailBean>>> queryTransportRecords(@Body RequestParam param);

    /**
     * queryTransportRecords uses the BL_ msgType and this method uses the STO_ one, yet both
     * decode into a list of KOnDetailBean.
     */
    @POST("/gateWay")
    @Headers("msgType:STO_DRIVER_GETPUTRECORD")
    Call<HttpResult<List<KOnDetailBean>>> getTransportRecords(@Body RequestParam param);

    @POST("/gateWay")
    @Headers("msgType:STO_DRIVER_TRANSPORTDETAIL")
    Call<HttpResult<KOnDetailBean>> getTransportRecordDetail(@Body RequestParam param);

    @POST("/gateWay")
    @Headers("msgType:STO_DRIVER_PUTRECORDTYPE")
    Call<HttpResult<List<CategoryBean>>> getSecondLevelTypeInfo(@Body RequestParam param);

    @POST("/gateWay")
    @Headers("msgType:STO_DRIVER_ADDPUTRECORD")
    Call<HttpResult<Object>> addTransportRecord(@Body RequestParam param);

    /**
     * As with addTransportRecord, the data is left untyped as Object.
     */
    @POST("/gateWay")
    @Headers("msgType:STO_CHECK_BLACKLIST")
    Call<HttpResult<Object>> getBlackList(@Body RequestParam param);

}
