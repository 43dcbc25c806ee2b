/*
 * Holds one receive scan as a mutable record of twenty-five values: the sixteen common fields,
 * then weight, inputWeight, desAreaCode, customCode, refId, empCode, empName and the two phone
 * numbers. Values enter by position through the twenty-five-argument constructor or one at a time
 * through setters, and leave unchanged through getters; nothing is parsed, compared or derived.
 * The weight values in particular stay text, so a caller that compares or sums them has to parse
 * them itself.
 */
package cn.jaldavo.scan.db.table;

/**
 * eBay 收件。字段、构造参数顺序与 EbayExpressReceiveDao 的 Properties 一一对应。
 */
public class EbayExpressReceive {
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
     * weight and inputWeight are separate Strings with no relation enforced between them. For
     * example, weight "1.20" and inputWeight "1.2" are kept exactly as written and are not equal
     * as strings.
     */
    private String weight;
    private String inputWeight;
    /**
     * desAreaCode, customCode and refId are opaque Strings to this class; none of them is looked
     * up or validated.
     */
    private String desAreaCode;
    private String customCode;
    private String refId;
    /**
     * empCode and empName are separate from userCode and userName above. The class keeps all four
     * independently and never copies one pair into the other.
     */
    private String empCode;
    private String empName;
    /**
     * Phone numbers are kept as Strings, so leading zeros and any formatting characters survive
     * unchanged; no format is checked.
     */
    private String sendMobilePhone;
    private String receiveMobilePhone;

    /**
     * Leaves all twenty-four String fields null and scanTime at 0.
     */
    public EbayExpressReceive() {
    }

    /**
     * Twenty-four of the twenty-five parameters are Strings, so only scanTime, in eighth place, is
     * type-checked. The pairs weight/inputWeight and sendMobilePhone/receiveMobilePhone can be
     * swapped without any compile error; a swap of the phone pair would put the sender's number in
     * receiveMobilePhone.
     */
    public EbayExpressReceive(String userCode, String userName, String orgCode, String sendStatus,
                              String scanRole, String clientProgramRole, String errorDescription,
                              long scanTime, String uploadTime, String uuid, String waybillNo,
                              String expType, String opCode, String effectiveType, String goodsType,
                              String opTime, String weight, String inputWeight, String desAreaCode,
                              String customCode, String refId, String empCode, String empName,
                              String sendMobilePhone, String receiveMobilePhone) {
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

    public String getWeight() {
        return weight;
    }

    /**
     * Stores the text as given; an empty or non-numeric string is accepted because no conversion
     * happens here.
     */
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

    public String getEmpName() {
        return empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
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

    /**
     * Like the other setters, it replaces the field reference and returns nothing, so calls cannot
     * be chained.
     */
    public void setReceiveMobilePhone(String receiveMobilePhone) {
        this.receiveMobilePhone = receiveMobilePhone;
    }
}
