/*
 * Holds one task row for a multi-type list and carries it between Android components as a
 * Parcelable. The list adapter calls getItemType, which turns shipmentStatus into the row's view
 * type, so that field must hold a decimal integer before the row is bound. getShipMentNo chooses
 * between two stored numbers at call time, using the application-wide isShow flag and taskSource.
 * The Parcel constructor and writeToParcel share one fixed field order, so both must always be
 * changed together.
 */
package com.jaldavo.traveler.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jaldavo.traveler.TravelerApplication;

public class TaskBean implements MultiItemEntity, Parcelable {

    private String shipMentNo;// 运单号/shEnRuiTaskNo
    private String shipMentLineName;     // 运单线路
    private String vehicleNo;             // 车牌号
    private String planArrivalTime;       // 计划到场时间
    private String planDepartureTime;     // 计划发车时间
    private int stops;                   // 停靠点
    private String shipmentType;         //运单类型
    private String driverTel2;           //司机电话2
    private String actualDepartureTime;   //实际出车时间
    private String shipmentMark;
    private String driverName;           //司机名称
    private String driverTel;            //司机电话
    private String taskType;            //任务类型

    private String shipmentStatus; // 运单状态，同时作为列表条目类型

    /**
     * Parses the String status on every call, so "2" gives item type 2. A null or non-numeric
     * value such as "2a" makes Integer.valueOf throw NumberFormatException.
     */
    @Override
    public int getItemType() {
        return Integer.valueOf(shipmentStatus);
    }

    /**
     * Boxed Boolean that starts as false but may be set to null. The Parcel code keeps all three
     * states apart, so callers that unbox it must check for null first.
     */
    private Boolean hasSelect = false; // 是否已被选中
    private String isExistShEnRui;     // 是否为圣恩睿任务
    private String taskSource;        // 任务来源，1:圣恩睿
    /**
     * Returned by getShipMentNo in place of shipMentNo when isShow is on and taskSource is "1".
     */
    private String shEnRuiTaskNo;     // 圣恩睿任务编号
    /**
     * Primitive int, so it reads as 0 when never set.
     */
    private int shEnRuiTaskId;        // 圣恩睿任务Id
    private String shEnRuiTaskTypeName;   // 圣恩睿任务类型名称

    /**
     * 剩余计划行驶时间
     */
    private int surplusPlanDrivingTime;

    public String getShEnRuiTaskNo() {
        return shEnRuiTaskNo;
    }

    public TaskBean() {
    }

    /**
     * Reads the global isShow flag on each call, so the same bean can return different numbers as
     * that flag changes. Example: with isShow true, taskSource "1", shEnRuiTaskNo "B" and
     * shipMentNo "A", it returns "B". With taskSource "2" or null, or with isShow false, it
     * returns "A". The result is null when the chosen field was never set.
     */
    public String getShipMentNo() {
        if (TravelerApplication.getInstance().isShow) {
            if (getTaskSource() != null) {
                if (TextUtils.equals(getTaskSource(), "1")) {
                    return shEnRuiTaskNo;
                }
            }
        }
        return shipMentNo;
    }

    /**
     * Sets only shipMentNo, so after setShipMentNo("A") the getter still returns shEnRuiTaskNo
     * whenever the branch in getShipMentNo applies.
     */
    public void setShipMentNo(String shipMentNo) {
        this.shipMentNo = shipMentNo;

    }

    public String getShipMentLineName() {
        if (TravelerApplication.getInstance().isShow) {
            return shipMentLineName;
        } else {
            return shipMentLineName;
        }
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

    public String getPlanDepartureTime() {
        return planDepartureTime;
    }

    public void setPlanDepartureTime(String planDepartureTime) {
        this.planDepartureTime = planDepartureTime;
    }

    public int getStops() {
        return stops;
    }

    public void setStops(int stops) {
        this.stops = stops;
    }

    public String getShipmentType() {
        return shipmentType;
    }

    public void setShipmentType(String shipmentType) {
        this.shipmentType = shipmentType;
    }

    public String getDriverTel2() {
        return driverTel2;
    }

    public void setDriverTel2(String driverTel2) {
        this.driverTel2 = driverTel2;
    }

    public String getActualDepartureTime() {
        return actualDepartureTime;
    }

    public void setActualDepartureTime(String actualDepartureTime) {
        this.actualDepartureTime = actualDepartureTime;
    }

    public String getShipmentMark() {
        return shipmentMark;
    }

    public void setShipmentMark(String shipmentMark) {
        this.shipmentMark = shipmentMark;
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

    public String getShipmentStatus() {
        return shipmentStatus;
    }

    public void setShipmentStatus(String shipmentStatus) {
        this.shipmentStatus = shipmentStatus;
    }

    public Boolean getHasSelect() {
        return hasSelect;
    }

    /**
     * Accepts null as well as true or false, and the Parcel code carries all three unchanged.
     */
    public void setHasSelect(Boolean hasSelect) {
        this.hasSelect = hasSelect;
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. A Parcel holds no field names,
     * so one swapped or skipped read misreads every value after it.
     */
    protected TaskBean(Parcel in) {
        shipMentNo = in.readString();
        shipMentLineName = in.readString();
        vehicleNo = in.readString();
        planArrivalTime = in.readString();
        planDepartureTime = in.readString();
        stops = in.readInt();
        shipmentType = in.readString();
        driverTel2 = in.readString();
        actualDepartureTime = in.readString();
        shipmentMark = in.readString();
        driverName = in.readString();
        driverTel = in.readString();
        taskType = in.readString();
        shipmentStatus = in.readString();
        // 0: null, 1: true, other: false
        byte hasSelectVal = in.readByte();
        // The byte 0x02, which writeToParcel writes for false, fails the 0x01 test and so decodes
        // to false.
        hasSelect = hasSelectVal == 0x00 ? null : hasSelectVal == 0x01;
        isExistShEnRui = in.readString();
        taskSource = in.readString();
        shEnRuiTaskNo = in.readString();
        shEnRuiTaskId = in.readInt();
        shEnRuiTaskTypeName = in.readString();
        surplusPlanDrivingTime = in.readInt();
    }

    public String getIsExistShEnRui() {
        return isExistShEnRui;
    }

    public String getTaskSource() {
        return taskSource;
    }

    public void setTaskSource(String taskSource) {
        this.taskSource = taskSource;
    }

    public int getShEnRuiTaskId() {
        return shEnRuiTaskId;
    }

    public void setIsExistShEnRui(String isExistShEnRui) {
        this.isExistShEnRui = isExistShEnRui;
    }

    public void setShEnRuiTaskNo(String shEnRuiTaskNo) {
        this.shEnRuiTaskNo = shEnRuiTaskNo;
    }

    public void setShEnRuiTaskId(int shEnRuiTaskId) {
        this.shEnRuiTaskId = shEnRuiTaskId;
    }

    public String getShEnRuiTaskTypeName() {
        return shEnRuiTaskTypeName;
    }

    public void setShEnRuiTaskTypeName(String shEnRuiTaskTypeName) {
        this.shEnRuiTaskTypeName = shEnRuiTaskTypeName;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors; every field written is a String, int or
        // byte.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the raw shipMentNo field rather than getShipMentNo, so the stored number crosses
        // the parcel unchanged whatever the isShow flag is.
        dest.writeString(shipMentNo);
        dest.writeString(shipMentLineName);
        dest.writeString(vehicleNo);
        dest.writeString(planArrivalTime);
        dest.writeString(planDepartureTime);
        dest.writeInt(stops);
        dest.writeString(shipmentType);
        dest.writeString(driverTel2);
        dest.writeString(actualDepartureTime);
        dest.writeString(shipmentMark);
        dest.writeString(driverName);
        dest.writeString(driverTel);
        dest.writeString(taskType);
        dest.writeString(shipmentStatus);
        // Encodes the three states of hasSelect as one byte: null is 0x00, true is 0x01 and false
        // is 0x02.
        dest.writeByte((byte) (hasSelect == null ? 0x00 : hasSelect ? 0x01 : 0x02));
        dest.writeString(isExistShEnRui);
        dest.writeString(taskSource);
        dest.writeString(shEnRuiTaskNo);
        dest.writeInt(shEnRuiTaskId);
        dest.writeString(shEnRuiTaskTypeName);
        dest.writeInt(surplusPlanDrivingTime);
    }

    /**
     * Android finds this field by the name CREATOR to rebuild TaskBean objects and arrays from a
     * Parcel. createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator<TaskBean> CREATOR = new Creator<TaskBean>() {
        @Override
        public TaskBean createFromParcel(Parcel in) {
            return new TaskBean(in);
        }

        @Override
        public TaskBean[] newArray(int size) {
            return new TaskBean[size];
        }
    };
}
