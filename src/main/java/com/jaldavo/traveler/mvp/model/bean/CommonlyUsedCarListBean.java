/*
 * Wraps a serializable list of CommonlyUsedCar entries, which starts empty.
 */
package com.jaldavo.traveler.mvp.model.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class CommonlyUsedCarListBean implements Serializable {
    /**
     * Has no access modifier, so code in this package can read or replace it without going through
     * the accessors.
     */
    ArrayList<CommonlyUsedCar> list = new ArrayList<>();

    public ArrayList<CommonlyUsedCar> getList() {
        return list;
    }

    public void setList(ArrayList<CommonlyUsedCar> list) {
        this.list = list;
    }
}
