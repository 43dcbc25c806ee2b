/*
 * Sign-in request body with nine String fields, filled through setters and with no getters.
 */
package com.jaldavo.traveler.old_sign;

/**
 * 签到请求
 */
public class SignCarTwoBean {
    private String carNum;
    private String trailerCarnum;
    private String gpsTime;
    private String imei;//手机编号
    /**
     * Coordinates and time are Strings, so callers format them before setting.
     */
    private String lat;
    private String lng;
    private String os;
    private String osVersion;
    private String signCarSiteNo;//签到网点编号

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public void setTrailerCarnum(String trailerCarnum) {
        this.trailerCarnum = trailerCarnum;
    }

    public void setGpsTime(String gpsTime) {
        this.gpsTime = gpsTime;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setSignCarSiteNo(String signCarSiteNo) {
        this.signCarSiteNo = signCarSiteNo;
    }
}
