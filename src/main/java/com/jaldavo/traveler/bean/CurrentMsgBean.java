/*
 * Holds the data shown for the current task: shipment, vehicle, arrival times, location, message,
 * navigation picture URL and status strings. It carries them between Android components as a
 * Parcelable. writeToParcel writes all thirteen strings in a fixed order, and both the Parcel
 * constructor and readFromParcel read them back in that same order. Any added field must be
 * written and read at the same position in all three places, or every later field receives a
 * shifted value.
 */
package com.jaldavo.traveler.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CurrentMsgBean implements Parcelable {
    /**
     * actualArrivalTime :
     * driverTel :
     * locationName : 前往：往江苏南京京沪
     * message : 距离6149.90公里,540时
     * navigationPictureUrl : http://images.example/navigation/sample.png
     * planArrivalTime : 2019-01-01
     * shipmentName : 示例公司
     * shipmentNo : YT49700016867W
     * sing : 0
     * vehicleNo : B15640
     * vehicleStatus : 0
     */

    private String actualArrivalTime;
    private String driverTel;
    private String locationName;
    private String message;
    private String navigationPictureUrl;
    private String planArrivalTime;
    private String shipmentName;
    private String shipmentNo;
    /**
     * Kept as a string like vehicleStatus; the sample above shows "0" for both.
     */
    private String sing;
    private String vehicleNo;
    private String vehicleStatus;
    /**
     * headMessage and taskType are absent from the sample above, but they are parcelled last,
     * after vehicleStatus.
     */
    private String headMessage;
    private String taskType;

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    /**
     * Static accessor that returns the same CREATOR instance as the public field and adds no other
     * behaviour.
     */
    public static Creator<CurrentMsgBean> getCREATOR() {
        return CREATOR;
    }

    public String getHeadMessage(){
        return headMessage;
    }

    public void setHeadMessage(String headMessage){
        this.headMessage = headMessage;
    }

    public String getActualArrivalTime() {
        return actualArrivalTime;
    }

    public void setActualArrivalTime(String actualArrivalTime) {
        this.actualArrivalTime = actualArrivalTime;
    }

    public String getDriverTel() {
        return driverTel;
    }

    public void setDriverTel(String driverTel) {
        this.driverTel = driverTel;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getNavigationPictureUrl() {
        return navigationPictureUrl;
    }

    public void setNavigationPictureUrl(String navigationPictureUrl) {
        this.navigationPictureUrl = navigationPictureUrl;
    }

    public String getPlanArrivalTime() {
        return planArrivalTime;
    }

    public void setPlanArrivalTime(String planArrivalTime) {
        this.planArrivalTime = planArrivalTime;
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

    public String getSing() {
        return sing;
    }

    public void setSing(String sing) {
        this.sing = sing;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public String getVehicleStatus() {
        return vehicleStatus;
    }

    public void setVehicleStatus(String vehicleStatus) {
        this.vehicleStatus = vehicleStatus;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors; every field is a plain string.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each writeString pairs with the readString at the same position in readFromParcel and in
        // the Parcel constructor. For example, swapping locationName and message here alone would
        // make a reader show the distance message as the location name.
        dest.writeString(this.actualArrivalTime);
        dest.writeString(this.driverTel);
        dest.writeString(this.locationName);
        dest.writeString(this.message);
        dest.writeString(this.navigationPictureUrl);
        dest.writeString(this.planArrivalTime);
        dest.writeString(this.shipmentName);
        dest.writeString(this.shipmentNo);
        dest.writeString(this.sing);
        dest.writeString(this.vehicleNo);
        dest.writeString(this.vehicleStatus);
        dest.writeString(this.headMessage);
        dest.writeString(this.taskType);
    }

    /**
     * Overwrites every field of an existing instance, using the same order as the constructor. It
     * reads from the Parcel's current position, so that position must be at the start of what
     * writeToParcel wrote. Thirteen strings are read, and if fewer were written the later fields
     * come back wrong.
     */
    public void readFromParcel(Parcel source) {
        this.actualArrivalTime = source.readString();
        this.driverTel = source.readString();
        this.locationName = source.readString();
        this.message = source.readString();
        this.navigationPictureUrl = source.readString();
        this.planArrivalTime = source.readString();
        this.shipmentName = source.readString();
        this.shipmentNo = source.readString();
        this.sing = source.readString();
        this.vehicleNo = source.readString();
        this.vehicleStatus = source.readString();
        this.headMessage = source.readString();
        this.taskType = source.readString();
    }

    public CurrentMsgBean() {
    }

    /**
     * Used only through CREATOR. It repeats readFromParcel's read order field by field, so an edit
     * to one must be mirrored in the other.
     */
    protected CurrentMsgBean(Parcel in) {
        this.actualArrivalTime = in.readString();
        this.driverTel = in.readString();
        this.locationName = in.readString();
        this.message = in.readString();
        this.navigationPictureUrl = in.readString();
        this.planArrivalTime = in.readString();
        this.shipmentName = in.readString();
        this.shipmentNo = in.readString();
        this.sing = in.readString();
        this.vehicleNo = in.readString();
        this.vehicleStatus = in.readString();
        this.headMessage = in.readString();
        this.taskType = in.readString();
    }

    /**
     * Android finds this field by name to rebuild instances; createFromParcel hands the Parcel to
     * the protected constructor.
     */
    public static final Creator<CurrentMsgBean> CREATOR = new Creator<CurrentMsgBean>() {
        @Override
        public CurrentMsgBean createFromParcel(Parcel source) {
            return new CurrentMsgBean(source);
        }

        @Override
        public CurrentMsgBean[] newArray(int size) {
            return new CurrentMsgBean[size];
        }
    };
}
