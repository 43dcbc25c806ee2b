/*
 * Sends a batch of locally stored scan records to the server and marks them as sent. A constructor
 * either takes the engine's pending ReqScanData or builds one from a user and a record list, then
 * stamps device identity fields onto it. upload blocks the calling thread on the call and returns
 * a count, while uploadAsync hands the call to HttpManager and reports only through
 * UploadCallBack. The response is an HttpResult whose data is a second HttpResult, and only that
 * inner respCode is checked. When it is "000", handleDataStatus writes a status and upload time
 * through the engine and passes along the server's list of rejected records.
 */
package cn.jaldavo.sxz.base.data.upload.engine;

import android.content.Context;
import android.text.TextUtils;

import cn.jaldavo.android.base.http.HttpResult;
import cn.jaldavo.android.base.http.link.LinkApiFactory;
import cn.jaldavo.android.base.http.BaseResultCallBack;
import cn.jaldavo.android.base.http.HttpManager;
import cn.jaldavo.android.base.http.utils.GsonUtils;
import cn.jaldavo.android.base.utils.DeviceUtils;
import cn.jaldavo.db.table.User;
import cn.jaldavo.scan.db.ErrorUploadData;
import cn.jaldavo.scan.db.IScanDataEngine;
import cn.jaldavo.scan.db.ReqScanData;
import cn.jaldavo.sxz.base.ISxzConfig;
import cn.jaldavo.sxz.base.SxzAppBaseWrapper;
import cn.jaldavo.sxz.base.data.DataHandleApi;
import cn.jaldavo.sxz.base.data.TimeSyncManager;
import cn.jaldavo.sxz.base.data.upload.IScanDataLoad;
import cn.jaldavo.sxz.base.data.upload.UploadCallBack;
import cn.jaldavo.sxz.base.data.upload.constant.ClientProgramRole;
import cn.jaldavo.sxz.base.utils.CommonTimeUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * <p>描述：通用数据上传引擎</p>
 */
public class CommonScanDataUpload implements IScanDataLoad {
    /**
     * Used for the network check, the MAC address and TimeSyncManager.
     */
    private Context context;
    private IScanDataEngine engine;
    /**
     * Null when the user-based constructor got a null user or the engine had no payload; both
     * upload methods then report noData.
     */
    private ReqScanData scanData;

    public CommonScanDataUpload(Context context, IScanDataEngine engine) {
        this.context = context;
        this.engine = engine;
        scanData = engine.getReqScanData();
        // Must run after scanData is assigned, since it returns early on null and stamps fields
        // onto that object.
        handlerReqScanData();
    }

    /**
     * 同步上传，无回调接口
     *
     * @return
     */
    public int upload() {
        // Uses Retrofit's execute, so the calling thread waits for the whole request.
        return upload(null);
    }

    /**
     * 同步上传数据, 有回调接口
     *
     * @param callBack
     * @return
     */
    @Override
    public int upload(UploadCallBack callBack) {
        // Return contract: 0 when there is nothing to send, the full record count when offline or
        // failed, and the server's rejected count on success. Example: 10 records with 2 rejected
        // returns 2 and calls success(10, 2); offline returns 10.
        int ret = 0;
        //无数据
        if (scanData == null || scanData.records == null || scanData.records.isEmpty()) {
            if (callBack != null) {
                callBack.noData();
            }
            return ret;
        }
        //获取数据量
        int records = scanData.records.size();
        //无网络
        if (DeviceUtils.getNetStatus(context) == 0) {
            if (callBack != null) {
                callBack.noNet();
            }
            return records;
        }

        //开始上传
        String json = GsonUtils.toJson(scanData);
        // The whole ReqScanData, including the stamped device fields, is sent as one Gson JSON
        // string.
        Call<HttpResult<HttpResult<List<ErrorUploadData>>>> call = LinkApiFactory.getApiService(DataHandleApi.class).dataUpload(json);
        try {
            Response<HttpResult<HttpResult<List<ErrorUploadData>>>> response = call.execute();
            if (response.isSuccessful()) {
                HttpResult<HttpResult<List<ErrorUploadData>>> httpResult = response.body();
                if (httpResult != null) {
                    HttpResult<List<ErrorUploadData>> result = httpResult.data;
                    if (result != null && TextUtils.equals(result.respCode, "000")) {
                        // Records are updated in the database before the caller is notified.
                        handleDataStatus(result.data);
                        if (result.data != null) {
                            ret = result.data.size();
                        }
                        //此后出错时返回错误条数
                        records = ret;
                        if (callBack != null) {
                            callBack.success(scanData.records.size(), ret);
                        }
                        return ret;
                    }
                }
            }

        } catch (Exception e) {
            // Any exception, IO or parsing, drops through to the failure path below.
            e.printStackTrace();
        }
        if (callBack != null) {
            callBack.failed("上传失败");
        }
        // On failure every record is counted as unsent.
        return records;
    }

    /**
     * 异步上传
     *
     * @param callBack
     */
    @Override
    public void uploadAsync(final UploadCallBack callBack) {
        //无网络
        if (DeviceUtils.getNetStatus(context) == 0) {
            // Network is checked before data here, the reverse of upload, so an offline device
            // with nothing pending gets noNet rather than noData.
            if (callBack != null) {
                callBack.noNet();
            }
            return;
        }

        //无数据
        if (scanData == null || scanData.records == null || scanData.records.isEmpty()) {
            if (callBack != null) {
                callBack.noData();
            }
            return;
        }

        //开始上传
        String json = GsonUtils.toJson(scanData);
        Call<HttpResult<HttpResult<List<ErrorUploadData>>>> call = LinkApiFactory.getApiService(DataHandleApi.class).dataUpload(json);
        HttpManager.getInstance().execute(call, new BaseResultCallBack<HttpResult<HttpResult<List<ErrorUploadData>>>>() {
            @Override
            public void onSuccess(HttpResult<HttpResult<List<ErrorUploadData>>> response) {
                // A null body gets the generic failure message.
                if (response != null) {
                    HttpResult<List<ErrorUploadData>> result = response.data;
                    if (result != null && TextUtils.equals(result.respCode, "000")) {
                        handleDataStatus(result.data);
                        if (callBack != null) {
                            int resultNum = 0;
                            if(result.data!=null){
                                resultNum = result.data.size();
                            }
                            // Same arguments as the synchronous path: records sent, then records
                            // the server rejected.
                            callBack.success(scanData.records.size(), resultNum);
                        }
                    } else {
                        if (callBack != null) {
                            String msg = "上传失败";
                            // The server's message replaces the default only when non-empty.
                            if (result != null && !TextUtils.isEmpty(result.resMessage)) {
                                msg = result.resMessage;
                            }
                            callBack.failed(msg);
                        }
                    }
                } else {
                    if (callBack != null) {
                        callBack.failed("上传失败");
                    }
                }
            }

            @Override
            public void onFailure(int code, String errMsg) {
                if (callBack != null) {
                    // HttpManager's error message is passed on unchanged.
                    callBack.failed(errMsg);
                }
            }

            @Override
            public void onFinish() {
                if (callBack != null) {
                    callBack.finish();
                }
            }
        });

    }

    /**
     * 上传成功数据后的处理
     *
     * @param errorUploadDatas
     */
    private void handleDataStatus(List<ErrorUploadData> errorUploadDatas) {
        // Engine is null only if null was passed in; the status update is then skipped.
        if (engine == null) {
            return;
        }
        String uploadDate;

        ISxzConfig iSxzConfig = SxzAppBaseWrapper.getSxzConfig();
        //手机，获取服务器时间
        if (iSxzConfig.isPhone()) {
            // A phone stamps the server time from TimeSyncManager, while a PDA stamps its local
            // clock.
            uploadDate = CommonTimeUtils.getStringDate(TimeSyncManager.getInstance(context).getServerTime());
        } else {
            uploadDate = CommonTimeUtils.getStringDate();
        }
        // A null or empty error list marks every sent record; otherwise the engine receives the
        // rejected entries as well.
        if (errorUploadDatas == null || errorUploadDatas.isEmpty()) {
            engine.updateScanDataStatusAndLoadTime(scanData.records, uploadDate);
        } else {
            //处理部分成功
            engine.updateScanDataStatusAndLoadTime(scanData.records, errorUploadDatas, uploadDate);
        }
    }

    /**
     * 将一些固定信息添加到上传的数据中
     */
    private void handlerReqScanData() {
        if (scanData == null) {
            return;
        }
        ISxzConfig iSxzConfig = SxzAppBaseWrapper.getSxzConfig();
        scanData.pdaCode = iSxzConfig.getPdaCode();
        // These fields are overwritten on each construction, so a payload reused from the engine
        // carries the current config.
        scanData.appId = iSxzConfig.getUploadAppId();
        if (iSxzConfig.isPhone()) {
            //手机
            String macAddress = DeviceUtils.getMacAddress(context).replace(":", "").replace("-", "").trim();
            if (macAddress.length() != 12) {
                macAddress = "020000000000";
            }
            if (iSxzConfig.getPdaCode().startsWith("BGX")) {
                // substring(1) drops the first MAC character. Example: "AABBCCDDEEFF" gives
                // "ABGXABBCCDDEEFF", while the other branch gives "AJNAABBCCDDEEFF".
                scanData.opTerminal = "ABGX" + macAddress.substring(1);
            } else {
                scanData.opTerminal = "AJN" + macAddress;
            }
            scanData.deviceType = "ANDROID";
        } else {
            //pda
            scanData.opTerminal = iSxzConfig.getPdaCode();
            scanData.deviceType = "PDA";
        }
    }

    /**
     * Builds a fresh payload from the user's company code, user code and role plus the given list.
     * A null user returns before handlerReqScanData and leaves scanData null.
     */
    public CommonScanDataUpload(Context context, User user, IScanDataEngine engine, List reqScanDataList){
        this.context = context;
        this.engine = engine;
        if (user == null) {
            return;
        }
        scanData = new ReqScanData(user.getCompanyCode(), user.getCode(), ClientProgramRole.getClientProgramRole(user), reqScanDataList);
        handlerReqScanData();
    }
}
