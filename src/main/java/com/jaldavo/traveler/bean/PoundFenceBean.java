/*
 * Stores one fence point, its coordinates and radius, and is Serializable so it is written along
 * with its stop bean.
 */
package com.jaldavo.traveler.bean;

import java.io.Serializable;

/**
 * 站点围栏中的一个点；随 TaskShipmentStopBean 一起序列化
 */
public class PoundFenceBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Coordinates are boxed and may be null, while gpsFence is a primitive that reads 0 when never
     * set.
     */
    private Double latitude;
    private Double longitude;
    private double gpsFence;    // 围栏半径（米）

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public double getGpsFence() {
        return gpsFence;
    }

    public void setGpsFence(double gpsFence) {
        this.gpsFence = gpsFence;
    }
}
