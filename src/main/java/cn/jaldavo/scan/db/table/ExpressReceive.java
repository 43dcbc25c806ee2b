/*
 * Carries one record of twenty-five String fields, a long scan time and a boolean flag, and
 * computes or checks nothing itself. A caller either passes every value at once to the long
 * constructor, or starts from the empty constructor and fills fields through the setters in any
 * order. No setter reads or depends on another field. Every getter returns exactly what was last
 * stored, so nulls, blanks and unparsed text such as the weights come back unchanged. The flag is
 * not a constructor parameter and changes only through its setter.
 */
package cn.jaldavo.scan.db.table;

/**
 * No equals, hashCode or toString is overridden, so two instances holding the same waybill number
 * still compare unequal and act as distinct keys in hash-based collections.
 */
public class ExpressReceive {

    //标识是否为EBAY模式
    private boolean isEBay = false;

    private String userCode;
    private String userName;
    private String orgCode;
    private String sendStatus;
    private String scanRole;
    /**
     * Public, unlike its neighbours, so code can write it directly as well as through
     * setClientProgramRole. Both routes change this one field, and the last write from either
     * wins.
     */
    public String clientProgramRole;
    private String errorDescription;
    /**
     * The only time held as a number. A primitive long defaults to 0 rather than null, so an
     * empty-constructed record reports scan time 0 while uploadTime and opTime report null.
     */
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
     * Both weights are raw text with no parsing, so a value such as "1.50" comes back exactly as
     * given. Any numeric check or conversion is up to the caller.
     */
    private String weight;
    private String inputWeight;
    private String desAreaCode;
    private String customCode;
    private String refId;
    private String empCode;
    private String empName;
    private String sendMobilePhone;
    private String receiveMobilePhone;
    private String longitudeAndLatitude;


    /**
     * Leaves every field at its default until setters run: each String getter returns null,
     * getScanTime returns 0 and isEBay returns false.
     */
    public ExpressReceive(){

    }
    /**
     * Assigns the twenty-six arguments one to one to the same-named fields, with no checks. All
     * but scanTime are Strings, so the compiler cannot catch two swapped arguments, and callers
     * must follow this exact order. The EBay flag is not a parameter and stays false.
     */
    public ExpressReceive(String userCode, String userName, String orgCode, String sendStatus, String scanRole, String clientProgramRole,
                          String errorDescription, long scanTime, String uploadTime, String uuid, String waybillNo, String expType,
                          String opCode, String effectiveType, String goodsType, String opTime, String weight, String inputWeight,
                          String desAreaCode, String customCode, String refId, String empCode, String empName, String sendMobilePhone,
                          String receiveMobilePhone, String longitudeAndLatitude){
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
        this.weight = weight;
        this.inputWeight = inputWeight;
        this.desAreaCode = desAreaCode;
        this.customCode = customCode;
        this.refId = refId;
        this.empCode = empCode;
        this.empName = empName;
        this.sendMobilePhone = sendMobilePhone;
        this.receiveMobilePhone = receiveMobilePhone;
        this.longitudeAndLatitude = longitudeAndLatitude;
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
     * Stores the long as given; zero or negative values are accepted because nothing here
     * validates the time.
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

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getInputWeight() {
        return inputWeight;
    }

    public void setInputWeight(String inputWeight) {
        this.inputWeight = inputWeight;
    }

    public String getDesAreaCode() {
        return desAreaCode;
    }

    public void setDesAreaCode(String desAreaCode) {
        this.desAreaCode = desAreaCode;
    }

    public String getCustomCode() {
        return customCode;
    }

    public void setCustomCode(String customCode) {
        this.customCode = customCode;
    }

    public String getRefId() {
        return refId;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    public String getEmpCode() {
        return empCode;
    }

    public void setEmpCode(String empCode) {
        this.empCode = empCode;
    }


    public String getSendMobilePhone() {
        return sendMobilePhone;
    }

    public void setSendMobilePhone(String sendMobilePhone) {
        this.sendMobilePhone = sendMobilePhone;
    }

    public String getReceiveMobilePhone() {
        return receiveMobilePhone;
    }

    public void setReceiveMobilePhone(String receiveMobilePhone) {
        this.receiveMobilePhone = receiveMobilePhone;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getEmpName() {
        return empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    /**
     * Under the JavaBeans naming rules this is/set pair forms a property named EBay, not isEBay.
     * The two leading capitals stop the name from being lower-cased.
     */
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


    public String getLongitudeAndLatitude() {
        return longitudeAndLatitude;
    }

    /**
     * Holds both coordinates in one String with no format enforced here, so splitting it into
     * longitude and latitude depends on whatever stored it.
     */
    public void setLongitudeAndLatitude(String longitudeAndLatitude) {
        this.longitudeAndLatitude = longitudeAndLatitude;
    }

}
