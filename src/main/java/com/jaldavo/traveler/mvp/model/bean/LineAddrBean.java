/*
 * One stop on a departure route, with its name, site number and string coordinates, plus a flag
 * marking the stop the vehicle is currently at.
 */
package com.jaldavo.traveler.mvp.model.bean;

import java.io.Serializable;

/**
 * 发车线路上的一个站点
 */
public class LineAddrBean implements Serializable {
    private String name;//站点简称
    /**
     * With the "0" default, a stop counts as current only after this is set to "1". It is a
     * String, so test it with "1".equals(isCurrentPoint) rather than ==.
     */
    private String isCurrentPoint = "0";//"1" 为当前所在站点
    private String siteNo;//站点编号
    /**
     * lat and lng are strings with no default. Convert them, for example with Double.parseDouble,
     * before any numeric use, and handle null.
     */
    private String lat;//纬度
    private String lng;//经度

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIsCurrentPoint() {
        return isCurrentPoint;
    }

    public void setIsCurrentPoint(String isCurrentPoint) {
        this.isCurrentPoint = isCurrentPoint;
    }

    public String getSiteNo() {
        return siteNo;
    }

    public void setSiteNo(String siteNo) {
        this.siteNo = siteNo;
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
}
