/*
 * Groups a list of menu icon entries under one icon type string. Each nested HomeMenuBean holds
 * one icon's code, type, address, url and name as public strings.
 */
package com.jaldavo.traveler.bean;

import java.util.List;

public class HomeAllMenuBean {

    public HomeAllMenuBean(String iconType, List<HomeMenuBean> icon) {
        this.iconType = iconType;
        this.icon = icon;
    }

    public String iconType;
    public List<HomeMenuBean> icon;

    /**
     * 图标Icon实体bean
     */
    public static class HomeMenuBean{

        public String iconCode;
        public String iconType;
        public String address;
        public String url;
        public String iconName;

        public HomeMenuBean(){

        }

        /**
         * Sets only the code and name; iconType, address and url stay null until assigned.
         */
        public HomeMenuBean(String iconCode, String iconName) {
            this.iconCode = iconCode;
            this.iconName = iconName;
        }
    }


}
