/*
 * Request parameters for a departure or check-in: action type, plate, position, time, site number
 * and device details. All are strings with no defaults.
 */
package com.jaldavo.traveler.mvp.model.bean;

import java.io.Serializable;

/**
 * 发车/签到请求参数
 */
public class MapSignBean implements Serializable {
    /**
     * type must be set to exactly "1" or "2" as a string. An unset type stays null and is sent as
     * null.
     */
    private String type;//"1" 发车，"2" 签到
    private String carNum;//车牌号
    /**
     * lat, lng and gpsTime describe one position fix, so set them together from the same location
     * result; mixing fixes gives a time that does not match the coordinates.
     */
    private String lat;//纬度
    private String lng;//经度
    private String siteNo;//网点编号
    private String gpsTime;//定位时间
    /**
     * imei, os and osVersion describe the sending device and are independent of the trip fields.
     */
    private String imei;//手机识别码
    private String os;//系统
    private String osVersion;//系统版本

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getSiteNo() {
        return siteNo;
    }

    public void setSiteNo(String siteNo) {
        this.siteNo = siteNo;
    }

    public String getGpsTime() {
        return gpsTime;
    }

    public void setGpsTime(String gpsTime) {
        this.gpsTime = gpsTime;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }
}
