/*
 * Lists every kind of base data the app downloads. Each entry pairs the dataType code sent to the
 * server, the database engine class that stores it and a display name. Declaration order is the
 * order of a full download.
 */
package cn.jaldavo.sxz.base.data.download;

import cn.jaldavo.db.engine.DataDictDbEngine;
import cn.jaldavo.db.engine.EmployeeDbEngine;
import cn.jaldavo.db.engine.InterceptExpressDbEngine;
import cn.jaldavo.db.engine.IssueExpressDbEngine;
import cn.jaldavo.db.engine.JiBaoDbEngine;
import cn.jaldavo.db.engine.NextOrgSiteDbEngine;
import cn.jaldavo.db.engine.OrgChildDbEngine;
import cn.jaldavo.db.engine.OrgRuleDbEngine;
import cn.jaldavo.db.engine.OrgSiteDbEngine;
import cn.jaldavo.db.engine.RegionDbEngine;
import cn.jaldavo.db.engine.RouteDbEngine;
import cn.jaldavo.db.engine.ScanRuleDbEngine;
import cn.jaldavo.db.engine.StoreDbEngine;
import cn.jaldavo.db.engine.WaybillRecordDbEngine;

public enum BaseDataEnum {

    /**
     * The dataType strings are what the server and the DATA_TYPES_KEY extra use, and several
     * differ from the constant names: NEXT_ORG_SITE sends "NEXT_STOP" and ORG_SITE sends "ORG".
     */
    SCAN_RULE("SCAN_RULE", ScanRuleDbEngine.class, "条码规则数据表"),
    ISSUE("ISSUE", IssueExpressDbEngine.class, "问题件数据表"),
    ROUTE("ROUTE", RouteDbEngine.class, "路由数据表"),
    NEXT_ORG_SITE("NEXT_STOP", NextOrgSiteDbEngine.class, "下一站数据表"),
    ORG_RULE("ORG_RULE", OrgRuleDbEngine.class, "组织业务规则数据表"),
    DATA_DICT("DATADICT", DataDictDbEngine.class, "字典数据表"),
    REGION("REGION", RegionDbEngine.class, "行政区划数据表"),

    STORE("STORE", StoreDbEngine.class, "门店数据表"),
    JI_BAO("JIBAO", JiBaoDbEngine.class, "集包(一段码)数据表"),
    WAYBILL_RECORD("WAYBILL_RECORD", WaybillRecordDbEngine.class, "面单记录数据表"),

    ORG_CHILD("CHILD_ORG", OrgChildDbEngine.class, "下属承包区表"),
    EMPLOYEE("EMP", EmployeeDbEngine.class, "员工数据表"),
    INTERCEPT("INTERCEPT", InterceptExpressDbEngine.class, "拦截件数据表"),
    ORG_SITE("ORG", OrgSiteDbEngine.class, "网点数据表");

    private String dataType;
    /**
     * Engine class the downloaders pass to DbEngineUtils.getCommonDbEngine to reach this type's
     * table.
     */
    private Class clazz;
    /**
     * Display name the downloaders put in front of their log messages.
     */
    private String tableName;

    BaseDataEnum(String dataType, Class clazz, String tableName) {
        this.dataType = dataType;
        this.clazz = clazz;
        this.tableName = tableName;
    }

    public String getDataType() {
        return dataType;
    }

    public Class getClazz() {
        return clazz;
    }

    public String getTableName() {
        return tableName;
    }
}
