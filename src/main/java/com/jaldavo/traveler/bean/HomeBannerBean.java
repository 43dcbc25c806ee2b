package com.jaldavo.traveler.bean;

/**
 * 首页banner bean
 */

public class HomeBannerBean {
    /**
     * Every field is a string, sort included, so numeric ordering needs parsing.
     */
    public String id;

    public String detailAddress;

    /**
     * banner 排序,sort=1 是demo自定义的，横幅排在第一位
     */
    public String sort;
    public String noticeTitle; //标题
    public String img;
}
