/*
 * Carries one intercept decision or one range entry: a waybill number or prefix, an optional start
 * and end number, whether to intercept, the intercept type, its data source, a remark and the
 * creating site.
 */
package cn.jaldavo.intercept.bo;

/**
 * 拦截判断结果，也是段码拦截数据（sectionList）的一项。fastjson / Gson 按字段名转换。
 */
public class BloomOnlineInterceptVO {
    private String waybillNo;//运单号/前缀
    private String waybillNoStart;//起始单号
    private String waybillNoEnd;//结束单号
    /**
     * Primitive boolean: absent from JSON it reads false, so a missing flag cannot be told apart
     * from an explicit false.
     */
    private boolean interceptIsOrNot;//是否拦截
    /**
     * Primitive int: absent from JSON it reads 0, which is not 1 and so counts as a range
     * intercept under the convention noted here.
     */
    private int interceptType;//拦截类型：1 单号拦截，其余为号段拦截
    /**
     * Boxed Integer, unlike interceptType, so a missing value stays null; unboxing it into an int
     * would throw.
     */
    private Integer dataSource;//数据来源
    private String remark;//备注
    private String createOrgCode;//创建网点编码
    private String createOrgName;//创建网点名称

    public BloomOnlineInterceptVO() {
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public String getWaybillNoStart() {
        return waybillNoStart;
    }

    public void setWaybillNoStart(String waybillNoStart) {
        this.waybillNoStart = waybillNoStart;
    }

    public String getWaybillNoEnd() {
        return waybillNoEnd;
    }

    public void setWaybillNoEnd(String waybillNoEnd) {
        this.waybillNoEnd = waybillNoEnd;
    }

    /**
     * Bean-style boolean getter named after the field, so the property name seen by converters is
     * interceptIsOrNot.
     */
    public boolean isInterceptIsOrNot() {
        return interceptIsOrNot;
    }

    public void setInterceptIsOrNot(boolean interceptIsOrNot) {
        this.interceptIsOrNot = interceptIsOrNot;
    }

    public int getInterceptType() {
        return interceptType;
    }

    public void setInterceptType(int interceptType) {
        this.interceptType = interceptType;
    }

    public Integer getDataSource() {
        return dataSource;
    }

    public void setDataSource(Integer dataSource) {
        this.dataSource = dataSource;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCreateOrgCode() {
        return createOrgCode;
    }

    public void setCreateOrgCode(String createOrgCode) {
        this.createOrgCode = createOrgCode;
    }

    public String getCreateOrgName() {
        return createOrgName;
    }

    public void setCreateOrgName(String createOrgName) {
        this.createOrgName = createOrgName;
    }
}
