/*
 * One page of departure work orders, with a page number and a page count.
 */
package com.jaldavo.traveler.mvp.model.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 发车工单历史列表（分页）
 */
public class SendCarOrderListBean implements Serializable {
    /**
     * Starts empty, so getList is non-null until setList replaces it.
     */
    private ArrayList<MyOrderBean> list = new ArrayList<>();//工单
    private int pageNum;//当前页
    /**
     * The other paged beans name their page count pages; this one calls it totalNum. Any paging
     * check for this list must compare pageNum with getTotalNum.
     */
    private int totalNum;//总页数

    public ArrayList<MyOrderBean> getList() {
        return list;
    }

    public void setList(ArrayList<MyOrderBean> list) {
        this.list = list;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }
}
