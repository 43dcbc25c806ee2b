/*
 * Serializable schedule record for one vehicle, with its trailer, its current and next site, the
 * work order number, the operation type and the due arrival time. Since the class is Serializable,
 * a whole record with its site list can be passed between screens in an Intent or Bundle. Its
 * fields have plain getters and setters that do no checking.
 */
package com.jaldavo.traveler.mvp.model.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 排班（工单）信息
 */
public class BanlaceBean implements Serializable {
    private String vehicleNo;//车牌号
    private String trailerNo;//挂车车牌
    private String siteNo;//当前站点编号
    private String balanceCode;//工单号
    /**
     * Starts as an empty list, so getSites returns non-null unless setSites is given null; the
     * getter returns the same list, so changes to it change this record.
     */
    private ArrayList<SiteBean> sites = new ArrayList<>();//线路站点
    private String opType;//操作类型
    /**
     * Kept as a string as received; nothing here parses it or checks its format.
     */
    private String standTime;//规定到达时间
    private String nextSiteNo;//下一站点编号

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public String getTrailerNo() {
        return trailerNo;
    }

    public void setTrailerNo(String trailerNo) {
        this.trailerNo = trailerNo;
    }

    public String getSiteNo() {
        return siteNo;
    }

    public void setSiteNo(String siteNo) {
        this.siteNo = siteNo;
    }

    public String getBalanceCode() {
        return balanceCode;
    }

    public void setBalanceCode(String balanceCode) {
        this.balanceCode = balanceCode;
    }

    public ArrayList<SiteBean> getSites() {
        return sites;
    }

    public void setSites(ArrayList<SiteBean> sites) {
        this.sites = sites;
    }

    public String getOpType() {
        return opType;
    }

    public void setOpType(String opType) {
        this.opType = opType;
    }

    public String getStandTime() {
        return standTime;
    }

    public void setStandTime(String standTime) {
        this.standTime = standTime;
    }

    public String getNextSiteNo() {
        return nextSiteNo;
    }

    public void setNextSiteNo(String nextSiteNo) {
        this.nextSiteNo = nextSiteNo;
    }
}
