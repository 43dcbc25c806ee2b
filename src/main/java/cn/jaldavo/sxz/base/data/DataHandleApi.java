package cn.jaldavo.sxz.base.data;

import cn.jaldavo.android.base.http.HttpResult;
import cn.jaldavo.db.table.basedata.WaybillRecord;
import cn.jaldavo.scan.db.ErrorUploadData;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 基础数据下载、扫描数据上传的接口。
 * 服务端地址不在本库里，这里按应用的网关写法：都是 POST /gateWay，msgType 取方法名。
 * 表单字段名取自调用方的参数名；dataUpload 经 LinkApiFactory 发出，数据放在表单的 content 字段
 * （LinkApiFactory 据此补 link 公共参数和 data_digest）。
 */
public interface DataHandleApi {

    /**
     * 基础数据分页下载，body 为 {orgCode, dataType, pdaCode, versionNo, pageNum, pageSize}，
     * 返回 HttpResult<List<T>> 的 JSON，由调用方按数据类型解析
     */
    @POST("/gateWay")
    @Headers("msgType:batchDataDownload")
    Call<ResponseBody> batchDataDownload(@Body RequestBody body);

    /**
     * 面单记录（号段）全量查询
     */
    @FormUrlEncoded
    @POST("/gateWay")
    @Headers("msgType:queryBillRecord")
    Call<HttpResult<List<WaybillRecord>>> queryBillRecord(@Field("orgCode") String orgCode, @Field("startDate") String startDate);

    /**
     * 扫描数据上传，json 为 ReqScanData；内层 data 为被拒收的记录
     */
    @FormUrlEncoded
    @POST("/gateWay")
    @Headers("msgType:dataUpload")
    Call<HttpResult<HttpResult<List<ErrorUploadData>>>> dataUpload(@Field("content") String json);

    /**
     * 海关收件上传，body 为 CustomsReceiveReqScanData
     */
    @POST("/gateWay")
    @Headers("msgType:customsDataUpload")
    Call<HttpResult<List<ErrorUploadData>>> customsDataUpload(@Body RequestBody body);

    /**
     * 查询本设备、本用户在 versionNo 之后被服务端判为错误的上传数据
     */
    @FormUrlEncoded
    @POST("/gateWay")
    @Headers("msgType:getUploadErrorData")
    Call<HttpResult<List<ErrorUploadData>>> getUploadErrorData(@Field("pdaCode") String pdaCode, @Field("userCode") String userCode,
                                                            @Field("versionNo") String versionNo);
}
