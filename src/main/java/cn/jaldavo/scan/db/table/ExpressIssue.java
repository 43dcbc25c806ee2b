/*
 * Carries one problem-parcel scan record: operator data, upload bookkeeping, waybill data and a
 * reference id. Issue details are an issue type, description, image string and feature string,
 * plus a boolean flag and a list of IssueFeatureBean items. The full constructor sets every scalar
 * field but not the flag or the list, which stay false and null until setEBay and
 * setFeatureBeanList are called. Accessors store and return values as given, with no validation.
 */
package cn.jaldavo.scan.db.table;

import cn.jaldavo.scan.db.IssueFeatureBean;

import java.util.List;

/**
 * 问题件
 */

public class ExpressIssue {
    //工号
    private String userCode;
    private String userName;
    private String orgCode;
    /**
     * sendStatus and errorDescription are updated independently; nothing here clears one when the
     * other changes.
     */
    private String sendStatus;//数据发送结果
    public String clientProgramRole;
    private String scanRole;
    private String errorDescription;
    /**
     * A primitive long, never null and 0 after the no-argument constructor. opTime is a separate
     * text scan time that is not kept in step with it.
     */
    private long scanTime; //扫描时间
    private String uploadTime; //上传时间
    private String uuid;

    private String waybillNo;//运单号
    private String expType;
    private String opCode;
    private String effectiveType;
    private String goodsType;
    private String opTime; //扫描时间
    /**
     * refId is declared here but is the constructor's last parameter, after feature, so argument
     * positions do not follow field order.
     */
    private String refId;
    /**
     * The explicit false matches Java's default, and neither constructor sets the flag. Because
     * the accessors are isEBay/setEBay, JavaBeans introspection reports the property as EBay.
     */
    private boolean isEBay = false;
    //问题件种类
    private String issueType;
    //问题件描述
    private String issueDescription;
    //问题件照片
    private String issueImg;
    //特征码
    private String feature;

    /**
     * Only setFeatureBeanList fills this list. It is null after either constructor, and callers
     * reading it must allow for that.
     */
    private List<IssueFeatureBean> featureBeanList;

    /**
     * Leaves every String and the list null, scanTime 0 and isEBay false.
     */
    public ExpressIssue(){}

    /**
     * Twenty-one parameters, all Strings except scanTime in eighth place. The order is userCode,
     * userName, orgCode, sendStatus, scanRole, clientProgramRole, errorDescription, scanTime,
     * uploadTime, uuid, the waybill fields, then issueType, issueDescription, issueImg, feature
     * and refId. Swapped Strings compile without complaint.
     */
    public ExpressIssue(String userCode, String userName, String orgCode,
                        String sendStatus, String scanRole, String clientProgramRole,
                        String errorDescription, long scanTime, String uploadTime, String uuid,
                        String waybillNo, String expType, String opCode, String effectiveType,
                        String goodsType, String opTime, String issueType, String issueDescription,
                        String issueImg, String feature, String refId) {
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
        this.issueType = issueType;
        this.issueDescription = issueDescription;
        this.issueImg = issueImg;
        this.feature = feature;
        this.refId = refId;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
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

    public String getIssueType() {
        return issueType;
    }

    public void setIssueType(String issueType) {
        this.issueType = issueType;
    }

    /**
     * The image value is held as a plain String; nothing here reads, loads or checks it.
     */
    public String getIssueImg() {
        return issueImg;
    }

    public void setIssueImg(String issueImg) {
        this.issueImg = issueImg;
    }

    /**
     * clientProgramRole is a public field, so direct writes bypass this setter but change the same
     * value.
     */
    public String getClientProgramRole() {
        return clientProgramRole;
    }

    public void setClientProgramRole(String clientProgramRole) {
        this.clientProgramRole = clientProgramRole;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getIssueDescription() {
        return issueDescription;
    }

    public void setIssueDescription(String issueDescription) {
        this.issueDescription = issueDescription;
    }

    public boolean isEBay() {
        return isEBay;
    }

    public void setEBay(boolean EBay) {
        isEBay = EBay;
    }

    public String getScanRole() {
        return scanRole;
    }

    public void setScanRole(String scanRole) {
        this.scanRole = scanRole;
    }

    /**
     * Returns the stored list reference itself, so changes a caller makes to the returned list are
     * visible through this object. The setter likewise keeps the caller's list rather than a copy.
     */
    public List<IssueFeatureBean> getFeatureBeanList() {
        return featureBeanList;
    }

    public void setFeatureBeanList(List<IssueFeatureBean> featureBeanList) {
        this.featureBeanList = featureBeanList;
    }

    public String getRefId() {
        return refId;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    /**
     * feature is independent of featureBeanList; setting one never updates the other.
     */
    public void setFeature(String feature) {
        this.feature = feature;
    }

    public String getFeature() {
        return feature;
    }
}
