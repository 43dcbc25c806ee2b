/*
 * Carries one customs-receive scan record as a plain mutable bean: the full constructor or the
 * setters fill the fields, and the getters hand them back unchanged. The fields fall into operator
 * data (user code, name, organisation, role), upload bookkeeping (send status, error text, scan
 * and upload times, uuid) and scanned waybill data such as product, goods type, weight, city and
 * mobile. Nothing here validates, parses or links fields, so a caller that needs a consistent
 * record must set related values together.
 */
package cn.jaldavo.scan.db.table;

/**
 * 海关收件实体
 */
public class CustomsReceive {

    //工号
    private String userCode;
    private String userName;
    private String orgCode;
    private String scanRole;
    //哪个程序写入的
    public String clientProgramRole;

    /**
     * sendStatus and errorDescription are separate Strings, and no method here clears the error
     * text when the status changes. Code that reuses one object for a new upload result should set
     * both.
     */
    private String sendStatus;//数据发送结果
    private String errorDescription;  //errormsg
    /**
     * scanTime is a primitive long, so it is never null and reads 0 after the no-argument
     * constructor. opTime further down holds a second scan time as text, and nothing keeps the two
     * in step.
     */
    private long scanTime;// 扫描时间
    private String uploadTime; //上传时间
    /**
     * The uuid is stored exactly as passed; this class neither creates it nor checks that it is
     * unique.
     */
    private String uuid;

    private String waybillNo;//运单号
    private String expType;
    private String opCode;
    private String effectiveType;
    private String goodsType;
    private String opTime;//扫描时间
    /**
     * Weight stays text, so a value such as "1.5" is never parsed here. A badly formed number only
     * fails where some caller converts it.
     */
    private String weight;
    private String orgName;
    private String city;
    //手机
    private String mobile;
    //供应商
    public String facilityType;

    /**
     * Parameter order is userCode, userName, orgCode, scanRole, clientProgramRole, sendStatus,
     * errorDescription, scanTime, then the upload and waybill fields. Every parameter except
     * scanTime is a String, so swapping two arguments still compiles and quietly fills the wrong
     * fields. ExpressArrive and ExpressDispatch take sendStatus before scanRole, so a call copied
     * from them puts values in different fields.
     */
    public CustomsReceive(String userCode, String userName, String orgCode,String scanRole,
                          String clientProgramRole,
                          String sendStatus, String errorDescription,
                          long scanTime, String uploadTime, String uuid,
                          String waybillNo, String expType, String opCode,
                          String effectiveType, String goodsType, String opTime,
                          String weight, String orgName, String city, String mobile,String facilityType) {
        this.userCode = userCode;
        this.userName = userName;
        this.orgCode = orgCode;
        this.scanRole = scanRole;
        // clientProgramRole and facilityType are public fields, so code can write them directly as
        // well as through their setters; both routes change the same value.
        this.clientProgramRole = clientProgramRole;
        this.sendStatus = sendStatus;
        this.errorDescription = errorDescription;
        this.scanTime = scanTime;
        this.uploadTime = uploadTime;
        this.uuid = uuid;
        this.waybillNo = waybillNo;
        this.expType = expType;
        this.opCode = opCode;
        this.effectiveType = effectiveType;
        this.goodsType = goodsType;
        this.opTime = opTime;
        this.weight = weight;
        this.orgName = orgName;
        this.city = city;
        this.mobile = mobile;
        this.facilityType = facilityType;
    }

    /**
     * Leaves every String field null and scanTime at 0 until the setters run.
     */
    public CustomsReceive(){}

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

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getClientProgramRole() {
        return clientProgramRole;
    }

    public void setClientProgramRole(String clientProgramRole) {
        this.clientProgramRole = clientProgramRole;
    }

    public String getSendStatus() {
        return sendStatus;
    }

    public void setSendStatus(String sendStatus) {
        this.sendStatus = sendStatus;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    public long getScanTime() {
        return scanTime;
    }

    public void setScanTime(long scanTime) {
        this.scanTime = scanTime;
    }

    public String getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(String uploadTime) {
        this.uploadTime = uploadTime;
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

    public String getExpType() {
        return expType;
    }

    public void setExpType(String expType) {
        this.expType = expType;
    }

    public String getOpCode() {
        return opCode;
    }

    public void setOpCode(String opCode) {
        this.opCode = opCode;
    }

    public String getEffectiveType() {
        return effectiveType;
    }

    public void setEffectiveType(String effectiveType) {
        this.effectiveType = effectiveType;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getOpTime() {
        return opTime;
    }

    public void setOpTime(String opTime) {
        this.opTime = opTime;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getFacilityType() {
        return facilityType;
    }

    public void setFacilityType(String facilityType) {
        this.facilityType = facilityType;
    }

    /**
     * scanRole is filled by the fourth constructor argument, between orgCode and
     * clientProgramRole.
     */
    public String getScanRole() {
        return scanRole;
    }

    public void setScanRole(String scanRole) {
        this.scanRole = scanRole;
    }
}
