/*
 * Replaces the local waybill record table with one full, unpaged server response for the company,
 * then reloads WaybillManager's in-memory copy from the database. Unlike CommonDownload, it sends
 * no version or page number. Retrofit parses the body straight into
 * HttpResult<List<WaybillRecord>>.
 */
package cn.jaldavo.sxz.base.data.download.engine;

import android.text.TextUtils;

import cn.jaldavo.android.base.http.HttpResult;
import cn.jaldavo.android.base.http.ApiFactory;
import cn.jaldavo.db.IBaseDataEngine;
import cn.jaldavo.db.table.basedata.WaybillRecord;
import cn.jaldavo.sxz.base.data.DataHandleApi;
import cn.jaldavo.sxz.base.data.download.BaseDataEnum;
import cn.jaldavo.sxz.base.data.download.IBaseDataDown;
import cn.jaldavo.sxz.base.data.rule.WaybillManager;
import cn.jaldavo.sxz.base.utils.DbEngineUtils;

import com.orhanobut.logger.Logger;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 面单
 */
public class WaybillRecordDownload implements IBaseDataDown {

    private BaseDataEnum dataEnum;
    private String orgCode;
    /**
     * Engine for the WaybillRecordDbEngine class that the enum pairs with WAYBILL_RECORD.
     */
    private IBaseDataEngine engine;

    public WaybillRecordDownload(BaseDataEnum dataEnum, String orgCode) {
        this.dataEnum = dataEnum;
        this.orgCode = orgCode;
        engine = DbEngineUtils.getCommonDbEngine(dataEnum.getClazz());
    }

    @Override
    public boolean download() {
        //同步请求
        DataHandleApi apiService = ApiFactory.getApiService(DataHandleApi.class);
        // The call blocks, so it must run off the main thread, as it does inside
        // BaseDataDownService.
        Call<HttpResult<List<WaybillRecord>>> call = apiService.queryBillRecord(orgCode, "2016-01-01");
        //请求开始
        try {
            Response<HttpResult<List<WaybillRecord>>> response = call.execute();
            if (response != null && response.isSuccessful()) {
                HttpResult result = response.body();
                if (result != null) {
                    if (TextUtils.equals(result.respCode, "000")) {
                        List<WaybillRecord> data = (List<WaybillRecord>) result.data;
                        // A null or empty list keeps the existing local records and falls through
                        // to return false, the same as a non-matching respCode.
                        if (data != null && !data.isEmpty()) {
                            //1.删除本地数据
                            engine.deleteAll();
                            //2.保存新数据
                            engine.insertOrReplace(data);
                            // By this point the table holds only the new rows, because deleteAll
                            // ran before insertOrReplace. The refresh below follows both, so
                            // WaybillManager's copy matches the new table.
                            Logger.d(dataEnum.getTableName() + "数据更新完成");
                            //刷新manager内存数据
                            WaybillManager.getInstance().refreshFromDB();
                            return true;
                        }
                    } else {
                        String resMessage = result.resMessage;
                        Logger.d(dataEnum.getTableName() + resMessage);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.d(dataEnum.getTableName() + "数据下载失败");
        }
        return false;
    }

}
