/*
 * Serializable record of one address entry in an order: the address, a status and a separate flow
 * state, several time strings and twelve numbered image slots, showImg1 to showImg12. Each field
 * has a plain getter and setter with no checks or conversion, so times and images stay as whatever
 * text the caller stored, and a setter can put null over any default.
 */
package com.jaldavo.traveler.mvp.model.bean;

import java.io.Serializable;

public class OrderAddrBean implements Serializable {
    /**
     * addr, status, flowState, actualTime and stipulateTime have no initialiser and start null, so
     * code that reads them before a setter runs must handle null.
     */
    private String addr;
    private String status;
    private String flowState;
    private String actualTime;
    private String stipulateTime;
    /**
     * The remaining time fields start as empty strings, so an unset time reads as "" rather than
     * null, and callers can test it with isEmpty as long as no setter was given null.
     */
    private String unloadingTime ="";
    private String xiehuoEndTime ="";
    /**
     * stipulateSendCarTime and actualSendCarTime are separate from stipulateTime and actualTime
     * above; nothing links or copies values between them.
     */
    private String stipulateSendCarTime ="";
    private String actualSendCarTime ="";
    /**
     * Twelve image slots numbered 1 to 12 with no array behind them; each starts empty, and code
     * that walks them must call each numbered getter in turn.
     */
    private String showImg1 ="";
    private String showImg2 ="";
    private String showImg3 ="";
    private String showImg4 ="";
    private String showImg5 ="";
    private String showImg6 ="";
    private String showImg7 ="";
    private String showImg8 ="";
    private String showImg9 ="";
    private String showImg10 ="";
    private String showImg11 ="";
    private String showImg12 ="";

    /**
     * flowState is stored apart from status, and setting one never changes the other.
     */
    public String getFlowState() {
        return flowState;
    }

    public void setFlowState(String flowState) {
        this.flowState = flowState;
    }

    /**
     * Accessors for slots 4 to 12 come before those for 1 to 3; their order in the file has no
     * effect on behaviour.
     */
    public String getShowImg4() {
        return showImg4;
    }

    public void setShowImg4(String showImg4) {
        this.showImg4 = showImg4;
    }

    public String getShowImg5() {
        return showImg5;
    }

    public void setShowImg5(String showImg5) {
        this.showImg5 = showImg5;
    }

    public String getShowImg6() {
        return showImg6;
    }

    public void setShowImg6(String showImg6) {
        this.showImg6 = showImg6;
    }

    public String getShowImg7() {
        return showImg7;
    }

    public void setShowImg7(String showImg7) {
        this.showImg7 = showImg7;
    }

    public String getShowImg8() {
        return showImg8;
    }

    public void setShowImg8(String showImg8) {
        this.showImg8 = showImg8;
    }

    public String getShowImg9() {
        return showImg9;
    }

    public void setShowImg9(String showImg9) {
        this.showImg9 = showImg9;
    }

    public String getShowImg10() {
        return showImg10;
    }

    public void setShowImg10(String showImg10) {
        this.showImg10 = showImg10;
    }

    public String getShowImg11() {
        return showImg11;
    }

    public void setShowImg11(String showImg11) {
        this.showImg11 = showImg11;
    }

    public String getShowImg12() {
        return showImg12;
    }

    public void setShowImg12(String showImg12) {
        this.showImg12 = showImg12;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getStipulateTime() {
        return stipulateTime;
    }

    public void setStipulateTime(String stipulateTime) {
        this.stipulateTime = stipulateTime;
    }

    public String getActualTime() {
        return actualTime;
    }

    public void setActualTime(String actualTime) {
        this.actualTime = actualTime;
    }

    public String getShowImg1() {
        return showImg1;
    }

    public void setShowImg1(String showImg1) {
        this.showImg1 = showImg1;
    }

    public String getShowImg2() {
        return showImg2;
    }

    public void setShowImg2(String showImg2) {
        this.showImg2 = showImg2;
    }

    public String getShowImg3() {
        return showImg3;
    }

    public void setShowImg3(String showImg3) {
        this.showImg3 = showImg3;
    }

    public String getUnloadingTime() {
        return unloadingTime;
    }

    public void setUnloadingTime(String unloadingTime) {
        this.unloadingTime = unloadingTime;
    }

    public String getXiehuoEndTime() {
        return xiehuoEndTime;
    }

    public void setXiehuoEndTime(String xiehuoEndTime) {
        this.xiehuoEndTime = xiehuoEndTime;
    }

    public String getStipulateSendCarTime() {
        return stipulateSendCarTime;
    }

    public void setStipulateSendCarTime(String stipulateSendCarTime) {
        this.stipulateSendCarTime = stipulateSendCarTime;
    }

    public String getActualSendCarTime() {
        return actualSendCarTime;
    }

    public void setActualSendCarTime(String actualSendCarTime) {
        this.actualSendCarTime = actualSendCarTime;
    }
}
