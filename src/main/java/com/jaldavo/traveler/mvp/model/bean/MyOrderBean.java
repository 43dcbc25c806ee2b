/*
 * Serializable summary of one order: vehicle numbers, train and route names, an order code and a
 * status, all Strings that start null.
 */
package com.jaldavo.traveler.mvp.model.bean;

import java.io.Serializable;

public class MyOrderBean implements Serializable {

    /**
     * vehicleNo and newVehicleNo are separate fields, and only vehicleNo is reached through
     * getCarNum and setCarNum.
     */
    private String vehicleNo;
    private String newVehicleNo;
    private String trainName;
    private String trailerNo;
    private String routeName;
    private String balanceCode;
    private String status;

    public String getNewVehicleNo() {
        return newVehicleNo;
    }

    public void setNewVehicleNo(String newVehicleNo) {
        this.newVehicleNo = newVehicleNo;
    }

    public String getTrainName() {
        return trainName;
    }

    public void setTrainName(String trainName) {
        this.trainName = trainName;
    }

    public String getTrailerNo() {
        return trailerNo;
    }

    public void setTrailerNo(String trailerNo) {
        this.trailerNo = trailerNo;
    }

    /**
     * Accessor names differ from the fields: AddrStart reads and writes routeName, OrderNo uses
     * balanceCode, CarNum uses vehicleNo and OrderStatus uses status; Java serialization keys on
     * the field names, not these.
     */
    public String getAddrStart() {
        return routeName;
    }

    public void setAddrStart(String addrStart) {
        this.routeName = addrStart;
    }

    public String getOrderNo() {
        return balanceCode;
    }

    public void setOrderNo(String orderNo) {
        this.balanceCode = orderNo;
    }

    public String getCarNum() {
        return vehicleNo;
    }

    public void setCarNum(String carNum) {
        this.vehicleNo = carNum;
    }

    public String getOrderStatus() {
        return status;
    }

    public void setOrderStatus(String orderStatus) {
        this.status = orderStatus;
    }
}
