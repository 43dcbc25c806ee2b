/*
 * Generic wrapper holding one list of T; the list is null until setList is called.
 */
package com.jaldavo.traveler.bean;

import java.util.List;

/**
 * 带列表的返回体
 */
public class HttpListBean<T> {
    private List<T> list;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
