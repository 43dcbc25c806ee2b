/*
 * One page of exception report records. list holds the items, pageNum the page returned and pages
 * the page count, so a pager stops once pageNum reaches pages.
 */
package com.jaldavo.traveler.mvp.model.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 异常上报记录列表（分页）
 */
public class FeedBackBean implements Serializable {
    /**
     * Starts as an empty list, so getList returns a non-null list until setList replaces it.
     * setList may replace it with null.
     */
    private ArrayList<FeedBackItemBean> list = new ArrayList<>();//记录
    private int pageNum;//当前页
    private int pages;//总页数

    public ArrayList<FeedBackItemBean> getList() {
        return list;
    }

    public void setList(ArrayList<FeedBackItemBean> list) {
        this.list = list;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }
}
