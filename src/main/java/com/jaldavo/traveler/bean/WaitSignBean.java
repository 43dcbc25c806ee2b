/*
 * Pairs a status with a date text as two String fields, set through the two-argument constructor
 * or the setters.
 */
package com.jaldavo.traveler.bean;

public class WaitSignBean {

    private String status;
    private String dateContent;

    public WaitSignBean() {
    }

    /**
     * Stores both values exactly as given; a null argument stays null.
     */
    public WaitSignBean(String status, String dateContent) {
        this.status = status;
        this.dateContent = dateContent;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDateContent() {
        return dateContent;
    }

    public void setDateContent(String dateContent) {
        this.dateContent = dateContent;
    }
}
