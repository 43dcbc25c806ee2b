/*
 * Gathers the detail of one task: the shipment record, its list of stops, a single stop held apart
 * from that list, the vehicle record, a page message and several 0/1 flags. It implements
 * Serializable, so every object it holds must be serializable too for the whole graph to be
 * written. The shipment, stop and vehicle types all declare Serializable.
 */
package com.jaldavo.traveler.bean;

import java.io.Serializable;
import java.util.List;

public class TaskDetailBean implements Serializable {

    /**
     * appStoShipment :      任务详情
     * appStoShipmentStops : 停靠点详情
     */

    private String appPageMark; //页面提示语

    private TaskShipmentBean appStoShipment;
    /**
     * 停靠点集合
     */
    private List<TaskShipmentStopBean> appStoShipmentStops;//停靠点集合
    /**
     * 待执行
     */
    private TaskShipmentStopBean appStoShipmentStop;
    /**
     * 车辆信息
     */
    private TaskVehicleBean stoVehicleInfo;

    //出发地是否签到：0:否、1:是
    /**
     * 0:否；1:是
     */
    private String originWhetherToSignIn;
    //途经地是否签到：0:否、1:是
    /**
     * 0:否；1:是
     */
    private String viaWhetherToSignIn;
    //是否开启人脸识别（0:否、1:是）
    /**
     * 0:否；1:是
     */
    private int isOpenFaceAttendance;

    //是否需要扫描挂车编号（0:否、1:是）
    /**
     * 0:否；1:是
     */
    private int needScanTrailerNo;

    //任务类型

    private String taskType;


    public String getAppPageMark() {
        return appPageMark;
    }

    public void setAppPageMark(String appPageMark) {
        this.appPageMark = appPageMark;
    }

    public TaskShipmentBean getAppStoShipment() {
        return appStoShipment;
    }

    public void setAppStoShipment(TaskShipmentBean appStoShipment) {
        this.appStoShipment = appStoShipment;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it change this bean. It
     * is null when no list was set.
     */
    public List<TaskShipmentStopBean> getAppStoShipmentStops() {
        return appStoShipmentStops;
    }

    public void setAppStoShipmentStops(List<TaskShipmentStopBean> appStoShipmentStops) {
        this.appStoShipmentStops = appStoShipmentStops;
    }

    /**
     * Stored separately from the list; nothing here ties it to any element of appStoShipmentStops.
     */
    public TaskShipmentStopBean getAppStoShipmentStop() {
        return appStoShipmentStop;
    }

    public void setAppStoShipmentStop(TaskShipmentStopBean appStoShipmentStop) {
        this.appStoShipmentStop = appStoShipmentStop;
    }

    public TaskVehicleBean getStoVehicleInfo() {
        return stoVehicleInfo;
    }

    public void setStoVehicleInfo(TaskVehicleBean stoVehicleInfo) {
        this.stoVehicleInfo = stoVehicleInfo;
    }

    /**
     * Flag kept as a String, so compare it with "1" by value, such as "1".equals(...) or
     * TextUtils.equals, never with ==.
     */
    public String getOriginWhetherToSignIn() {
        return originWhetherToSignIn;
    }

    public void setOriginWhetherToSignIn(String originWhetherToSignIn) {
        this.originWhetherToSignIn = originWhetherToSignIn;
    }

    public String getViaWhetherToSignIn() {
        return viaWhetherToSignIn;
    }

    public void setViaWhetherToSignIn(String viaWhetherToSignIn) {
        this.viaWhetherToSignIn = viaWhetherToSignIn;
    }

    /**
     * Same 0/1 meaning as the String flags but stored as an int, so a missing value reads as 0.
     */
    public int getIsOpenFaceAttendance() {
        return isOpenFaceAttendance;
    }

    public void setIsOpenFaceAttendance(int isOpenFaceAttendance) {
        this.isOpenFaceAttendance = isOpenFaceAttendance;
    }

    /**
     * Also a primitive int, so an absent value reads as 0, which here means no scan.
     */
    public int getNeedScanTrailerNo() {
        return needScanTrailerNo;
    }

    public void setNeedScanTrailerNo(int needScanTrailerNo) {
        this.needScanTrailerNo = needScanTrailerNo;
    }

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }
}
