/*
 * Stores driving licence details as serializable strings that all start empty: photo, holder name,
 * permitted vehicle class, licence number, expiry, sex and registration date.
 */
package com.jaldavo.traveler.mvp.model.bean;

import java.io.Serializable;

public class DriverCarBean implements Serializable {
    private String driverCarImg="";//驾驶证照片
    private String driverName="";//驾驶人姓名
    private String carType="";//准驾车型
    private String driverNum="";//驾驶证编号
    /**
     * Dates are kept as free text; this class parses and checks none of them, so no expiry test
     * happens here.
     */
    private String expiryDate="";//有效期限
    /**
     * Sex is free text, with no fixed set of values enforced.
     */
    private String driverSex="";//性别
    private String registrationDate="";//登记日期

    public String getRegistrationDate() {
        return registrationDate;
    }

    public void setRegistrationDate(String registrationDate) {
        this.registrationDate = registrationDate;
    }

    public String getDriverSex() {
        return driverSex;
    }

    public void setDriverSex(String driverSex) {
        this.driverSex = driverSex;
    }

    public String getDriverCarImg() {
        return driverCarImg;
    }

    public void setDriverCarImg(String driverCarImg) {
        this.driverCarImg = driverCarImg;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getDriverNum() {
        return driverNum;
    }

    public void setDriverNum(String driverNum) {
        this.driverNum = driverNum;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }
}
