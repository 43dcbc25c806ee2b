/*
 * Plain mutable record of one container packing scan. It holds the operator identity and the two
 * role strings, the send status and failure text, the numeric scanTime, and the string upload and
 * operation times. It also holds a uuid, the waybill, type and goods values, the next stop as both
 * a code and a name, the container number and the bag destination. The 20-argument constructor
 * sets all of these, while the isEBay flag starts false and changes only through setEBay. The
 * accessors pass values through unchanged.
 */
package cn.jaldavo.scan.db.table;

/**
 * 集装箱装箱bean
 */
public class BagPack {

	// `userCode` 用户工号
	private String userCode;
	// `userName` 姓名
	private String userName;
	// `orgCode` 部门编号
	private String orgCode;
	/**
	 * No comment names this role. It is stored as given, without a check.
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
	// `nextOrgCode` 下一站代码
	private String nextOrgCode;
	// `nextOrgName` 下一站
	private String nextOrgName;
	// `containerNo` 集包号
	private String containerNo;
	// `bagDesName` 集包目的地
	private String bagDesName;

	/**
	 * super() only runs Object's constructor. All Strings are null, scanTime is 0 and isEBay is
	 * false until the setters fill them.
	 */
	public BagPack() {
		super();
	}

	/**
	 * Order: scanRole and clientProgramRole come before sendStatus, and nextOrgCode comes directly
	 * before nextOrgName. Both of those are Strings, so passing the name where the code belongs
	 * compiles and swaps them silently. The isEBay flag is not a parameter.
	 */
	public BagPack(String userCode, String userName,
				   String orgCode, String scanRole, String clientProgramRole, String sendStatus, String errorDescription, long scanTime,
				   String uploadTime, String uuid, String waybillNo,
				   String expType, String opCode, String effectiveType, String goodsType, String opTime,
				   String nextOrgCode, String nextOrgName,
				   String containerNo, String bagDesName) {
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

		// The code and name of the next stop are set independently. Nothing here makes sure they
		// describe the same place.
		this.nextOrgCode = nextOrgCode;
		this.nextOrgName = nextOrgName;

		this.containerNo = containerNo;
		this.bagDesName = bagDesName;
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
	 * clientProgramRole is public. These accessors share the field with any direct reads or writes
	 * elsewhere.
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
	 * A setter call can change the next stop's code or name alone. Callers that need both kept in
	 * step must set both.
	 */
	public String getNextOrgCode() {
		return nextOrgCode;
	}

	public void setNextOrgCode(String nextOrgCode) {
		this.nextOrgCode = nextOrgCode;
	}

	public String getNextOrgName() {
		return nextOrgName;
	}

	public void setNextOrgName(String nextOrgName) {
		this.nextOrgName = nextOrgName;
	}

	public String getContainerNo() {
		return containerNo;
	}

	public void setContainerNo(String containerNo) {
		this.containerNo = containerNo;
	}

	public String getBagDesName() {
		return bagDesName;
	}

	public void setBagDesName(String bagDesName) {
		this.bagDesName = bagDesName;
	}

	/**
	 * Neither constructor sets this flag, so it is false after every construction. Only setEBay
	 * changes it.
	 */
	private boolean isEBay = false;

	/**
	 * The getter reuses the name isEBay. Bean-style tools pair it with setEBay as a boolean
	 * property named EBay.
	 */
	public boolean isEBay() {
		return isEBay;
	}

	public void setEBay(boolean isEBay) {
		this.isEBay = isEBay;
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
