/*
 * Declares Retrofit reads for a driver's order history and, by balanceCode, for one order's
 * details and its change records.
 */
package com.jaldavo.traveler.mvp.model.api.service;

import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.mvp.model.bean.RespChangeCarBean;
import com.jaldavo.traveler.mvp.model.bean.SendCarOrderListBean;
import com.jaldavo.traveler.mvp.model.bean.ServiceOrderBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MyOrderService {

    /**
     * 我的单子
     * @param pageNo 第几页
     * @param rows  每页多少条
     * @return
     */
    @GET("/order/getOrderHistroy")
    Observable<BaseBean<SendCarOrderListBean>> getMyOrders(
        @Query("pageNum") int pageNo,
        @Query("pageSize") int rows);

    /**
     * 订单详情
     */
    @GET("/order/getOrderDetail")
    Observable<BaseBean<ServiceOrderBean>> findOrderDetails(
            @Query("balanceCode") String balanceCode);



    /**
     * With no leading slash this path resolves relative to the base URL's own path, while the
     * other two paths start at the host root.
     */
    @GET("outlier/getPartReportHistory")
    Observable<BaseBean<RespChangeCarBean>> findOrderChange(
            @Query("balanceCode") String balanceCode);
}
