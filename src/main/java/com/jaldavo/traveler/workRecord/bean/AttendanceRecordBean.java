/*
 * A plain holder for one abnormal work record. Each field is kept exactly as it is set, with a
 * matching getter and setter, and the class does no checking, parsing or conversion.
 */
package com.jaldavo.traveler.workRecord.bean;

/**
 * 异常记工记录
 */
public class AttendanceRecordBean {
    /**
     * The day is kept as text; nothing here checks its format.
     */
    private String day;
    private String cause;    // 上报理由
    /**
     * Start and end are kept as text, and nothing here compares them, so an end earlier than its
     * start is stored as it is.
     */
    private String startDate;
    private String endDate;
    /**
     * A record whose state was never set keeps the int default 0, which is none of the listed
     * codes.
     */
    private int specialState;    // 7 申请中，8 未通过，9 通过
    private String specialTypeDescribe;    // 确认类型
    private String editorName;    // 确认人
    /**
     * The confirmation time is also kept as text, unparsed.
     */
    private String gmtModified;    // 确认时间

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getCause() {
        return cause;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public int getSpecialState() {
        return specialState;
    }

    public void setSpecialState(int specialState) {
        this.specialState = specialState;
    }

    public String getSpecialTypeDescribe() {
        return specialTypeDescribe;
    }

    public void setSpecialTypeDescribe(String specialTypeDescribe) {
        this.specialTypeDescribe = specialTypeDescribe;
    }

    public String getEditorName() {
        return editorName;
    }

    public void setEditorName(String editorName) {
        this.editorName = editorName;
    }

    public String getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(String gmtModified) {
        this.gmtModified = gmtModified;
    }
}
