package com.jaldavo.traveler.mvp.model.api.service;

import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.mvp.model.bean.LbsInfoBean;
import com.jaldavo.traveler.mvp.model.bean.LbsListBean;
import com.jaldavo.traveler.mvp.model.bean.SignRecordBean;
import com.jaldavo.traveler.old_sign.SiteNearBean;
import com.jaldavo.traveler.mvp.model.bean.StartAndSignResultBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 新车
 * */
public interface NewCarService {

    //获取车辆状态
    @GET("/driverNew/getCarStatus")
    Observable<BaseBean<String>> getCarStatus(
            @Query("carNum") String carNum);

    //获取司机扫码记录列表
    @GET("/driverNew/getSignInfo")
    Observable<BaseBean<SignRecordBean>> getSignRecord(
            @Query("siteName") String siteName, //中转中心名称
            @Query("pageNow") int pageNow, //第几页
            @Query("pageSize") int pageSize //每页多少条
    );

    //获取车辆扫码列表
    @GET("/driverNew/getFirstLbsInfo")
    Observable<BaseBean<List<LbsInfoBean>>> getLbsNewInfo(
            @Query("carNum") String carNum
    );

    //通过时间段，查询车辆轨迹
    @GET("/driverNew/getLbsByTime")
    Observable<BaseBean<LbsListBean>> getLbsByTime(
            @Query("carNum") String carNum,
            @Query("startTime") String startTime,
            @Query("endTime") String endTime,
            @Query("pageSize") int pageSize,
            @Query("pageNow") int pageNow
    );

    //根据序号获取定位信息
    @GET("/driverNew/getLbsInfoBySeqNo")
    Observable<BaseBean<LbsInfoBean>> getLbsInfo(
            @Query("seqNo") String seqNo
            );


    //校验车牌号
    @GET("/driverNew/selectCarNumIsRight")
    Observable<BaseBean<String>> selectCarIsRight(
            @Query("carNum") String carNum
            );

    //收发车
    @POST("/driverNew/startAndSignCar")
    Observable<BaseBean<StartAndSignResultBean>> startAndSignCar(
            @Body RequestBody signJson
    );

    //获取附近站点列表
    @GET("/Recently/Site")
    Observable<BaseBean<List<SiteNearBean>>> getNearSiteList(
            @Query("longitude") String longitude,
            @Query("latitude") String latitude);
}
