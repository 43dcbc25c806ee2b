/*
 * Serializable row of three text fields, status, loaction and dateTime, each starting empty.
 */
package com.jaldavo.traveler.mvp.model.bean;

import java.io.Serializable;

public class TimeTableRowBean implements Serializable {
    private String status ="";
    private String loaction ="";
    private String dateTime ="";

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * getLoaction and setLoaction follow the field's spelling, and Java serialization keys on the
     * field name, so renaming it breaks older serialized rows.
     */
    public String getLoaction() {
        return loaction;
    }

    public void setLoaction(String loaction) {
        this.loaction = loaction;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

}
