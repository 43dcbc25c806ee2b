/*
 * Declares one Retrofit GET that fetches the TimeLineTable for an order given by its balanceCode.
 */
package com.jaldavo.traveler.mvp.model.api.service;

import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.mvp.model.bean.TimeLineTable;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SendCarService {
    @GET("/getOrderFixed")
    Observable<BaseBean<TimeLineTable>> getSendCarTimeDate(
            @Query("balanceCode") String balanceCode
    );
}
