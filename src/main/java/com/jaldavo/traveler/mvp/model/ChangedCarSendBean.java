/*
 * Serializable holder for the vehicle plate and trailer plate after a car change, so both can be
 * put into an Intent or Bundle as one object.
 */
package com.jaldavo.traveler.mvp.model;

import java.io.Serializable;

/**
 * 换车成功后通知发车页的车辆信息
 */
public class ChangedCarSendBean implements Serializable {
    private String carNo;//车牌号
    private String trailerNo;//挂车车牌

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getTrailerNo() {
        return trailerNo;
    }

    public void setTrailerNo(String trailerNo) {
        this.trailerNo = trailerNo;
    }
}
