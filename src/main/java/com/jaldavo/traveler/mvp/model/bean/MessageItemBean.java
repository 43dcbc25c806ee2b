/*
 * One message with its text, time, related order number, type, confirmation state and category.
 */
package com.jaldavo.traveler.mvp.model.bean;

import java.io.Serializable;

/**
 * 一条消息
 */
public class MessageItemBean implements Serializable {
    private String orderDetails;//消息内容
    private String date;//时间
    /**
     * orderId has no default, so a message that is not tied to an order leaves it null.
     */
    private String orderId;//订单号
    /**
     * msgType and status both default to "0", so before data arrives a message reads as type "0"
     * and not confirmed. orderDetails, date, orderId and category default to null.
     */
    private String msgType = "0";//消息类型
    private String status = "0";//"1" 为已确认
    private String category;//消息分类

    public String getOrderDetails() {
        return orderDetails;
    }

    public void setOrderDetails(String orderDetails) {
        this.orderDetails = orderDetails;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
