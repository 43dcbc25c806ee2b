/*
 * Sends location search, task detail and penalty appeal requests. Each method builds a
 * RequestParam with the registration id as openId plus its own fields, then passes the call to
 * HttpManager under the given request id. getLocationList uses the shared CommonApi, while the
 * others fetch a TaskApi service on each call.
 */
package com.jaldavo.traveler.http.engine;

import android.location.Location;

import cn.jaldavo.android.base.http.ApiFactory;
import cn.jaldavo.android.base.http.HttpManager;
import cn.jaldavo.android.base.http.HttpResult;
import cn.jaldavo.android.base.http.StoResultCallBack;
import cn.jaldavo.android.base.utils.SPUtils;

import com.jaldavo.traveler.TravelerApplication;
import com.jaldavo.traveler.bean.PenaltyAppealDetailBean;
import com.jaldavo.traveler.bean.SearchItem;
import com.jaldavo.traveler.bean.SubmitListBean;
import com.jaldavo.traveler.bean.TaskDetailBean;
import com.jaldavo.traveler.http.RequestParam;
import com.jaldavo.traveler.http.service.CommonApi;
import com.jaldavo.traveler.http.service.TaskApi;
import com.jaldavo.traveler.utils.CommonUtils;
import com.jaldavo.traveler.utils.DriverUtils;

import java.util.List;

import retrofit2.Call;

public class CommonEngine {

    private static CommonApi commonApi = ApiFactory.getApiService(CommonApi.class);

    /**
     * index and pageSize are strings and are sent as given, alongside the fullName search text.
     */
    public static void getLocationList(Object requestId,String fullName,String index,String pageSize,StoResultCallBack<List<SearchItem>> callBack){
        RequestParam requestParam = new RequestParam.Builder()
                .param("fullName",fullName)
                .param("index",index)
                .param("pageSize",pageSize)
                .param("openId",DriverUtils.getRegistrationId())
                .build();
        Call<HttpResult<List<SearchItem>>> call = commonApi.getLocationList(requestParam);
        HttpManager.getInstance().execute(call,requestId,callBack);
    }

    public static void getTaskDetail(Object requestId,Location mLocation,boolean isShenRuiTask,String taskNo,int taskId,String shipMentNo,StoResultCallBack<TaskDetailBean> callBack){
        // Coordinates default to "0". Real values are sent only when the location exists and
        // neither coordinate is exactly zero, so a location at latitude 31.2 and longitude 0 is
        // sent as 0 and 0.
        String latitude = "0";
        String longitude = "0";
        if (mLocation != null && mLocation.getLatitude() != 0 && mLocation.getLongitude() != 0) {
            latitude = mLocation.getLatitude() + "";
            longitude = mLocation.getLongitude() + "";
        }
        Call<HttpResult<TaskDetailBean>> call;
        SPUtils spUtils = SPUtils.getInstance(TravelerApplication.getInstance());
        // The phone number comes from the default SPUtils store under "phone".
        String phone = spUtils.getString("phone");
        RequestParam param;
        // When isShenRuiTask is true, the task is identified by taskNo and taskId under the
        // shEnRui keys. Otherwise only shipMentNo is sent, and taskNo and taskId are ignored.
        if (isShenRuiTask){
            param = new RequestParam.Builder()
                    .param("openId", DriverUtils.getRegistrationId())
                    .param("shEnRuiTaskNo", CommonUtils.checkIsEmpty(taskNo))
                    .param("shEnRuiTaskId", taskId)
                    .param("phone", phone)
                    .param("latitude", latitude)
                    .param("longitude", longitude)
                    .build();
        }else {
            param = new RequestParam.Builder()
                    .param("openId", DriverUtils.getRegistrationId())
                    .param("shipMentNo", CommonUtils.checkIsEmpty(shipMentNo))
                    .param("phone", phone)
                    .param("latitude", latitude)
                    .param("longitude", longitude)
                    .build();
        }
        // Both branches post to the same TaskApi endpoint; only the parameter set differs.
        call = ApiFactory.getApiService(TaskApi.class).getTaskDetail(param);
        HttpManager.getInstance().execute(call, requestId, callBack);
    }

    public static  void getPenaltyAppealDetail(Object requestId,int penaltyId, StoResultCallBack<PenaltyAppealDetailBean> callBack){
        // penaltyId is sent under the key id.
        RequestParam requestParam = new RequestParam.Builder()
                .param("openId", DriverUtils.getRegistrationId())
                .param("id", penaltyId)
                .build();
        Call<HttpResult<PenaltyAppealDetailBean>> call = ApiFactory.getApiService(TaskApi.class).getPenaltyAppealDetail(requestParam);
        HttpManager.getInstance().execute(call, requestId, callBack);
    }

    public static  void submitPenaltyAppeal(Object requestId,List<SubmitListBean> submitListJson, StoResultCallBack<Boolean> callBack){
        // The SubmitListBean list is placed in the map as it is, under submitList.
        RequestParam requestParam = new RequestParam.Builder()
                .param("openId", DriverUtils.getRegistrationId())
                .param("submitList", submitListJson)
                .build();
        Call<HttpResult<Boolean>> call = ApiFactory.getApiService(TaskApi.class).submitPenaltyAppeal(requestParam);
        HttpManager.getInstance().execute(call, requestId, callBack);
    }
}
