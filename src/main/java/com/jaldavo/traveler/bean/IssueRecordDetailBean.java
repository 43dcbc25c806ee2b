/*
 * Carries one abnormal-record detail: place, description, pictures, the shipment and vehicle it
 * belongs to, and the audit outcome. Every field is a plain get/set pair with no validation or
 * conversion, so dates and status come in and go out as strings in whatever format the data source
 * uses. Pictures can appear both as one string and as a list, and nothing here keeps the two in
 * step.
 */
package com.jaldavo.traveler.bean;

import java.util.List;

/**
 * 异常备案详情
 */
public class IssueRecordDetailBean {
    private String id;
    private String secondCategoryId;
    private String address;
    /**
     * Status codes are strings, so compare with equals, e.g. "2".equals(getRegistStatus()); an
     * unset status is null.
     */
    private String registStatus;    // 1 申请中 2 已通过 3 已驳回
    /**
     * Single picture string kept apart from picStreamList; setting one never changes the other, so
     * readers must choose which one to use.
     */
    private String picStream;
    private List<String> picStreamList;
    private String description;
    /**
     * Record and audit dates stay as strings; nothing here parses, validates or orders them.
     */
    private String recordDate;
    private String shipmentNo;
    private String shipmentName;
    private String vehicleNo;
    /**
     * Nested ShipmentRegist stored by reference and null until set, so check it before reading its
     * fields.
     */
    private ShipmentRegist shipmentRegist;
    /**
     * Audit department, opinion and date are independent fields; nothing in this class ties them
     * to registStatus.
     */
    private String auditDepartment;
    private String auditOpinion;
    private String auditDate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSecondCategoryId() {
        return secondCategoryId;
    }

    public void setSecondCategoryId(String secondCategoryId) {
        this.secondCategoryId = secondCategoryId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRegistStatus() {
        return registStatus;
    }

    public void setRegistStatus(String registStatus) {
        this.registStatus = registStatus;
    }

    public String getPicStream() {
        return picStream;
    }

    public void setPicStream(String picStream) {
        this.picStream = picStream;
    }

    public List<String> getPicStreamList() {
        return picStreamList;
    }

    public void setPicStreamList(List<String> picStreamList) {
        this.picStreamList = picStreamList;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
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

    public ShipmentRegist getShipmentRegist() {
        return shipmentRegist;
    }

    public void setShipmentRegist(ShipmentRegist shipmentRegist) {
        this.shipmentRegist = shipmentRegist;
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

    public String getAuditDate() {
        return auditDate;
    }

    public void setAuditDate(String auditDate) {
        this.auditDate = auditDate;
    }
}
