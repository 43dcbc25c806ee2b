/*
 * Sends supplementary record requests through one shared BlOnRecordApi. Each method puts the
 * registration id under openId, plus the caller's values, into a RequestParam. It then passes the
 * resulting call to HttpManager with the request id and callback. Values go into the map exactly
 * as given, without the checkIsEmpty wrapping used in AttendanceEngine.
 */
package com.jaldavo.traveler.http.engine;

import cn.jaldavo.android.base.http.ApiFactory;
import cn.jaldavo.android.base.http.HttpManager;
import cn.jaldavo.android.base.http.HttpResult;
import cn.jaldavo.android.base.http.StoResultCallBack;

import com.jaldavo.traveler.bean.CategoryBean;
import com.jaldavo.traveler.bean.KOnDetailBean;
import com.jaldavo.traveler.bean.MissionBean;
import com.jaldavo.traveler.http.RequestParam;
import com.jaldavo.traveler.http.service.BlOnRecordApi;
import com.jaldavo.traveler.utils.DriverUtils;

import java.util.List;

import retrofit2.Call;

/**
 * 补录相关
 */

public class BlOnRecordEngine {

    /**
     * Created once when the class loads and reused by every call.
     */
    private static BlOnRecordApi blOnRecordApi = ApiFactory.getApiService(BlOnRecordApi.class);


    public static void getSecondLevelTypeInfo(Object requestId, StoResultCallBack<List<CategoryBean>> callBack){
        // Fetches second-level categories; openId is the only parameter sent.
        RequestParam requestParam = new RequestParam.Builder()
                .param("openId",DriverUtils.getRegistrationId())
                .build();
        Call<HttpResult<List<CategoryBean>>> call = blOnRecordApi.getSecondLevelTypeInfo(requestParam);
        HttpManager.getInstance().execute(call,requestId,callBack);
    }

    /**
     * Submits a transport record: route fields, category, description and pictures come from the
     * caller, vehicle and shipment numbers from missionResultBean, and picPath from sb.
     */
    public static void addTransportRecord(Object requestId, MissionBean missionResultBean, String submitPhone, StringBuffer sb, String transportOrder,
                                          String transportLine, String licensePlate, String departureTime,
                                          String secondCategoryId, String description, List<String> picStreamList,
                                          StoResultCallBack<Object> callBack){
        // missionResultBean must be non-null because its getters are called. The picture list goes
        // under PicStreamList with a capital P, while uploadFile uses picStreamList.
        RequestParam requestParam = new RequestParam.Builder()
                .param("openId",DriverUtils.getRegistrationId())
                .param("transportOrder", transportOrder)
                .param("transportLine", transportLine)
                .param("licensePlate", licensePlate)
                .param("departureTime", departureTime)
                .param("secondCategoryId", secondCategoryId)
                .param("description", description)
                .param("PicStreamList", picStreamList)
                .param("vehicleNo", missionResultBean.getVehicleNo())
                .param("shipmentNo", missionResultBean.getShipMentNo())
                .param("picPath", sb)
                .param("phone", submitPhone)
                .build();
        Call<HttpResult<Object>> call = blOnRecordApi.addTransportRecord(requestParam);
        HttpManager.getInstance().execute(call,requestId,callBack);
    }
    
    public static void uploadFile(Object requestId,String submitPhone, List<String> picStreamList,StoResultCallBack<String> callBack){
        RequestParam requestParam = new RequestParam.Builder()
                .param("phone", submitPhone)
                .param("openId",DriverUtils.getRegistrationId())
                .param("picStreamList",picStreamList)
                .build();
        // Calls uploadPic with the phone and the picture list; the callback receives a string
        // result.
        Call<HttpResult<String>> call = blOnRecordApi.uploadPic(requestParam);
        HttpManager.getInstance().execute(call,requestId,callBack);
    }

    public static void getDetail(Object requestId, String registrationCode, StoResultCallBack<KOnDetailBean> callBack){
        // registrationCode is sent under the key id to the transport record detail endpoint.
        RequestParam requestParam = new RequestParam.Builder()
                .param("openId",DriverUtils.getRegistrationId())
                .param("id",registrationCode)
                .build();
        Call<HttpResult<KOnDetailBean>> call = blOnRecordApi.getTransportRecordDetail(requestParam);
        HttpManager.getInstance().execute(call,requestId,callBack);
    }

}
