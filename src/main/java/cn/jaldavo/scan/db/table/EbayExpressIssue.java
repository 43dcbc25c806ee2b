/*
 * Holds one reported problem item as a mutable record of nineteen values: the sixteen common
 * fields shared in name and order with CarUnlock, then issueType, issueDescription and issueImg.
 * It is filled either by the nineteen-argument constructor, which assigns by position, or by the
 * no-argument constructor followed by setters. Nothing here validates or links the issue fields,
 * so a caller can store an image value with no type or description, and the record keeps it as-is.
 */
package cn.jaldavo.scan.db.table;

/**
 * eBay 问题件。字段、构造参数顺序与 EbayExpressIssueDao 的 Properties 一一对应。
 */
public class EbayExpressIssue {
    private String userCode;
    private String userName;
    private String orgCode;
    private String sendStatus;
    private String scanRole;
    private String clientProgramRole;
    private String errorDescription;
    private long scanTime;
    private String uploadTime;
    private String uuid;
    private String waybillNo;
    private String expType;
    private String opCode;
    private String effectiveType;
    private String goodsType;
    private String opTime;
    /**
     * The three issue fields are independent Strings. issueImg holds whatever string the caller
     * stores, and this class neither reads nor checks it as an image.
     */
    private String issueType;
    private String issueDescription;
    private String issueImg;

    /**
     * Every field starts null except scanTime, which starts at 0.
     */
    public EbayExpressIssue() {
    }

    /**
     * Parameters seventeen to nineteen are issueType, issueDescription and issueImg, in that
     * order. Because they are consecutive Strings, swapping a pair compiles without error and puts
     * the description in the type field, or the reverse.
     */
    public EbayExpressIssue(String userCode, String userName, String orgCode, String sendStatus,
                            String scanRole, String clientProgramRole, String errorDescription,
                            long scanTime, String uploadTime, String uuid, String waybillNo,
                            String expType, String opCode, String effectiveType, String goodsType,
                            String opTime, String issueType, String issueDescription,
                            String issueImg) {
        this.userCode = userCode;
        this.userName = userName;
        this.orgCode = orgCode;
        this.sendStatus = sendStatus;
        this.scanRole = scanRole;
        this.clientProgramRole = clientProgramRole;
        this.errorDescription = errorDescription;
        // scanTime is taken as a primitive long, so a caller holding a nullable Long must unbox it
        // before the call. If that Long is null, a NullPointerException is thrown at the call site
        // rather than here.
        this.scanTime = scanTime;
        this.uploadTime = uploadTime;
        this.uuid = uuid;
        this.waybillNo = waybillNo;
        this.expType = expType;
        this.opCode = opCode;
        this.effectiveType = effectiveType;
        this.goodsType = goodsType;
        this.opTime = opTime;
        this.issueType = issueType;
        this.issueDescription = issueDescription;
        this.issueImg = issueImg;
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

    public String getScanRole() {
        return scanRole;
    }

    public void setScanRole(String scanRole) {
        this.scanRole = scanRole;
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

    /**
     * The field cannot hold null, so the only way to record "no scan time" is a sentinel value
     * such as 0.
     */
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

    public String getIssueType() {
        return issueType;
    }

    public void setIssueType(String issueType) {
        this.issueType = issueType;
    }

    public String getIssueDescription() {
        return issueDescription;
    }

    public void setIssueDescription(String issueDescription) {
        this.issueDescription = issueDescription;
    }

    public String getIssueImg() {
        return issueImg;
    }

    /**
     * The reference is stored as given, with no length or null check.
     */
    public void setIssueImg(String issueImg) {
        this.issueImg = issueImg;
    }
}
