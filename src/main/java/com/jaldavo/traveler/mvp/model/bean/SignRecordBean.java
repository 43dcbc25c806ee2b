/*
 * One page of check-in records, with the record type declared as a nested static class. The outer
 * bean has the same paging fields as FeedBackBean but declares info as a List rather than an
 * ArrayList, so setInfo accepts any List implementation.
 */
package com.jaldavo.traveler.mvp.model.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 签到记录列表（分页）
 */
public class SignRecordBean implements Serializable {
    /**
     * Starts as an empty ArrayList, so getInfo is non-null until setInfo replaces it.
     */
    private List<InfoBean> info = new ArrayList<>();//记录
    private int pageNum;//当前页
    private int pages;//总页数

    public List<InfoBean> getInfo() {
        return info;
    }

    public void setInfo(List<InfoBean> info) {
        this.info = info;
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

    /**
     * 一条签到记录
     */
    public static class InfoBean implements Serializable {
        private String siteName;//站点名称
        private String carNum;//车牌号
        private String addTime;//签到时间
        /**
         * Only "1" marks a departure. Null and every other value read as a check-in, so test it
         * with "1".equals(status).
         */
        private String status;//"1" 为发车，其他为签到

        public String getSiteName() {
            return siteName;
        }

        public void setSiteName(String siteName) {
            this.siteName = siteName;
        }

        public String getCarNum() {
            return carNum;
        }

        public void setCarNum(String carNum) {
            this.carNum = carNum;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
