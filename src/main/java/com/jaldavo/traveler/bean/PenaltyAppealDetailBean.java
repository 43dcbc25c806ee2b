/*
 * Holds the detail view of one penalty appeal: the header fields that also appear in the list row,
 * plus a list of per-item appeal details. Each detail item can carry a handling block of batch
 * times, mileage and driving times. All fields are public and there is no Parcelable support, so
 * values are read and written directly. The full constructor only copies its arguments.
 */
package com.jaldavo.traveler.bean;

import java.util.List;

/*
 * Description:   申诉列表详情实体类
 */
public class PenaltyAppealDetailBean {

    /**
     * id : 25
     * laneName : 宿州转运中心->景德镇
     * shipmentNo : 350739
     * planDepartmentTime : 2020-07-21 11:00
     * fine : 200
     * deadlineTime : 2020-07-27 14:13:00
     * applyDetailList : 申诉明细列表，见 applyDetail
     */

    public int id;
    public String laneName;
    public String shipmentNo;
    public String planDepartmentTime;
    public int fine;
    public String deadlineTime;
    public String applyStatus;
    /**
     * The caller's list reference is stored as given, and it may be null.
     */
    public List<applyDetail> applyDetailList;

    public PenaltyAppealDetailBean() { }

    public PenaltyAppealDetailBean(int id, String laneName, String shipmentNo, String planDepartmentTime, int fine, String deadlineTime, String applyStatus, List<applyDetail> applyDetailList) {
        this.id = id;
        this.laneName = laneName;
        this.shipmentNo = shipmentNo;
        this.planDepartmentTime = planDepartmentTime;
        this.fine = fine;
        this.deadlineTime = deadlineTime;
        this.applyStatus = applyStatus;
        this.applyDetailList = applyDetailList;
    }

    public static class applyDetail {
        /**
         * applyType : PICK_ARCHIVE
         * applyTypeName : 发车时间-比整车档案早到开始取货（提前进库）
         * detailHandle : {"estimateBatchTime":"19:12","actualBatchTime":"18:45","actualMile":5,"actualDrivingTime":11}
         * status : SUCCESS
         * reason : 接驳顺延
         * detailId : 20
         * fine : 100
         * originFine : 200
         */
        public String applyType;
        public String applyTypeName;
        public String applyTypeDesc;
        public detailHandle detailHandle;
        public int detailId;
        /**
         * Unlike the outer int fine, the per-item amounts are strings, so parse them before
         * comparing them with the header fine.
         */
        public String fine;
        public String originFine;
        public String status;
        public String reason;
        public List<String> details;
        public List<String> imgList;
    }

    public static class detailHandle {
        /**
         * estimateBatchTime : 19:12
         * actualBatchTime : 18:45
         * actualMile : 5
         * actualDrivingTime : 11
         * expectMile : 8
         */
        public String estimateBatchTime;
        public String actualBatchTime;
        /**
         * Mileage and driving time are text even where the sample shows plain numbers, so convert
         * them before arithmetic.
         */
        public String actualMile;
        public String actualDrivingTime;
        public String expectMile;
        public String eventDetail;
        public String planDrivingTime;
    }

}
