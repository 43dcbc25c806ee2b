/*
 * Describes one punch record as nine String fields and makes it Parcelable. writeToParcel and the
 * protected Parcel constructor walk the fields in the same fixed order, and CREATOR ties them
 * together for the framework. The first six fields share their names with
 * RecordByTaskIdResultBean, but no conversion between the two classes exists here.
 */
package com.jaldavo.traveler.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PunchRecordResultBean implements Parcelable {

    private String shipmentStop;
    private String shipmentName;
    private String taskId;
    private String signTime;
    private String vehicleNo;
    private String trackType;
    private String lineName;
    private String siteFullName;
    /**
     * The last field in declaration order and in Parcel order alike; any field added later must be
     * appended in both Parcel methods at the same position.
     */
    private String supplement;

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

    public String getLineName() {
        return lineName;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public String getSiteFullName() {
        return siteFullName;
    }

    public void setSiteFullName(String siteFullName) {
        this.siteFullName = siteFullName;
    }

    public String getSupplement() {
        return supplement;
    }

    public void setSupplement(String supplement) {
        this.supplement = supplement;
    }

    /**
     * Leaves all nine fields null; it has to be spelled out because the Parcel constructor
     * suppresses the implicit default constructor.
     */
    public PunchRecordResultBean() {
    }

    /**
     * Returns 0 since only strings are written, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the nine strings in declaration order, and a null field passes through as null. The
     * reading constructor depends entirely on this order, so a reorder here without the same
     * change there moves values into the wrong fields with no exception. The flags value is
     * ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.shipmentStop);
        dest.writeString(this.shipmentName);
        dest.writeString(this.taskId);
        dest.writeString(this.signTime);
        dest.writeString(this.vehicleNo);
        dest.writeString(this.trackType);
        dest.writeString(this.lineName);
        dest.writeString(this.siteFullName);
        dest.writeString(this.supplement);
    }

    /**
     * Mirrors writeToParcel line for line; every value is a String, so a mismatch in order cannot
     * be detected at runtime.
     */
    protected PunchRecordResultBean(Parcel in) {
        this.shipmentStop = in.readString();
        this.shipmentName = in.readString();
        this.taskId = in.readString();
        this.signTime = in.readString();
        this.vehicleNo = in.readString();
        this.trackType = in.readString();
        this.lineName = in.readString();
        this.siteFullName = in.readString();
        this.supplement = in.readString();
    }

    /**
     * Must stay public, static and named CREATOR for Android to unparcel this type.
     */
    public static final Parcelable.Creator<PunchRecordResultBean> CREATOR = new Parcelable.Creator<PunchRecordResultBean>() {
        @Override
        public PunchRecordResultBean createFromParcel(Parcel source) {
            return new PunchRecordResultBean(source);
        }

        @Override
        public PunchRecordResultBean[] newArray(int size) {
            return new PunchRecordResultBean[size];
        }
    };
}
