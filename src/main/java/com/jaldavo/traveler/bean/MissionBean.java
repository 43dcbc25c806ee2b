/*
 * Models one mission for a vehicle and driver: shipment number, line name, plan arrival and
 * departure times, driver contact, task type, an urgency status string and a list of line result
 * entries. Plain accessors store and return values unchecked. It is flattened to a Parcel in
 * writeToParcel and rebuilt through CREATOR by the protected Parcel constructor. That constructor
 * reads the same nine strings and then the typed list, in exactly the write order.
 */
package com.jaldavo.traveler.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 当前任务的数据模型
 **/
public class MissionBean implements Parcelable{
    private String shipMentNo;//运单号
    private String shipMentLineName;//线路名称
    private String vehicleNo;//任务的车辆编号
    private String planArrivalTime;//计划到达时间
    private String planDepartureTime;//计划出发时间
    private String driverName;//司机姓名
    private String driverTel;//司机电话
    private String taskType;//订单类型
    /**
     * The status is held as text, so compare it with string equality against the values in the
     * trailing note, not as a number.
     */
    private String shipmentStatus;//默认就0   1代表加急 -1代表不是加急
    /**
     * Each element is parceled through StoLineViewResultBean's own Parcelable support; the list
     * may be null.
     */
    private List<StoLineViewResultBean> stoLineViewResultBeans;

    public String getPlanDepartureTime() {
        return planDepartureTime;
    }

    public String getShipmentStatus() {
        return shipmentStatus;
    }

    public void setShipmentStatus(String shipmentStatus) {
        this.shipmentStatus = shipmentStatus;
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

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public List<StoLineViewResultBean> getStoLineViewResultBeans() {
        return stoLineViewResultBeans;
    }

    public void setStoLineViewResultBeans(List<StoLineViewResultBean> stoLineViewResultBeans) {
        this.stoLineViewResultBeans = stoLineViewResultBeans;
    }

    public MissionBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the wire format: the constructor below reads positionally, so swapping
        // two writes would silently put, for example, the driver name into the line name.
        dest.writeString(this.shipMentNo);
        dest.writeString(this.shipMentLineName);
        dest.writeString(this.vehicleNo);
        dest.writeString(this.planArrivalTime);
        dest.writeString(this.planDepartureTime);
        dest.writeString(this.driverName);
        dest.writeString(this.driverTel);
        dest.writeString(this.taskType);
        dest.writeString(this.shipmentStatus);
        // A null list is written as a length of -1, and createTypedArrayList then returns null, so
        // a missing list is still null after the round trip rather than becoming empty.
        dest.writeTypedList(this.stoLineViewResultBeans);
    }

    protected MissionBean(Parcel in) {
        this.shipMentNo = in.readString();
        this.shipMentLineName = in.readString();
        this.vehicleNo = in.readString();
        this.planArrivalTime = in.readString();
        this.planDepartureTime = in.readString();
        this.driverName = in.readString();
        this.driverTel = in.readString();
        this.taskType = in.readString();
        this.shipmentStatus = in.readString();
        // This read must stay last to match the write order; it uses StoLineViewResultBean.CREATOR
        // to rebuild each element.
        this.stoLineViewResultBeans = in.createTypedArrayList(StoLineViewResultBean.CREATOR);
    }

    public static final Creator<MissionBean> CREATOR = new Creator<MissionBean>() {
        @Override
        public MissionBean createFromParcel(Parcel source) {
            return new MissionBean(source);
        }

        @Override
        public MissionBean[] newArray(int size) {
            return new MissionBean[size];
        }
    };
}
