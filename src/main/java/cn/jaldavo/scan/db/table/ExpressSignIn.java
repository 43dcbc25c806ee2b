/*
 * Carries one record of twenty-four String fields, three booleans and a long scan time, and
 * computes nothing. The long constructor fills only the twenty-two fields shared with its
 * parameter list. The three booleans, the two price Strings and waybillNoLatestStatus are reached
 * only through their setters, so a caller who needs them must set them after construction.
 * Defaults differ by flag: isArrive starts true while isDF and isDS start false. Getters return
 * whatever was last stored, nulls included.
 */
package cn.jaldavo.scan.db.table;

/**
 * Neither equals nor hashCode is overridden, so equality is by identity regardless of field
 * contents.
 */
public class ExpressSignIn {

    /**
     * Each flag is stored apart from its price String. Setting isDF or isDS neither sets nor
     * clears priceDF or priceDS, so a true flag may sit beside a null price.
     */
    private boolean isDF;
    private boolean isDS;
    private String priceDF;
    private String priceDS;

    /**
     * Not among either constructor's parameters, so it stays null until setWaybillNoLatestStatus
     * is called.
     */
    private String waybillNoLatestStatus;

    //是否到件
    private boolean isArrive = true;

    private String userCode;
    private String userName;
    private String orgCode;
    private String sendStatus;
    private String scanRole;
    /**
     * Public, so it can be written directly as well as through setClientProgramRole; both share
     * this field, and the last write wins.
     */
    public String clientProgramRole;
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
    private String empCode;
    private String empName;
    /**
     * These three are stored as plain Strings with no format check; this class does not read
     * anything their contents might point to.
     */
    private String recieverSignoff;
    private String signoffImg;
    private String voiceUrl;
    private String longitudeAndLatitude;

    /**
     * Leaves Strings null, scanTime 0 and isDF and isDS false, but isArrive true, the one default
     * here that is not the Java zero value.
     */
    public ExpressSignIn(){

    }


    /**
     * Copies the twenty-two arguments into the same-named fields in order, unchecked. It does not
     * touch isArrive, which stays true, or the flags, prices and latest status. All arguments but
     * scanTime are Strings, so a swapped pair compiles, and callers must follow this order.
     */
    public ExpressSignIn(String userCode, String userName, String orgCode, String sendStatus, String scanRole, String clientProgramRole,
                         String errorDescription, long scanTime, String uploadTime, String uuid, String waybillNo, String expType, String opCode,
                         String effectiveType, String goodsType, String opTime, String empCode, String empName, String recieverSignoff,
                         String signoffImg, String voiceUrl, String longitudeAndLatitude){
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
        this.empName = empName;
        this.recieverSignoff = recieverSignoff;
        this.signoffImg = signoffImg;
        this.voiceUrl = voiceUrl;
        this.longitudeAndLatitude = longitudeAndLatitude;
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

    public String getEmpName() {
        return empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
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

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }

    public String getLongitudeAndLatitude() {
        return longitudeAndLatitude;
    }

    public void setLongitudeAndLatitude(String longitudeAndLatitude) {
        this.longitudeAndLatitude = longitudeAndLatitude;
    }

    public boolean isArrive() {
        return isArrive;
    }

    /**
     * setArrive(false) is the only way to clear the flag, and only a later setArrive(true)
     * restores it.
     */
    public void setArrive(boolean arrive) {
        isArrive = arrive;
    }


    public boolean isDS() {
        return isDS;
    }

    /**
     * By the JavaBeans naming rules the two leading capitals keep this property named DS, and
     * likewise DF below, rather than lower-casing it.
     */
    public void setDS(boolean DS) {
        isDS = DS;
    }

    public boolean isDF() {
        return isDF;
    }

    public void setDF(boolean DF) {
        isDF = DF;
    }

    public String getPriceDS() {
        return priceDS;
    }

    /**
     * Prices are kept as text with no numeric parsing, so a value such as "12.00" is returned
     * exactly as given.
     */
    public void setPriceDS(String priceDS) {
        this.priceDS = priceDS;
    }

    public String getPriceDF() {
        return priceDF;
    }

    public void setPriceDF(String priceDF) {
        this.priceDF = priceDF;
    }

    public String getWaybillNoLatestStatus() {
        return waybillNoLatestStatus;
    }

    /**
     * Overwrites the previous value with no history, so only the last status set is kept.
     */
    public void setWaybillNoLatestStatus(String waybillNoLatestStatus) {
        this.waybillNoLatestStatus = waybillNoLatestStatus;
    }
}
