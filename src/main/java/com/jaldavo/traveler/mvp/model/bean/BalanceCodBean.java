/*
 * Pairs a balance code string with a list of BanlaceBean entries in a serializable holder; the
 * list starts empty.
 */
package com.jaldavo.traveler.mvp.model.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class BalanceCodBean implements Serializable {
    private String banlanceCode="";
    private ArrayList<BanlaceBean> shcedulings=new ArrayList<>();

    public String getBanlanceCode() {
        return banlanceCode;
    }

    public void setBanlanceCode(String banlanceCode) {
        this.banlanceCode = banlanceCode;
    }

    /**
     * Returns the stored list itself, so adding to it changes this bean; after
     * setShcedulings(null) this returns null.
     */
    public ArrayList<BanlaceBean> getShcedulings() {
        return shcedulings;
    }

    public void setShcedulings(ArrayList<BanlaceBean> shcedulings) {
        this.shcedulings = shcedulings;
    }
}
