/*
 * Serializable flag held as a String that starts as "1", so a new instance reports "1" until
 * setHasNewMsg changes it.
 */
package com.jaldavo.traveler.mvp.model.bean;

import java.io.Serializable;

public class UserNewMsgBean implements Serializable {

    String  hasNewMsg = "1";

    public String getHasNewMsg() {
        return hasNewMsg;
    }

    public void setHasNewMsg(String hasNewMsg) {
        this.hasNewMsg = hasNewMsg;
    }
}
