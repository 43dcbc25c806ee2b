/*
 * Describes one route by id and routeCode, naming both the next organisation and the destination
 * organisation by code and name, plus status and version text.
 */
package cn.jaldavo.db.table.basedata;

/**
 * 路由数据。只声明本库代码用到的字段（字段名即服务端 JSON 的键），id 为主键；
 * 字段、构造参数顺序与 RouteDao 的 Properties 一一对应。
 */
public class Route {
    private String id;
    private String routeCode;
    /**
     * Code and name are separate fields; setting one leaves the other as it was, so callers must
     * keep the pair in step.
     */
    private String nextOrgCode;
    private String nextOrgName;
    /**
     * Destination pair, kept apart from the next-hop pair; nothing stops both pairs naming the
     * same organisation.
     */
    private String desOrgCode;
    private String desOrgName;
    private String status;
    private String versionNo;

    /**
     * Empty instance for a JSON converter to fill through the setters.
     */
    public Route() {
    }

    /**
     * Eight String arguments in field order; the next and destination pairs are adjacent and of
     * the same type, so a swapped pair compiles and stores the next hop as the destination.
     */
    public Route(String id, String routeCode, String nextOrgCode, String nextOrgName,
                 String desOrgCode, String desOrgName, String status, String versionNo) {
        this.id = id;
        this.routeCode = routeCode;
        this.nextOrgCode = nextOrgCode;
        this.nextOrgName = nextOrgName;
        this.desOrgCode = desOrgCode;
        this.desOrgName = desOrgName;
        this.status = status;
        this.versionNo = versionNo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRouteCode() {
        return routeCode;
    }

    public void setRouteCode(String routeCode) {
        this.routeCode = routeCode;
    }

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

    public String getDesOrgCode() {
        return desOrgCode;
    }

    public void setDesOrgCode(String desOrgCode) {
        this.desOrgCode = desOrgCode;
    }

    public String getDesOrgName() {
        return desOrgName;
    }

    public void setDesOrgName(String desOrgName) {
        this.desOrgName = desOrgName;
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
