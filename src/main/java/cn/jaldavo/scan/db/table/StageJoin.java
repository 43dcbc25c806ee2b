/*
 * Holds one station-handover record as a mutable bean of nineteen values: eighteen Strings plus
 * the long scanTime. It declares no constructor, so Java supplies only the implicit no-argument
 * one, and every value has to be set through setters. Until then each String is null and scanTime
 * is 0. Getters return the stored values unchanged, and no method checks or relates them.
 */
package cn.jaldavo.scan.db.table;

/**
 * 调度（驿站交接）记录。没有对应的表，由 ScanDataInsertHelper.getStageJoin 组装后交给调用方上传。
 */
public class StageJoin {
    /**
     * The fields start with orgCode rather than userCode, unlike the other records. Since there is
     * no positional constructor, this order has no effect on how instances are built.
     */
    private String orgCode;
    private String userCode;
    private String userName;
    private String scanRole;
    private String clientProgramRole;
    private String sendStatus;
    /**
     * The only primitive field; an instance on which setScanTime was never called reports 0.
     */
    private long scanTime;
    private String opTime;
    private String uuid;
    private String opCode;
    private String waybillNo;
    private String expType;
    /**
     * empCode and empName are held apart from userCode and userName, so each pair has to be set
     * separately.
     */
    private String empCode;
    private String empName;
    private String frequencyNo;
    /**
     * The four agentStation fields are independent Strings. Nothing forces them to be set
     * together, so a record can carry an agentStationCode alongside a null agentStationType.
     */
    private String agentStationType;
    private String agentStationCode;
    private String agentStationBizCode;
    private String agentStationDeliveryFlag;

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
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

    public String getSendStatus() {
        return sendStatus;
    }

    public void setSendStatus(String sendStatus) {
        this.sendStatus = sendStatus;
    }

    public long getScanTime() {
        return scanTime;
    }

    public void setScanTime(long scanTime) {
        this.scanTime = scanTime;
    }

    public String getOpTime() {
        return opTime;
    }

    public void setOpTime(String opTime) {
        this.opTime = opTime;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getOpCode() {
        return opCode;
    }

    public void setOpCode(String opCode) {
        this.opCode = opCode;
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

    public String getFrequencyNo() {
        return frequencyNo;
    }

    public void setFrequencyNo(String frequencyNo) {
        this.frequencyNo = frequencyNo;
    }

    public String getAgentStationType() {
        return agentStationType;
    }

    public void setAgentStationType(String agentStationType) {
        this.agentStationType = agentStationType;
    }

    public String getAgentStationCode() {
        return agentStationCode;
    }

    public void setAgentStationCode(String agentStationCode) {
        this.agentStationCode = agentStationCode;
    }

    public String getAgentStationBizCode() {
        return agentStationBizCode;
    }

    public void setAgentStationBizCode(String agentStationBizCode) {
        this.agentStationBizCode = agentStationBizCode;
    }

    public String getAgentStationDeliveryFlag() {
        return agentStationDeliveryFlag;
    }

    /**
     * As with every setter here, a null argument is stored and later returned by the getter.
     */
    public void setAgentStationDeliveryFlag(String agentStationDeliveryFlag) {
        this.agentStationDeliveryFlag = agentStationDeliveryFlag;
    }
}
