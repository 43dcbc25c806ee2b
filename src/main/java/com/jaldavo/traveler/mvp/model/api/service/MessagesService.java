/*
 * Declares two paged Retrofit reads, the message list and the feedback history, each taking an int
 * page number and page size.
 */
package com.jaldavo.traveler.mvp.model.api.service;

import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.mvp.model.bean.FeedBackBean;
import com.jaldavo.traveler.mvp.model.bean.MessageBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MessagesService {

    /**
     * Paging goes in a POST form body here but in the query string for getFeedBack.
     */
    @FormUrlEncoded
    @POST("/messages")
    Observable<BaseBean<MessageBean>> getMessages(@Field("pageNum") int pageNo, @Field("pageSize") int rows);

    /**客户反馈*/
    @GET("/outlier/getTransitReportHistory")
    Observable<BaseBean<FeedBackBean>> getFeedBack(@Query("pageNum") int pageNo, @Query("pageSize") int rows);


}
