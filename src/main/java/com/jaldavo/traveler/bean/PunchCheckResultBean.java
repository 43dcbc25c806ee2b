/*
 * Carries the result of a punch or sign-in check as eleven String fields and one int, read and
 * written only through plain getters and setters. It does not implement Parcelable, so unlike the
 * Parcelable beans alongside it, it cannot be put into a Parcel as it stands. Nothing here parses
 * or checks the values.
 */
package com.jaldavo.traveler.bean;

public class PunchCheckResultBean {

    private String signInMark;
    private String reissueMark;
    private String taskId;
    private String trackType;
    /**
     * Kept as text: if a caller orders records by this value without parsing it, "10" sorts before
     * "9".
     */
    private String sortNum;
    private String addressId;
    private String siteShortName;
    private String checkedSignTime;
    private String supplement;
    private String aheadSign;
    /**
     * The only primitive field, so it reads as 0 when never set, while every String field reads as
     * null.
     */
    private int isOpenFaceAttendance;
    private String reissueType;

    public String getSignInMark() {
        return signInMark;
    }

    public void setSignInMark(String signInMark) {
        this.signInMark = signInMark;
    }

    public String getReissueMark() {
        return reissueMark;
    }

    public void setReissueMark(String reissueMark) {
        this.reissueMark = reissueMark;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getTrackType() {
        return trackType;
    }

    public void setTrackType(String trackType) {
        this.trackType = trackType;
    }

    public String getSortNum() {
        return sortNum;
    }

    public void setSortNum(String sortNum) {
        this.sortNum = sortNum;
    }

    public String getSiteShortName() {
        return siteShortName;
    }

    public void setSiteShortName(String siteShortName) {
        this.siteShortName = siteShortName;
    }

    public String getCheckedSignTime() {
        return checkedSignTime;
    }

    public void setCheckedSignTime(String checkedSignTime) {
        this.checkedSignTime = checkedSignTime;
    }

    public String getSupplement() {
        return supplement;
    }

    public void setSupplement(String supplement) {
        this.supplement = supplement;
    }

    public String getAheadSign() {
        return aheadSign;
    }

    public void setAheadSign(String aheadSign) {
        this.aheadSign = aheadSign;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    /**
     * Returns the raw int with no conversion to boolean, so callers must compare it against
     * whatever values they treat as on and off.
     */
    public int getIsOpenFaceAttendance() {
        return isOpenFaceAttendance;
    }

    public void setIsOpenFaceAttendance(int isOpenFaceAttendance) {
        this.isOpenFaceAttendance = isOpenFaceAttendance;
    }

    public String getReissueType() {
        return reissueType;
    }

    public void setReissueType(String reissueType) {
        this.reissueType = reissueType;
    }
}
