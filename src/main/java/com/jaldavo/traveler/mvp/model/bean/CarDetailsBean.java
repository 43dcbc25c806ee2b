/*
 * Mutable holder for one vehicle record: plate, province prefix, type and engine number, plus five
 * image strings. AddCarPresenter.save and updateCar read all nine getters and pass them to the
 * model as separate arguments in a fixed order.
 */
package com.jaldavo.traveler.mvp.model.bean;

import java.io.Serializable;

/**
 * 车辆详情（车辆档案）
 */
public class CarDetailsBean implements Serializable {
    /**
     * carNo and carNoType are separate fields, and the model receives carNoType before carNo. Keep
     * them apart rather than joining the prefix onto the plate.
     */
    private String carNo;//车牌号
    private String carNoType;//车牌省份简称
    private String carType;//车型
    private String engineNo;//发动机号
    /**
     * None of the five image fields has a default or any format check. An unset image stays null
     * and reaches the model call as null.
     */
    private String driverImg;//行驶证照片
    private String baoxianImg;//保险单照片
    private String carAfterImg;//车尾照片
    private String carCenterImg;//车侧照片
    private String carBottomImg;//车底照片

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getCarNoType() {
        return carNoType;
    }

    public void setCarNoType(String carNoType) {
        this.carNoType = carNoType;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getEngineNo() {
        return engineNo;
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = engineNo;
    }

    public String getDriverImg() {
        return driverImg;
    }

    public void setDriverImg(String driverImg) {
        this.driverImg = driverImg;
    }

    public String getBaoxianImg() {
        return baoxianImg;
    }

    public void setBaoxianImg(String baoxianImg) {
        this.baoxianImg = baoxianImg;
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
