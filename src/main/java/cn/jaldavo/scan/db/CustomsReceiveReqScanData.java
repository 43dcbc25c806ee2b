/*
 * Extends the shared scan request with five public text fields that are read and written directly,
 * without accessors.
 */
package cn.jaldavo.scan.db;

/**
 * 海关收件上传的请求体：在通用的 ReqScanData 之外带上网点名、用户名、城市、手机和设施类型。
 */
public class CustomsReceiveReqScanData extends ReqScanData {
    public String orgName;
    public String userName;
    public String city;
    public String mobile;
    //设施类型：1 或 2
    public String facilityType;
}
