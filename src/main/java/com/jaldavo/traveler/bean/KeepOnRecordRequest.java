/*
 * Carries the fields of one on-the-road record submission: shipment and line, vehicle plate,
 * contact phone and openId, free-text description, position as latitude/longitude text, category
 * and accident details, departure time, address and road condition. It also holds attached
 * pictures, either as files or in a second untyped list. It holds data only: every accessor reads
 * or writes one field with no checks, so any field may be null and the boolean defaults to false.
 * Being Serializable, it can be written with Java object serialization as long as everything
 * placed in its lists is serializable too.
 */
package com.jaldavo.traveler.bean;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;

public class KeepOnRecordRequest implements Serializable {
    private String transportOrder;
    private String transportLine;
    private String licensePlate;
    private String phone;
    private String openId;
    private String description;
    /**
     * Coordinates are kept as text, not numbers; parse them before any arithmetic, and expect null
     * or empty text when no position was set.
     */
    private String latitude;
    private String longitude;
    private String secondCategoryId; //2级记录id
    /**
     * There are two separate picture holders: picFileList is typed to File, while picStreamList is
     * a raw ArrayList whose element type the compiler does not check, so readers must cast what
     * they take out.
     */
    private ArrayList<File> picFileList;
    private ArrayList picStreamList;
    private String recordType2; //事故类型
    private String isDetour; //是否绕行
    private String departureTime;
    private String address;
    private String roadCondition;
    /**
     * This is a primitive flag, so an unset request reads false rather than null.
     */
    private boolean fromHomePage;
    private String vehicleCheckSubType;

    public void setVehicleCheckSubType(String vehicleCheckSubType) {
        this.vehicleCheckSubType = vehicleCheckSubType;
    }

    public String getVehicleCheckSubType() {
        return vehicleCheckSubType;
    }

    public boolean isFromHomePage() {
        return fromHomePage;
    }

    public void setFromHomePage(boolean fromHomePage) {
        this.fromHomePage = fromHomePage;
    }

    public String getRoadCondition() {
        return roadCondition;
    }

    public void setRoadCondition(String roadCondition) {
        this.roadCondition = roadCondition;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public String getTransportOrder() {
        return transportOrder;
    }

    public void setTransportOrder(String transportOrder) {
        this.transportOrder = transportOrder;
    }

    public String getLicensePlate() {
        return licensePlate;
    }

    public void setLicensePlate(String licensePlate) {
        this.licensePlate = licensePlate;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getTransportLine() {
        return transportLine;
    }

    public void setTransportLine(String transportLine) {
        this.transportLine = transportLine;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getSecondCategoryId() {
        return secondCategoryId;
    }

    public void setSecondCategoryId(String secondCategoryId) {
        this.secondCategoryId = secondCategoryId;
    }

    /**
     * Returns the list object itself, not a copy, so changes made by the caller show up in this
     * request; the setter likewise keeps the caller's own list.
     */
    public ArrayList<File> getPicFileList() {
        return picFileList;
    }

    public void setPicFileList(ArrayList<File> picFileList) {
        this.picFileList = picFileList;
    }

    public ArrayList getPicStreamList() {
        return picStreamList;
    }

    public void setPicStreamList(ArrayList picStreamList) {
        this.picStreamList = picStreamList;
    }

    public String getRecordType2() {
        return recordType2;
    }

    public void setRecordType2(String recordType2) {
        this.recordType2 = recordType2;
    }

    public String getIsDetour() {
        return isDetour;
    }

    public void setIsDetour(String isDetour) {
        this.isDetour = isDetour;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
