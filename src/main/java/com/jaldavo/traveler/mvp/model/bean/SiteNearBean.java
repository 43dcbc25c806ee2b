package com.jaldavo.traveler.mvp.model.bean;

import java.io.Serializable;

/**
 * 附近的网点
 */
public class SiteNearBean implements Serializable {
    private String lat;//纬度
    private String lon;//经度
    private String siteNo;//网点编号
    private String siteName;//网点名称

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getSiteNo() {
        return siteNo;
    }

    public void setSiteNo(String siteNo) {
        this.siteNo = siteNo;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }
}
