/*
 * Holds an unread flag and a list of notices, each with id, creation time, content, type and a
 * read-status string.
 */
package com.jaldavo.traveler.bean;

import java.util.List;

/**
 * 首页弹窗重要公告信息bean
 */
public class HomeImportantNoticeBean {

    /**
     * readStatus is a String, so compare it with equals against these constants rather than as a
     * number.
     */
    public static final String STATUS_UNREAD = "0";
    public static final String STATUS_READ = "1";

    public boolean unreadFlag;//true：是，false：否
    public List<ImportantNotice> importantNoticeList;

    public static class ImportantNotice {
        public String id;
        public String createDate; //公告创建时间
        public String content; //公告内容
        public String notifyType; //公告类型（店主车队通知）
        public String readStatus; //已读状态 1：已读 0：未读
    }
}
