/*
 * Serializable row of a timeline table: a fixed name and number, a time, a site name and an
 * operation type, each stored as text.
 */
package com.jaldavo.traveler.mvp.model.bean;

import java.io.Serializable;

public class TimeLineRowTableBean implements Serializable {

    /**
     * Every field starts as an empty string, so a row built without setters shows blanks rather
     * than null.
     */
    private String fixedName ="";
    private String fixedNo ="";
    private String time ="";
    private String siteName ="";
    private String opType ="";

    public String getFixedName() {
        return fixedName;
    }

    public void setFixedName(String fixedName) {
        this.fixedName = fixedName;
    }

    public String getFixedNo() {
        return fixedNo;
    }

    public void setFixedNo(String fixedNo) {
        this.fixedNo = fixedNo;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getOpType() {
        return opType;
    }

    public void setOpType(String opType) {
        this.opType = opType;
    }
}
