/*
 * Plain mutable record of one bag send scan. It carries the operator identity and the two role
 * strings, the send status and failure text, the numeric scanTime, and the string upload and
 * operation times. It also carries a uuid, the waybill, type, goods and weight values, and the
 * route code, next stop, destination and container number. The 21-argument constructor sets every
 * field, and the no-argument one sets none. The accessors store and return values unchanged.
 */
package cn.jaldavo.scan.db.table;

/**
 * 空运集包发件
 */
public class AirBagSend {
	// `userCode` 用户工号
	private String userCode;
	// `userName` 姓名
	private String userName;
	// `orgCode` 部门编号
	private String orgCode;
	/**
	 * No comment names this role. It is stored exactly as passed, with null allowed.
	 */
	private String scanRole;
	/**
	 * 扫描客户端程序的角色
	 */
	public String clientProgramRole;
	// `sendStatus` 发送状态
	private String sendStatus;
	// `errorDescription` 失败描述
	private String errorDescription;
	// `scanTime` 操作时间
	private long scanTime;
	// `uploadTime` 上传时间
	private String uploadTime;
	// `UUID` 唯一编号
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
	// `containerNo` 集包号
	private String containerNo;

	/**
	 * Order: scanRole and clientProgramRole follow orgCode and come before sendStatus, the
	 * opposite of the hand-over and packing records. All parameters except scanTime are Strings,
	 * so swapping two compiles silently. For example, sendStatus given in the scanRole slot would
	 * end up in scanRole.
	 */
	public AirBagSend(String userCode, String userName, String orgCode,
					  String scanRole, String clientProgramRole, String sendStatus, String errorDescription, long scanTime,
					  String uploadTime, String uuid, String waybillNo,
					  String expType, String opCode, String effectiveType, String goodsType, String opTime,
					  String weight, String routeCode, String nextOrgName, String desOrgName, String containerNo) {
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
		this.routeCode = routeCode;
		this.nextOrgName = nextOrgName;
		this.desOrgName = desOrgName;
		this.containerNo = containerNo;

	}

	/**
	 * super() only runs Object's constructor. Fields keep their defaults, null for Strings and 0
	 * for scanTime, until the setters are called.
	 */
	public AirBagSend() {
		super();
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
	 * clientProgramRole is a public field. This getter and setter and any direct access elsewhere
	 * all use the one value.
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

	/**
	 * scanTime is the only numeric time here. uploadTime and opTime are strings, and none of the
	 * three is converted to or checked against the others.
	 */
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

	/**
	 * Weight is kept as an unparsed string. Any numeric meaning, unit or empty value has to be
	 * handled by callers.
	 */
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

	/**
	 * nextOrgName and desOrgName are separate strings. Setting one neither changes nor checks the
	 * other, nor routeCode.
	 */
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

	public String getContainerNo() {
		return containerNo;
	}

	public void setContainerNo(String containerNo) {
		this.containerNo = containerNo;
	}

	/**
	 * The scanRole accessors act on the field declared near the top, beside orgCode.
	 */
	public String getScanRole() {
		return scanRole;
	}

	public void setScanRole(String scanRole) {
		this.scanRole = scanRole;
	}
}
