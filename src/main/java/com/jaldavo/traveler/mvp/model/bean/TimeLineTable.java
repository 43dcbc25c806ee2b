/*
 * Serializable list of TimeLineRowTableBean rows that starts empty; setList replaces the list with
 * the caller's reference.
 */
package com.jaldavo.traveler.mvp.model.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class TimeLineTable implements Serializable{
    private ArrayList<TimeLineRowTableBean> list = new ArrayList<>();

    public ArrayList<TimeLineRowTableBean> getList() {
        return list;
    }

    public void setList(ArrayList<TimeLineRowTableBean> list) {
        this.list = list;
    }
}
