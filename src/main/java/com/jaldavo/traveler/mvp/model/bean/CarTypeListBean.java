/*
 * Holds a list of CarTypeBean entries in a serializable wrapper. The list is exposed as
 * carTypeList but stored in the field list, and it starts empty.
 */
package com.jaldavo.traveler.mvp.model.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class CarTypeListBean implements Serializable{
    private ArrayList<CarTypeBean> list=new ArrayList<>();

    public ArrayList<CarTypeBean> getCarTypeList() {
        return list;
    }

    public void setCarTypeList(ArrayList<CarTypeBean> carTypeList) {
        this.list = carTypeList;
    }
}
