/*
 * Describes one saved vehicle with plate, vehicle type, plate type, trailer flag and trailer
 * number, serializable and with all fields starting non-null.
 */
package com.jaldavo.traveler.mvp.model.bean;

import java.io.Serializable;

public class CommonlyUsedCar implements Serializable {
    private String vehicleNo = "";//车牌号
    private String vehicleType = "";//车辆类型
    private String vehicleNoType = "";//车牌类型
    /**
     * Exposed through the IsTrailer accessors; starts at "0" while the other fields start empty,
     * and any string is accepted.
     */
    private String vehicleClass = "0";//是否为挂车
    private String trailerCarNo = "";//挂车车号

    public String getTrailerCarNo() {
        return trailerCarNo;
    }

    public void setTrailerCarNo(String trailerCarNo) {
        this.trailerCarNo = trailerCarNo;
    }

    public String getIsTrailer() {
        return vehicleClass;
    }

    public void setIsTrailer(String isTrailer) {
        this.vehicleClass = isTrailer;
    }

    public String getCarNo() {
        return vehicleNo;
    }

    public void setCarNo(String carNo) {
        this.vehicleNo = carNo;
    }

    /**
     * Reads vehicleType; the CarType and CarNoType accessors map onto the vehicle fields.
     */
    public String getCarType() {
        return vehicleType;
    }

    public void setCarType(String carType) {
        this.vehicleType = carType;
    }

    public String getCarNoType() {
        return vehicleNoType;
    }

    public void setCarNoType(String carNoType) {
        this.vehicleNoType = carNoType;
    }
}
