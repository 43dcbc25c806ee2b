/*
 * Holds driving licence details as four plain strings.
 */
package com.jaldavo.traveler.mvp.model.bean;

import java.io.Serializable;

/**
 * 驾驶证信息
 */
public class DriverInfoBean implements Serializable {
    /**
     * Every field starts as an empty string rather than null, so a view can display or concatenate
     * the fields before data arrives. A setter can still store null, which removes that guarantee.
     */
    private String userName = "";//姓名
    private String cardNo = "";//驾驶证号
    private String carType = "";//准驾车型
    private String effectiveDate = "";//有效期

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }
}
