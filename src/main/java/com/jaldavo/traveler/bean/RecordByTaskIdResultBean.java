/*
 * Holds one record looked up by task id as six String fields behind plain getters and setters. It
 * has no Parcelable support and does no parsing or validation.
 */
package com.jaldavo.traveler.bean;

/**
 * Its fields match the first six of PunchRecordResultBean by name, but the two types are unrelated
 * in code, so a value cannot be passed where the other is expected.
 */
public class RecordByTaskIdResultBean {
    private String shipmentStop;
    private String shipmentName;
    private String taskId;
    private String signTime;
    private String vehicleNo;
    /**
     * Like every field here, it stays null until its setter is called.
     */
    private String trackType;

    public String getShipmentStop() {
        return shipmentStop;
    }

    public void setShipmentStop(String shipmentStop) {
        this.shipmentStop = shipmentStop;
    }

    public String getShipmentName() {
        return shipmentName;
    }

    public void setShipmentName(String shipmentName) {
        this.shipmentName = shipmentName;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getSignTime() {
        return signTime;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public String getTrackType() {
        return trackType;
    }

    public void setTrackType(String trackType) {
        this.trackType = trackType;
    }
}
