/*
 * Declares the Retrofit endpoints of the sign flow. They are created from HttpManager's shared
 * Retrofit, so every request gets its timeouts and common headers. GET methods send their
 * arguments as query parameters, POST methods send a prebuilt RequestBody unchanged, and each
 * response is parsed into a BaseBean around the declared payload type.
 */
package com.jaldavo.traveler.old_sign.http;

import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.old_sign.CarBean;
import com.jaldavo.traveler.old_sign.CarRouterInfoBean;
import com.jaldavo.traveler.old_sign.CarRouterStatusBean;
import com.jaldavo.traveler.old_sign.MyCarBean;
import com.jaldavo.traveler.old_sign.NetNameBean;
import com.jaldavo.traveler.old_sign.SiteNearBean;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface OldSignApi {
    //根据车牌号查询所有需要签到的线路信息
    @GET("/driverTwoNew/getRouteInfoByCarNum")
    Call<BaseBean<List<CarRouterInfoBean>>> getCarRouterInfo(@Query("carNum") String carNum);

    //根据车牌号查询当前所选线路所有网点信息
    @GET("/driverTwoNew/getRouteStatus")
    Call<BaseBean<CarRouterStatusBean>> getCarRouterStatus(@Query("carNum") String carNum);

    //发车
    @POST("/driverTwoNew/startCar")
    Call<BaseBean<Object>> postSendCar(@Body RequestBody resBody);

    //签到
    @POST("/driverTwoNew/signCar")
    Call<BaseBean<Object>> postSignCar(@Body RequestBody resBody);

    //查询签到次数
    @GET("/driverTwoNew/getTimes")
    Call<BaseBean<Object>> getTimes(@Query("carNum") String carNum);

    //重置当前线路所有签到次数（始发初始化）
    @GET("/driverTwoNew/restRoute")
    Call<BaseBean<Object>> resetLine(@Query("carNum") String carNum);

    /*附近网点*/
    @GET("/Recently/Site")
    Call<BaseBean<List<SiteNearBean>>> getNearSiteList(@Query("longitude") String longitude,
                                                       @Query("latitude") String latitude);

    //修改线路
    @POST("/driverTwoNew/updateRoute")
    Call<BaseBean<Object>> changeLine(@Body RequestBody resBody);

    //根据名称查询网点信息
    @GET("/driverTwoNew/getSiteInfoByNo")
    Call<BaseBean<List<NetNameBean>>> getNetName(@Query("name") String netName);

    //获取个人车牌信息
    @GET("/driverTwoNew/getCarInfoByUserId")
    Call<BaseBean<MyCarBean>> getMyCarInfo();

    //补签
    @POST("/driverTwoNew/supplementarySignature")
    Call<BaseBean<Object>> supplementSign(@Body RequestBody resBody);

    //查询维护车牌
    @GET("/driverTwoNew/maintainCarNum")
    Call<BaseBean<CarBean>> maintainCarNum(@Query("carNum") String carNum);

    //查询维护车牌（双挂）
    @GET("/driverTwoNew/maintainCarNumTwo")
    Call<BaseBean<Object>> maintainCarNumTwo(@Query("carNum") String carNumMa, @Query("trailerCarnum") String carNumGua);

    //维护车牌
    @POST("/driverTwoNew/chageCarNum")
    Call<BaseBean<Object>> changeCarNum(@Body RequestBody resBody);
}
