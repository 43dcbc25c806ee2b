/*
 * Downloads one base-data type page by page over a synchronous Retrofit call and stores each page
 * through that type's database engine. The constructor resolves the engine, the Gson type and the
 * highest stored version once. download then posts these with the page number, inserts each page
 * and calls itself while pages come back full. An instance keeps its page counter, so it serves a
 * single download. The intercept type is handed to AndroidBloom instead.
 */
package cn.jaldavo.sxz.base.data.download.engine;

import android.text.TextUtils;

import cn.jaldavo.android.base.http.HttpResult;
import cn.jaldavo.android.base.http.ApiFactory;
import cn.jaldavo.android.base.http.ReqBodyWrapper;
import cn.jaldavo.db.IBaseDataEngine;
import cn.jaldavo.sxz.base.SxzAppBaseWrapper;
import cn.jaldavo.sxz.base.data.DataHandleApi;
import cn.jaldavo.sxz.base.data.download.BaseDataEnum;
import cn.jaldavo.sxz.base.data.download.BaseDataHelper;
import cn.jaldavo.sxz.base.data.download.IBaseDataDown;
import cn.jaldavo.sxz.base.data.rule.AndroidBloom;
import cn.jaldavo.sxz.base.utils.DbEngineUtils;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 通用基础数据分页下载
 */
public class CommonDownload implements IBaseDataDown {

    /**
     * Serves both as the requested page size and as the test for another page: only a page of
     * exactly this many rows triggers the next request.
     */
    public static final int LIMIT_MAX = 5000;//每页条数
    private BaseDataEnum dataEnum;
    private String orgCode;
    private IBaseDataEngine engine;
    private Type type;

    public CommonDownload(BaseDataEnum dataEnum, String orgCode) {
        this.dataEnum = dataEnum;
        this.orgCode = orgCode;
        engine = DbEngineUtils.getCommonDbEngine(dataEnum.getClazz());
        type = BaseDataHelper.getType(dataEnum);
        // Read once, so every page of this run sends the same versionNo; rows inserted by earlier
        // pages do not change later requests.
        versionNo = engine.getMaxVersion();
    }

    @Override
    public boolean download() {
        //拦截数据有单独的下载方式
        if (dataEnum == BaseDataEnum.INTERCEPT) {
            try {
                AndroidBloom.getInstance().bloomDataSyncTriger();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }
        DataHandleApi apiService = ApiFactory.getApiService(DataHandleApi.class);
        //1.请求参数
        Map<String, Object> params = new HashMap<>();
        params.put("orgCode", orgCode);
        params.put("dataType", dataEnum.getDataType());
        params.put("pdaCode", SxzAppBaseWrapper.getSxzConfig().getPdaCode());
        params.put("versionNo", versionNo);
        params.put("pageNum", page);
        params.put("pageSize", LIMIT_MAX);
        //2.同步请求
        Call<ResponseBody> call = apiService.batchDataDownload(ReqBodyWrapper.getReqBody(params));
        try {
            Response<ResponseBody> response = call.execute();
            if (response != null && response.isSuccessful()) {
                ResponseBody responseBody = response.body();
                if (responseBody != null) {
                    //使用Gson json转数组
                    String json = responseBody.string();
                    // type comes from BaseDataHelper.getType, so result.data is a List of this
                    // enum's row class.
                    HttpResult result = new Gson().fromJson(json, type);
                    if (result != null) {
                        if (TextUtils.equals(result.respCode, "000")) {
                            List data = (List) result.data;
                            // Worked example: 12000 rows arrive as pages of 5000, 5000 and 2000;
                            // the first two pages recurse and the third ends the run. With exactly
                            // 10000 rows, page three is empty and takes the empty-list branch
                            // below, so deleteInvalidData still runs once, after the last inserted
                            // page.
                            if (data != null && !data.isEmpty()) {
                                //3.保存数据到数据库
                                engine.insertOrReplace(data);
                                //4.判断是否是最大值
                                if (data.size() == LIMIT_MAX) {
                                    //数据还没有全量更新完成，继续更新
                                    Logger.d(dataEnum.getTableName() + "数据继续更新");
                                    // The next page is fetched by recursion on this same instance.
                                    // Its result is returned, so this call returns false if a
                                    // later page fails.
                                    page++;
                                    return download();
                                } else {
                                    //删除无效数据
                                    engine.deleteInvalidData();
                                    Logger.d(dataEnum.getTableName() + "数据更新完成");
                                }
                            } else {
                                //删除无效数据
                                engine.deleteInvalidData();
                                Logger.d(dataEnum.getTableName() + "数据更新完成");
                            }
                            return true;
                        } else {
                            String resMessage = result.resMessage;
                            Logger.d(dataEnum.getTableName() + resMessage);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.d(dataEnum.getTableName() + "数据下载失败");
        }
        // Reached on an unsuccessful HTTP status, a missing body or result, a non-matching
        // respCode, or an exception.
        return false;
    }

    private String versionNo;
    /**
     * Pages start at 1 and are never reset.
     */
    private int page = 1;

}
