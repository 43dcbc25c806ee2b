/*
 * Declares a Retrofit interface for task, punch, checklist and vehicle requests, all sent as POST
 * requests to the single /gateWay path relative to the Retrofit base URL. The backend operation is
 * picked only by the msgType header on each method, while the RequestParam body is serialized by
 * the converter on the Retrofit instance. Most methods return a lazy Call that sends nothing until
 * execute() or enqueue() runs, and a Call runs only once unless cloned. The two Observable methods
 * need an RxJava call adapter registered on the same Retrofit instance.
 */
package com.jaldavo.traveler.http.service;

import cn.jaldavo.android.base.http.HttpResult;

import com.jaldavo.traveler.bean.CarInfoBean;
import com.jaldavo.traveler.bean.ChecklistBean;
import com.jaldavo.traveler.bean.CompanyBean;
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
import com.jaldavo.traveler.http.RequestParam;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface MissionApi {

    /**
     * Same path, body and result type as getApproachPointByShipmentNo below; the two differ only
     * in the msgType header, so choosing the method is what chooses the backend operation.
     */
    @Headers("msgType:BL_TASK_GETAPPROACHPOINTBYSHIPMENTNO")
    @POST(value = "/gateWay")
    Call<HttpResult<List<MissionLineResultBean>>> getBLApproachPointByShipmentNo(@Body RequestParam params);

    @Headers("msgType:STO_TASK_GETAPPROACHPOINTBYSHIPMENTNO")
    @POST(value = "/gateWay")
    Call<HttpResult<List<MissionLineResultBean>>> getApproachPointByShipmentNo(@Body RequestParam params);

    /**
     * Pairs with taskSign further down: identical signature, different msgType, and the reply is
     * read as a String inside HttpResult.
     */
    @Headers("msgType:BL_TASK_PUNCH_SIGN")
    @POST(value = "/gateWay")
    Call<HttpResult<String>> taskBLSign(@Body RequestParam params);

    /**
     * punchBLCheck and punchCheck both return PunchCheckResultBean and differ only in the header
     * they send.
     */
    @Headers("msgType:BL_TASK_PUNCH_CHECK")
    @POST(value = "/gateWay")
    Call<HttpResult<PunchCheckResultBean>> punchBLCheck(@Body RequestParam params);

    @Headers("msgType:STO_TASK_PUNCH_CHECK")
    @POST(value = "/gateWay")
    Call<HttpResult<PunchCheckResultBean>> punchCheck(@Body RequestParam params);

    @Headers("msgType:STO_TASK_LDLIST")
    @POST(value = "/gateWay")
    Call<HttpResult<List<LDListBean>>> queryLDList(@Body RequestParam params);

    @Headers("msgType:STO_TASK_GETESTIMATEBATCHTIME")
    @POST(value = "/gateWay")
    Call<HttpResult<String>> getDeadLineTime(@Body RequestParam params);

    /**
     * getBLCurrentTaskDetail, getCurrentTaskDetail and both site punch record methods all parse
     * into List<StoLineViewResultBean>, so one adapter type can display any of their replies.
     */
    @Headers("msgType:BL_TASK_PUNCH_GETCURRTASKSITESTATUS")
    @POST(value = "/gateWay")
    Call<HttpResult<List<StoLineViewResultBean>>> getBLCurrentTaskDetail(@Body RequestParam params);

    @Headers("msgType:STO_TASK_PUNCH_GETCURRTASKSITESTATUS")
    @POST(value = "/gateWay")
    Call<HttpResult<List<StoLineViewResultBean>>> getCurrentTaskDetail(@Body RequestParam params);

    /**
     * Unlike the HttpResult methods, this reply is parsed into PageHttpResult holding a
     * PageListBean, so callers read paging data from those wrappers.
     */
    @Headers("msgType:BL_TASK_PUNCH_RECORD")
    @POST(value = "/gateWay")
    Call<PageHttpResult<PageListBean<PunchRecordResultBean>>> punchRecord(@Body RequestParam params);

    @Headers("msgType:STO_TASK_PUNCH_SIGN")
    @POST(value = "/gateWay")
    Call<HttpResult<String>> taskSign(@Body RequestParam params);

    /**
     * getTaskList and getUnexcutedTask send the same msgType but parse the reply into different
     * outer wrappers, PageHttpResult here and HttpResult below; which fields get filled depends on
     * how each wrapper maps the same JSON.
     */
    @Headers("msgType:BL_TASK_LIST")
    @POST(value = "/gateWay")
    Call<PageHttpResult<PageListBean<MissionBean>>> getTaskList(@Body RequestParam params);

    @Headers("msgType:BL_TASK_LIST")
    @POST(value = "/gateWay")
    Call<HttpResult<PageListBean<MissionBean>>> getUnexcutedTask(@Body RequestParam params);

    @Headers("msgType:BL_TASK_PUNCH_GETSITEPUNCHRECORD")
    @POST(value = "/gateWay")
    Call<HttpResult<List<StoLineViewResultBean>>> getBLSitePunchRecord(@Body RequestParam params);

    @Headers("msgType:BL_CREATE_TASK")
    @POST(value = "/gateWay")
    Call<HttpResult<CreateCodeBean>> creatCode(@Body RequestParam params);

    /**
     * Shares its msgType and return type with getCurrentTask, so both send the same kind of
     * request and any difference lies only in the RequestParam each caller builds.
     */
    @Headers("msgType:BL_TASK_GETAPPROACHPOINTBYSHIPMENTSTATUS")
    @POST(value = "/gateWay")
    Call<HttpResult<MissionBean>> getCurrentTaskByPhone(@Body RequestParam params);

    @Headers("msgType:BL_TASK_PUNCH_GETTASKRECORD")
    @POST(value = "/gateWay")
    Call<PageHttpResult<PageListBean<MissionBean>>> getTaskRecord(@Body RequestParam params);

    @Headers("msgType:BL_TASK_GETAPPROACHPOINTBYSHIPMENTSTATUS")
    @POST(value = "/gateWay")
    Call<HttpResult<MissionBean>> getCurrentTask(@Body RequestParam params);

    /**
     * getLineUpTask sends the same msgType and expects the same CurrentMsgBean, so the two are
     * interchangeable at this level.
     */
    @Headers("msgType:APP_MESSAGE_VEHICLE_SEND")
    @POST(value = "/gateWay")
    Call<HttpResult<CurrentMsgBean>> getCurrentMessage(@Body RequestParam params);

    /**
     * Returns a cold Observable: nothing is sent until something subscribes, and each new
     * subscription sends its own request.
     */
    @Headers("msgType:BL_FACILITY_VEHICLENO_SEARCH")
    @POST(value = "/gateWay")
    Observable<HttpResult<CarInfoBean>> getCarInfoByNo(@Body RequestParam params);

    @Headers("msgType:STO_TASK_PUNCH_GETSITEPUNCHRECORD")
    @POST(value = "/gateWay")
    Call<HttpResult<List<StoLineViewResultBean>>> getSitePunchRecord(@Body RequestParam params);

    @Headers("msgType:STO_TASK_GET_VALID_TMS_COUNT")
    @POST(value = "/gateWay")
    Call<HttpResult<TaskCountBean>> getHasNewTaskCount(@Body RequestParam params);

    @Headers("msgType:APP_MESSAGE_VEHICLE_SEND")
    @POST(value = "/gateWay")
    Call<HttpResult<CurrentMsgBean>> getLineUpTask(@Body RequestParam params);

    @Headers("msgType:STO_CART_CHECK_CHECKLIST")
    @POST(value = "/gateWay")
    Call<HttpResult<ChecklistBean>> queryCheckList(@Body RequestParam params);

    /**
     * confirmChecked and isCheckedSelf return a raw String-to-String Map instead of a bean, so
     * callers read the entries by key.
     */
    @Headers("msgType:STO_CART_CHECK_CHECKED")
    @POST(value = "/gateWay")
    Call<HttpResult<Map<String, String>>> confirmChecked(@Body RequestParam params);

    @Headers("msgType:STO_CART_CHECK_ISCHECKED")
    @POST(value = "/gateWay")
    Call<HttpResult<Map<String, String>>> isCheckedSelf(@Body RequestParam params);

    @Headers("msgType:STO_SITE_TYPE_GETLOCATION")
    @POST(value = "/gateWay")
    Call<HttpResult<List<CompanyBean>>> queryCompany(@Body RequestParam params);

    @Headers("msgType:STO_CREATE_SHIPMENT_FLAG")
    @POST(value = "/gateWay")
    Observable<HttpResult<Boolean>> needCreateCode(@Body RequestParam params);

    @Headers("msgType:BL_SEARCH_DELIVER_TYPE")
    @POST(value = "/gateWay")
    Call<HttpResult<List<DeliveryTypeBean>>> getDelvieryType(@Body RequestParam params);

    @Headers("msgType:STO_TASK_PUNCH_RECORDBYTASKID")
    @POST(value = "/gateWay")
    Call<HttpResult<List<RecordByTaskIdResultBean>>> punchRecordByTaskId(@Body RequestParam params);

}
