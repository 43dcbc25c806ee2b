/*
 * Serializable set of vehicle details for sending a car: a sign number, vehicle and trailer
 * numbers, a site number and three image fields, all Strings.
 */
package com.jaldavo.traveler.mvp.model.bean;

import java.io.Serializable;

public class SendCarBean implements Serializable {

    /**
     * Unlike MapSendCarBean, no field here has an initialiser, so every getter returns null until
     * its setter runs.
     */
    private String carSignNo;
    private String carAfterImg;
    private String carCenterImg;
    private String carBottomImg;
    private String carNo;
    /**
     * The field names sitNo and trailerCarNo differ from siteNo and trailerNo in MapSendCarBean,
     * so values must be copied across by hand.
     */
    private String sitNo;
    private String trailerCarNo;

    public String getSitNo() {
        return sitNo;
    }

    public void setSitNo(String sitNo) {
        this.sitNo = sitNo;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getTrailerCarNo() {
        return trailerCarNo;
    }

    public void setTrailerCarNo(String trailerCarNo) {
        this.trailerCarNo = trailerCarNo;
    }

    public String getCarSignNo() {
        return carSignNo;
    }

    public void setCarSignNo(String carSignNo) {
        this.carSignNo = carSignNo;
    }

    public String getCarAfterImg() {
        return carAfterImg;
    }

    public void setCarAfterImg(String carAfterImg) {
        this.carAfterImg = carAfterImg;
    }

    public String getCarCenterImg() {
        return carCenterImg;
    }

    public void setCarCenterImg(String carCenterImg) {
        this.carCenterImg = carCenterImg;
    }

    public String getCarBottomImg() {
        return carBottomImg;
    }

    public void setCarBottomImg(String carBottomImg) {
        this.carBottomImg = carBottomImg;
    }

}
