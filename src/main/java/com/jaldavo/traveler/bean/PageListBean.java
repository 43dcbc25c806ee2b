/*
 * Generic holder for one page of T items; no page number or total is kept, only the list.
 */
package com.jaldavo.traveler.bean;

import java.util.List;

/**
 * 分页列表
 */
public class PageListBean<T> {
    private List<T> list;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
