/*
 * Describes one administrative region with its code, a parentCode naming another region by code, a
 * level, and status and version text.
 */
package cn.jaldavo.db.table.basedata;

/**
 * 行政区划数据。只声明本库代码用到的字段（字段名即服务端 JSON 的键），id 为主键；
 * 字段、构造参数顺序与 RegionDao 的 Properties 一一对应。
 */
public class Region {
    private String id;
    private String code;
    /**
     * Holds another region's code; nothing here checks that the code exists.
     */
    private String parentCode;
    /**
     * A String, so ordering or comparing levels works on text unless parsed first.
     */
    private String level;
    private String status;
    private String versionNo;

    public Region() {
    }

    /**
     * Six String arguments in field order; swapping code and parentCode compiles but inverts the
     * link.
     */
    public Region(String id, String code, String parentCode, String level, String status,
                  String versionNo) {
        this.id = id;
        this.code = code;
        this.parentCode = parentCode;
        this.level = level;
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

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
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
