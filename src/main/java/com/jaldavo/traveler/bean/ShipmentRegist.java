/*
 * Carries a departure registration as five String fields with plain getters and setters. Values
 * are stored as given, with no parsing, validation or Parcelable support.
 */
package com.jaldavo.traveler.bean;

/**
 * 登记发车实体
 */

public class ShipmentRegist {
   private String shipmentNo;//发车编号
   private String shipmentName;//发车地点
   private String vehicleNo;//实际车牌
   private String planDrivingTime;//预计到件时间
   /**
    * Kept as free text with no unit or number format enforced here; callers that compute with it
    * must parse it and handle null.
    */
   private String distance;

    public String getShipmentNo() {
        return shipmentNo;
    }

    public void setShipmentNo(String shipmentNo) {
        this.shipmentNo = shipmentNo;
    }

    public String getShipmentName() {
        return shipmentName;
    }

    public void setShipmentName(String shipmentName) {
        this.shipmentName = shipmentName;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public String getPlanDrivingTime() {
        return planDrivingTime;
    }

    public void setPlanDrivingTime(String planDrivingTime) {
        this.planDrivingTime = planDrivingTime;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }
}
