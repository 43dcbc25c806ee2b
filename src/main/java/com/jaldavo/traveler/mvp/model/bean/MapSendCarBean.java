/*
 * Serializable holder for one vehicle's dispatch details on the map screen: vehicle and trailer
 * numbers, site and next-site numbers, an operation type, a stand time and a list of LineAddrBean
 * entries.
 */
package com.jaldavo.traveler.mvp.model.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MapSendCarBean implements Serializable{
    /**
     * carNo and trailerNo have no initialiser and start null, while every other String field
     * starts as an empty string, so callers must test these two for null.
     */
    private String carNo;
    private String trailerNo;
    private String carSignNo = "";
    private String siteNo = "";
    /**
     * Starts as an empty list, so getMapadapterList never returns null unless setMapadapterList is
     * given null; the getter hands back the live list, so adding to it changes this bean.
     */
    private List<LineAddrBean> mapadapterList = new ArrayList<>();
    private String opType ="";
    private String standTime ="";
    private String nextSitNo ="";

    public String getSiteNo() {
        return siteNo;
    }

    public void setSiteNo(String siteNo) {
        this.siteNo = siteNo;
    }

    public String getNextSitNo() {
        return nextSitNo;
    }

    public void setNextSitNo(String nextSitNo) {
        this.nextSitNo = nextSitNo;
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

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getTrailerNo() {
        return trailerNo;
    }

    public void setTrailerNo(String trailerNo) {
        this.trailerNo = trailerNo;
    }

    public List<LineAddrBean> getMapadapterList() {
        return mapadapterList;
    }

    public void setMapadapterList(List<LineAddrBean> mapadapterList) {
        this.mapadapterList = mapadapterList;
    }

    public String getCarSignNo() {
        return carSignNo;
    }

    public void setCarSignNo(String carSignNo) {
        this.carSignNo = carSignNo;
    }


}
