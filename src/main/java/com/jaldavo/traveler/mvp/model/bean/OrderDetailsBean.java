/*
 * Display model for a work order: flat text fields for route, order number, plates, driver,
 * status, vehicle change note and current position, plus a list of stops. Several fields parallel
 * ServiceOrderBean under other names: startAddr, orderNo, carNo, userName and phoneNum sit beside
 * routeName, balanceCode, vehicleNo, driverName and driverPhoneNum. status, changCar and
 * currentAddr have no counterpart there.
 */
package com.jaldavo.traveler.mvp.model.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 工单详情（页面显示用）
 */
public class OrderDetailsBean implements Serializable {
    private String startAddr;//线路
    private String orderNo;//工单号
    private String carNo;//车牌号
    private String trailerNo;//挂车车牌
    private String userName;//司机姓名
    private String phoneNum;//司机电话
    /**
     * status and changCar are free text strings. Nothing in this bean checks them against a fixed
     * set of values.
     */
    private String status;//当前状态
    private String changCar;//换车信息
    private String currentAddr;//当前位置
    /**
     * The elements are OrderAddrBean, not ServiceOrderAddrBean. The list starts empty, so it is
     * non-null until setOrderAddrs replaces it, possibly with null.
     */
    private ArrayList<OrderAddrBean> orderAddrs = new ArrayList<>();//站点

    public String getStartAddr() {
        return startAddr;
    }

    public void setStartAddr(String startAddr) {
        this.startAddr = startAddr;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getTrailerNo() {
        return trailerNo;
    }

    public void setTrailerNo(String trailerNo) {
        this.trailerNo = trailerNo;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getChangCar() {
        return changCar;
    }

    public void setChangCar(String changCar) {
        this.changCar = changCar;
    }

    public String getCurrentAddr() {
        return currentAddr;
    }

    public void setCurrentAddr(String currentAddr) {
        this.currentAddr = currentAddr;
    }

    public ArrayList<OrderAddrBean> getOrderAddrs() {
        return orderAddrs;
    }

    public void setOrderAddrs(ArrayList<OrderAddrBean> orderAddrs) {
        this.orderAddrs = orderAddrs;
    }
}
