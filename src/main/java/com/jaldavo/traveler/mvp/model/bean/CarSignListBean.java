/*
 * Wraps a list of CarSignBean entries in a serializable holder; the list starts empty and the
 * getter returns it directly.
 */
package com.jaldavo.traveler.mvp.model.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class CarSignListBean implements Serializable{
    private ArrayList<CarSignBean> list = new ArrayList<>();

    public ArrayList<CarSignBean> getList() {
        return list;
    }

    public void setList(ArrayList<CarSignBean> list) {
        this.list = list;
    }
}
