/*
 * Plain holder for a reply carrying a shipment number, a sign flag and a message, exposed only
 * through getters and setters.
 */
package com.jaldavo.traveler.bean;

public class CreateCodeBean {


    /**
     * shipmentNo : XJ492373716F
     * signFlag : false
     * message : 任务类型不正确
     */

    private String shipmentNo;
    /**
     * As a primitive this is false until set, so a value that was never set cannot be told apart
     * from an explicit false.
     */
    private boolean signFlag;
    private String message;

    public String getShipmentNo() {
        return shipmentNo;
    }

    public void setShipmentNo(String shipmentNo) {
        this.shipmentNo = shipmentNo;
    }

    public boolean isSignFlag() {
        return signFlag;
    }

    public void setSignFlag(boolean signFlag) {
        this.signFlag = signFlag;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
