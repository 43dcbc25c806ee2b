/*
 * Plain mutable record of one scan event. It holds who scanned (user code, name, organisation,
 * scan role and client program role), whether the upload worked (send status and error text), when
 * it happened (scanTime as a long, uploadTime and opTime as strings), a uuid, and the waybill,
 * type, operation, goods, weight and container values. Values go in through the full constructor
 * or the setters and come out through the getters. Nothing here checks, converts or derives any
 * value.
 */
package cn.jaldavo.scan.db.table;

/**
 * 空运运单到件对象
 */
public class AirBagArrive {
//	`userCode` 用户工号
	private String userCode;
//	`userName` 姓名
	private String userName;
//	`orgCode` 部门编号
	private String orgCode;
	/**
	 * No comment names this role. The constructor or setScanRole stores any string, including
	 * null, without a check.
	 */
	private String scanRole;
	/**
	 * 扫描客户端程序的角色
	 */
	public String clientProgramRole;
//	`sendStatus` 发送状态
	private String sendStatus;
//	`errorDescription` 失败描述
	private String  errorDescription;
//	`scanTime` 操作时间
	private long scanTime;
//	`uploadTime` 上传时间
	private String uploadTime;
//	`UUID` 唯一编号
	private String uuid;

	/**
	 * These waybill fields have no comments of their own. opTime is a string while scanTime is a
	 * long, and nothing here keeps the two in step.
	 */
	private String waybillNo;
	private String expType;
	private String opCode;
	private String effectiveType;
	private String goodsType;
	private String opTime;
	private String weight;
	private String containerNo;
	/**
	 * Argument order matters: scanRole and clientProgramRole come straight after orgCode and
	 * before sendStatus. Every parameter but scanTime is a String, so a call that swaps two of
	 * them still compiles and silently stores each value in the wrong field.
	 */
	public AirBagArrive(String userCode, String userName, String orgCode,
						String scanRole, String clientProgramRole, String sendStatus, String errorDescription,
						long scanTime, String uploadTime, String uuid, String waybillNo,
						String expType, String opCode, String effectiveType, String goodsType, String opTime,
						String weight, String containerNo) {
		this.userCode = userCode;
		this.userName = userName;
		this.orgCode = orgCode;
		this.scanRole = scanRole;
		this.clientProgramRole = clientProgramRole;
		this.sendStatus = sendStatus;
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
		this.containerNo = containerNo;
	}

	/**
	 * Leaves every String field null and scanTime at 0. Callers must fill the record through the
	 * setters before reading it.
	 */
	public AirBagArrive() {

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

	/**
	 * clientProgramRole is a public field. Code that writes it directly and code that uses this
	 * getter or setter see the same single value.
	 */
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
	 * Stores the long exactly as given. No unit or range is enforced here, and 0 is also what the
	 * no-argument constructor leaves.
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

	public String getContainerNo() {
		return containerNo;
	}

	public void setContainerNo(String containerNo) {
		this.containerNo = containerNo;
	}

	public String getScanRole() {
		return scanRole;
	}

	public void setScanRole(String scanRole) {
		this.scanRole = scanRole;
	}
}
