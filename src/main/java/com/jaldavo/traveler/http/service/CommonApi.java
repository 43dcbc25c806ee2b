/*
 * Retrofit declaration for the site location lookup, which posts a RequestParam to /gateWay and
 * returns a list of SearchItem results.
 */
package com.jaldavo.traveler.http.service;

import cn.jaldavo.android.base.http.HttpResult;

import com.jaldavo.traveler.bean.SearchItem;
import com.jaldavo.traveler.http.RequestParam;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface CommonApi {


    @POST("/gateWay")
    @Headers("msgType:STO_SITE_GETLOCATION")
    Call<HttpResult<List<SearchItem>>> getLocationList(@Body RequestParam param);

}
