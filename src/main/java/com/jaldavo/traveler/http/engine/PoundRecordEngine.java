/*
 * Requests weighing-slip records. Each method builds a RequestParam that always includes the
 * openId from DriverUtils, gets the matching PoundRecordApi call, and passes it with tag and
 * callback to HttpManager. Single records come back through StoResultCallBack, and history lists
 * come back through PageResultCallBack carrying a list of PoundRecord.
 */
package com.jaldavo.traveler.http.engine;

import cn.jaldavo.android.base.http.ApiFactory;
import cn.jaldavo.android.base.http.HttpManager;
import cn.jaldavo.android.base.http.HttpResult;
import cn.jaldavo.android.base.http.StoResultCallBack;

import com.jaldavo.traveler.bean.PoundRecord;
import com.jaldavo.traveler.http.PageHttpResult;
import com.jaldavo.traveler.http.PageResultCallBack;
import com.jaldavo.traveler.http.RequestParam;
import com.jaldavo.traveler.http.service.PoundRecordApi;
import com.jaldavo.traveler.utils.DriverUtils;

import java.util.List;

import retrofit2.Call;

/**
 * 称重单请求接口
 */
public class PoundRecordEngine {

    /**
     * Built once when the class loads and reused by all four request methods.
     */
    private static PoundRecordApi poundRecordApi = ApiFactory.getApiService(PoundRecordApi.class);

    /**
     * @param tag
     * @param callBack
     * @desc 获取最新称重单
     */
    public static void getLastNewInfo(Object tag, StoResultCallBack<PoundRecord> callBack) {
        RequestParam params = new RequestParam.Builder().param("openId", DriverUtils.getRegistrationId()).build();
        Call<HttpResult<PoundRecord>> call = poundRecordApi.getLastNewInfo(params);
        HttpManager.getInstance().execute(call, tag, callBack);
    }

    /**
     * @param tag
     * @param callBack
     * @desc 称重单历史记录查询
     */
    public static void getHistoryRecord(Object tag, int pageIndex, Integer total, PageResultCallBack<List<PoundRecord>> callBack) {
        // pageIndex is turned into a string, so 2 is sent as "2", while total is passed as the
        // Integer object the caller gives.
        RequestParam params = new RequestParam.Builder()
                .param("openId", DriverUtils.getRegistrationId())
                .param("pageIndex", "" + pageIndex)
                .param("total", total)
                .build();
        Call<PageHttpResult<List<PoundRecord>>> call = poundRecordApi.getHistoryRecord(params);
        HttpManager.getInstance().execute(call, tag, callBack);
    }

    /**
     * @param tag
     * @param id 称重单id
     * @desc 称重单获取根据id
     * @param callBack
     */
    public static void getInfoById(Object tag, String id, StoResultCallBack<PoundRecord> callBack) {
        // The slip identifier is sent under the key "id" next to the openId.
        RequestParam params = new RequestParam.Builder().param("openId", DriverUtils.getRegistrationId()).param("id", id).build();
        Call<HttpResult<PoundRecord>> call = poundRecordApi.getInfoById(params);
        HttpManager.getInstance().execute(call, tag, callBack);
    }

    /**
     * @param tag
     * @param carNum 车牌号
     * @desc 使用车牌号查询历史记录
     * @param callBack
     */
    public static void getWeightInfoByCarNum(Object tag, String carNum, int pageIndex, Integer total, PageResultCallBack<List<PoundRecord>> callBack) {
        // Uses the same paging as getHistoryRecord, with carNum added as the filter.
        RequestParam params = new RequestParam.Builder()
                .param("openId", DriverUtils.getRegistrationId())
                .param("pageIndex", "" + pageIndex)
                .param("carNum", carNum)
                .param("total", total).build();
        Call<PageHttpResult<List<PoundRecord>>> call = poundRecordApi.getWeightInfoByCarNum(params);
        HttpManager.getInstance().execute(call, tag, callBack);
    }

}
