/*
 * Result of a departure or check-in request, carrying only the new record's id as a string.
 */
package com.jaldavo.traveler.mvp.model.bean;

import java.io.Serializable;

/**
 * 发车/签到结果
 */
public class StartAndSignResultBean implements Serializable {
    private String signId;//签到记录编号

    public String getSignId() {
        return signId;
    }

    public void setSignId(String signId) {
        this.signId = signId;
    }
}
