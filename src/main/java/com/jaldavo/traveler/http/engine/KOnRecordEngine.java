/*
 * Sends the driver's departure-record requests. Each static method puts its arguments and the
 * device's openId from DriverUtils.getRegistrationId() into a RequestParam, gets the matching
 * KOnRecordApi call, and passes that call with the caller's tag and callback to the shared
 * HttpManager instance. The only state the methods share is the one API service built when the
 * class loads, so they can be called in any order. Results come back only through the
 * StoResultCallBack passed in, typed to the list, single bean or plain Object that each endpoint
 * returns.
 */
package com.jaldavo.traveler.http.engine;

import cn.jaldavo.android.base.http.ApiFactory;
import cn.jaldavo.android.base.http.HttpManager;
import cn.jaldavo.android.base.http.HttpResult;
import cn.jaldavo.android.base.http.StoResultCallBack;

import com.jaldavo.traveler.bean.CategoryBean;
import com.jaldavo.traveler.bean.KOnDetailBean;
import com.jaldavo.traveler.http.RequestParam;
import com.jaldavo.traveler.http.service.KOnRecordApi;
import com.jaldavo.traveler.utils.DriverUtils;

import java.util.List;

import retrofit2.Call;

/**
 * 发车KOn记录请求接口
 *
 */
public class KOnRecordEngine {

    /**
     * Built once when the class loads and reused by every request method below, so creating the
     * service is not repeated per call.
     */
    private static KOnRecordApi kOnRecordApi = ApiFactory.getApiService(KOnRecordApi.class);

    /**
     * @param tag
     * @param index
     * @param callBack
     * @desc 发车KOn记录查询
     */
    public static void getTransportRecords(Object tag, String index, StoResultCallBack<List<KOnDetailBean>> callBack) {
        // Paging uses a single "index" string instead of a page number and size pair, and the
        // value goes to the server exactly as the caller gives it.
        RequestParam params = new RequestParam.Builder()
                .param("openId", DriverUtils.getRegistrationId())
                .param("index", index)
                .build();
        Call<HttpResult<List<KOnDetailBean>>> call = kOnRecordApi.getTransportRecords(params);
        HttpManager.getInstance().execute(call, tag, callBack);
    }

    /**
     * 根据手机号查询记录
     *
     * @param phone    手机号
     * @param tag
     * @param index
     * @param callBack
     */
    public static void getTransportBlrecord(String phone, Object tag, String index, StoResultCallBack<List<KOnDetailBean>> callBack) {
        // Uses the same openId and index keys as getTransportRecords plus the phone filter, but
        // goes to the separate queryTransportRecords endpoint instead of getTransportRecords.
        RequestParam params = new RequestParam.Builder()
                .param("openId", DriverUtils.getRegistrationId())
                .param("index", index)
                .param("phone", phone)
                .build();
        Call<HttpResult<List<KOnDetailBean>>> call = kOnRecordApi.queryTransportRecords(params);
        HttpManager.getInstance().execute(call, tag, callBack);
    }

    /**
     * @param tag
     * @param callBack
     * @desc 二级类型查询
     */
    public static void getSecondLevelTypeInfo(Object tag, StoResultCallBack<List<CategoryBean>> callBack) {
        // Only the openId is sent, so no caller input narrows the category list that comes back.
        RequestParam params = new RequestParam.Builder()
                .param("openId", DriverUtils.getRegistrationId())
                .build();
        Call<HttpResult<List<CategoryBean>>> call = kOnRecordApi.getSecondLevelTypeInfo(params);
        HttpManager.getInstance().execute(call, tag, callBack);
    }


    /**
     * 新增发车KOn记录
     *
     * @param tag
     * @param transportOrder  发车编号
     * @param transportLine   发车路线
     * @param licensePlate    车牌号
     * @param departureTime   发车时间
     * @param secondCategoryId 二级分类id
     * @param description      问题描述
     * @param longitude        事件发生地经度
     * @param latitude         事件发生地纬度
     * @param picStreamList    照片文件流
     * @param callBack
     */
    public static void addTransportRecord(Object tag, String transportOrder, String transportLine,
                                          String licensePlate, String departureTime, String secondCategoryId,
                                          String description, String longitude, String latitude,
                                          List<String> picStreamList,
                                          StoResultCallBack<Object> callBack) {
        // Every field is sent in the string form the caller supplied, coordinates included, except
        // picStreamList, which goes in as a whole list under one key.
        RequestParam params = new RequestParam.Builder()
                .param("openId", DriverUtils.getRegistrationId())
                .param("transportOrder", transportOrder)
                .param("transportLine", transportLine)
                .param("licensePlate", licensePlate)
                .param("departureTime", departureTime)
                .param("secondCategoryId", secondCategoryId)
                .param("description", description)
                .param("picStreamList", picStreamList)
                .param("longitude", longitude)
                .param("latitude", latitude)
                .build();
        Call<HttpResult<Object>> call = kOnRecordApi.addTransportRecord(params);
        HttpManager.getInstance().execute(call, tag, callBack);
    }


    /**
     * @param tag
     * @param registrationCode 记录id
     * @param callBack
     * @desc 发车KOn记录详情查询
     */
    public static void getDetail(Object tag, String registrationCode, StoResultCallBack<KOnDetailBean> callBack) {
        // The record identifier is sent under the key "id", not under the name of the method
        // parameter.
        RequestParam params = new RequestParam.Builder()
                .param("openId", DriverUtils.getRegistrationId())
                .param("id", registrationCode)
                .build();
        Call<HttpResult<KOnDetailBean>> call = kOnRecordApi.getTransportRecordDetail(params);
        HttpManager.getInstance().execute(call, tag, callBack);
    }
    /**
     * @param tag
     * @param shipmentNo
     * @param callBack
     */
    public static void getBlackList(Object tag, String shipmentNo,StoResultCallBack<Object> callBack) {
        // The callback's type is Object, so the payload reaches the caller without being mapped to
        // a bean.
        RequestParam params = new RequestParam.Builder()
                .param("openId", DriverUtils.getRegistrationId())
                .param("shipmentNo",shipmentNo)
                .build();
        Call<HttpResult<Object>> api = kOnRecordApi.getBlackList(params);
        HttpManager.getInstance().execute(api, tag, callBack);
    }

}
