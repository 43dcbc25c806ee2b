/*
 * Integer codes carried by event bus messages so receivers can tell which screen or action an
 * event targets. Values run 1 to 11 without repeats, so each can serve as a switch case.
 */
package com.jaldavo.traveler.constant;

public interface EventBusCode {
    /**
     * 首页任务列表刷新code
     */
    int MainActCode = 1;
    int KeepOnRecordActCode=2;
    int MissionListActCode=3;
    int MapSignActCode=4;
    int PAIDUI_MSG_Code=5;
    int HOME_CHANGE_TASK=6;
    /*****
     * 任务签到成功
     */
    int SIGN_NUM_CHANGE=7;
    /*****
     * 扫描车辆信息
     */
    int CAR_SCAN_INFO=8;
    /*****
     * 发送地图只有conven 订单推送到签到地图，进行自动线路规划
     */
    int CODE_MAP_GUIDE = 9;
    /*****申诉申诉跳转到调查问卷******/
    int CODE_QUESTION = 10;
    /*****申诉申诉提交结果******/
    int CODE_EMIT_APPEAL = 11;
}
