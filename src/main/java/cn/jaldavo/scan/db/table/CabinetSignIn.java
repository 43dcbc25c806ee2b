/*
 * Holds one cabinet sign-in scan record: the shared scanner, network point, waybill and upload
 * fields plus the sign-off details (empCode, recieverSignoff, signoffImg) and the cabinet number.
 * It stores values only, with no validation or conversion, and it is not Parcelable. A record is
 * built with the full constructor, or built empty and then filled through setters, and each getter
 * returns what was last stored.
 */
package cn.jaldavo.scan.db.table;

/**
 * 智能柜签收
 */
public class CabinetSignIn {

    private String userCode;
    private String userName;//录入人员名称
    private String orgCode;
    /**
     * A String flag, so comparisons must use text such as "0" or "1"; it is null, not "0", in a
     * record made with the empty constructor.
     */
    private String sendStatus;//上单状态：0未，1已

    private String scanRole;//扫描角色：集包岗,分拨岗
    /**
     * Public, unlike the rest, so it can be read or assigned directly as well as through the
     * getter and setter, which act on the same value.
     */
    public String clientProgramRole;  //  客户端应用程序--A,B,C,D


    private String errorDescription;//上传错误描述

    /**
     * A long, so an empty record reads 0 here, while the other time values, opTime and uploadTime,
     * are Strings and read null.
     */
    private long scanTime;//扫描时间

    private String uploadTime;//上传时间

    /**
     * No equals or hashCode is defined, so two records with the same uuid are separate objects to
     * collections; keeping this key unique is left to the code that stores records.
     */
    private String uuid;//最小化扫描流水唯一key

    private String waybillNo;//单号  运单号
    private String expType;//是否有效单号下面分为
    private String opCode;//操作码
    private String effectiveType;//有效单号类型
    private String goodsType;//是否有效流向//1是0否
    private String opTime;//操作时间


    /**
     * These four fields come after the shared set both here and in the constructor. signoffImg is
     * a plain String and this class sets no format for it, so whatever encoding it holds is
     * decided by the code that sets and reads it.
     */
    private String empCode;//工号
    private String recieverSignoff;//收件人签名
    private String signoffImg;
    /**
     * The one field this class has in common with CabinetDispatch and CabinetReceive beyond the
     * shared scan fields; the classes share no base type, so a change to it must be made in each.
     */
    private String expressCabinet;//智能柜编号

    /**
     * Assigns each field in declaration order without checks. All parameters except scanTime are
     * Strings, so passing, for example, signoffImg and recieverSignoff in swapped positions still
     * compiles and stores each in the other's field.
     */
    public CabinetSignIn(String userCode, String userName, String orgCode, String sendStatus, String scanRole, String clientProgramRole, String errorDescription, long scanTime, String uploadTime, String uuid, String waybillNo, String expType, String opCode, String effectiveType, String goodsType, String opTime, String empCode, String recieverSignoff, String signoffImg, String expressCabinet) {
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
        this.empCode = empCode;
        this.recieverSignoff = recieverSignoff;
        this.signoffImg = signoffImg;
        this.expressCabinet = expressCabinet;
    }

    /**
     * Leaves every String null and scanTime 0 until the setters are called.
     */
    public CabinetSignIn() {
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

    public String getEmpCode() {
        return empCode;
    }

    public void setEmpCode(String empCode) {
        this.empCode = empCode;
    }

    public String getRecieverSignoff() {
        return recieverSignoff;
    }

    public void setRecieverSignoff(String recieverSignoff) {
        this.recieverSignoff = recieverSignoff;
    }

    public String getSignoffImg() {
        return signoffImg;
    }

    public void setSignoffImg(String signoffImg) {
        this.signoffImg = signoffImg;
    }

    public String getExpressCabinet() {
        return expressCabinet;
    }

    public void setExpressCabinet(String expressCabinet) {
        this.expressCabinet = expressCabinet;
    }

    public String getScanRole() {
        return scanRole;
    }

    public void setScanRole(String scanRole) {
        this.scanRole = scanRole;
    }
}
