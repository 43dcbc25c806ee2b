/*
 * Holds one message row: its type code, text content and creation time, all as strings.
 */
package com.jaldavo.traveler.bean;

/**
 * 消息列表项
 */
public class MessageBean {
    /**
     * Type codes are strings; compare with equals, e.g. "10".equals(getNotifytype()), since ==
     * compares references.
     */
    private String notifytype;    // 消息类型，10 场地信息提醒，11 问卷调查
    private String content;
    private String createdate;

    public String getNotifytype() {
        return notifytype;
    }

    public void setNotifytype(String notifytype) {
        this.notifytype = notifytype;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreatedate() {
        return createdate;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }
}
