/*
 * Describes one organisation business rule by id and code, with status and version kept as text.
 */
package cn.jaldavo.db.table.basedata;

/**
 * 组织业务规则数据。只声明本库代码用到的字段（字段名即服务端 JSON 的键），id 为主键；
 * 字段、构造参数顺序与 OrgRuleDao 的 Properties 一一对应。
 */
public class OrgRule {
    private String id;
    /**
     * Separate from id; this class does not make code unique.
     */
    private String code;
    /**
     * A String, so status tests compare text such as '0' rather than numbers.
     */
    private String status;
    private String versionNo;

    public OrgRule() {
    }

    /**
     * Four String arguments in field order; a swapped pair still compiles.
     */
    public OrgRule(String id, String code, String status, String versionNo) {
        this.id = id;
        this.code = code;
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
