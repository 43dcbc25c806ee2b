/*
 * Parameters for opening an external map app: target coordinates and address, marker text, plus a
 * name and icon for the map choice.
 */
package com.jaldavo.traveler.mvp.model.bean;

import java.io.Serializable;

/**
 * 跳转第三方地图的参数
 */
public class JumpMapBean implements Serializable {
    /**
     * Coordinates are strings, not numbers. Whoever builds the map request passes them through or
     * parses them, and an unset coordinate stays null.
     */
    private String lat;//纬度
    private String lng;//经度
    private String addr;//地址
    private String markerContent;//标注内容
    private String name;//地图名称
    /**
     * icon is an int and defaults to 0, unlike the String fields, which default to null.
     */
    private int icon;//图标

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

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getMarkerContent() {
        return markerContent;
    }

    public void setMarkerContent(String markerContent) {
        this.markerContent = markerContent;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
