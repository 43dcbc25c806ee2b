/*
 * Carries one arrival scan record: operator data, upload bookkeeping (send status, error text,
 * scan and upload times, uuid) and waybill data. The waybill data adds a previous organisation, a
 * frequency number, two weights and parcel dimensions. Values go in through the full constructor
 * or the setters and come back from the getters exactly as stored. Weight, dimensions and volume
 * are all text and none is derived from another, so any arithmetic or consistency check belongs to
 * the caller.
 */
package cn.jaldavo.scan.db.table;

/**
 * 到件扫描-普快件
 */
public class ExpressArrive {

    //工号
    private String userCode;
    private String userName;
    private String orgCode;
    /**
     * Here sendStatus is declared and taken by the constructor before scanRole, the reverse of
     * CustomsReceive. Match arguments by position in this class's own constructor.
     */
    private String sendStatus;  //数据发送结果
    private String scanRole;
    //哪个程序写入的
    public String clientProgramRole;
    /**
     * errorDescription is independent of sendStatus; no method clears it when the status is
     * updated.
     */
    private String errorDescription;
    /**
     * A primitive long: never null, and 0 after the no-argument constructor.
     */
    private long scanTime; //扫描时间
    private String uploadTime; //上传时间
    /**
     * Stored as given; this class does not generate the value or enforce the uniqueness noted
     * beside it.
     */
    private String uuid; //每条数据唯一值

    private String waybillNo;//运单号
    private String expType; //快递产品
    private String opCode;
    private String effectiveType;//效验结果
    private String goodsType; //业务类型
    /**
     * opTime is a second, text-valued scan time; nothing here keeps it consistent with scanTime.
     */
    private String opTime; //扫描时间
    private String frequencyNo;
    /**
     * lastOrgCode and lastOrgName are set separately and nothing ties a code to its name. Changing
     * one through its setter leaves the other as it was.
     */
    private String lastOrgCode;
    private String lastOrgName;
    private String weight;
    /**
     * inputWeight sits beside weight and neither overrides the other here; code that must choose
     * between them has to read both.
     */
    private String inputWeight; //手动输入的重量
    private String width;
    private String height;
    private String length;
    /**
     * volume is not computed from length, width and height. A record built with "10", "20" and
     * "30" keeps whatever volume string it was given, null included.
     */
    private String volume;

    /**
     * Twenty-five parameters, all Strings except scanTime in eighth place. The order is userCode,
     * userName, orgCode, sendStatus, scanRole, clientProgramRole, errorDescription, scanTime,
     * uploadTime, uuid, then the waybill fields. Swapped String arguments compile without error,
     * so check positions when adding or reordering fields.
     */
    public ExpressArrive(String userCode, String userName, String orgCode,
                         String sendStatus, String scanRole, String clientProgramRole, String errorDescription,
                         long scanTime, String uploadTime, String uuid, String waybillNo,
                         String expType, String opCode, String effectiveType, String goodsType,
                         String opTime, String frequencyNo, String lastOrgCode, String lastOrgName,
                         String weight, String inputWeight, String width, String height,
                         String length, String volume) {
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
        this.frequencyNo = frequencyNo;
        this.lastOrgCode = lastOrgCode;
        this.lastOrgName = lastOrgName;
        this.weight = weight;
        this.inputWeight = inputWeight;
        this.width = width;
        this.height = height;
        this.length = length;
        this.volume = volume;
    }

    /**
     * Leaves every String field null and scanTime at 0; the object is complete only after the
     * setters run.
     */
    public ExpressArrive(){}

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

    public String getFrequencyNo() {
        return frequencyNo;
    }

    public void setFrequencyNo(String frequencyNo) {
        this.frequencyNo = frequencyNo;
    }

    public String getLastOrgCode() {
        return lastOrgCode;
    }

    public void setLastOrgCode(String lastOrgCode) {
        this.lastOrgCode = lastOrgCode;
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

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    /**
     * clientProgramRole is a public field, so it can also be written directly, bypassing this
     * getter and setter.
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

    public String getLastOrgName() {
        return lastOrgName;
    }

    public void setLastOrgName(String lastOrgName) {
        this.lastOrgName = lastOrgName;
    }

    public String getScanRole() {
        return scanRole;
    }

    public void setScanRole(String scanRole) {
        this.scanRole = scanRole;
    }
}
