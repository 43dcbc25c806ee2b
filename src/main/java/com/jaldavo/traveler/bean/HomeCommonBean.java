package com.jaldavo.traveler.bean;

import java.util.List;

/**
 *description: 首页显示的实体
 */

public class HomeCommonBean {

    /**
     * Codes are strings, so compare them with equals, not ==.
     */
    public String type;//0:空白页，1,调度任务,2，当前任务
    public List<MissionBean> missionBeans;//任务信息
    public CurrentMsgBean currentMsgBean;//当前任务信息
    public MissionBean missionBean;//调度任务

}
