/*
 * One stop in a server work order: its role on the route, its name and the operation records made
 * there.
 */
package com.jaldavo.traveler.mvp.model.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 工单详情中的一个站点
 */
public class ServiceOrderAddrBean implements Serializable {
    /**
     * Since only "1" and "2" are named, null or any unexpected string falls into the terminal-stop
     * case.
     */
    private String flowState;//"1" 始发，"2" 经停，其他为终点
    private String siteName;//站点名称
    /**
     * Starts empty, so a stop with no records still returns a non-null list.
     */
    private ArrayList<OrderItemBean> orders = new ArrayList<>();//该站点的操作记录

    public String getFlowState() {
        return flowState;
    }

    public void setFlowState(String flowState) {
        this.flowState = flowState;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public ArrayList<OrderItemBean> getOrders() {
        return orders;
    }

    public void setOrders(ArrayList<OrderItemBean> orders) {
        this.orders = orders;
    }
}
