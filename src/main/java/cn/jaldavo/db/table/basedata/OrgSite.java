/*
 * Describes one site: id, orgCode and orgName, and three separate text flags (isEnable, orgStatus,
 * status) next to versionNo.
 */
package cn.jaldavo.db.table.basedata;

/**
 * 网点数据。只声明本库代码用到的字段（字段名即服务端 JSON 的键），id 为主键；
 * 字段、构造参数顺序与 OrgSiteDao 的 Properties 一一对应。
 */
public class OrgSite {
    private String id;
    private String orgCode;
    private String orgName;
    /**
     * Kept apart from orgStatus and status; each of the three flags is read and written on its
     * own, so changing one leaves the others as they were.
     */
    private String isEnable;
    private String orgStatus;
    private String status;
    private String versionNo;

    /**
     * Empty instance for a JSON converter or caller to fill through the setters.
     */
    public OrgSite() {
    }

    /**
     * Seven String arguments in field order; isEnable, orgStatus and status sit side by side, so a
     * swap among them compiles and goes unnoticed.
     */
    public OrgSite(String id, String orgCode, String orgName, String isEnable, String orgStatus,
                   String status, String versionNo) {
        this.id = id;
        this.orgCode = orgCode;
        this.orgName = orgName;
        this.isEnable = isEnable;
        this.orgStatus = orgStatus;
        this.status = status;
        this.versionNo = versionNo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getIsEnable() {
        return isEnable;
    }

    public void setIsEnable(String isEnable) {
        this.isEnable = isEnable;
    }

    public String getOrgStatus() {
        return orgStatus;
    }

    public void setOrgStatus(String orgStatus) {
        this.orgStatus = orgStatus;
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
