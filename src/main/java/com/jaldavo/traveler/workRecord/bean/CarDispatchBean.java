package com.jaldavo.traveler.workRecord.bean;

/**
 * Plain public fields with no accessors; unset strings stay null and matchType stays 0.
 */
public class CarDispatchBean {
    /**
     * matchType
     * matchUnusualDesc
     * shipmentName
     * shipmentNo
     * trailerNoDispatch
     * trailerNoScan
     * vehicleNo
     */

    public int matchType;//匹配类型
    public String shipmentNo;//班次代码
    public String shipmentName;//班次名称
    public String vehicleNo;//车牌号
    public String trailerNoDispatch;//运单车头(系统)
    public String trailerNoScan;//运单车头(扫描)
    public String planDepartureTime;//班次计划出车时间
    public String matchUnusualDesc;//匹配异常描述

    public String driver1Name;//司机1
    public String driver2Name;//司机2
}
