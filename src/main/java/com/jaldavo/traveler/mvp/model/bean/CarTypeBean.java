/*
 * Pairs a vehicle type code with its display name. Both are plain strings.
 */
package com.jaldavo.traveler.mvp.model.bean;

import java.io.Serializable;

/**
 * 车型字典项
 */
public class CarTypeBean implements Serializable {
    /**
     * Neither field has a default, so an entry that was never filled has null in both.
     */
    private String carType;//车型编码
    private String carTypeName;//车型名称

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getCarTypeName() {
        return carTypeName;
    }

    public void setCarTypeName(String carTypeName) {
        this.carTypeName = carTypeName;
    }
}
