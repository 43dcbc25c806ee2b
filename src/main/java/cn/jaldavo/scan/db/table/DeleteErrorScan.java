/*
 * Holds one deleted-error-scan entry as a mutable record of seven values: six Strings and the long
 * scanTime. It is filled either all at once through the seven-argument constructor or field by
 * field through setters, with no validation at any step.
 */
package cn.jaldavo.scan.db.table;

/**
 * 删除错误扫描。字段、构造参数顺序与 DeleteErrorScanDao 的 Properties 一一对应。
 */
public class DeleteErrorScan {
    private String uuid;
    private String waybillNo;
    private String opCode;
    private String opTime;
    private long scanTime;
    private String opDescription;
    private String recoverStatus;

    public DeleteErrorScan() {
    }

    /**
     * Unlike CarUnlock and the eBay records, this constructor takes no user, organisation or
     * sendStatus values. It starts directly with uuid, and scanTime sits fifth rather than eighth,
     * so argument lists copied from those classes will not line up.
     */
    public DeleteErrorScan(String uuid, String waybillNo, String opCode, String opTime,
                           long scanTime, String opDescription, String recoverStatus) {
        this.uuid = uuid;
        this.waybillNo = waybillNo;
        this.opCode = opCode;
        this.opTime = opTime;
        this.scanTime = scanTime;
        this.opDescription = opDescription;
        this.recoverStatus = recoverStatus;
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

    public String getOpCode() {
        return opCode;
    }

    public void setOpCode(String opCode) {
        this.opCode = opCode;
    }

    public String getOpTime() {
        return opTime;
    }

    public void setOpTime(String opTime) {
        this.opTime = opTime;
    }

    public long getScanTime() {
        return scanTime;
    }

    public void setScanTime(long scanTime) {
        this.scanTime = scanTime;
    }

    public String getOpDescription() {
        return opDescription;
    }

    public void setOpDescription(String opDescription) {
        this.opDescription = opDescription;
    }

    public String getRecoverStatus() {
        return recoverStatus;
    }

    /**
     * recoverStatus is stored as given; nothing in this class restricts it to particular values.
     */
    public void setRecoverStatus(String recoverStatus) {
        this.recoverStatus = recoverStatus;
    }
}
