/*
 * Describes one stop on a shipment line view as twenty-one String fields and makes it Parcelable
 * so it can move between Android components. Setters fill the fields, writeToParcel flattens them
 * in declaration order, and CREATOR rebuilds an instance through the protected Parcel constructor,
 * which reads them in that same order. Coordinates, times and sequence values all stay as text;
 * nothing here parses, validates or derives one field from another.
 */
package com.jaldavo.traveler.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StoLineViewResultBean implements Parcelable {
    private String shipMentNo;
    private String shipMentLineName;
    private String planArrivalTime;
    private String vehicleNo;
    private String stops;
    /**
     * Stored as text: ordering stops by this string without parsing would place "10" before "9".
     */
    private String sortNum;
    private String code;
    private String fullName;
    private String trackType;
    /**
     * Longitude and latitude are strings, so any map or distance use must parse them first and
     * deal with null or malformed values; no conversion happens in this class.
     */
    private String longitude;
    private String latitude;
    private String driverName;
    private String driverTel;
    private String signTime;
    /**
     * Declared after signTime and written right after it, but its getter and setter are placed
     * first in the class; only the Parcel order, not the method order, matters for serialization.
     */
    private String planDepartureTime;
    private String shortName;
    private String spmtS;
    private String spmtB;
    private String nextSiteCode;
    private String nextSiteName;
    /**
     * Last field in both declaration and Parcel order, so a new field should be appended after it
     * in both Parcel methods.
     */
    private String estimateBatchTime;

    public String getPlanDepartureTime() {
        return planDepartureTime;
    }

    public void setPlanDepartureTime(String planDepartureTime) {
        this.planDepartureTime = planDepartureTime;
    }

    public String getShipMentNo() {
        return shipMentNo;
    }

    public void setShipMentNo(String shipMentNo) {
        this.shipMentNo = shipMentNo;
    }

    public String getShipMentLineName() {
        return shipMentLineName;
    }

    public void setShipMentLineName(String shipMentLineName) {
        this.shipMentLineName = shipMentLineName;
    }

    public String getPlanArrivalTime() {
        return planArrivalTime;
    }

    public void setPlanArrivalTime(String planArrivalTime) {
        this.planArrivalTime = planArrivalTime;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public String getStops() {
        return stops;
    }

    public void setStops(String stops) {
        this.stops = stops;
    }

    public String getSortNum() {
        return sortNum;
    }

    public void setSortNum(String sortNum) {
        this.sortNum = sortNum;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getTrackType() {
        return trackType;
    }

    public void setTrackType(String trackType) {
        this.trackType = trackType;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverTel() {
        return driverTel;
    }

    public void setDriverTel(String driverTel) {
        this.driverTel = driverTel;
    }

    public String getSignTime() {
        return signTime;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getSpmtS() {
        return spmtS;
    }

    public void setSpmtS(String spmtS) {
        this.spmtS = spmtS;
    }

    public String getSpmtB() {
        return spmtB;
    }

    public void setSpmtB(String spmtB) {
        this.spmtB = spmtB;
    }

    public String getNextSiteCode() {
        return nextSiteCode;
    }

    public void setNextSiteCode(String nextSiteCode) {
        this.nextSiteCode = nextSiteCode;
    }

    public String getNextSiteName() {
        return nextSiteName;
    }

    public void setNextSiteName(String nextSiteName) {
        this.nextSiteName = nextSiteName;
    }

    public String getEstimateBatchTime() {
        return estimateBatchTime;
    }

    public void setEstimateBatchTime(String estimateBatchTime) {
        this.estimateBatchTime = estimateBatchTime;
    }

    /**
     * Leaves all twenty-one fields null; it is needed because declaring the Parcel constructor
     * removes Java's implicit no-argument constructor.
     */
    public StoLineViewResultBean() {
    }

    /**
     * Returns 0 as the contents are only strings, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Emits the twenty-one strings one after another, and this position sequence is the only way
     * the reader tells them apart. Adding, removing or reordering a field here requires the same
     * change at the same position in the Parcel constructor, or every later field shifts by one. A
     * null field is written as null and comes back as null, and the flags argument is unused.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.shipMentNo);
        dest.writeString(this.shipMentLineName);
        dest.writeString(this.planArrivalTime);
        dest.writeString(this.vehicleNo);
        dest.writeString(this.stops);
        dest.writeString(this.sortNum);
        dest.writeString(this.code);
        dest.writeString(this.fullName);
        dest.writeString(this.trackType);
        dest.writeString(this.longitude);
        dest.writeString(this.latitude);
        dest.writeString(this.driverName);
        dest.writeString(this.driverTel);
        dest.writeString(this.signTime);
        dest.writeString(this.planDepartureTime);
        dest.writeString(this.shortName);
        dest.writeString(this.spmtS);
        dest.writeString(this.spmtB);
        dest.writeString(this.nextSiteCode);
        dest.writeString(this.nextSiteName);
        dest.writeString(this.estimateBatchTime);
    }

    /**
     * Reads the strings back in exactly the order writeToParcel wrote them. Because every entry
     * has the same type, a mismatch raises no exception: for instance, swapping the longitude and
     * latitude reads would quietly exchange the coordinates.
     */
    protected StoLineViewResultBean(Parcel in) {
        this.shipMentNo = in.readString();
        this.shipMentLineName = in.readString();
        this.planArrivalTime = in.readString();
        this.vehicleNo = in.readString();
        this.stops = in.readString();
        this.sortNum = in.readString();
        this.code = in.readString();
        this.fullName = in.readString();
        this.trackType = in.readString();
        this.longitude = in.readString();
        this.latitude = in.readString();
        this.driverName = in.readString();
        this.driverTel = in.readString();
        this.signTime = in.readString();
        this.planDepartureTime = in.readString();
        this.shortName = in.readString();
        this.spmtS = in.readString();
        this.spmtB = in.readString();
        this.nextSiteCode = in.readString();
        this.nextSiteName = in.readString();
        this.estimateBatchTime = in.readString();
    }

    /**
     * Android finds this public static field by its exact name CREATOR when it unparcels the type,
     * so it must not be renamed or made non-static.
     */
    public static final Parcelable.Creator<StoLineViewResultBean> CREATOR = new Parcelable.Creator<StoLineViewResultBean>() {
        @Override
        public StoLineViewResultBean createFromParcel(Parcel source) {
            return new StoLineViewResultBean(source);
        }

        @Override
        public StoLineViewResultBean[] newArray(int size) {
            return new StoLineViewResultBean[size];
        }
    };
}
