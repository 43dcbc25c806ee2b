/*
 * Describes one employee by id, employee code and name, plus status and version kept as text.
 */
package cn.jaldavo.db.table.basedata;

/**
 * 员工数据。只声明本库代码用到的字段（字段名即服务端 JSON 的键），id 为主键；
 * 字段、构造参数顺序与 EmployeeDao 的 Properties 一一对应。
 */
public class Employee {
    /**
     * Primary key; empCode is a separate field and is not declared unique here.
     */
    private String id;
    private String empCode;
    private String empName;
    private String status;
    private String versionNo;

    /**
     * Empty instance for a JSON converter, later filled through the setters.
     */
    public Employee() {
    }

    /**
     * Five String arguments in field order; any swap, such as empCode with empName, compiles and
     * stores the wrong values.
     */
    public Employee(String id, String empCode, String empName, String status, String versionNo) {
        this.id = id;
        this.empCode = empCode;
        this.empName = empName;
        this.status = status;
        this.versionNo = versionNo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEmpCode() {
        return empCode;
    }

    public void setEmpCode(String empCode) {
        this.empCode = empCode;
    }

    public String getEmpName() {
        return empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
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
