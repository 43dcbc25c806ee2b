/*
 * A plain holder for a car number, a trailer car number and a user ID, with a getter and setter
 * for each field and no other logic.
 */
package com.jaldavo.traveler.old_sign;

public class MyCarBean {
    private String CARNUM;
    private String TRAILERCARNUM;


    private String USERID;


    public String getTRAILERCARNUM() {
        return TRAILERCARNUM;
    }

    public void setTRAILERCARNUM(String TRAILERCARNUM) {
        this.TRAILERCARNUM = TRAILERCARNUM;
    }

    public String getUSERID() {
        return USERID;
    }

    public void setUSERID(String USERID) {
        this.USERID = USERID;
    }

    public String getCARNUM() {
        return CARNUM;
    }

    public void setCARNUM(String CARNUM) {
        this.CARNUM = CARNUM;
    }
}
