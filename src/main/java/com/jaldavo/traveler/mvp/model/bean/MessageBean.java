/*
 * One page of messages: msgList holds the items, pageNum the current page and pages the total.
 * This is the same paging shape as FeedBackBean and SignRecordBean.
 */
package com.jaldavo.traveler.mvp.model.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 消息列表（分页）
 */
public class MessageBean implements Serializable {
    /**
     * Starts empty, so getMsgList is non-null until setMsgList replaces it.
     */
    private ArrayList<MessageItemBean> msgList = new ArrayList<>();//消息
    private int pageNum;//当前页
    private int pages;//总页数

    public ArrayList<MessageItemBean> getMsgList() {
        return msgList;
    }

    public void setMsgList(ArrayList<MessageItemBean> msgList) {
        this.msgList = msgList;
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
