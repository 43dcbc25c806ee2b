/*
 * Carries one record of twenty-two String fields and a long scan time, among them
 * next-organisation and route code/name pairs, and performs no logic of its own. Values arrive
 * either through the twenty-three-argument constructor or through setters called in any order,
 * since each setter touches only its own field. Getters return the stored reference unchanged, so
 * nulls and unparsed numbers such as weights pass straight through. One field is public and can
 * bypass its accessors.
 */
package cn.jaldavo.scan.db.table;

/**
 * No equals or hashCode is overridden, so two records with identical contents are still different
 * objects to collections and comparisons.
 */
public class ExpressSend {

    private String userCode;
    private String userName;
    private String orgCode;
    private String sendStatus;
    private String scanRole;
    /**
     * Public, so direct writes and setClientProgramRole both change this single field; the getter
     * returns whichever came last.
     */
    public String clientProgramRole;
    private String errorDescription;
    /**
     * Primitive long, so it reads 0 after the empty constructor rather than null like the String
     * times beside it.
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
     * Weights stay as text: nothing here parses or compares them, and a value like "2.0" is kept
     * as written.
     */
    private String weight;
    private String inputWeight;
    /**
     * Kept as a String, so leading zeros or letters survive exactly as supplied and no numeric
     * ordering is applied.
     */
    private String frequencyNo;
    /**
     * Each code is a separate field from its matching name, with no link kept between them.
     * Changing nextOrgCode or routeCode through a setter leaves the paired name as it was.
     */
    private String nextOrgCode;
    private String nextOrgName;
    private String routeCode;
    private String routeName;


    /**
     * Assigns the twenty-three arguments to the same-named fields one to one, without checks.
     * Every argument except scanTime is a String, so the compiler accepts a mistaken order; it
     * must match this signature.
     */
    public ExpressSend(String userCode, String userName, String orgCode, String sendStatus, String scanRole, String clientProgramRole,
                       String errorDescription, long scanTime, String uploadTime, String uuid, String waybillNo, String expType, String opCode,
                       String effectiveType, String goodsType, String opTime, String weight, String inputWeight, String frequencyNo,
                       String nextOrgCode, String nextOrgName, String routeCode, String routeName){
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
        this.frequencyNo = frequencyNo;
        this.nextOrgCode = nextOrgCode;
        this.nextOrgName = nextOrgName;
        this.routeCode = routeCode;
        this.routeName = routeName;
    }


    /**
     * Gives a record with every String null and scanTime 0, to be filled through setters.
     */
    public ExpressSend(){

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

    public String getFrequencyNo() {
        return frequencyNo;
    }

    public void setFrequencyNo(String frequencyNo) {
        this.frequencyNo = frequencyNo;
    }

    public String getNextOrgCode() {
        return nextOrgCode;
    }

    public void setNextOrgCode(String nextOrgCode) {
        this.nextOrgCode = nextOrgCode;
    }

    public String getRouteCode() {
        return routeCode;
    }

    public void setRouteCode(String routeCode) {
        this.routeCode = routeCode;
    }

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

    public String getRouteName() {
        return routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public String getNextOrgName() {
        return nextOrgName;
    }

    public void setNextOrgName(String nextOrgName) {
        this.nextOrgName = nextOrgName;
    }

    public String getScanRole() {
        return scanRole;
    }

    /**
     * scanRole and clientProgramRole are separate fields; setting one leaves the other unchanged.
     */
    public void setScanRole(String scanRole) {
        this.scanRole = scanRole;
    }
}
