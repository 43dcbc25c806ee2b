/*
 * Holds an exception report for a vehicle in one serializable bean: car and trailer numbers,
 * balance code, three photos and a note. It also holds four further values: an int res, a name, an
 * address name and an address distance.
 */
package com.jaldavo.traveler.mvp.model.bean;

import java.io.Serializable;

public class ExceptionTypeBean implements Serializable {
    private String carNo;//车牌信息
    private String trailerNo;//挂车信息
    private String carSignNo;//车辆平衡码
    private String carAfterImg;//车后图
    private String carCenterImg;//车身图
    private String carBottomImg;//车底图
    private String exceptionNote;//异常说明
    /**
     * Defaults to 0; every other field has no initializer and starts null.
     */
    private int res;
    private String name;
    private String addrName;
    /**
     * Held as a string, so any distance unit or number format is left to whoever sets it.
     */
    private String addrDistac;

    /**
     * Returns the note exactly as stored, or null if it was never set.
     */
    public String getExceptionNote() {
        return exceptionNote;
    }

    public void setExceptionNote(String exceptionNote) {
        this.exceptionNote = exceptionNote;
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

    public String getAddrName() {
        return addrName;
    }

    public void setAddrName(String addrName) {
        this.addrName = addrName;
    }

    public String getAddrDistac() {
        return addrDistac;
    }

    public void setAddrDistac(String addrDistac) {
        this.addrDistac = addrDistac;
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

    /**
     * The res accessors are the only non-string state in this bean; no range is enforced.
     */
    public int getRes() {
        return res;
    }

    public void setRes(int res) {
        this.res = res;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
