/*
 * Retrofit declarations for the BL filing flow: record detail, second-level types, adding a record
 * and uploading a file, all posted to /gateWay.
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

public interface BlOnRecordApi {
    /**
     * 备案详情
     */
    @POST("/gateWay")
    @Headers("msgType:BL_DRIVER_QUERYPUTRECORD_DETAIL")
    Call<HttpResult<KOnDetailBean>> getTransportRecordDetail(@Body RequestParam param);

    /**
     * Sends a second fixed header, from_code:androidApp, alongside msgType.
     */
    @POST("/gateWay")
    @Headers({"msgType:BL_DRIVER_GETSLTYPE", "from_code:androidApp"})
    Call<HttpResult<List<CategoryBean>>> getSecondLevelTypeInfo(@Body RequestParam param);

    /**
     * Uses the same msgType as AttendanceApi.submitKeepOnRecordBL, but leaves the data untyped as
     * Object.
     */
    @POST("/gateWay")
    @Headers("msgType:BL_DRIVER_ADDPUTRECORD")
    Call<HttpResult<Object>> addTransportRecord(@Body RequestParam param);

    /**
     * 上传文件
     */
    @POST("/gateWay")
    @Headers("msgType:BL_DRIVER_UPLOADFILE")
    Call<HttpResult<String>> uploadPic(@Body RequestParam param);
}
