/*
 * Declares the Retrofit endpoints for a driver's vehicle work: binding a vehicle and trailer to an
 * order, signing in and dispatching at sites, vehicle lookup, registration and editing, handover,
 * order history and exception reports. Each method returns an RxJava Observable that makes its
 * HTTP call when subscribed. Retrofit puts GET arguments into the query string and @FormUrlEncoded
 * POST arguments into a form body, and it leaves out any argument passed as null. Every path
 * starts with a slash, so it resolves against the host root of the base URL rather than being
 * appended to the base URL's own path.
 */
package com.jaldavo.traveler.mvp.model.api.service;

import com.jaldavo.traveler.mvp.model.bean.BalanceCodBean;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.mvp.model.bean.BindCarBean;
import com.jaldavo.traveler.mvp.model.bean.CarDetailsBean;
import com.jaldavo.traveler.mvp.model.bean.CarSignListBean;
import com.jaldavo.traveler.mvp.model.bean.CarTypeListBean;
import com.jaldavo.traveler.mvp.model.bean.CommonlyUsedCarListBean;
import com.jaldavo.traveler.mvp.model.bean.DoCarSignBean;
import com.jaldavo.traveler.mvp.model.bean.EmptyBean;
import com.jaldavo.traveler.mvp.model.bean.SearchItemBean;
import com.jaldavo.traveler.mvp.model.bean.SendCarOrderListBean;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * save and updateCar post the same nine form fields and differ only in path, so a field change
 * usually belongs in both. doChange and doSendException are typed as a bare EmptyBean, not
 * BaseBean, so their replies are parsed without the wrapper. doSearchTransitCenter sends its
 * downOrUp argument under the name pageNow.
 */
public interface CarRecordService {

    /**
     * The carNo and tailorNo arguments go out as vehicleNo and trailerNo, and the reply is parsed
     * as a BaseBean holding a BindCarBean.
     */
    @GET("/order/getNewOrder")
    Observable<BaseBean<BindCarBean>> bindCar(
            @Query("vehicleNo") String carNo,@Query("trailerNo") String tailorNo);


    /**
     * Shares the /driver/op path with sendCarSave. The two requests differ in their fields (this
     * one sends lat and lng, sendCarSave sends nextSiteNo), in the reply type, and in the opType
     * string the caller supplies. Coordinates travel as strings, so their precision is whatever
     * text the caller built.
     */
    @FormUrlEncoded
    @POST("/driver/op")
    Observable<BaseBean<DoCarSignBean>> doCarSignIn(

            @Field("balanceCode") String balanceCode,
            @Field("lat") String lat,
            @Field("lng") String lng,
            @Field("vehicleHeadImg") String vehicleHeadImg,
            @Field("vehicleSideImg") String vehicleSideImg,
            @Field("vehicleBackImg") String vehicleBackImg,
            @Field("vehicleNo") String vehicleNo,
            @Field("trailerNo") String trailerNo,
            @Field("opType") String opType,
            @Field("siteNo") String siteNo);


    /**
     * Takes no arguments. Its reply type, CommonlyUsedCarListBean, is shared with both
     * findSearchCar overloads, so saved cars and search results are parsed into the same model.
     * Both overloads hit one path, and the one-argument form simply sends no vehicleType.
     */
    @GET("/driver/getDerverVehicleRel")//获取常用车
    Observable<BaseBean<CommonlyUsedCarListBean>> findCommonlyUsedCar();

    /**
     * 车牌搜索
     * @param plateNo 车牌号
     * @return
     */
    @GET("/Vehicle/getInformation")//车辆查询
    Observable<BaseBean<CommonlyUsedCarListBean>> findSearchCar(
            @Query("vehicleNo") String plateNo
    );

    /**
     * 设置常用车
     * @param carCode 车牌号
     * @return
     */
    @FormUrlEncoded
    @POST("/driver/setDriverVehicleRel")
    Observable<BaseBean<EmptyBean>> setCommCar(
            @Field("vehicleNo") String carCode
    );


      /**
     * 车牌搜索
     * @param plateNo 车牌号
     * @param carType 车牌类型
     * @return
     */
    @GET("/Vehicle/getInformation")//车辆查询
    Observable<BaseBean<CommonlyUsedCarListBean>> findSearchCar(
            @Query("vehicleNo") String plateNo,
            @Query("vehicleType") String carType);



    /**
     * The orderNo argument is sent as balanceCode, alongside latitude and longitude as strings,
     * and the result is parsed as a CarSignListBean.
     */
    @GET("/Recently/Site")
    Observable<BaseBean<CarSignListBean>> getCanSignIn(
            @Query("balanceCode") String orderNo,
            @Query("latitude") String latitude,
            @Query("longitude") String longitude);



    /**
     * The argument is sent under the query name number, and the reply is parsed as CarDetailsBean.
     */
    @GET("/vehicle/getVehicleInformation")
    Observable<BaseBean<CarDetailsBean>> getDriverDetails(@Query("number") String number);

    /**
     * This method and getMapDriverDetails send identical requests to the same path and parse the
     * same type, so they differ only in name.
     */
    @GET("/driver/findSiteNameList")
    Observable<BaseBean<BalanceCodBean>> getMapCarDriverDetails(@Query("balanceCode") String balanceCode);

    @GET("/driver/findSiteNameList")
    Observable<BaseBean<BalanceCodBean>> getMapDriverDetails(@Query("balanceCode") String balanceCode);

    /**
     * The carType argument is sent as the type query parameter, and the list comes back as
     * CarTypeListBean.
     */
    @GET("/Dictionary/getInformation")
    Observable<BaseBean<CarTypeListBean>> getCarTypeList(@Query("type") String carType);

    /**
     * 交接
     * @param oldCarCode 客户当前车牌
     * @param oldTrailerCode 客户当前挂车
     * @param balanceCode 订单号
     * @param handle1 交接照片1
     * @param handle2 交接照片2
     * @param handle3 交接照片3
     * @param remark 备注
     * @param newCarCode 交接车牌
     * @param newTrailerCode 交接挂车
     * @return
     */
    @FormUrlEncoded
    @POST("/Vehicle/vehicleHandover")
    Observable<EmptyBean> doChange(
            @Field("vehicleNo") String oldCarCode,
            @Field("trailerNo") String oldTrailerCode,
            @Field("balanceCode") String balanceCode,
            @Field("vehicleHeadImg") String handle1,
            @Field("vehicleSideImg") String handle2,
            @Field("vehicleBackImg") String handle3,
            @Field("remark") String remark,
            @Field("newVehicleNo") String newCarCode,
            @Field("newTrailerNo") String newTrailerCode);

    /**
     * 登记新车
     * @param vehicleType 车型
     * @param vehicleNo 车牌号
     * @param carNoType 车辆类型
     * @param engineNo 发动机号
     * @param drivingPermitImgPath 行驶证
     * @param insuranceImgPath 车险单
     * @param frontImgPath 车正面照
     * @param sideImgPath 车侧面照
     * @param backImgPath 车后面照
     * @return
     */
    @FormUrlEncoded
    @POST("/vehicle/registration")
    Observable<BaseBean<EmptyBean>> save(
        @Field("carNoType") String carNoType,
        @Field("vehicleNo") String vehicleNo,
        @Field("vehicleType") String vehicleType,
        @Field("engineNo") String engineNo,

        @Field("drivingPermitImgPath") String drivingPermitImgPath,
        @Field("insuranceImgPath") String insuranceImgPath,
        @Field("frontImgPath") String frontImgPath,
        @Field("sideImgPath") String sideImgPath,
        @Field("backImgPath") String backImgPath);

    /**
     * 编辑车辆
     * @param carNoType
     * @param vehicleNo
     * @param vehicleType
     * @param engineNo
     * @param drivingPermitImgPath
     * @param insuranceImgPath
     * @param frontImgPath
     * @param sideImgPath
     * @param backImgPath
     * @return
     */
    @FormUrlEncoded
    @POST("/vehicle/updateRegistration")
    Observable<BaseBean<EmptyBean>> updateCar(
            @Field("carNoType") String carNoType,
            @Field("vehicleNo") String vehicleNo,
            @Field("vehicleType") String vehicleType,
            @Field("engineNo") String engineNo,

            @Field("drivingPermitImgPath") String drivingPermitImgPath,
            @Field("insuranceImgPath") String insuranceImgPath,
            @Field("frontImgPath") String frontImgPath,
            @Field("sideImgPath") String sideImgPath,
            @Field("backImgPath") String backImgPath);

    /**
     * Paging values are strings here: statusCode goes as type, pageNo as pageNum and rows as
     * pageSize, with vehicleNo sent as is. MyOrderService.getMyOrders hits this same path with int
     * paging and without type or vehicleNo.
     */
    @GET("/order/getOrderHistroy")
    Observable<BaseBean<SendCarOrderListBean>> getOrderList(
            @Query("type") String statusCode,
            @Query("pageNum") String pageNo,
            @Query("pageSize") String rows,
            @Query("vehicleNo") String vehicleNo);

    /**搜索中转中心*/
    @GET("/foreign/getSiteGis.do")
    Observable<BaseBean<ArrayList<SearchItemBean>>> doSearchTransitCenter(
            @Query("siteName") String siteName,
            @Query("pageSize") String pageSize,
           @Query("pageNow") String downOrUp
    );

    /**发车*/
    @FormUrlEncoded
    @POST("/driver/op")
    Observable<BaseBean<EmptyBean>> sendCarSave(
        @Field("vehicleNo") String vehicleNo,
        @Field("trailerNo") String trailerNo,
        @Field("balanceCode") String balanceCode,
        @Field("vehicleHeadImg") String vehicleHeadImg,
        @Field("vehicleSideImg") String vehicleSideImg,
        @Field("vehicleBackImg") String vehicleBackImg,
        @Field("opType") String opType,
        @Field("siteNo") String siteNo,
        @Field("nextSiteNo") String nextSiteNo
        );


    /**
     * 提交异常
     * @param carNo     车牌
     * @param trailerNo 拖车
     * @param balanceCode 运单号
     * @param path1     图片路径
     * @param path2     图片路径
     * @param path3     图片路径
     * @param reasoun   原因
     * @param address   地址
     * @param errType   异常类型
     * @return
     */
    @FormUrlEncoded
    @POST("/outlier/transitReport")
    Observable<EmptyBean> doSendException(
        @Field("vehicleNo") String carNo,
        @Field("trailerNo") String trailerNo,
        @Field("balanceCode") String balanceCode,
        @Field("firstImgPath") String path1,
        @Field("secondImgPath") String path2,
        @Field("thirdlyImgPath") String path3,
        @Field("remark") String reasoun,
        @Field("address") String address,
        @Field("errorType") String errType );
}
