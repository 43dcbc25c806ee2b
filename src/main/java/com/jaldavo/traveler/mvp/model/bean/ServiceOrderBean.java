/*
 * Work order as returned by the server: route name, order number, tractor and trailer plates,
 * driver name and phone, and a list of stops. Each stop is a ServiceOrderAddrBean that nests its
 * own operation records. This nested shape differs from the flat OrderDetailsBean, which carries
 * matching data under different field names.
 */
package com.jaldavo.traveler.mvp.model.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 工单详情（服务端返回）
 */
public class ServiceOrderBean implements Serializable {
    private String routeName;//线路名称
    private String balanceCode;//工单号
    private String vehicleNo;//车牌号
    /**
     * trailerNo is independent of vehicleNo and has no default. It stays null when no trailer is
     * given.
     */
    private String trailerNo;//挂车车牌
    private String driverName;//司机姓名
    private String driverPhoneNum;//司机电话
    /**
     * Starts empty. Each element's flowState marks that stop as origin, intermediate stop or
     * terminal.
     */
    private ArrayList<ServiceOrderAddrBean> orderDetails = new ArrayList<>();//站点

    public String getRouteName() {
        return routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public String getBalanceCode() {
        return balanceCode;
    }

    public void setBalanceCode(String balanceCode) {
        this.balanceCode = balanceCode;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public String getTrailerNo() {
        return trailerNo;
    }

    public void setTrailerNo(String trailerNo) {
        this.trailerNo = trailerNo;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverPhoneNum() {
        return driverPhoneNum;
    }

    public void setDriverPhoneNum(String driverPhoneNum) {
        this.driverPhoneNum = driverPhoneNum;
    }

    public ArrayList<ServiceOrderAddrBean> getOrderDetails() {
        return orderDetails;
    }

    public void setOrderDetails(ArrayList<ServiceOrderAddrBean> orderDetails) {
        this.orderDetails = orderDetails;
    }
}
