/*
 * Records a vehicle binding (plate, balance code, trailer flag and number, train number, sign-in
 * site and next site) plus an int status, all serializable and starting at empty strings or 0.
 */
package com.jaldavo.traveler.mvp.model.bean;

import java.io.Serializable;

public class BindCarBean implements Serializable{
    private int status = 0;
    private String vehicleNo = "";//车牌号
    private String balanceCode = "";//平衡码
    private String packet = "";//是否为挂车
    private String trainNo = "";//车次号
    private String trailerNo = "";//挂车车号
    private String siteNo = "";//签到网点
    private String nextSiteNo = "";//下一网点

    public String getTrainNo() {
        return trainNo;
    }

    public void setTrainNo(String trainNo) {
        this.trainNo = trainNo;
    }

    public String getNextSiteNo() {
        return nextSiteNo;
    }

    public void setNextSiteNo(String nextSiteNo) {
        this.nextSiteNo = nextSiteNo;
    }

    public String getSiteNo() {
        return siteNo;
    }

    public void setSiteNo(String siteNo) {
        this.siteNo = siteNo;
    }

    public String getTrailerCarNo() {
        return trailerNo;
    }

    /**
     * Writes the field trailerNo; accessor and field names differ, and java.io serialization
     * records the field name.
     */
    public void setTrailerCarNo(String trailerCarNo) {
        this.trailerNo = trailerCarNo;
    }

    /**
     * The trailer flag is a string kept in the field packet, not a boolean, so callers compare its
     * text; it starts empty.
     */
    public String getIsTrailer() {
        return packet;
    }

    public void setIsTrailer(String isTrailer) {
        this.packet = isTrailer;
    }

    public String getCarNo() {
        return vehicleNo;
    }

    public void setCarNo(String carNo) {
        this.vehicleNo = carNo;
    }

    /**
     * Reads balanceCode, so the CarSignNo accessors and the balance code field are the same value.
     */
    public String getCarSignNo() {
        return balanceCode;
    }

    public void setCarSignNo(String carSignNo) {
        this.balanceCode = carSignNo;
    }

    /**
     * Starts at 0; this class defines and checks no particular values.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
