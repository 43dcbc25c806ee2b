/*
 * Holds one vehicle's plate number, length, total mass, approved load, axle count and model for
 * the task detail, as plain serializable state.
 */
package com.jaldavo.traveler.bean;

import java.io.Serializable;

public class TaskVehicleBean implements Serializable{

private String vehicleNo;//车辆编号（车牌号）
private String vehicleLength;//车辆长度
/**
 * Length is a String, while mass, load and axle count are ints. Those ints read as 0 when the
 * source had no value, which cannot be told apart from a real 0.
 */
private int totalMass;//总质量
private int approvedWeight;//核定载重
private int axleNumber;//轴数
private String vehicleModel;//车辆型号

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public String getVehicleLength() {
        return vehicleLength;
    }

    public void setVehicleLength(String vehicleLength) {
        this.vehicleLength = vehicleLength;
    }

    public int getTotalMass() {
        return totalMass;
    }

    public void setTotalMass(int totalMass) {
        this.totalMass = totalMass;
    }

    public int getApprovedWeight() {
        return approvedWeight;
    }

    public void setApprovedWeight(int approvedWeight) {
        this.approvedWeight = approvedWeight;
    }

    public int getAxleNumber() {
        return axleNumber;
    }

    public void setAxleNumber(int axleNumber) {
        this.axleNumber = axleNumber;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    public void setVehicleModel(String vehicleModel) {
        this.vehicleModel = vehicleModel;
    }
}
