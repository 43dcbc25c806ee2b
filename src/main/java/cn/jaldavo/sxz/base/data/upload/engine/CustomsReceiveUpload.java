/*
 * Sends customs receive scan records to the server and marks them locally, following the same
 * steps as the common upload. It differs in that the engine and payload must be
 * CustomsReceiveDbEngine and CustomsReceiveReqScanData, and the payload goes through
 * ReqBodyWrapper to customsDataUpload. The response is a single HttpResult whose respCode must be
 * "000". Both upload methods also report noData when the engine is null, since handleDataStatus
 * here dereferences the engine without a check. Device fields are stamped in handlerReqScanData,
 * which sets no appId.
 */
package cn.jaldavo.sxz.base.data.upload.engine;

import android.content.Context;
import android.text.TextUtils;

import cn.jaldavo.android.base.http.HttpResult;
import cn.jaldavo.android.base.http.ApiFactory;
import cn.jaldavo.android.base.http.BaseResultCallBack;
import cn.jaldavo.android.base.http.HttpManager;
import cn.jaldavo.android.base.http.ReqBodyWrapper;
import cn.jaldavo.android.base.utils.DeviceUtils;
import cn.jaldavo.db.table.User;
import cn.jaldavo.scan.db.CustomsReceiveReqScanData;
import cn.jaldavo.scan.db.ErrorUploadData;
import cn.jaldavo.scan.db.IScanDataEngine;
import cn.jaldavo.scan.db.engine.CustomsReceiveDbEngine;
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
 * <p>描述：海关收件数据上传引擎</p>
 */
public class CustomsReceiveUpload implements IScanDataLoad {
    private Context context;
    /**
     * Both constructors cast the engine they are given, so any other IScanDataEngine type throws
     * ClassCastException at construction.
     */
    private CustomsReceiveDbEngine engine;
    private CustomsReceiveReqScanData scanData;

    public CustomsReceiveUpload(Context context, IScanDataEngine engine) {
        this.context = context;
        this.engine = (CustomsReceiveDbEngine) engine;
        // The engine's pending payload must also be the customs subtype or the cast throws.
        this.scanData = (CustomsReceiveReqScanData) engine.getReqScanData();
        handlerReqScanData();
    }

    /**
     * Fills the payload from the user profile. A null user returns early and leaves scanData null,
     * which both upload methods report as noData.
     */
    public CustomsReceiveUpload(Context context, User user, IScanDataEngine engine, List records) {
        this.context = context;
        this.engine = (CustomsReceiveDbEngine) engine;
        if (user == null) {
            return;
        }
        scanData = new CustomsReceiveReqScanData();
        scanData.orgCode = user.getCompanyCode();
        scanData.orgName = user.getCompanyName();
        scanData.userCode = user.getCode();
        scanData.userName = user.getRealName();
        scanData.city = user.getCity();
        scanData.clientProgramRole = ClientProgramRole.getClientProgramRole(user);
        scanData.mobile = user.getMobile();
        //设施类型：扫描角色为0或1时取1，其余取2
        if (TextUtils.equals(user.getScanRole(), "0") || TextUtils.equals(user.getScanRole(), "1")) {
            scanData.facilityType = "1";
        } else {
            scanData.facilityType = "2";
        }
        scanData.records = records;
        // Runs last so the device fields are stamped onto the fully built payload.
        handlerReqScanData();
    }

    public int upload() {
        return upload(null);
    }

    @Override
    public int upload(UploadCallBack callBack) {
        int ret = 0;
        // This guard protects handleDataStatus, which calls the engine without its own null check.
        if (engine == null) {
            if (callBack != null) {
                callBack.noData();
            }
            return ret;
        }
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
        Call<HttpResult<List<ErrorUploadData>>> call = ApiFactory.getApiService(DataHandleApi.class).customsDataUpload(ReqBodyWrapper.getReqBody(scanData));
        try {
            Response<HttpResult<List<ErrorUploadData>>> response = call.execute();
            if (response.isSuccessful()) {
                HttpResult<List<ErrorUploadData>> result = response.body();
                // Here respCode sits on the outer result itself; there is no nested wrapper.
                if (result != null && TextUtils.equals(result.respCode, "000")) {
                    // Database status is written before the callback fires.
                    handleDataStatus(result.data);
                    if (result.data != null) {
                        ret = result.data.size();
                    }
                    //此后出错时返回错误条数
                    records = ret;
                    if (callBack != null) {
                        callBack.success(scanData.records.size(), ret);
                    }
                    // Success returns the number of records the server rejected, 0 if its list is
                    // null.
                    return ret;
                }
            }

        } catch (Exception e) {
            // Any exception falls through to the generic failure below.
            e.printStackTrace();
        }
        if (callBack != null) {
            callBack.failed("上传失败");
        }
        // Failure counts every record as unsent.
        return records;
    }

    @Override
    public void uploadAsync(final UploadCallBack callBack) {
        //无网络
        if (DeviceUtils.getNetStatus(context) == 0) {
            // Order of checks: network first, then engine, then data.
            if (callBack != null) {
                callBack.noNet();
            }
            return;
        }
        if (engine == null) {
            if (callBack != null) {
                callBack.noData();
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
        Call<HttpResult<List<ErrorUploadData>>> call = ApiFactory.getApiService(DataHandleApi.class).customsDataUpload(ReqBodyWrapper.getReqBody(scanData));
        HttpManager.getInstance().execute(call, new BaseResultCallBack<HttpResult<List<ErrorUploadData>>>() {
            @Override
            public void onSuccess(HttpResult<List<ErrorUploadData>> result) {
                // A null result also takes the failure branch with the default message.
                if (result != null && TextUtils.equals(result.respCode, "000")) {
                    handleDataStatus(result.data);
                    if (callBack != null) {
                        int resultNum = 0;
                        if(result.data!=null){
                            resultNum = result.data.size();
                        }
                        // The first argument is the count sent, the second is the count the server
                        // rejected.
                        callBack.success(scanData.records.size(), resultNum);
                    }
                } else {
                    if (callBack != null) {
                        String msg = "上传失败";
                        // The server's message is used only when non-empty.
                        if (result != null && !TextUtils.isEmpty(result.resMessage)) {
                            msg = result.resMessage;
                        }
                        callBack.failed(msg);
                    }
                }
            }

            @Override
            public void onFailure(int code, String errMsg) {
                if (callBack != null) {
                    // The transport error text goes to the caller as is.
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
        // Reached only from the two upload paths, after their engine null check.
        String uploadDate;

        ISxzConfig iSxzConfig = SxzAppBaseWrapper.getSxzConfig();
        //手机，获取服务器时间
        if (iSxzConfig.isPhone()) {
            // A phone stamps the synced server time, a PDA stamps its own clock.
            uploadDate = CommonTimeUtils.getStringDate(TimeSyncManager.getInstance(context).getServerTime());
        } else {
            uploadDate = CommonTimeUtils.getStringDate();
        }
        // With no rejected entries every record is marked; otherwise the engine receives the
        // rejected list so it can split the batch.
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
        if (iSxzConfig.isPhone()) {
            //手机
            String macAddress = DeviceUtils.getMacAddress(context).replace(":", "").replace("-", "").trim();
            // Anything other than a 12-character stripped MAC is replaced by the fixed
            // 12-character value.
            if (macAddress.length() != 12) {
                macAddress = "020000000000";
            }
            if (iSxzConfig.getPdaCode().startsWith("BGX")) {
                // substring(1) drops the first MAC character, giving "ABGX" plus 11 characters;
                // the other branch gives "AJN" plus all 12.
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
}
