/*
 * Holds one intercepted-parcel scan record: which waybill was scanned, by which user at which
 * organisation, when, and with what remark, keyed by uuid.
 */
package cn.jaldavo.db.table;

/**
 * 拦截件扫描记录。只声明本库代码用到的字段（字段名即服务端 JSON 的键），uuid 为主键；
 * 字段、构造参数顺序与 InterceptExpressRecordDao 的 Properties 一一对应。
 */
public class InterceptExpressRecord {
    /**
     * Primary key; two records with the same uuid map to one row.
     */
    private String uuid;
    private String waybillNo;
    private String orgCode;
    private String orgName;
    private String userCode;
    private String userName;
    /**
     * Primitive long, so a record built with the no-arg constructor and never set reads 0 rather
     * than null.
     */
    private long time;
    private String remark;

    /**
     * Lets a JSON converter or caller create an empty record and fill it through the setters.
     */
    public InterceptExpressRecord() {
    }

    /**
     * Positional: all arguments but time are Strings, so swapping two of them (say orgCode and
     * orgName) compiles and silently stores values in the wrong fields.
     */
    public InterceptExpressRecord(String uuid, String waybillNo, String orgCode, String orgName,
                                  String userCode, String userName, long time, String remark) {
        this.uuid = uuid;
        this.waybillNo = waybillNo;
        this.orgCode = orgCode;
        this.orgName = orgName;
        this.userCode = userCode;
        this.userName = userName;
        this.time = time;
        this.remark = remark;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
