/*
 * Retrofit interface for weight records posted to /gateWay, each operation chosen by its msgType
 * header. The two single-record lookups return one PoundRecord in HttpResult, while
 * getHistoryRecord and getWeightInfoByCarNum return PageHttpResult wrapping a plain List, so
 * paging data sits in that wrapper rather than in a PageListBean.
 */
package com.jaldavo.traveler.http.service;

import cn.jaldavo.android.base.http.HttpResult;

import com.jaldavo.traveler.bean.PoundRecord;
import com.jaldavo.traveler.http.PageHttpResult;
import com.jaldavo.traveler.http.RequestParam;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface PoundRecordApi {


    @Headers("msgType:STO_TASK_WEIGNT_GETLASTNEWINFO")
    @POST(value = "/gateWay")
    Call<HttpResult<PoundRecord>> getLastNewInfo(@Body RequestParam params);

    @Headers("msgType:STO_TASK_WEIGNT_GETINFOBYID")
    @POST(value = "/gateWay")
    Call<HttpResult<PoundRecord>> getInfoById(@Body RequestParam params);

    @Headers("msgType:STO_TASK_WEIGNT_GETHISTORYRECORD")
    @POST(value = "/gateWay")
    Call<PageHttpResult<List<PoundRecord>>> getHistoryRecord(@Body RequestParam params);

    @Headers("msgType:STO_TASK_WEIGNT_GETWEIGHTINFOBYCARNUM")
    @POST(value = "/gateWay")
    Call<PageHttpResult<List<PoundRecord>>> getWeightInfoByCarNum(@Body RequestParam params);
}
