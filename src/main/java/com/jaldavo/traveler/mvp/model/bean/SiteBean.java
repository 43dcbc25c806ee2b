/*
 * One site on a scheduled route: short name, arrival state, site number and string coordinates.
 */
package com.jaldavo.traveler.mvp.model.bean;

import java.io.Serializable;

/**
 * 排班线路上的站点
 */
public class SiteBean implements Serializable {
    /**
     * Carries the same name, number and coordinates as LineAddrBean, under the names shortName,
     * siteNo, latitude and longitude.
     */
    private String shortName;//站点简称
    /**
     * There is no default, so an unset site has null here rather than "0". Test it with
     * "1".equals(state).
     */
    private String state;//"1" 为已到达
    private String siteNo;//站点编号
    private String latitude;//纬度
    private String longitude;//经度

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getSiteNo() {
        return siteNo;
    }

    public void setSiteNo(String siteNo) {
        this.siteNo = siteNo;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
