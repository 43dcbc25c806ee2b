/*
 * Describes one sign-in site with latitude, longitude, name, number and two times, serializable
 * and with every field starting non-null.
 */
package com.jaldavo.traveler.mvp.model.bean;

import java.io.Serializable;

public class CarSignBean implements Serializable{
    private String lat = "";//纬度
    private String lon = "";//经度
    private String siteName = "";//网点名称
    private String siteNo = "";//网点No
    /**
     * Both times default to the construction instant as a decimal string of epoch milliseconds;
     * they come from separate clock reads, so they can differ by a millisecond.
     */
    private String stipulateTime = "" + System.currentTimeMillis();//规定到达时间
    private String actualTime = "" + System.currentTimeMillis();//实际到达时间

    public String getSiteNo() {
        return siteNo;
    }

    public void setSiteNo(String siteNo) {
        this.siteNo = siteNo;
    }

    public String getStipulateTime() {
        return stipulateTime;
    }

    public void setStipulateTime(String stipulateTime) {
        this.stipulateTime = stipulateTime;
    }

    public String getActualTime() {
        return actualTime;
    }

    public void setActualTime(String actualTime) {
        this.actualTime = actualTime;
    }

    public String getLocationName() {
        return siteName;
    }

    public void setLocationName(String locationName) {
        this.siteName = locationName;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    /**
     * Reads lon; like lat it is a string with no range or format check, and it defaults to empty.
     */
    public String getLng() {
        return lon;
    }

    public void setLng(String lng) {
        this.lon = lng;
    }
}
