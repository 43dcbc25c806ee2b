/*
 * Holds one bag-sending scan record as plain mutable fields: who scanned and at which network
 * point, the waybill and its type codes, where the bag is bound, and the upload bookkeeping
 * (status, error text, upload time). A record is built either in one call to the full constructor
 * or empty and then filled through setters. No method checks, converts or derives a value, so each
 * getter returns exactly what was last stored, null included.
 */
package cn.jaldavo.scan.db.table;

/**
 * 集包发件
 */
public class BagSend {
    private String userCode;
    private String userName;//录入人员名称
    private String orgCode;//操作网点编码

    /**
     * Kept as a String, so checks against the status flags must compare text such as "0" or "1",
     * not numbers; a record made with the empty constructor holds null here, not "0".
     */
    private String sendStatus;//上单状态：0未，1已

    private String scanRole;//扫描角色：集包岗,分拨岗

    /**
     * Unlike the other fields this one is public, so code can read or assign it directly as well
     * as through getClientProgramRole and setClientProgramRole, and both routes touch the same
     * value.
     */
    public String clientProgramRole;  //  客户端应用程序--A,B,C,D

    private String errorDescription;//上传错误描述

    /**
     * The only numeric field: it defaults to 0 when the no-argument constructor is used, while
     * opTime and uploadTime are Strings and default to null.
     */
    private long scanTime;//扫描时间

    private String uploadTime;//上传时间

    /**
     * No equals or hashCode is defined, so two records carrying the same uuid are still different
     * objects to collections and comparisons; any uniqueness by this key has to be kept by the
     * code that stores the records.
     */
    private String uuid;//最小化扫描流水唯一key

    private String waybillNo;//单号  运单号
    private String expType;//是否有效单号下面分为
    private String opCode;//操作码
    private String effectiveType;//有效单号类型
    private String goodsType;//是否有效流向//1是0否
    private String opTime;//操作时间

    /**
     * Code and name are stored separately and nothing here keeps them matched; setting one leaves
     * the other unchanged.
     */
    private String nextOrgCode;//被发往的网点编号	到达的网点编码

    private String nextOrgName;//被发往的网点名称
    private String containerNo;//集包号
    private String bagDesName;//集包目的地


    /**
     * Takes every field in declaration order and assigns each as given, with no checks. Since all
     * parameters except scanTime are Strings, swapping two of them still compiles and silently
     * stores values in the wrong fields, so callers must follow this order exactly.
     */
    public BagSend(String userCode, String userName, String orgCode, String sendStatus, String scanRole, String clientProgramRole, String errorDescription, long scanTime, String uploadTime, String uuid, String waybillNo, String expType, String opCode, String effectiveType, String goodsType, String opTime, String nextOrgCode, String nextOrgName, String containerNo, String bagDesName) {
        this.userCode = userCode;
        this.userName = userName;
        this.orgCode = orgCode;
        this.sendStatus = sendStatus;
        this.scanRole = scanRole;
        this.clientProgramRole = clientProgramRole;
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
        this.nextOrgCode = nextOrgCode;
        this.nextOrgName = nextOrgName;
        this.containerNo = containerNo;
        this.bagDesName = bagDesName;
    }


    /**
     * Leaves every String field null and scanTime 0 until the setters are called.
     */
    public BagSend() {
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

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getSendStatus() {
        return sendStatus;
    }

    public void setSendStatus(String sendStatus) {
        this.sendStatus = sendStatus;
    }

    public String getClientProgramRole() {
        return clientProgramRole;
    }

    public void setClientProgramRole(String clientProgramRole) {
        this.clientProgramRole = clientProgramRole;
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

    public String getNextOrgCode() {
        return nextOrgCode;
    }

    public void setNextOrgCode(String nextOrgCode) {
        this.nextOrgCode = nextOrgCode;
    }

    public String getNextOrgName() {
        return nextOrgName;
    }

    public void setNextOrgName(String nextOrgName) {
        this.nextOrgName = nextOrgName;
    }

    public String getContainerNo() {
        return containerNo;
    }

    public void setContainerNo(String containerNo) {
        this.containerNo = containerNo;
    }

    public String getBagDesName() {
        return bagDesName;
    }

    public void setBagDesName(String bagDesName) {
        this.bagDesName = bagDesName;
    }

    public String getScanRole() {
        return scanRole;
    }

    public void setScanRole(String scanRole) {
        this.scanRole = scanRole;
    }
}
