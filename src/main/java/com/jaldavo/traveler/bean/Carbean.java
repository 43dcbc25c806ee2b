/*
 * Serializable holder for one vehicle's organisation id, vehicle id, plate, dimensions, load and
 * axle count, all set together through the only constructor.
 */
package com.jaldavo.traveler.bean;

import java.io.Serializable;

public class Carbean implements Serializable {

    public String mpId; //车辆组织id

    /**
     * Dimensions, load and axle count are stored as text exactly as passed, never parsed. All
     * fields are public, so any of them can be reassigned after construction.
     */
    public Carbean(String mpId, String vehicleId, String vehiclePlate, String vehicleLength, String vehicleWidth, String vehicleHeight, String vehicleLoad, String vehicleAxle) {
        this.mpId = mpId;
        this.vehicleId = vehicleId;
        this.vehiclePlate = vehiclePlate;
        this.vehicleLength = vehicleLength;
        this.vehicleWidth = vehicleWidth;
        this.vehicleHeight = vehicleHeight;
        this.vehicleLoad = vehicleLoad;
        this.vehicleAxle = vehicleAxle;
    }

    public String vehicleId;  //车辆id
    public String vehiclePlate;  //车牌号
    public String vehicleLength;  //车长
    public String vehicleWidth;  //车宽
    public String vehicleHeight;  //车高
    public String vehicleLoad;   //载重
    public String vehicleAxle;   //轴数

}
