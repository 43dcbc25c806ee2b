package com.jaldavo.traveler.constant;

/**
 * description : app级别的配置常量类
 */
public class CfgConstants {


    /**
     * 消息通知监听
     */
    public static final String NOTIFICATION_MSG_NOTIFYID = "notification_msg_ntifyid";

    /**
     * 人脸识别app传入数据
     */
    public static final String PARAM_FECESTRING = "paramFaceString";


}
