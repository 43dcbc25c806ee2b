/*
 * Retrofit declarations for attendance, make-up punches, dispatch matching, face checks and filing
 * requests. Every method posts its RequestParam as the JSON body to /gateWay, and the methods
 * differ only in the msgType header and in the data type that HttpResult wraps.
 */
package com.jaldavo.traveler.http.service;

import cn.jaldavo.android.base.http.HttpResult;

import com.jaldavo.traveler.bean.BeiAnType;
import com.jaldavo.traveler.http.RequestParam;
import com.jaldavo.traveler.workRecord.bean.AttendanceRecordBean;
import com.jaldavo.traveler.workRecord.bean.CarDispatchBean;
import com.jaldavo.traveler.workRecord.bean.RecordBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Every method except needFaceScan returns a Call, which the caller executes or enqueues.
 * needFaceScan returns an RxJava2 Observable, which needs an RxJava2 call adapter on the Retrofit
 * that creates this interface. getBeiAnType and submitKeepOnRecord share their msgType values with
 * KOnRecordApi.getSecondLevelTypeInfo and addTransportRecord, but they decode the data into
 * different types.
 */
public interface AttendanceApi {

    /**
     * 补卡打卡
     */
    @POST("/gateWay")
    @Headers("msgType:STO_SUPPLEMENTARY_CARD")
    Call<HttpResult<Boolean>> goSign(@Body RequestParam param);

    /**
     * 获取调度信息
     */
    @POST("/gateWay")
    @Headers("msgType:SCAN_MATCH_INFO")
    Call<HttpResult<CarDispatchBean>> getCarDiapatchInfo(@Body RequestParam param);

    /**
     * 提交调度信息
     */
    @POST("/gateWay")
    @Headers("msgType:UPLOAD_MATCH_INFO")
    Call<HttpResult<String>> submitCarDiapatchInfo(@Body RequestParam param);

    /**
     * 获取 考勤记录
     */
    @POST("/gateWay")
    @Headers("msgType:STO_ATTENDANCE_GET_SPECIAL_RECORDS")
    Call<HttpResult<List<AttendanceRecordBean>>> getAttendanceList(@Body RequestParam param);

    /**
     * 获取 考勤补卡列表
     */
    @POST("/gateWay")
    @Headers("msgType:STO_GET_TASK_PUNCH_CARD_RECORD")
    Call<HttpResult<RecordBean>> getRecordSignList(@Body RequestParam param);

    /**
     * 司机提交考勤申请
     */
    @POST("/gateWay")
    @Headers("msgType:STO_ATTENDANCE_APPLY_SPECIAL_ATTENDANCE")
    Call<HttpResult<String>> applySpecialAttendance(@Body RequestParam param);

    /**
     * 人脸比对
     */
    @POST("/gateWay")
    @Headers("msgType:STO_NEW_ATTENDANCE_FACE_COMPARE")
    Call<HttpResult<Boolean>> compareFaceNew(@Body RequestParam param);

    /**
     * 注册人脸信息
     */
    @POST("/gateWay")
    @Headers("msgType:STO_NEW_ATTENDANCE_REGISTER_DRIVER_FACE_PHOTO")
    Call<HttpResult<Boolean>> registerFaceInfoNew(@Body RequestParam param);


    /**
     * 查询是否需要人脸识别
     */
    @Headers("msgType:STO_ATTENDANCE_DRIVER_FACE_INFO")
    @POST("/gateWay")
    Observable<HttpResult<Boolean>> needFaceScan(@Body RequestParam param);

    /**
     * 备案类型查询
     */
    @POST("/gateWay")
    @Headers("msgType:STO_DRIVER_PUTRECORDTYPE")
    Call<HttpResult<List<BeiAnType>>> getBeiAnType(@Body RequestParam param);

    /**
     * 提交备案信息
     */
    @POST("/gateWay")
    @Headers("msgType:STO_DRIVER_ADDPUTRECORD")
    Call<HttpResult<String>> submitKeepOnRecord(@Body RequestParam param);

    /**
     * 提交备案信息-BL
     */
    @POST("/gateWay")
    @Headers("msgType:BL_DRIVER_ADDPUTRECORD")
    Call<HttpResult<String>> submitKeepOnRecordBL(@Body RequestParam param);
}
