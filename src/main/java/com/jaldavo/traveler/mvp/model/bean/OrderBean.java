/*
 * Serializable wrapper around a list of OrderAddrBean entries; the list starts empty and the
 * setter replaces it outright.
 */
package com.jaldavo.traveler.mvp.model.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderBean implements Serializable {
    ArrayList<OrderAddrBean> list = new ArrayList<>();

    public ArrayList<OrderAddrBean> getList() {
        return list;
    }

    public void setList(ArrayList<OrderAddrBean> list) {
        this.list = list;
    }
}
