/*
 * Groups the data for a car change in a serializable bean: car, head car, trailer car and trailer
 * numbers, a car sign number, a note and three image references.
 */
package com.jaldavo.traveler.mvp.model.bean;

import java.io.Serializable;

public class ChangeCarBean implements Serializable{
    /**
     * No field has an initializer, so unlike most beans in this package every getter returns null
     * until its setter runs.
     */
    private String carNo;
    private String headCarNo;
    /**
     * trailerCarNo and trailerNo are separate fields with their own accessors; setting one leaves
     * the other unchanged.
     */
    private String trailerCarNo;
    private String trailerNo;
    private String carSignNo;
    private String changeNote;
    /**
     * The three image strings are stored exactly as given, with no check of content or format.
     */
    private String carAfterImg;
    private String carCenterImg;
    private String carBottomImg;

    public String getHeadCarNo() {
        return headCarNo;
    }

    public void setHeadCarNo(String headCarNo) {
        this.headCarNo = headCarNo;
    }

    public String getTrailerCarNo() {
        return trailerCarNo;
    }

    public void setTrailerCarNo(String trailerCarNo) {
        this.trailerCarNo = trailerCarNo;
    }

    public String getChangeNote() {
        return changeNote;
    }

    public void setChangeNote(String changeNote) {
        this.changeNote = changeNote;
    }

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
