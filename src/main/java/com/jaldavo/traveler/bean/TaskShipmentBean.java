/*
 * Describes one shipment for the task detail: its id, route name and number, status, transport
 * mode, vehicle and trailer numbers, planned driving total, and two drivers with their phones. It
 * is plain state with one getter and one setter per field and no logic, serialized along with the
 * task detail that holds it.
 */
package com.jaldavo.traveler.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field changes it, and any copy serialized before the change then fails to read back
 * with InvalidClassException.
 */
public class TaskShipmentBean implements Serializable{


        /**
         * Primitive int, so an id that was never set reads as 0.
         */
        private int id;           ///运单id
        private String shipmentName;           ///运单线路名称
        private String shipmentNo;          ///运单号
        private String vehicleNo;           ///交通工具（车牌号）
        private String shipmentStatus;          ///运单状态
        /**
         * vehicleType is a numeric code and vehicleTypeName is its text. The two are set
         * independently, so nothing keeps them in step.
         */
        private int vehicleType;            ///运输方式
        private String vehicleTypeName;     ///运输方式名称
        private String trailerNo;
        /**
         * Primitive int, so it reads as 0 when the source gave no value.
         */
        private int planDrivingTimeSum;     ///预估行驶时长
        /**
         * Each driver has a name and phone pair. Any pair that was never set stays null.
         */
        private String driver1Name;      ///主班司机姓名
        private String driver1Tel;      ///主班司机电话
        private String driver2Name;      ///副班司机姓名
        private String driver2Tel;      ///副班司机电话

        private String shipmentMark;

        private String shipmentType1;

    public String getShipmentType1() {
        return shipmentType1;
    }

    public void setShipmentType1(String shipmentType1) {
        this.shipmentType1 = shipmentType1;
    }

    public String getDriver1Name() {
        return driver1Name;
    }

    public void setDriver1Name(String driver1Name) {
        this.driver1Name = driver1Name;
    }

    public String getDriver1Tel() {
        return driver1Tel;
    }

    public void setDriver1Tel(String driver1Tel) {
        this.driver1Tel = driver1Tel;
    }

    public String getDriver2Name() {
        return driver2Name;
    }

    public void setDriver2Name(String driver2Name) {
        this.driver2Name = driver2Name;
    }

    public String getDriver2Tel() {
        return driver2Tel;
    }

    public void setDriver2Tel(String driver2Tel) {
        this.driver2Tel = driver2Tel;
    }

    public String getShipmentMark() {
        return shipmentMark;
    }

    public void setShipmentMark(String shipmentMark) {
        this.shipmentMark = shipmentMark;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getShipmentName() {
        return shipmentName;
    }

    public void setShipmentName(String shipmentName) {
        this.shipmentName = shipmentName;
    }

    public String getShipmentNo() {
        return shipmentNo;
    }

    public void setShipmentNo(String shipmentNo) {
        this.shipmentNo = shipmentNo;
    }

    public String getVehicleTypeName() {
        return vehicleTypeName;
    }

    public void setVehicleTypeName(String vehicleTypeName) {
        this.vehicleTypeName = vehicleTypeName;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public String getTrailerNo() {
        return trailerNo;
    }

    public void setTrailerNo(String trailerNo) {
        this.trailerNo = trailerNo;
    }

    public String getShipmentStatus() {
        return shipmentStatus;
    }

    public void setShipmentStatus(String shipmentStatus) {
        this.shipmentStatus = shipmentStatus;
    }

    public int getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(int vehicleType) {
        this.vehicleType = vehicleType;
    }

    public int getPlanDrivingTimeSum() {
        return planDrivingTimeSum;
    }

    public void setPlanDrivingTimeSum(int planDrivingTimeSum) {
        this.planDrivingTimeSum = planDrivingTimeSum;
    }
}
