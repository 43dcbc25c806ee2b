/*
 * Retrofit interface for driver tasks, attendance, sign-in, issue records and fine appeals, with
 * every method posting a RequestParam body to /gateWay and selecting the operation by its msgType
 * header. Each method returns a lazy Call whose reply is wrapped in HttpResult, so nothing is sent
 * until execute() or enqueue(). Several operations come as separate list, count and detail
 * requests that callers issue one by one.
 */
package com.jaldavo.traveler.http.service;

import cn.jaldavo.android.base.http.HttpResult;

import com.jaldavo.traveler.bean.DriverInfoBean;
import com.jaldavo.traveler.bean.HttpListBean;
import com.jaldavo.traveler.bean.IssueCountInfo;
import com.jaldavo.traveler.bean.IssueRecordDetailBean;
import com.jaldavo.traveler.bean.IssueRecordListBean;
import com.jaldavo.traveler.bean.MessageBean;
import com.jaldavo.traveler.bean.OilStationlBean;
import com.jaldavo.traveler.bean.PenaltyAppealBean;
import com.jaldavo.traveler.bean.PenaltyAppealCountInfo;
import com.jaldavo.traveler.bean.PenaltyAppealDetailBean;
import com.jaldavo.traveler.bean.PolicyAndCarStateBean;
import com.jaldavo.traveler.bean.TaskBean;
import com.jaldavo.traveler.bean.TaskCountInfo;
import com.jaldavo.traveler.bean.TaskDetailBean;
import com.jaldavo.traveler.bean.WaitSignBean;
import com.jaldavo.traveler.bean.WaitSignHistroyBean;
import com.jaldavo.traveler.http.RequestParam;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface TaskApi {

    @Headers("msgType:STO_GETRUNNINGTASKBYPHONE")
    @POST(value = "/gateWay")
    Call<HttpResult<TaskBean>> getCurrentTaskByPhone(@Body RequestParam params);

    /**
     * The list arrives in HttpListBean inside a plain HttpResult, not in the PageHttpResult
     * wrapper used by the paged mission calls.
     */
    @Headers("msgType:STO_TASK_ALL_LIST")
    @POST(value = "/gateWay")
    Call<HttpResult<HttpListBean<TaskBean>>> getAllTaskList(@Body RequestParam params);

    @Headers("msgType:MY_TASK_INFORMATION")
    @POST(value = "/gateWay")
    Call<HttpResult<TaskDetailBean>> getTaskDetail(@Body RequestParam params);

    @Headers("msgType:TIREPRESSUREANDEPIDEMICINFORMATION")
    @POST(value = "/gateWay")
    Call<HttpResult<PolicyAndCarStateBean>> getTaskPolicy(@Body RequestParam params);

    /**
     * The count comes from its own request, so it and the list from getAllTaskList are fetched by
     * two calls and can disagree if data changes between them.
     */
    @Headers("msgType:STO_TASK_ALL_LIST_COUNT")
    @POST(value = "/gateWay")
    Call<HttpResult<TaskCountInfo>> getTaskCount(@Body RequestParam params);

    @Headers("msgType:STO_ATTENDANCE_FACE_PUNCH_THE_CLOCK")
    @POST(value = "/gateWay")
    Call<HttpResult<Boolean>> callAttendance(@Body RequestParam params);

    /**
     * Uses the same msgType and return type as UserApi.getMessageList, so either declaration sends
     * the same request.
     */
    @Headers("msgType:STO_DRIVER_PUTRECORDQUERYMSG")
    @POST(value = "/gateWay")
    Call<HttpResult<List<MessageBean>>> getMessage(@Body RequestParam params);

    /**
     * The payload is typed as Object, so the caller must inspect or cast any response data;
     * startSignSRNew below does the same.
     */
    @Headers("msgType:STO_TASK_PUNCH_API_DRIVER_SIGN")
    @POST(value = "/gateWay")
    Call<HttpResult<Object>> startSignNew(@Body RequestParam params);

    /**
     * The sign-in list, submit and status calls are independent requests, and nothing here links a
     * submit to the status read, so a changed state shows only when getWaitSignState is called
     * again.
     */
    @Headers("msgType:DRIVER_SIGN_IN_LIST")
    @POST(value = "/gateWay")
    Call<HttpResult<WaitSignHistroyBean>> getWaitSignList(@Body RequestParam params);

    @Headers("msgType:DRIVER_SIGN_IN")
    @POST(value = "/gateWay")
    Call<HttpResult<Boolean>> submitWaitSign(@Body RequestParam params);

    @Headers("msgType:UPDATE_DRIVER_ACTION")
    @POST(value = "/gateWay")
    Call<HttpResult<Boolean>> updateDriver(@Body RequestParam params);

    @Headers("msgType:STO_QUERY_OIL_DEPORT")
    @POST(value = "/gateWay")
    Call<HttpResult<List<OilStationlBean>>> getOilStation(@Body RequestParam params);

    @Headers("msgType:STO_DRIVER_TRANSPORTDETAIL_NEW")
    @POST(value = "/gateWay")
    Call<HttpResult<IssueRecordDetailBean>> getIssueRecordDetail(@Body RequestParam params);

    /**
     * The issue record list and count share one body type and are sent separately; the list comes
     * as a plain List in HttpResult with no paging wrapper.
     */
    @Headers("msgType:STO_DRIVER_GETPUTRECORD_ALL")
    @POST(value = "/gateWay")
    Call<HttpResult<List<IssueRecordListBean>>> getIssueRecordList(@Body RequestParam param);

    @Headers("msgType:STO_DRIVER_GETPUTRECORD_ALL_COUNT")
    @POST(value = "/gateWay")
    Call<HttpResult<IssueCountInfo>> getIssueRecordCount(@Body RequestParam param);

    @Headers("msgType:DRIVER_SIGN_IN_STATUS")
    @POST(value = "/gateWay")
    Call<HttpResult<WaitSignBean>> getWaitSignState(@Body RequestParam param);

    /**
     * Returns a single DriverInfoBean rather than a List, unlike the other list-style calls in
     * this interface.
     */
    @Headers("msgType:STO_DRIVER_ALL_LIST")
    @POST(value = "/gateWay")
    Call<HttpResult<DriverInfoBean>> searchDriverList(@Body RequestParam param);

    @Headers("msgType:STO_SHEN_RUI_TASK_PUNCH_API_SIGN")
    @POST(value = "/gateWay")
    Call<HttpResult<Object>> startSignSRNew(@Body RequestParam params);

    @Headers("msgType:STO_ATTENDANCE_ABNORMAL_PUNCH")
    @POST(value = "/gateWay")
    Call<HttpResult<String>> errorSign(@Body RequestParam params);

    /**
     * The fine appeal calls follow the issue record pattern: list, detail, count and a Boolean
     * submit, each sent as a separate POST.
     */
    @Headers("msgType:DRIVER_FINE_APPLY_LIST")
    @POST(value = "/gateWay")
    Call<HttpResult<List<PenaltyAppealBean>>> getPenaltyAppealList(@Body RequestParam param);

    @Headers("msgType:DRIVER_FINE_APPLY_DETAIL")
    @POST(value = "/gateWay")
    Call<HttpResult<PenaltyAppealDetailBean>> getPenaltyAppealDetail(@Body RequestParam param);

    @Headers("msgType:DRIVER_FINE_APPLY_COUNT")
    @POST(value = "/gateWay")
    Call<HttpResult<PenaltyAppealCountInfo>> getPenaltyAppealCount(@Body RequestParam param);

    @Headers("msgType:DRIVER_FINE_APPLY_SUBMIT")
    @POST(value = "/gateWay")
    Call<HttpResult<Boolean>> submitPenaltyAppeal(@Body RequestParam param);
}
