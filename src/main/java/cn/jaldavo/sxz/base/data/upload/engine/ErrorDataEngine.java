/*
 * Fetches the upload errors the server has recorded for the logged-in user on this device and
 * writes them onto the matching local scan records. updateErrorData runs the request on the
 * calling thread and sends the pdaCode, user code and the user's stored version number. On
 * respCode "000", handleErrorData picks an engine per entry by opCode through UploadFactory. It
 * loads each record by uuid and sets its error fields through reflection, then saves the last
 * entry's versionNo onto the user.
 */
package cn.jaldavo.sxz.base.data.upload.engine;

import android.content.Context;
import android.text.TextUtils;

import cn.jaldavo.android.base.http.HttpResult;
import cn.jaldavo.android.base.http.ApiFactory;
import cn.jaldavo.android.base.utils.DeviceUtils;
import cn.jaldavo.db.table.User;
import cn.jaldavo.scan.db.ErrorUploadData;
import cn.jaldavo.scan.db.IScanDataEngine;
import cn.jaldavo.sxz.base.SxzAppBaseWrapper;
import cn.jaldavo.sxz.base.data.DataHandleApi;
import cn.jaldavo.sxz.base.data.LoginUserManager;
import cn.jaldavo.sxz.base.data.upload.UploadFactory;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * <p>描述：错误数据处理引擎</p>
 */
public class ErrorDataEngine {

    private Context context;

    public ErrorDataEngine(Context context) {
        this.context = context;
    }

    /**
     * Returns true only when the server answers "000", even if some record updates fail inside
     * handleErrorData. It returns false for no user, no network, an HTTP error, another code or an
     * IOException.
     */
    public boolean updateErrorData(){
        User user = LoginUserManager.getInstance().getUser();
        if(user==null){
            return false;
        }
        if (DeviceUtils.getNetStatus(context) == 0) {
            return false;
        }
        String deviceNum = SxzAppBaseWrapper.getSxzConfig().getPdaCode();
        Call<HttpResult<List<ErrorUploadData>>> call = ApiFactory.getApiService(DataHandleApi.class).getUploadErrorData(deviceNum, user.getCode(),
                TextUtils.isEmpty(user.getVersionNo())?"0":user.getVersionNo());
        try {
            Response<HttpResult<List<ErrorUploadData>>> response = call.execute();
            if(response.isSuccessful()){
                HttpResult<List<ErrorUploadData>> result = response.body();
                if(result!=null && TextUtils.equals(result.respCode, "000")){
                    handleErrorData(user, result.data);
                    return true;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    private void handleErrorData(User user,List<ErrorUploadData> datas){
       // An empty or null list changes nothing, not even the stored version.
       if(datas!=null && !datas.isEmpty()){
           String versonNo = null;
           try {
               //遍历此列表，根据op获取表名，根据uuid获取数据，更新描述和状态
               for(ErrorUploadData errorUploadData : datas){
                   IScanDataEngine scanDataEngine = UploadFactory.getScanDataEngine(context, errorUploadData.opCode);
                   // Entries with an opCode UploadFactory cannot map are skipped and do not affect
                   // the saved version.
                   if(scanDataEngine == null){
                       continue;
                   }
                   // Set before the record lookup, so the version advances even when no local
                   // record exists. Example: A (v5, found) then B (v6, missing) saves v6.
                   versonNo = errorUploadData.versionNo;
                   Object object = scanDataEngine.load(errorUploadData.uuid);
                   if(object==null){
                       continue;
                   }
                   Class<?> cls = object.getClass();
                   // getDeclaredField sees only fields declared on the record's own class. A
                   // missing field throws and aborts the loop, so later entries and the version
                   // save are skipped.
                   Field uuid = cls.getDeclaredField("uuid");
                   uuid.setAccessible(true);
                   uuid.set(object, errorUploadData.uuid);

                   Field errorDescription = cls.getDeclaredField("errorDescription");
                   errorDescription.setAccessible(true);
                   errorDescription.set(object, errorUploadData.errorDescription);

                   Field sendStatus = cls.getDeclaredField("sendStatus");
                   sendStatus.setAccessible(true);
                   // The string "2" is written as the record's send status.
                   sendStatus.set(object, "2");

                   scanDataEngine.update(object);
               }
               // Saved once after the loop, and only if no entry threw.
               user.setVersionNo(versonNo);
               LoginUserManager.getInstance().getUserDbEngine().update(user);
           } catch (Exception e){
               e.printStackTrace();
           }
       }
    }

}
