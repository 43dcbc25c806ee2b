/*
 * Describes one stop on a mission line together with the shipment it belongs to: shipment number,
 * line name, vehicle, plan arrival time, stop count and position, stop code and names, coordinates
 * and a GPS fence string. All thirteen fields are strings with plain accessors and no validation.
 * writeToParcel emits the thirteen strings in declaration order, and the protected Parcel
 * constructor reads them back in that same order. CREATOR produces single instances and arrays for
 * Android's Parcel machinery.
 */
package com.jaldavo.traveler.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MissionLineResultBean implements Parcelable {
    private String shipMentNo;//运单号
    private String shipMentLineName;//线路名称
    private String vehicleNo;//任务的车辆编号
    private String planArrivalTime;//计划到达时间
    /**
     * Counts and order are held as text; parse them before arithmetic or numeric sorting, since
     * string comparison puts "10" before "2".
     */
    private String stops;      //站点个数
    private String sortNum;  //站点执行的顺序
    private String code;      //站点code
    private String fullName; //站点全称
    private String name;    //站点简称
    /**
     * Longitude comes before latitude, both here and in the Parcel stream. Keep both sides in this
     * order, since reading them swapped would exchange the coordinates without any error.
     */
    private String longitude;  //站点经度
    private String latitude;    //站点纬度
    /**
     * No parsing is done on the fence; it is stored and parceled as one opaque string.
     */
    private String gpsFence;
    private String shortName;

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

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public String getPlanArrivalTime() {
        return planArrivalTime;
    }

    public void setPlanArrivalTime(String planArrivalTime) {
        this.planArrivalTime = planArrivalTime;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getGpsFence() {
        return gpsFence;
    }

    public void setGpsFence(String gpsFence) {
        this.gpsFence = gpsFence;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public MissionLineResultBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // There are thirteen writes, one per field, and the Parcel constructor performs the
        // matching thirteen reads. A field added to one side must be added at the same position on
        // the other, or every later field shifts by one.
        dest.writeString(this.shipMentNo);
        dest.writeString(this.shipMentLineName);
        dest.writeString(this.vehicleNo);
        dest.writeString(this.planArrivalTime);
        dest.writeString(this.stops);
        dest.writeString(this.sortNum);
        dest.writeString(this.code);
        dest.writeString(this.fullName);
        dest.writeString(this.name);
        dest.writeString(this.longitude);
        dest.writeString(this.latitude);
        dest.writeString(this.gpsFence);
        dest.writeString(this.shortName);
    }

    /**
     * Rebuilds an instance by reading values positionally; a Parcel carries no field names, so
     * correctness depends entirely on matching writeToParcel.
     */
    protected MissionLineResultBean(Parcel in) {
        this.shipMentNo = in.readString();
        this.shipMentLineName = in.readString();
        this.vehicleNo = in.readString();
        this.planArrivalTime = in.readString();
        this.stops = in.readString();
        this.sortNum = in.readString();
        this.code = in.readString();
        this.fullName = in.readString();
        this.name = in.readString();
        this.longitude = in.readString();
        this.latitude = in.readString();
        this.gpsFence = in.readString();
        this.shortName = in.readString();
    }

    public static final Parcelable.Creator<MissionLineResultBean> CREATOR = new Parcelable.Creator<MissionLineResultBean>() {
        @Override
        public MissionLineResultBean createFromParcel(Parcel source) {
            return new MissionLineResultBean(source);
        }

        @Override
        public MissionLineResultBean[] newArray(int size) {
            return new MissionLineResultBean[size];
        }
    };
}
