/*
 * Supports the download flow with two static helpers. check wipes locally stored data tied to a
 * company when the logged-in company code differs from the one held by the employee engine.
 * getType supplies the Gson type that CommonDownload uses to parse each response page. check runs
 * only before a full download in BaseDataDownService, so the tables it clears are refilled in that
 * same run.
 */
package cn.jaldavo.sxz.base.data.download;

import android.content.Context;
import android.text.TextUtils;

import cn.jaldavo.android.base.http.HttpResult;
import cn.jaldavo.db.CommonDbManager;
import cn.jaldavo.db.engine.EmployeeDbEngine;
import cn.jaldavo.db.engine.InterceptExpressDbEngine;
import cn.jaldavo.db.engine.IssueExpressDbEngine;
import cn.jaldavo.db.engine.NextOrgSiteDbEngine;
import cn.jaldavo.db.engine.OrgChildDbEngine;
import cn.jaldavo.db.engine.RouteDbEngine;
import cn.jaldavo.db.engine.StoreDbEngine;
import cn.jaldavo.db.table.basedata.DataDict;
import cn.jaldavo.db.table.basedata.Employee;
import cn.jaldavo.db.table.basedata.InterceptExpress;
import cn.jaldavo.db.table.basedata.IssueExpress;
import cn.jaldavo.db.table.basedata.JiBao;
import cn.jaldavo.db.table.basedata.NextOrgSite;
import cn.jaldavo.db.table.basedata.OrgChild;
import cn.jaldavo.db.table.basedata.OrgRule;
import cn.jaldavo.db.table.basedata.OrgSite;
import cn.jaldavo.db.table.basedata.Region;
import cn.jaldavo.db.table.basedata.Route;
import cn.jaldavo.db.table.basedata.ScanRule;
import cn.jaldavo.db.table.basedata.Store;
import cn.jaldavo.db.table.basedata.WaybillRecord;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class BaseDataHelper {

    /**
     * Compares the company code stored by the employee engine with orgCode. TextUtils.equals
     * counts two nulls as equal, so when both codes are null nothing is cleared. On a change it
     * clears seven tables (employee, next stop, route, store, issue, intercept and child org). The
     * other seven, such as scan rules, regions and waybill records, are kept.
     */
    public static void check(Context context, String orgCode) {
        CommonDbManager cdm = CommonDbManager.getInstance(context);
        //通过数据库的公司编码查询比较
        EmployeeDbEngine ede = cdm.getDbEngine(EmployeeDbEngine.class);
        String preCompanyCode = ede.getOrgCode();//数据库中的公司编码
        //公司编码没有变化，直接return
        if (TextUtils.equals(preCompanyCode, orgCode)) {
            return;
        }
        //公司变化了，把以下数据清空
        ede.deleteAll();
        cdm.getDbEngine(NextOrgSiteDbEngine.class).deleteAll();
        cdm.getDbEngine(RouteDbEngine.class).deleteAll();
        cdm.getDbEngine(StoreDbEngine.class).deleteAll();
        cdm.getDbEngine(IssueExpressDbEngine.class).deleteAll();
        cdm.getDbEngine(InterceptExpressDbEngine.class).deleteAll();
        cdm.getDbEngine(OrgChildDbEngine.class).deleteAll();
    }

    /**
     * Maps a data type to HttpResult<List<row class>> for Gson. Each anonymous TypeToken subclass
     * keeps the generic arguments that erasure would otherwise drop, so the parsed data is a list
     * of real row objects rather than generic maps. All fourteen constants have a case. A constant
     * added without one gets null, which CommonDownload passes straight to Gson.
     */
    public static Type getType(BaseDataEnum bde) {
        Type type = null;
        switch (bde) {
            case EMPLOYEE:
                type = new TypeToken<HttpResult<List<Employee>>>() {
                }.getType();
                break;
            case ORG_SITE:
                type = new TypeToken<HttpResult<List<OrgSite>>>() {
                }.getType();
                break;
            case NEXT_ORG_SITE:
                type = new TypeToken<HttpResult<List<NextOrgSite>>>() {
                }.getType();
                break;
            case ORG_RULE:
                type = new TypeToken<HttpResult<List<OrgRule>>>() {
                }.getType();
                break;
            case DATA_DICT:
                type = new TypeToken<HttpResult<List<DataDict>>>() {
                }.getType();
                break;
            case ROUTE:
                type = new TypeToken<HttpResult<List<Route>>>() {
                }.getType();
                break;
            case SCAN_RULE:
                type = new TypeToken<HttpResult<List<ScanRule>>>() {
                }.getType();
                break;
            case REGION:
                type = new TypeToken<HttpResult<List<Region>>>() {
                }.getType();
                break;
            case ISSUE:
                type = new TypeToken<HttpResult<List<IssueExpress>>>() {
                }.getType();
                break;
            case STORE:
                type = new TypeToken<HttpResult<List<Store>>>() {
                }.getType();
                break;
            case JI_BAO:
                type = new TypeToken<HttpResult<List<JiBao>>>() {
                }.getType();
                break;
            case INTERCEPT:
                type = new TypeToken<HttpResult<List<InterceptExpress>>>() {
                }.getType();
                break;
            case WAYBILL_RECORD:
                type = new TypeToken<HttpResult<List<WaybillRecord>>>() {
                }.getType();
                break;
            case ORG_CHILD:
                type = new TypeToken<HttpResult<List<OrgChild>>>() {
                }.getType();
                break;
        }
        return type;
    }

}
