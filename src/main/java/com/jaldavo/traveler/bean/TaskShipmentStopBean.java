/*
 * Describes one stop on a shipment route: where it is (code, name, city, party name, address
 * parts, and a latitude/longitude point with a radius), its order, its statuses, and its planned
 * and recorded times and weights. Times, distance and speed are Strings, order and driving times
 * are ints, weights are BigDecimal and coordinates are boxed Doubles, so each group needs its own
 * parsing and null handling. It is plain serializable state with one getter and one setter per
 * field. The task detail holds stops both in a list and as a single stop.
 */
package com.jaldavo.traveler.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Serializable, so whatever List is set into addressParts, and each of its elements, must be
 * serializable too, or writing the stop throws NotSerializableException.
 */
public class TaskShipmentStopBean implements Serializable{

    private String locationCode;
    /**
     * index and sortNum are separate ints, both 0 when unset; ordering stops by one says nothing
     * about the other.
     */
    private int index;
    private String locationMark;
    /**
     * shipmentStopNodeStatus and currentShipmentStopStatus are two separate String statuses;
     * setting one never changes the other.
     */
    private String shipmentStopNodeStatus;
    private int sortNum;
    /**
     * distance and speed are Strings that callers must parse. A null or non-numeric value makes
     * Double.parseDouble throw.
     */
    private String distance;

    private String speed;
    /**
     * 停靠地名称
     */
    private String locationName;
    /**
     * Planned and actual driving times are primitive ints, so a stop with no value reports 0.
     */
    private int planDrivingTime;

    private int actualDrivingTime;

    /**
     * Every time field here is kept as the String it was set with; this class does no parsing or
     * format checks.
     */
    private String planArrivalTime;
    private String planDepartureTime;
    private String currentShipmentStopStatus;

    private String loadStartTime;
    private String loadEndTime;

    private String weightArrivalTime;
    private String weightDepartureTime;
    /**
     * Weights are BigDecimal and may be null. Compare them with compareTo, not equals: new
     * BigDecimal("12.0").equals(new BigDecimal("12.00")) is false because the scales differ, while
     * compareTo returns 0.
     */
    private BigDecimal departureGrossWeight;
    private BigDecimal departureTareWeight;
    private BigDecimal arrivalGrossWeight;
    private BigDecimal arrivalTareWeight;
    /**
     * appArrivalTime and appDepartureTime are separate from actualArrivalTime and
     * actualDepartureTime, and each pair is set on its own.
     */
    private String appArrivalTime;
    private String appDepartureTime;
    private String unloadStartTime;
    private String unloadEndTime;

    private String actualArrivalTime;
    private String actualDepartureTime;

    /**
     * Stored and returned by reference with no copy, so edits to the list are seen through this
     * stop. It may be null.
     */
    private List<PoundFenceBean>addressParts;
    private String addressPartyName;
    /**
     * Boxed Doubles may be null. Assigning one to a double unboxes it and throws
     * NullPointerException when it is null, so check first.
     */
    private Double latitude;    //纬度
    private Double longitude;   //经度
    private Double gpsFence;    //半径

    /**
     * Another String time, set independently of the unload start and end times.
     */
    private String weighingAfterUnloadingTime;

    public String getLocationCode() {
        return locationCode;
    }

    public void setLocationCode(String locationCode) {
        this.locationCode = locationCode;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getLocationMark() {
        return locationMark;
    }

    public void setLocationMark(String locationMark) {
        this.locationMark = locationMark;
    }

    public String getShipmentStopNodeStatus() {
        return shipmentStopNodeStatus;
    }

    public void setShipmentStopNodeStatus(String shipmentStopNodeStatus) {
        this.shipmentStopNodeStatus = shipmentStopNodeStatus;
    }

    public int getSortNum() {
        return sortNum;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public int getPlanDrivingTime() {
        return planDrivingTime;
    }

    public void setPlanDrivingTime(int planDrivingTime) {
        this.planDrivingTime = planDrivingTime;
    }

    public int getActualDrivingTime() {
        return actualDrivingTime;
    }

    public void setActualDrivingTime(int actualDrivingTime) {
        this.actualDrivingTime = actualDrivingTime;
    }

    public String getPlanArrivalTime() {
        return planArrivalTime;
    }

    public void setPlanArrivalTime(String planArrivalTime) {
        this.planArrivalTime = planArrivalTime;
    }

    public String getPlanDepartureTime() {
        return planDepartureTime;
    }

    public void setPlanDepartureTime(String planDepartureTime) {
        this.planDepartureTime = planDepartureTime;
    }

    public String getCurrentShipmentStopStatus() {
        return currentShipmentStopStatus;
    }

    public void setCurrentShipmentStopStatus(String currentShipmentStopStatus) {
        this.currentShipmentStopStatus = currentShipmentStopStatus;
    }

    public String getLoadStartTime() {
        return loadStartTime;
    }

    public void setLoadStartTime(String loadStartTime) {
        this.loadStartTime = loadStartTime;
    }

    public String getLoadEndTime() {
        return loadEndTime;
    }

    public void setLoadEndTime(String loadEndTime) {
        this.loadEndTime = loadEndTime;
    }

    public String getWeightArrivalTime() {
        return weightArrivalTime;
    }

    public void setWeightArrivalTime(String weightArrivalTime) {
        this.weightArrivalTime = weightArrivalTime;
    }

    public String getWeightDepartureTime() {
        return weightDepartureTime;
    }

    public void setWeightDepartureTime(String weightDepartureTime) {
        this.weightDepartureTime = weightDepartureTime;
    }

    public BigDecimal getDepartureGrossWeight() {
        return departureGrossWeight;
    }

    public void setDepartureGrossWeight(BigDecimal departureGrossWeight) {
        this.departureGrossWeight = departureGrossWeight;
    }

    public BigDecimal getDepartureTareWeight() {
        return departureTareWeight;
    }

    public void setDepartureTareWeight(BigDecimal departureTareWeight) {
        this.departureTareWeight = departureTareWeight;
    }

    public BigDecimal getArrivalGrossWeight() {
        return arrivalGrossWeight;
    }

    public void setArrivalGrossWeight(BigDecimal arrivalGrossWeight) {
        this.arrivalGrossWeight = arrivalGrossWeight;
    }

    public BigDecimal getArrivalTareWeight() {
        return arrivalTareWeight;
    }

    public void setArrivalTareWeight(BigDecimal arrivalTareWeight) {
        this.arrivalTareWeight = arrivalTareWeight;
    }

    public String getAppArrivalTime() {
        return appArrivalTime;
    }

    public void setAppArrivalTime(String appArrivalTime) {
        this.appArrivalTime = appArrivalTime;
    }

    public String getAppDepartureTime() {
        return appDepartureTime;
    }

    public void setAppDepartureTime(String appDepartureTime) {
        this.appDepartureTime = appDepartureTime;
    }

    public String getUnloadStartTime() {
        return unloadStartTime;
    }

    public void setUnloadStartTime(String unloadStartTime) {
        this.unloadStartTime = unloadStartTime;
    }

    public String getUnloadEndTime() {
        return unloadEndTime;
    }

    public void setUnloadEndTime(String unloadEndTime) {
        this.unloadEndTime = unloadEndTime;
    }

    public String getActualArrivalTime() {
        return actualArrivalTime;
    }

    public void setActualArrivalTime(String actualArrivalTime) {
        this.actualArrivalTime = actualArrivalTime;
    }

    public String getActualDepartureTime() {
        return actualDepartureTime;
    }

    public void setActualDepartureTime(String actualDepartureTime) {
        this.actualDepartureTime = actualDepartureTime;
    }

    public List<PoundFenceBean> getAddressParts() {
        return addressParts;
    }

    public void setAddressParts(List<PoundFenceBean> addressParts) {
        this.addressParts = addressParts;
    }

    public String getAddressPartyName() {
        return addressPartyName;
    }

    public void setAddressPartyName(String addressPartyName) {
        this.addressPartyName = addressPartyName;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getGpsFence() {
        return gpsFence;
    }

    public void setGpsFence(Double gpsFence) {
        this.gpsFence = gpsFence;
    }
    public String getWeighingAfterUnloadingTime() {
        return weighingAfterUnloadingTime;
    }

    public void setWeighingAfterUnloadingTime(String weighingAfterUnloadingTime) {
        this.weighingAfterUnloadingTime = weighingAfterUnloadingTime;
    }

    /**
     * Declared after the other accessors, but as an instance field it is serialized with the rest.
     */
    private String city;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
