/*
 * Plain mutable record of one bag packing scan. It holds the operator identity and roles, the send
 * status and failure text, and the scan, upload and operation times. It also holds a uuid, the
 * waybill, type, goods and weight values, the route code, next stop, destination, bag destination
 * and container number. The 22-argument constructor sets every field except the isEBay flag, which
 * starts false and changes only through setEBay. Getters and setters pass values through
 * unchanged.
 */
package cn.jaldavo.scan.db.table;

/**
 * 空运集包扫描
 */
public class AirBagPack {
	// `userCode` 用户工号
	private String userCode;
	// `userName` 姓名
	private String userName;
	// `orgCode` 部门编号
	private String orgCode;
	// `sendStatus` 发送状态
	private String sendStatus;
	/**
	 * No comment names this role. It is stored as given, with no check on its value.
	 */
	private String scanRole;
	/**
	 * 扫描客户端程序的角色
	 */
	public String clientProgramRole;

	// 失败描述
	private String errorDescription;
	// `scanTime` 操作时间
	private long scanTime;
	// `uploadTime` 上传时间
	private String uploadTime;
	/**
	 * A uuid held as text. Uniqueness and format depend on the code that sets it, since nothing
	 * here checks either.
	 */
	private String uuid;

	// `waybillNo` 运单号
	private String waybillNo;
	// `expType` 业务类型
	private String expType;
	// `opCode` 操作代码
	private String opCode;
	// `effectiveType` 时效
	private String effectiveType;
	// `goodsType` 货物类型
	private String goodsType;
	// `opTime` 操作时间
	private String opTime;
	// `weight` 重量
	private String weight;
	// `routeCode` 路由代码
	private String routeCode;
	// `nextOrgName` 下一站
	private String nextOrgName;
	// `desOrgName` 目的地
	private String desOrgName;
	// `bagDesName` 集包目的地
	private String bagDesName;
	// `containerNo` 集包号
	private String containerNo;

	/**
	 * super() only runs Object's constructor. All String fields stay null, scanTime stays 0 and
	 * isEBay stays false.
	 */
	public AirBagPack() {
		super();
	}

	/**
	 * Order: sendStatus precedes scanRole, and containerNo is the last argument, after bagDesName.
	 * All but scanTime are Strings, so a wrong order still compiles and fills the wrong fields.
	 * The isEBay flag is not a parameter and keeps its default false.
	 */
	public AirBagPack(String userCode, String userName,
					  String orgCode, String sendStatus, String scanRole, String clientProgramRole, String errorDescription,
					  long scanTime, String uploadTime, String uuid, String waybillNo,
					  String expType, String opCode, String effectiveType, String goodsType, String opTime,
					  String weight, String routeCode, String nextOrgName,
					  String desOrgName, String bagDesName, String containerNo) {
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
		this.routeCode = routeCode;

		// Next stop, destination and bag destination are stored independently. No check ties them
		// to routeCode or to each other.
		this.nextOrgName = nextOrgName;
		this.desOrgName = desOrgName;
		this.bagDesName = bagDesName;

		this.containerNo = containerNo;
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

	public String getRouteCode() {
		return routeCode;
	}

	public void setRouteCode(String routeCode) {
		this.routeCode = routeCode;
	}

	public String getContainerNo() {
		return containerNo;
	}

	public void setContainerNo(String containerNo) {
		this.containerNo = containerNo;
	}

	/**
	 * clientProgramRole is public. These accessors and any direct assignment elsewhere share the
	 * same value.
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

	public String getNextOrgName() {
		return nextOrgName;
	}

	public void setNextOrgName(String nextOrgName) {
		this.nextOrgName = nextOrgName;
	}

	public String getDesOrgName() {
		return desOrgName;
	}

	public void setDesOrgName(String desOrgName) {
		this.desOrgName = desOrgName;
	}

	public String getBagDesName() {
		return bagDesName;
	}

	public void setBagDesName(String bagDesName) {
		this.bagDesName = bagDesName;
	}

	/**
	 * Starts false on every construction path, because neither constructor sets it. Only setEBay
	 * turns it on.
	 */
	private boolean isEBay = false;

	/**
	 * The getter reuses the field name isEBay. Bean-style tools that pair isEBay with setEBay will
	 * see a boolean property named EBay.
	 */
	public boolean isEBay() {
		return isEBay;
	}

	public void setEBay(boolean isEBay) {
		this.isEBay = isEBay;
	}

	/**
	 * The scanRole accessors act on the field declared near the top, beside sendStatus.
	 */
	public String getScanRole() {
		return scanRole;
	}

	public void setScanRole(String scanRole) {
		this.scanRole = scanRole;
	}
}
