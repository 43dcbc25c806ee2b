/*
 * Sends the driver's task, check-in, self-check, lookup and route-code requests. Most methods
 * build a RequestParam, often with the openId from DriverUtils and the phone read from shared
 * preferences under "phone", pick a MissionApi call and pass it with tag and callback to
 * HttpManager. Several methods route by taskSignType, "T" to one endpoint and "B" to its BL
 * counterpart, with the same or nearly the same parameters. Three methods return an unexecuted
 * Call and two return an Observable, so for those the caller runs the request and handles the
 * result. Apart from the API service built once when the class loads, the methods keep no state
 * between calls.
 */
package com.jaldavo.traveler.http.engine;

import android.text.TextUtils;

import cn.jaldavo.android.base.http.ApiFactory;
import cn.jaldavo.android.base.http.HttpManager;
import cn.jaldavo.android.base.http.HttpResult;
import cn.jaldavo.android.base.http.StoResultCallBack;
import cn.jaldavo.android.base.utils.LogUtils;
import cn.jaldavo.android.base.utils.SPUtils;

import com.jaldavo.traveler.TravelerApplication;
import com.jaldavo.traveler.bean.ChecklistBean;
import com.jaldavo.traveler.bean.CompanyBean;
import com.jaldavo.traveler.bean.CreatCodeRequest;
import com.jaldavo.traveler.bean.CreateCodeBean;
import com.jaldavo.traveler.bean.CurrentMsgBean;
import com.jaldavo.traveler.bean.DeliveryTypeBean;
import com.jaldavo.traveler.bean.LDListBean;
import com.jaldavo.traveler.bean.MissionBean;
import com.jaldavo.traveler.bean.MissionLineResultBean;
import com.jaldavo.traveler.bean.PageListBean;
import com.jaldavo.traveler.bean.PunchCheckResultBean;
import com.jaldavo.traveler.bean.PunchRecordResultBean;
import com.jaldavo.traveler.bean.RecordByTaskIdResultBean;
import com.jaldavo.traveler.bean.StoLineViewResultBean;
import com.jaldavo.traveler.bean.TaskCountBean;
import com.jaldavo.traveler.http.PageHttpResult;
import com.jaldavo.traveler.http.PageResultCallBack;
import com.jaldavo.traveler.http.RequestParam;
import com.jaldavo.traveler.http.service.MissionApi;
import com.jaldavo.traveler.utils.CommonUtils;
import com.jaldavo.traveler.utils.DriverUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * 任务相关请求接口
 *
 */
public class MissionEngine {

    /**
     * Created once when the class loads and shared by every method, including those that return
     * the Call or Observable for the caller to run.
     */
    private static MissionApi missionApi = ApiFactory.getApiService(MissionApi.class);

    /**
     * @param tag      唯一标识
     * @param pageSize 每页显示条数
     * @param pageNum  当前页数
     * @param phone    手机号
     * @param callBack
     * @desc 获取任务交接列表
     */
    public static void getTaskList(Object tag, int pageNum, int pageSize, String phone, final PageResultCallBack<PageListBean<MissionBean>> callBack) {
        // "sign" is fixed at "T", so this list only ever asks for T tasks, and pageIndex and
        // pageSize are sent as ints.
        RequestParam params = new RequestParam.Builder()
                .param("pageIndex", pageNum)
                .param("pageSize", pageSize)
                .param("openId", DriverUtils.getRegistrationId())
                .param("phone", phone)
                .param("sign", "T")
                .build();
        Call<PageHttpResult<PageListBean<MissionBean>>> api = missionApi.getTaskList(params);
        HttpManager.getInstance().execute(api, tag, callBack);
    }


    /**
     * @param tag          唯一标识
     * @param shipMentNo   货运单号
     * @param taskSignType 任务类型（"T" 或 "B"）
     * @param callBack
     * @desc 获取到车地址接口
     */
    public static void getApproachPointByShipmentNo(Object tag, String shipMentNo, String taskSignType, StoResultCallBack<List<MissionLineResultBean>> callBack) {
        // A null or empty taskSignType ends the method here: no request is sent and callBack is
        // never invoked, so a caller waiting on the callback must check the type before calling.
        if (TextUtils.isEmpty(taskSignType)) {
            return;
        }

        // The phone is read from shared preferences each time the method runs, so the value stored
        // under "phone" when the call is made is the one sent.
        String phone = SPUtils.getInstance(TravelerApplication.getInstance()).getString("phone");
        RequestParam params = new RequestParam.Builder()
                .param("shipMentNo", shipMentNo)
                .param("openId", DriverUtils.getRegistrationId())
                .param("phone", phone)
                .build();
        Call<HttpResult<List<MissionLineResultBean>>> api = null;
        // "T" selects the ordinary endpoint and "B" the BL variant, and both get the same
        // parameter set built above.
        if (TextUtils.equals(taskSignType, "T")) {
            api = missionApi.getApproachPointByShipmentNo(params);
        } else if (TextUtils.equals(taskSignType, "B")) {
            api = missionApi.getBLApproachPointByShipmentNo(params);
        }

        HttpManager.getInstance().execute(api, tag, callBack);
    }

    /**
     * 任务签名
     *
     * @param tag
     * @param shipmentNo   货运单号
     * @param sortNo       序号
     * @param trackType    轨迹类型
     * @param signTime     签收时间
     * @param gpsLongitude 经度
     * @param gpsLatitude  纬度
     * @param taskSignType 任务类型（"T" 或 "B"）
     * @param supplement   补录信息
     * @param addressId    地址id
     * @param isLDTask     是否领单任务
     * @param callBack
     */
    public static void taskSign(Object tag, String shipmentNo, String sortNo,
                                String trackType, String signTime,
                                String gpsLongitude, String gpsLatitude,
                                String taskSignType, String supplement, String addressId, boolean isLDTask
            , StoResultCallBack<String> callBack) {
        String phone = SPUtils.getInstance(TravelerApplication.getInstance()).getString("phone");
        RequestParam.Builder builder = new RequestParam.Builder()
                .param("shipMentNo", shipmentNo)
                .param("sortNum", sortNo)
                .param("trackType", trackType)
                .param("signTime", signTime)
                .param("longitude", gpsLongitude)
                .param("latitude", gpsLatitude)
                .param("supplement", supplement)
                .param("openId", DriverUtils.getRegistrationId())
                .param("phone", phone);

        // The "itype" key is added only for LD tasks. For any other task the key is left out
        // completely rather than sent empty.
        if (isLDTask) {
            builder.param("itype", "lingdan");
        }
        Call<HttpResult<String>> api = null;
        // build() is called inside each branch because the address key differs by task type and
        // has to be on the builder before the parameters are built, so moving build() above this
        // if would drop addressId from the request.
        if (TextUtils.equals(taskSignType, "T")) {
            // 该接口的参数名为 "addresId"
            builder.param("addresId", addressId);
            api = missionApi.taskSign(builder.build());
        } else if (TextUtils.equals(taskSignType, "B")) {
            builder.param("addressId", addressId);
            api = missionApi.taskBLSign(builder.build());
        }

        HttpManager.getInstance().execute(api, tag, callBack);
    }


    /**
     * 任务签到
     *
     * @param tag
     * @param shipMentNo 货运单号
     * @param sortNum    序号
     * @param trackType  轨迹类型
     * @param latitude   卡车纬度
     * @param longitude  卡车经度
     * @param callBack
     * @Descption 任务签到
     */
    public static void punchCheck(Object tag, String shipMentNo, int sortNum, int trackType, double latitude, double longitude, String phone,String taskSignType, boolean isLDTask, StoResultCallBack<PunchCheckResultBean> callBack) {

        // Unlike taskSign, the phone comes from the caller, not from shared preferences. sortNum
        // and trackType are sent as ints, and the coordinates become strings by concatenation, so
        // 31.25 is sent as "31.25".
        RequestParam.Builder builder = new RequestParam.Builder()
                .param("shipMentNo", shipMentNo)
                .param("sortNum", sortNum)
                .param("trackType", trackType)
                .param("openId", DriverUtils.getRegistrationId())
                .param("latitude", latitude + "")
                .param("longitude", longitude + "")
                .param("phone", phone);

        if (isLDTask) {
            builder.param("itype", "lingdan");
        }
        Call<HttpResult<PunchCheckResultBean>> api = null;
        // Uses the same T/B routing as taskSign. The LD flag is already on the builder, so it is
        // included in whichever request gets built.
        if (TextUtils.equals(taskSignType, "T")) {
            api = missionApi.punchCheck(builder.build());
        } else if (TextUtils.equals(taskSignType, "B")) {
            api = missionApi.punchBLCheck(builder.build());
        }

        HttpManager.getInstance().execute(api, tag, callBack);
    }


    /**
     * 打卡记录
     *
     * @param tag
     * @param pageNum
     * @param totalSize
     * @param callBack
     */
    public static void punchRecord(Object tag, Integer pageNum, Integer totalSize, String sign, final PageResultCallBack<PageListBean<PunchRecordResultBean>> callBack) {
        String phone = SPUtils.getInstance(TravelerApplication.getInstance()).getString("phone");
        // The page size is fixed at 15 whatever the caller passes, and sign is sent under the key
        // "charStr".
        RequestParam params = new RequestParam.Builder()
                .param("pageIndex", pageNum)
                .param("openId", DriverUtils.getRegistrationId())
                .param("charStr", sign)
                .param("pageSize", 15)
                .param("phone", phone)
                .build();
        Call<PageHttpResult<PageListBean<PunchRecordResultBean>>> api = missionApi.punchRecord(params);
        HttpManager.getInstance().execute(api, tag, callBack);
    }

    /**
     * 打卡记录详情
     *
     * @param tag
     * @param shipmentNo
     * @param callBack
     */
    public static void punchRecordByTaskId(Object tag, String shipmentNo, StoResultCallBack<List<RecordByTaskIdResultBean>> callBack) {
        // Only the shipment number and openId are sent; this per-task record lookup needs no
        // phone.
        RequestParam params = new RequestParam.Builder()
                .param("shipMentNo", shipmentNo)
                .param("openId", DriverUtils.getRegistrationId())
                .build();
        Call<HttpResult<List<RecordByTaskIdResultBean>>> api = missionApi.punchRecordByTaskId(params);
        HttpManager.getInstance().execute(api, tag, callBack);
    }


    /**
     * @param tag
     * @param callBack
     * @desc 获取正在执行的任务信息
     */
    public static void getCurrentTaskByPhone(Object tag, StoResultCallBack<MissionBean> callBack) {
        String phone = SPUtils.getInstance(TravelerApplication.getInstance()).getString("phone");
        RequestParam params = new RequestParam.Builder()
                .param("openId", DriverUtils.getRegistrationId())
                .param("phone", phone)
                .build();
        Call<HttpResult<MissionBean>> call = missionApi.getCurrentTaskByPhone(params);
        HttpManager.getInstance().execute(call, tag, callBack);
    }

    /**
     * @param tag
     * @param charStr 查询关键字
     * @param pageIndex 当前页
     * @param callBack
     * @desc 任务履历
     */
    public static void getTaskRecord(Object tag, String charStr, int pageIndex, PageResultCallBack<PageListBean<MissionBean>> callBack) {
        String phone = SPUtils.getInstance(TravelerApplication.getInstance()).getString("phone");
        // The page size is fixed at 15, as in punchRecord, and charStr carries the search keyword
        // from the caller.
        RequestParam params = new RequestParam.Builder()
                .param("pageIndex", pageIndex)
                .param("pageSize", 15)
                .param("openId", DriverUtils.getRegistrationId())
                .param("charStr", charStr)
                .param("phone", phone)
                .build();
        Call<PageHttpResult<PageListBean<MissionBean>>> api = missionApi.getTaskRecord(params);
        HttpManager.getInstance().execute(api, tag, callBack);
    }


    /**
     * @param tag
     * @param shipMentNo
     * @param taskSignType
     * @param callBack
     * @desc 根据单号获取站点打卡记录
     */
    public static void getSitePunchRecord(Object tag, String shipMentNo, String taskSignType, StoResultCallBack<List<StoLineViewResultBean>> callBack) {
        String phone = SPUtils.getInstance(TravelerApplication.getInstance()).getString("phone");
        RequestParam params = new RequestParam.Builder()
                .param("shipMentNo", shipMentNo)
                .param("phone", phone)
                .param("openId", DriverUtils.getRegistrationId())
                .build();
        Call<HttpResult<List<StoLineViewResultBean>>> api = null;
        // Uses the same T/B routing as the other paired endpoints, and both endpoints get one
        // shared parameter set.
        if (TextUtils.equals(taskSignType, "T")) {
            api = missionApi.getSitePunchRecord(params);
        } else if (TextUtils.equals(taskSignType, "B")) {
            api = missionApi.getBLSitePunchRecord(params);
        }
        HttpManager.getInstance().execute(api, tag, callBack);
    }

    /**
     * @param tag
     * @param shipMentNo   货运单号
     * @param taskSignType 任务类型（"T" 或 "B"）
     * @param callBack
     * @desc 当前任务详情
     */
    public static void getCurrentTaskDetail(Object tag, String shipMentNo, String taskSignType, StoResultCallBack<List<StoLineViewResultBean>> callBack) {

        // This is the same guard as in getApproachPointByShipmentNo: an empty type returns with no
        // request and no callback.
        if (TextUtils.isEmpty(taskSignType)) {
            return;
        }

        String phone = SPUtils.getInstance(TravelerApplication.getInstance()).getString("phone");
        RequestParam params = new RequestParam.Builder()
                .param("shipMentNo", shipMentNo)
                .param("openId", DriverUtils.getRegistrationId())
                .param("phone", phone)
                .build();
        Call<HttpResult<List<StoLineViewResultBean>>> api = null;
        if (TextUtils.equals(taskSignType, "T")) {
            api = missionApi.getCurrentTaskDetail(params);
        } else if (TextUtils.equals(taskSignType, "B")) {
            api = missionApi.getBLCurrentTaskDetail(params);
        }
        HttpManager.getInstance().execute(api, tag, callBack);
    }

    /**
     * @param tag
     * @param callBack
     * @desc 查询当前司机是否有新任务
     */
    public static void getHasNewTaskCount(Object tag, StoResultCallBack<TaskCountBean> callBack) {
        RequestParam params = new RequestParam.Builder()
                .param("openId", DriverUtils.getRegistrationId())
                .build();
        Call<HttpResult<TaskCountBean>> api = missionApi.getHasNewTaskCount(params);
        HttpManager.getInstance().execute(api, tag, callBack);
    }

    /**
     * @param tag
     * @param shipMentNo 货运单号
     * @param callBack
     * @desc 获取当前任务是否是司机自检
     */
    public static void isCheckedSelf(Object tag, String shipMentNo, StoResultCallBack<Map<String, String>> callBack) {
        // The result is a string-to-string map, not a bean, so callers read the values by the keys
        // the server puts in the payload.
        RequestParam params = new RequestParam.Builder()
                .param("shipMentNo", shipMentNo)
                .param("openId", DriverUtils.getRegistrationId())
                .build();
        Call<HttpResult<Map<String, String>>> call = missionApi.isCheckedSelf(params);
        HttpManager.getInstance().execute(call, tag, callBack);
    }

    /**
     * @param tag
     * @param callBack
     * @desc 获取自检清单
     */
    public static void queryCheckList(Object tag, StoResultCallBack<ChecklistBean> callBack) {
        RequestParam params = new RequestParam.Builder()
                .param("openId", DriverUtils.getRegistrationId())
                .build();

        Call<HttpResult<ChecklistBean>> api = missionApi.queryCheckList(params);
        HttpManager.getInstance().execute(api, tag, callBack);
    }

    /**
     * @param tag
     * @param params 确认自检的请求参数
     * @param callBack
     * @desc 司机自检确认
     */
    public static void confirmSelfCheck(Object tag, RequestParam params, StoResultCallBack<Map<String, String>> callBack) {

        // The caller builds the whole RequestParam, so this method adds nothing to it, not even
        // openId. Anything the request needs must already be in params.
        Call<HttpResult<Map<String, String>>> api = missionApi.confirmChecked(params);
        HttpManager.getInstance().execute(api, tag, callBack);
    }

    /**
     * @param tag
     * @param sortNum    序号
     * @param signTime   签到时间
     * @param shipMentNo 货运单号
     * @desc 获取当前任务的截止时间
     */
    public static void getDeadLineTime(Object tag, final String sortNum, final String signTime, final String shipMentNo, final StoResultCallBack<String> callBack) {
        // sortNum and signTime are sent as the strings the caller passes, with no parsing or
        // formatting here.
        RequestParam params = new RequestParam.Builder()
                .param("shipMentNo", shipMentNo)
                .param("sortNum", sortNum)
                .param("openId", DriverUtils.getRegistrationId())
                .param("signTime", signTime)
                .build();
        Call<HttpResult<String>> call = missionApi.getDeadLineTime(params);
        HttpManager.getInstance().execute(call, tag, callBack);
    }


    /**
     * 请求领单列表
     *
     * @param tag
     * @param pageIndex  当前页
     * @param pageSize   请求条数
     * @param shipMentNo 订单编号
     * @param callBack
     */
    public static void queryLDList(Object tag, String pageIndex, String pageSize, String shipMentNo, StoResultCallBack<List<LDListBean>> callBack) {
        // Paging values are strings here, unlike the int pageIndex and pageSize used by
        // getTaskList.
        RequestParam params = new RequestParam.Builder()
                .param("phone", SPUtils.getInstance(TravelerApplication.getInstance()).getString("phone"))
                .param("shipMentNo", shipMentNo)
                .param("pageIndex", pageIndex)
                .param("openId", DriverUtils.getRegistrationId())
                .param("pageSize", pageSize)
                .build();
        Call<HttpResult<List<LDListBean>>> api = missionApi.queryLDList(params);
        HttpManager.getInstance().execute(api, tag, callBack);
    }

    /**
     * @param tag
     * @param type 任务类型
     * @param callBack
     * @desc 获取当前信息
     */
    public static void getCurrentMessage(Object tag, String type, StoResultCallBack<CurrentMsgBean> callBack) {
        String phone = SPUtils.getInstance(TravelerApplication.getInstance()).getString("phone");
        // Logs only a fixed text; the registration id itself is not printed.
        LogUtils.print("DriverUtils.getRegistrationId");
        RequestParam params = new RequestParam.Builder().param("openId", DriverUtils.getRegistrationId())
                .param("phone", phone)
                .param("taskType", type)
                .build();
        Call<HttpResult<CurrentMsgBean>> call = missionApi.getCurrentMessage(params);
        HttpManager.getInstance().execute(call, tag, callBack);
    }

    /**
     * Builds a request for page 1 with up to 30 T tasks and returns the Call without running it.
     * Nothing is sent until the caller executes or enqueues it, and no tag or callback is
     * attached.
     */
    public static Call<HttpResult<PageListBean<MissionBean>>> getUnExecutedTask() {
        String phone = SPUtils.getInstance(TravelerApplication.getInstance()).getString("phone");
        RequestParam params = new RequestParam.Builder()
                .param("phone", phone)
                .param("pageSize", 30)
                .param("sign", "T")
                .param("pageIndex", 1)
                .param("openId", DriverUtils.getRegistrationId())
                .build();
        return missionApi.getUnexcutedTask(params);
    }

    /**
     * Like getUnExecutedTask, this returns the Call without running it, and the caller runs the
     * request and handles the result.
     */
    public static Call<HttpResult<CurrentMsgBean>> getLineUpTask() {
        String phone = SPUtils.getInstance(TravelerApplication.getInstance()).getString("phone");
        RequestParam params = new RequestParam.Builder()
                .param("openId", DriverUtils.getRegistrationId())
                .param("phone", phone)
                .build();
        return missionApi.getLineUpTask(params);
    }

    /**
     * Sends the same openId and phone parameters as getCurrentTaskByPhone, but returns the Call
     * instead of running it through HttpManager.
     */
    public static Call<HttpResult<MissionBean>> getCurrentTask() {
        String phone = SPUtils.getInstance(TravelerApplication.getInstance()).getString("phone");
        RequestParam params = new RequestParam.Builder()
                .param("openId", DriverUtils.getRegistrationId())
                .param("phone", phone)
                .build();
        return missionApi.getCurrentTask(params);
    }

    /**
     * 获取安检室列表
     *
     * @param tag
     * @param locationType 地点类型
     * @param fullName     安检室名字
     * @param callBack
     */
    public static void queryCompany(Object tag, String locationType, String fullName, StoResultCallBack<List<CompanyBean>> callBack) {
        // Paging is fixed to page "1" with size "100", so a search gets back at most the first 100
        // matches.
        RequestParam params = new RequestParam.Builder()
                .param("fullName", fullName)
                .param("locationType", locationType)
                .param("pageIndex", "1")
                .param("openId", DriverUtils.getRegistrationId())
                .param("pageSize", "100")
                .build();
        Call<HttpResult<List<CompanyBean>>> api = missionApi.queryCompany(params);
        HttpManager.getInstance().execute(api, tag, callBack);
    }

    /**
     * 获取发货类型
     *
     * @param tag
     * @param callBack
     */
    public static void getDelvieryType(Object tag, StoResultCallBack<List<DeliveryTypeBean>> callBack) {
        RequestParam params = new RequestParam.Builder().param("openId", DriverUtils.getRegistrationId()).build();
        Call<HttpResult<List<DeliveryTypeBean>>> api = missionApi.getDelvieryType(params);
        HttpManager.getInstance().execute(api, tag, callBack);
    }

    /**
     * 判断是否需要创建过轨单
     *
     * @return
     */
    public static Observable needCreatCode() {
        // Returns the raw Observable from MissionApi with no type argument. The caller subscribes
        // to get the answer, and no tag or callback is used.
        String phone = SPUtils.getInstance(TravelerApplication.getInstance()).getString("phone");
        RequestParam params = new RequestParam.Builder()
                .param("openId", DriverUtils.getRegistrationId())
                .param("phone", phone)
                .build();
        return missionApi.needCreateCode(params);
    }

    /**
     * 根据车牌号查询车辆信息
     *
     * @param carLicense 车牌号
     * @return
     */
    public static Observable getCarInfoByNo(String carLicense) {
        // This lookup pages with the key "page" starting at 0 and a size of 10, a different key
        // and starting value from the pageIndex paging used elsewhere in this class.
        RequestParam params = new RequestParam.Builder()
                .param("openId", DriverUtils.getRegistrationId())
                .param("vehicleNo", carLicense)
                .param("page", 0)
                .param("pageSize", 10)
                .build();
        return missionApi.getCarInfoByNo(params);
    }

    /**
     * 创建过轨单
     *
     * @param tag
     * @param request  请求参数实体
     * @param callBack
     */
    public static void createCode(Object tag, CreatCodeRequest request, StoResultCallBack<CreateCodeBean> callBack) {
        String phone = SPUtils.getInstance(TravelerApplication.getInstance()).getString("phone");
        // The request object's fields are flattened into a map. The map is added to
        // logisticsInterface after build(), so these fields travel beside openId and phone rather
        // than as ordinary params.
        HashMap<String, Object> map = CommonUtils.putValueInMap(request);
        RequestParam params = new RequestParam.Builder()
                .param("openId", DriverUtils.getRegistrationId())
                .param("phone", phone)
                .build();
        params.logisticsInterface.putAll(map);
        Call<HttpResult<CreateCodeBean>> api = missionApi.creatCode(params);
        HttpManager.getInstance().execute(api, tag, callBack);
    }

}
