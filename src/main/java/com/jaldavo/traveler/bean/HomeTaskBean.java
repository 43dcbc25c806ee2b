package com.jaldavo.traveler.bean;

import java.util.List;

/**
 * 首页-任务列表-item adapter 需要显示的数据
 */

public class HomeTaskBean {
    public String shipmentNo; //任务Id，根据任务id请求点击的任务详情
    public String vehicleNo;//车牌号
    public String trailerNo;//挂车编号
    public String shipmentStatus;//任务状态0未发运，1已发运，2已到达，3已完成，4已结算，5已取消
    public String shipmentLineName;//始发网点 - 目的网点（多网点目的网点以逗号分开）
    public String estimateBatchTime;//预计配送中转时间 yyyy-mm-dd
    public String shipmentType1;//车辆品类(01-网点运输, 11-车辆干线, 02-公司配送, 03-热敏传单, 04-自备封车, 05-其他)
    public String taskType;//调度类型（1到达, 2发运）
    public String planArrivalTime;  //计划到达时间
    public String planDepartureTime;//计划发运时间
    /**
     * Compared as a string; per the note, only "1" takes the other task logic.
     */
    public String isExistShEnRui;//是否存在神州恩睿（0-否 1-是）；存在（1）则走恩睿任务逻辑；不存在，走叮当任务逻辑
    /**
     * Primitive, so it reads 0 when absent, while shEnRuiTaskNo stays null.
     */
    public int shEnRuiTaskId;//恩睿本地任务id
    public String shEnRuiTaskNo;//恩睿本地任务编号
    public String driverName; //司机
    public String driverTel;  //司机电话
    public String driverName2; //副司机
    public String driverTel2;  //副司机电话
    /**
     * May be null. Each button can nest further buttons through subBtnList.
     */
    public List<BtnData> showBtnList;  //按钮集合
    public boolean showNavigationBtn; //控制导航按钮显示
    public boolean showFilingsBtn; //控制备案登记显示
    public boolean showSignBtn; //枫桥签收按钮显示或隐藏
    public boolean showDispatchDriver; //无车任务-班长尚未调度干线司机时显示




    /**
     * 按钮对象
     */
    public static class BtnData {

        public String btnType;//按钮类型，具体对应表见代办模块按钮类型说明
        public String btnName;//按钮名称'
        public List<BtnData> subBtnList ;

        /**
         * Leaves subBtnList null, so a button made this way has no children.
         */
        public BtnData(String btnType, String btnName) {
            this.btnType = btnType;
            this.btnName = btnName;
        }
    }
}
