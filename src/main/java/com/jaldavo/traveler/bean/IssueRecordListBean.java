/*
 * Plain holder for one issue record: shipment, vehicle, planned times, category, description,
 * pictures, registration status, audit department and opinion, and an address. It has only getters
 * and setters, with no parsing or validation, and it is neither Parcelable nor Serializable. The
 * table above pairs each field with a source key, and recordDate is listed there as the timeout
 * time.
 */
package com.jaldavo.traveler.bean;

import java.util.List;

public class IssueRecordListBean {

    /**
     *     address	detailAddress
     auditDepartment	auditDepartment
     auditOpinion	auditOpinion
     description	secondCategory
     id	id
     orgin	orgin
     picStream	picStream
     picStreamList	picStreamList
     planArrivalTime	planArrivalTime
     planDepartureTime	planDepartureTime
     recordDate	超时时间
     registStatus	registStatus
     secondCategoryId	secondCategoryId
     shipmentName	shipmentName
     shipmentNo	shipmentNo
     vehicleNo	vehicleNo
     */

    private String address;
    private String auditDepartment;
    private String auditOpinion;
    private String description;
    private String id;
    private String orgin;
    /**
     * Both a single picture string and a list of pictures are kept; neither is derived from the
     * other.
     */
    private String picStream;
    private List<String> picStreamList;
    private String planArrivalTime;
    private String planDepartureTime;
    /**
     * Stored as raw text; no date parsing happens here.
     */
    private String recordDate;
    private String registStatus;
    private String secondCategoryId;
    private String shipmentName;
    private String shipmentNo;
    private String vehicleNo;
    //超时告示任务身份标识
    private String taskMark;

    /**
     * Returns the task identity mark kept for timeout notices; it is null until set.
     */
    public String getTaskMark() {
        return taskMark;
    }

    public void setTaskMark(String taskMark) {
        this.taskMark = taskMark;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getOrgin() {
        return orgin;
    }

    public void setOrgin(String orgin) {
        this.orgin = orgin;
    }

    public String getPlanDepartureTime() {
        return planDepartureTime;
    }

    public void setPlanDepartureTime(String planDepartureTime) {
        this.planDepartureTime = planDepartureTime;
    }

    public String getPlanArrivalTime() {
        return planArrivalTime;
    }

    public void setPlanArrivalTime(String planArrivalTime) {
        this.planArrivalTime = planArrivalTime;
    }

    public String getSecondCategoryId() {
        return secondCategoryId;
    }

    public void setSecondCategoryId(String secondCategoryId) {
        this.secondCategoryId = secondCategoryId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this bean; it is null if
     * never set.
     */
    public List<String> getPicStreamList() {
        return picStreamList;
    }

    /**
     * Stores the caller's list reference as given, so later changes by the caller show up here.
     */
    public void setPicStreamList(List<String> picStreamList) {
        this.picStreamList = picStreamList;
    }


    public String getPicStream() {
        return picStream;
    }

    public void setPicStream(String picStream) {
        this.picStream = picStream;
    }

    /**
     * Returned as the raw string; this class assigns no meaning to its values.
     */
    public String getRegistStatus() {
        return registStatus;
    }

    public void setRegistStatus(String registStatus) {
        this.registStatus = registStatus;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    public String getAuditDepartment() {
        return auditDepartment;
    }

    public void setAuditDepartment(String auditDepartment) {
        this.auditDepartment = auditDepartment;
    }

    public String getAuditOpinion() {
        return auditOpinion;
    }

    public void setAuditOpinion(String auditOpinion) {
        this.auditOpinion = auditOpinion;
    }

    /**
     * The address field is declared first in this class, but it is accessed last.
     */
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
