/*
 * Retrofit declarations for the driver home screen and vehicle checks: banners, the important
 * notice, tasks, all menu icons and main menu icons, image upload, check options and check
 * submission. Each method posts a RequestParam as JSON to /gateWay under its own msgType header
 * and returns a Call that wraps HttpResult.
 */
package com.jaldavo.traveler.http.service;

import cn.jaldavo.android.base.http.HttpResult;

import com.jaldavo.traveler.bean.DriveSecurityCheckOptionBean;
import com.jaldavo.traveler.bean.HomeAllMenuBean;
import com.jaldavo.traveler.bean.HomeBannerBean;
import com.jaldavo.traveler.bean.HomeImportantNoticeBean;
import com.jaldavo.traveler.bean.HomeTaskBean;
import com.jaldavo.traveler.http.RequestParam;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * getHomeAllMenuList decodes into HomeAllMenuBean entries, while getHomeMenuList decodes straight
 * into the nested HomeAllMenuBean.HomeMenuBean items. getHomeImportantNoticeList returns one
 * HomeImportantNoticeBean rather than a list.
 */
public interface DriverApi {

    /**
     * 获取司机首页banner
     */
    @POST("/gateWay")
    @Headers("msgType:QUERY_PHOTO_CAROUSE")
    Call<HttpResult<List<HomeBannerBean>>> getHomeBannerList(@Body RequestParam param);

    /**
     * 获取司机首页重要通知
     */
    @POST("/gateWay")
    @Headers("msgType:QUERY_IMPORTANT_NOTICE")
    Call<HttpResult<HomeImportantNoticeBean>> getHomeImportantNoticeList(@Body RequestParam param);

    /**
     * 获取司机首页任务
     */
    @POST("/gateWay")
    @Headers("msgType:STO_HOME_QUERY_TASKS")
    Call<HttpResult<List<HomeTaskBean>>> getHomeTaskList(@Body RequestParam param);

    /**
     * 获取司机首页所有icon
     */
    @POST("/gateWay")
    @Headers("msgType:STO_HOME_QUERY_ALL_ICON")
    Call<HttpResult<List<HomeAllMenuBean>>> getHomeAllMenuList(@Body RequestParam param);

    /**
     * 获取司机首页主页Icon
     */
    @POST("/gateWay")
    @Headers("msgType:STO_HOME_QUERY_MAIN_ICON")
    Call<HttpResult<List<HomeAllMenuBean.HomeMenuBean>>> getHomeMenuList(@Body RequestParam param);

    /**
     * 上传图片
     */
    @POST("/gateWay")
    @Headers("msgType:UPLOAD_IMG")
    Call<HttpResult<String>> uploadImg(@Body RequestParam param);

    /**
     * 获取车检/运检选项
     */
    @POST("/gateWay")
    @Headers("msgType:DRIVE_CHECK_EXAMPLE")
    Call<HttpResult<DriveSecurityCheckOptionBean>> getSecurityCheckOptions(@Body RequestParam param);

    /**
     * 提交车检/运检图片
     */
    @POST("/gateWay")
    @Headers("msgType:DRIVE_CHECK_RECORD_SUBMIT")
    Call<HttpResult<String>> submitDriveCheck(@Body RequestParam param);

}
