/*
 * Numeric coordinate pair stored as doubles, unlike the string coordinates in the other beans.
 * Both values default to 0.0.
 */
package com.jaldavo.traveler.mvp.model.bean;

import java.io.Serializable;

/**
 * 经纬度
 */
public class LngLat implements Serializable {
    /**
     * The accessors keep the field's spelling: getLantitude and setLantitude.
     */
    private double lantitude;//纬度
    private double longitude;//经度

    public double getLantitude() {
        return lantitude;
    }

    public void setLantitude(double lantitude) {
        this.lantitude = lantitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
