/*
 * Serializable record of one operation at a site: operation type and time, site names and numbers
 * including a related site, tare, gross and weight readings, a stand time, vehicle and trailer
 * numbers and three vehicle image fields. All fifteen fields are Strings that start empty, so
 * getters return "" rather than null unless a setter stores null.
 */
package com.jaldavo.traveler.mvp.model.bean;

import java.io.Serializable;

public class OrderItemBean implements Serializable {
    private String oPType ="";
    private String siteName ="";
    /**
     * tare, gross and weight are kept as text with no parsing, so any arithmetic on them needs the
     * caller to convert them first.
     */
    private String tare ="";
    private String gross ="";
    private String weight ="";
    private String standTime ="";
    private String oPTime ="";
    private String vehicleNo ="";
    private String trailerNo ="";
    /**
     * Three separate image fields for the vehicle's head, side and back; each one is set on its
     * own.
     */
    private String vehicleheadimg ="";
    private String vehiclesideimg ="";
    private String vehiclebackimg ="";
    private String siteNo ="";
    /**
     * relationSiteNo and relationSiteName pair with siteNo and siteName as a second site, but
     * nothing here keeps the number and name of either pair in step.
     */
    private String relationSiteNo ="";
    private String relationSiteName ="";

    /**
     * Accessor names keep the field's lower-case o, giving getoPType and setoPType; the same holds
     * for getoPTime and setoPTime.
     */
    public String getoPType() {
        return oPType;
    }

    public void setoPType(String oPType) {
        this.oPType = oPType;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getTare() {
        return tare;
    }

    public void setTare(String tare) {
        this.tare = tare;
    }

    public String getGross() {
        return gross;
    }

    public void setGross(String gross) {
        this.gross = gross;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getStandTime() {
        return standTime;
    }

    public void setStandTime(String standTime) {
        this.standTime = standTime;
    }

    public String getoPTime() {
        return oPTime;
    }

    public void setoPTime(String oPTime) {
        this.oPTime = oPTime;
    }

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

    public String getVehicleheadimg() {
        return vehicleheadimg;
    }

    public void setVehicleheadimg(String vehicleheadimg) {
        this.vehicleheadimg = vehicleheadimg;
    }

    public String getVehiclesideimg() {
        return vehiclesideimg;
    }

    public void setVehiclesideimg(String vehiclesideimg) {
        this.vehiclesideimg = vehiclesideimg;
    }

    public String getVehiclebackimg() {
        return vehiclebackimg;
    }

    public void setVehiclebackimg(String vehiclebackimg) {
        this.vehiclebackimg = vehiclebackimg;
    }

    public String getSiteNo() {
        return siteNo;
    }

    public void setSiteNo(String siteNo) {
        this.siteNo = siteNo;
    }

    public String getRelationSiteNo() {
        return relationSiteNo;
    }

    public void setRelationSiteNo(String relationSiteNo) {
        this.relationSiteNo = relationSiteNo;
    }

    public String getRelationSiteName() {
        return relationSiteName;
    }

    public void setRelationSiteName(String relationSiteName) {
        this.relationSiteName = relationSiteName;
    }
}
