/*
 * One exception report record: type, time, address, remark and up to three photo paths. The photo
 * paths are kept in three separate fields rather than in a list.
 */
package com.jaldavo.traveler.mvp.model.bean;

import java.io.Serializable;

/**
 * 一条异常上报记录
 */
public class FeedBackItemBean implements Serializable {
    /**
     * errorType is the only field with a default, the string "0"; every other field starts null.
     * Compare it with equals, since it is a String, and an unfilled record reads as type "0".
     */
    private String errorType = "0";//异常类型
    private String createTime;//上报时间
    private String address;//地址
    private String remark;//备注
    /**
     * None of the three photo paths has a default, so each may be null independently. Check each
     * one before loading an image.
     */
    private String firstImgPath;//照片1
    private String secondImgPath;//照片2
    private String thirdlyImgPath;//照片3

    public String getErrorType() {
        return errorType;
    }

    public void setErrorType(String errorType) {
        this.errorType = errorType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getFirstImgPath() {
        return firstImgPath;
    }

    public void setFirstImgPath(String firstImgPath) {
        this.firstImgPath = firstImgPath;
    }

    public String getSecondImgPath() {
        return secondImgPath;
    }

    public void setSecondImgPath(String secondImgPath) {
        this.secondImgPath = secondImgPath;
    }

    public String getThirdlyImgPath() {
        return thirdlyImgPath;
    }

    public void setThirdlyImgPath(String thirdlyImgPath) {
        this.thirdlyImgPath = thirdlyImgPath;
    }
}
