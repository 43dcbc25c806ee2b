/*
 * Sends attendance requests to the gateway through AttendanceApi. Each method builds a
 * RequestParam from caller values, locally cached driver data or the saved phone number, and
 * always adds the registration id as openId. Most methods hand the resulting call to HttpManager,
 * and the result reaches the caller only through the callback. needFaceScan instead returns an
 * Observable that the caller subscribes to.
 */
package com.jaldavo.traveler.http.engine;

import cn.jaldavo.android.base.http.ApiFactory;
import cn.jaldavo.android.base.http.HttpManager;
import cn.jaldavo.android.base.http.HttpResult;
import cn.jaldavo.android.base.http.StoResultCallBack;
import cn.jaldavo.android.base.utils.SPUtils;

import com.jaldavo.traveler.TravelerApplication;
import com.jaldavo.traveler.bean.BeiAnType;
import com.jaldavo.traveler.bean.KeepOnRecordRequest;
import com.jaldavo.traveler.cache.UserLocalCache;
import com.jaldavo.traveler.http.RequestParam;
import com.jaldavo.traveler.http.service.AttendanceApi;
import com.jaldavo.traveler.utils.CommonUtils;
import com.jaldavo.traveler.utils.DriverUtils;
import com.jaldavo.traveler.workRecord.bean.AttendanceRecordBean;
import com.jaldavo.traveler.workRecord.bean.RecordBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * 考勤相关
 */
public class AttendanceEngine {


    /**
     * 司机特殊考勤申请
     * driverJobNumber string 司机工号
     * driverId string 司机ID
     * driverName string 司机姓名
     * startDate string 任务考勤开始时间
     * endDate string 任务考勤结束时间
     * specialEventCause string 特殊事件原因
     */
    public static void applySpecialAttendance(Object tag, String startDate, String endDate, String specialEventCause, StoResultCallBack<String> callBack) {

        // Driver job number, id and name are read from UserLocalCache, so they reflect whichever
        // driver is cached at call time.
        RequestParam requestParam = new RequestParam.Builder()
                .param("driverJobNumber", CommonUtils.checkIsEmpty(UserLocalCache.getInstance().getJobNumber()))
                .param("driverId", CommonUtils.checkIsEmpty(UserLocalCache.getInstance().getDriverId()))
                .param("driverName", CommonUtils.checkIsEmpty(UserLocalCache.getInstance().getDriverName()))
                .param("startDate", CommonUtils.checkIsEmpty(startDate))
                .param("endDate", CommonUtils.checkIsEmpty(endDate))
                .param("specialEventCause", CommonUtils.checkIsEmpty(specialEventCause))
                .param("openId", CommonUtils.checkIsEmpty(DriverUtils.getRegistrationId()))
                .build();

        Call<HttpResult<String>> call = ApiFactory.getApiService(AttendanceApi.class).applySpecialAttendance(requestParam);
        HttpManager.getInstance().execute(call, tag, callBack);
    }


    /**
     * 我的考勤列表（分页）
     */
    public static void getAttendanceList(Object tag, String queryType, int start, int end, StoResultCallBack<List<AttendanceRecordBean>> callBack){
        // start is sent under the key page and end under size; for example, start 2 and end 15 go
        // out as page 2 and size 15.
        RequestParam requestParam = new RequestParam.Builder()
                .param("driverId", CommonUtils.checkIsEmpty(UserLocalCache.getInstance().getDriverId()))
                .param("driverIdCard", CommonUtils.checkIsEmpty(UserLocalCache.getInstance().getIdCard()))
                .param("driverJobNumber", CommonUtils.checkIsEmpty(UserLocalCache.getInstance().getJobNumber()))
                .param("queryType", CommonUtils.checkIsEmpty(queryType))
                .param("page", start)
                .param("size", end)
                .param("openId", CommonUtils.checkIsEmpty(DriverUtils.getRegistrationId()))
                .build();
        Call<HttpResult<List<AttendanceRecordBean>>> call = ApiFactory.getApiService(AttendanceApi.class).getAttendanceList(requestParam);

        HttpManager.getInstance().execute(call, tag, callBack);
    }

    public static void getRecordSignList(Object tag, String startDate, String endDate, StoResultCallBack<RecordBean> callBack) {
        // The phone number comes from the default SPUtils store under "phone"; the dates and the
        // phone are put into the map as given.
        SPUtils spUtils = SPUtils.getInstance(TravelerApplication.getInstance());
        String phone = spUtils.getString("phone");
        final RequestParam requestParam = new RequestParam.Builder()
                .param("startDate", startDate)
                .param("endDate", endDate)
                .param("phone", phone)
                .param("openId", CommonUtils.checkIsEmpty(DriverUtils.getRegistrationId()))
                .build();
        Call<HttpResult<RecordBean>> call = ApiFactory.getApiService(AttendanceApi.class).getRecordSignList(requestParam);
        HttpManager.getInstance().execute(call, tag, callBack);
    }

    /**
     * 签到
     * @param tag
     * @param shipmentNo
     * @param sourceType
     * @param callBack
     */
    public static void goSign(Object tag, String shipmentNo, int sourceType, StoResultCallBack<Boolean> callBack) {
        SPUtils spUtils = SPUtils.getInstance(TravelerApplication.getInstance());
        String phone = spUtils.getString("phone");
        // sourceType is sent under the key supplementaryType, together with the saved phone and
        // the shipment number.
        final RequestParam requestParam = new RequestParam.Builder()
                .param("supplementaryType", sourceType)
                .param("phone", phone)
                .param("shipmentNo", shipmentNo)
                .param("openId", CommonUtils.checkIsEmpty(DriverUtils.getRegistrationId()))
                .build();
        Call<HttpResult<Boolean>> call = ApiFactory.getApiService(AttendanceApi.class).goSign(requestParam);
        HttpManager.getInstance().execute(call, tag, callBack);
    }

    /**
     * Only builds the request; nothing is sent until the returned Observable is subscribed to.
     */
    public static Observable<HttpResult<Boolean>> needFaceScan() {
        SPUtils spUtils = SPUtils.getInstance(TravelerApplication.getInstance());
        String phone = spUtils.getString("phone");
        final RequestParam requestParam = new RequestParam.Builder()
                .param("phone", phone)
                .param("openId", CommonUtils.checkIsEmpty(DriverUtils.getRegistrationId()))
                .build();
        return ApiFactory.getApiService(AttendanceApi.class).needFaceScan(requestParam);
    }

    public static void getBeiAnType(StoResultCallBack<List<BeiAnType>> callBack) {
        final RequestParam requestParam = new RequestParam.Builder()
                .param("openId", CommonUtils.checkIsEmpty(DriverUtils.getRegistrationId()))
                .build();
        Call<HttpResult<List<BeiAnType>>> call = ApiFactory.getApiService(AttendanceApi.class).getBeiAnType(requestParam);
        // No tag is passed here, unlike the tagged methods above.
        HttpManager.getInstance().execute(call, callBack);
    }

    public static void submitKeepOnRecord(KeepOnRecordRequest request, StoResultCallBack<String> callBack) {
        SPUtils spUtils =SPUtils.getInstance(TravelerApplication.getInstance());
        String phone = spUtils.getString("phone");
        // The request bean is turned into a raw map. openId and phone are put after it, so they
        // replace any entries of the same name taken from the bean.
        Map params = CommonUtils.putValueInMap(request);
        // Built empty only so that the digest is computed; its null map is then replaced with
        // params.
        final RequestParam requestParam = new RequestParam.Builder().build();
        params.put("openId", CommonUtils.checkIsEmpty(DriverUtils.getRegistrationId()));
        params.put("phone", phone);
        requestParam.logisticsInterface = params;
        Call<HttpResult<String>> call = null;
        // getTransportOrder must be non-null. An order starting with 8, such as 8012, goes to
        // submitKeepOnRecord; any other, including an empty string, goes to submitKeepOnRecordBL.
        if (request.getTransportOrder().startsWith("8")) {
            call = ApiFactory.getApiService(AttendanceApi.class).submitKeepOnRecord(requestParam);
        } else {
            call = ApiFactory.getApiService(AttendanceApi.class).submitKeepOnRecordBL(requestParam);
        }
        HttpManager.getInstance().execute(call, callBack);
    }

}
