/*
 * Carries the stipulated, actual and unload times of a car sign-in as serializable strings.
 */
package com.jaldavo.traveler.mvp.model.bean;

import java.io.Serializable;

public class DoCarSignBean implements Serializable{
    /**
     * Each default is the construction instant as decimal epoch milliseconds; the three separate
     * clock reads may differ by a millisecond.
     */
    private String stipulateTime = "" + System.currentTimeMillis();//规定时间
    private String actualTime = "" + System.currentTimeMillis();//实际时间
    private String unloadTime = "" + System.currentTimeMillis();//卸车时间

    public String getUnloadTime() {
        return unloadTime;
    }

    public void setUnloadTime(String unloadTime) {
        this.unloadTime = unloadTime;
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
}
