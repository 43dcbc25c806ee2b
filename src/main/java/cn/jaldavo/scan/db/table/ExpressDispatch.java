/*
 * Carries one dispatch scan record: operator data, upload bookkeeping, and waybill data with two
 * weights, a reference id, an employee code and name, and a frequency number. It also holds two
 * boolean flags, each paired by name with a price string. The long constructor fills everything
 * except the flags and prices, which stay false and null until setDF, setDS, setPriceDF and
 * setPriceDS run. Getters return stored values unchanged, with no validation, parsing or link
 * between fields.
 */
package cn.jaldavo.scan.db.table;

/**
 * 发件扫描-普快
 */
public class ExpressDispatch {


    //工号
    private String userCode;
    private String userName;
    private String orgCode;

    //哪个程序写入的
    public String clientProgramRole;

    /**
     * sendStatus and errorDescription change independently; no method resets the error text when
     * the status changes.
     */
    private String sendStatus;  //数据发送结果
    private String errorDescription;
    /**
     * A primitive long, never null and 0 until set. opTime holds a separate text scan time that
     * nothing here keeps in step with it.
     */
    private long scanTime; //扫描时间
    private String uploadTime; //上传时间
    private String uuid;

    private String waybillNo;//运单号
    private String expType;
    private String opCode;//操作码
    private String effectiveType;
    private String goodsType;
    private String opTime; //扫描时间
    private String weight;
    /**
     * inputWeight is kept apart from weight, and neither replaces the other in this class.
     */
    private String inputWeight; //手动输入的重量
    private String refId;
    /**
     * empCode is a different field from userCode even though both are marked 工号. The constructor
     * takes userCode first and empCode twentieth, so the two are easy to confuse when building a
     * record.
     */
    private String empCode; //工号
    private String empName; //收派员姓名
    private String frequencyNo;
    private String scanRole;
    /**
     * isDF and isDS are primitive booleans that default to false and are absent from the
     * constructor. Their accessors are isDF/setDF and isDS/setDS, so JavaBeans introspection
     * reports properties named DF and DS rather than the field names.
     */
    private boolean isDF;
    private boolean isDS;
    /**
     * The prices are Strings independent of the flags. Setting a flag to false leaves its price in
     * place, and a price may be set while its flag is false.
     */
    private String priceDF;
    private String priceDS;

    /**
     * Twenty-two parameters in the order userCode, userName, orgCode, sendStatus, scanRole,
     * clientProgramRole, errorDescription, scanTime, uploadTime, uuid, then the waybill fields
     * ending with refId, empCode, empName, frequencyNo. Every one but scanTime is a String, so a
     * swapped pair compiles and silently fills the wrong fields.
     */
    public ExpressDispatch(String userCode, String userName, String orgCode, String sendStatus,String scanRole, String clientProgramRole,String errorDescription, long scanTime, String uploadTime, String uuid, String waybillNo,
                           String expType, String opCode, String effectiveType, String goodsType, String opTime, String weight, String inputWeight, String refId, String empCode, String empName, String frequencyNo) {
        this.userCode = userCode;
        this.userName = userName;
        this.orgCode = orgCode;
        this.sendStatus = sendStatus;
        this.scanRole = scanRole;
        this.clientProgramRole=clientProgramRole;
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
        this.refId = refId;
        this.empCode = empCode;
        this.empName = empName;
        this.frequencyNo = frequencyNo;
    }

    /**
     * All Strings start null, scanTime 0 and both flags false.
     */
    public ExpressDispatch(){}

    public boolean isDS() {
        return isDS;
    }

    public void setDS(boolean DS) {
        isDS = DS;
    }

    public boolean isDF() {
        return isDF;
    }

    public void setDF(boolean DF) {
        isDF = DF;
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

    public String getFrequencyNo() {
        return frequencyNo;
    }

    public void setFrequencyNo(String frequencyNo) {
        this.frequencyNo = frequencyNo;
    }

    /**
     * clientProgramRole is public, so it may also be written directly without going through this
     * setter.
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

    public String getEmpName() {
        return empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public String getScanRole() {
        return scanRole;
    }

    public void setScanRole(String scanRole) {
        this.scanRole = scanRole;
    }

    /**
     * priceDS is read and written only through this pair; neither constructor touches it.
     */
    public String getPriceDS() {
        return priceDS;
    }

    public void setPriceDS(String priceDS) {
        this.priceDS = priceDS;
    }

    public String getPriceDF() {
        return priceDF;
    }

    public void setPriceDF(String priceDF) {
        this.priceDF = priceDF;
    }
}
