/*
 * Wraps the list of DriverInfo entries from a driver lookup; the list stays null until setList is
 * called.
 */
package com.jaldavo.traveler.bean;

import java.util.List;

/**
 * 副驾司机查询结果
 */
public class DriverInfoBean {
    private List<DriverInfo> list;

    public List<DriverInfo> getList() {
        return list;
    }

    public void setList(List<DriverInfo> list) {
        this.list = list;
    }
}
