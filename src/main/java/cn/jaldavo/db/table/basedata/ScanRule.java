/*
 * Describes one barcode rule: a code, a prefix, a required barcode length and a check setting,
 * with an enable flag, status and version, all held as text.
 */
package cn.jaldavo.db.table.basedata;

/**
 * 条码规则数据。只声明本库代码用到的字段（字段名即服务端 JSON 的键），id 为主键；
 * 字段、构造参数顺序与 ScanRuleDao 的 Properties 一一对应。
 */
public class ScanRule {
    private String id;
    private String code;
    /**
     * Stored as given; an empty or null prefix is accepted.
     */
    private String prefix;
    /**
     * A String, not a number; a caller must parse it before comparing it with a barcode's length,
     * and a non-numeric value is not rejected here.
     */
    private String scanBarcodeLength;
    private String barcodeCheck;
    /**
     * Separate from status; the class keeps both without linking them.
     */
    private String isEnable;
    private String status;
    private String versionNo;

    public ScanRule() {
    }

    /**
     * Eight String arguments in field order; prefix, scanBarcodeLength and barcodeCheck are
     * adjacent, so a swap compiles and ends up in the wrong field.
     */
    public ScanRule(String id, String code, String prefix, String scanBarcodeLength,
                    String barcodeCheck, String isEnable, String status, String versionNo) {
        this.id = id;
        this.code = code;
        this.prefix = prefix;
        this.scanBarcodeLength = scanBarcodeLength;
        this.barcodeCheck = barcodeCheck;
        this.isEnable = isEnable;
        this.status = status;
        this.versionNo = versionNo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getScanBarcodeLength() {
        return scanBarcodeLength;
    }

    public void setScanBarcodeLength(String scanBarcodeLength) {
        this.scanBarcodeLength = scanBarcodeLength;
    }

    public String getBarcodeCheck() {
        return barcodeCheck;
    }

    public void setBarcodeCheck(String barcodeCheck) {
        this.barcodeCheck = barcodeCheck;
    }

    public String getIsEnable() {
        return isEnable;
    }

    public void setIsEnable(String isEnable) {
        this.isEnable = isEnable;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }
}
