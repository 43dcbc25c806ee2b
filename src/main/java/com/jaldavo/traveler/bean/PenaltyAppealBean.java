/*
 * Represents one row of the penalty appeal list: appeal id, lane and shipment, planned departure,
 * fine amount and appeal deadline. It also holds counts of submitted, successful and failed
 * appeals, the status and task-source strings, and the linked external task number and id with a
 * flag string for whether that task exists there. Accessors are plain field reads and writes.
 * writeToParcel emits six ints and eight strings, interleaved in declaration order. The protected
 * Parcel constructor, the only constructor, reads them back with the same int and string calls in
 * the same order.
 */
package com.jaldavo.traveler.bean;

import android.os.Parcel;
import android.os.Parcelable;

/*
 * Description:   申诉列表实体类
 */
public class PenaltyAppealBean implements Parcelable {

    /**
     * id : 6
     * laneName : 上海转运中心->宿州转运中心
     * shipmentNo : 3075556787
     * planDepartmentTime : 2020-05-20 13:29:24
     * fine : 0
     * deadlineTime : 2020-05-21 11:46:00
     * submitNum : 1
     * successNum : 1
     * failedNum : 2
     * applyStatus : FAILED/SUCCESS/PROCESSING/ENDED/NOTDELIVERY/INQUIRY
     * taskSource : EXCEPTION/尽合任务id
     * shEnRuiTaskNo  尽合对应的任务号
     * shEnRuiTaskId :  任务id
     * isExistShEnRui : 是否存在于尽合 true 不存在false
     */

    private int id;
    private String laneName;
    private String shipmentNo;
    private String planDepartmentTime;
    /**
     * The fine is a whole number, so fractional amounts cannot be represented, and an absent value
     * reads as 0.
     */
    private int fine;
    private String deadlineTime;
    /**
     * These are three independent counters and nothing here ties them together. Success plus
     * failure need not equal submissions, as the sample with one submit, one success and two
     * failures shows.
     */
    private int submitNum;
    private int successNum;
    private int failedNum;
    /**
     * The status is free text; match it against the values listed in the class note using string
     * equality.
     */
    private String applyStatus;
    private String taskSource;
    private String shEnRuiTaskNo;
    private int shEnRuiTaskId;
    /**
     * The existence flag is a string, not a boolean, so callers compare its text, and it may be
     * null when unset.
     */
    private String isExistShEnRui;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLaneName() {
        return laneName;
    }

    public void setLaneName(String laneName) {
        this.laneName = laneName;
    }

    public String getShipmentNo() {
        return shipmentNo;
    }

    public void setShipmentNo(String shipmentNo) {
        this.shipmentNo = shipmentNo;
    }

    public String getPlanDepartmentTime() {
        return planDepartmentTime;
    }

    public void setPlanDepartmentTime(String planDepartmentTime) {
        this.planDepartmentTime = planDepartmentTime;
    }

    public int getFine() {
        return fine;
    }

    public void setFine(int fine) {
        this.fine = fine;
    }

    public String getDeadlineTime() {
        return deadlineTime;
    }

    public void setDeadlineTime(String deadlineTime) {
        this.deadlineTime = deadlineTime;
    }

    public int getSubmitNum() {
        return submitNum;
    }

    public void setSubmitNum(int submitNum) {
        this.submitNum = submitNum;
    }

    public int getSuccessNum() {
        return successNum;
    }

    public void setSuccessNum(int successNum) {
        this.successNum = successNum;
    }

    public int getFailedNum() {
        return failedNum;
    }

    public void setFailedNum(int failedNum) {
        this.failedNum = failedNum;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getTaskSource() {
        return taskSource;
    }

    public void setTaskSource(String taskSource) {
        this.taskSource = taskSource;
    }

    public String getShEnRuiTaskNo() {
        return shEnRuiTaskNo;
    }

    public void setShEnRuiTaskNo(String shEnRuiTaskNo) {
        this.shEnRuiTaskNo = shEnRuiTaskNo;
    }

    public int getShEnRuiTaskId() {
        return shEnRuiTaskId;
    }

    public void setShEnRuiTaskId(int shEnRuiTaskId) {
        this.shEnRuiTaskId = shEnRuiTaskId;
    }

    public String getIsExistShEnRui() {
        return isExistShEnRui;
    }

    public void setIsExistShEnRui(String isExistShEnRui) {
        this.isExistShEnRui = isExistShEnRui;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Each writeInt here must be paired with a readInt at the same position in the
        // constructor, and each writeString with a readString. Mixing the two kinds misaligns
        // every value that follows.
        parcel.writeInt(this.id);
        parcel.writeString(this.laneName);
        parcel.writeString(this.shipmentNo);
        parcel.writeString(this.planDepartmentTime);
        parcel.writeInt(this.fine);
        parcel.writeString(this.deadlineTime);
        parcel.writeInt(this.submitNum);
        parcel.writeInt(this.successNum);
        parcel.writeInt(this.failedNum);
        parcel.writeString(this.applyStatus);
        parcel.writeString(this.taskSource);
        parcel.writeString(this.shEnRuiTaskNo);
        parcel.writeInt(this.shEnRuiTaskId);
        parcel.writeString(this.isExistShEnRui);
    }

    /**
     * This is the only constructor and there is no public no-argument one, so instances come from
     * CREATOR or from code that can reach a protected constructor.
     */
    protected PenaltyAppealBean(Parcel in) {
        this.id = in.readInt();
        this.laneName = in.readString();
        this.shipmentNo = in.readString();
        this.planDepartmentTime = in.readString();
        this.fine = in.readInt();
        this.deadlineTime = in.readString();
        this.submitNum = in.readInt();
        this.successNum = in.readInt();
        this.failedNum = in.readInt();
        this.applyStatus = in.readString();
        this.taskSource = in.readString();
        this.shEnRuiTaskNo = in.readString();
        this.shEnRuiTaskId = in.readInt();
        this.isExistShEnRui = in.readString();
    }

    public static final Parcelable.Creator<PenaltyAppealBean> CREATOR = new Parcelable.Creator<PenaltyAppealBean>() {
        @Override
        public PenaltyAppealBean createFromParcel(Parcel in) {
            return new PenaltyAppealBean(in);
        }

        @Override
        public PenaltyAppealBean[] newArray(int size) {
            return new PenaltyAppealBean[size];
        }
    };
}
