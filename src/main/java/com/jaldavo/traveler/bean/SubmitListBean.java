/*
 * Collects one penalty appeal submission: the ids it refers to, applicant phone and name, the
 * reason text and a list of image strings.
 */
package com.jaldavo.traveler.bean;

import java.util.List;

/**
 * 处罚申诉提交项
 */
public class SubmitListBean {
    /**
     * id and detailId are primitive ints, so an unset value reads as 0, not null.
     */
    private int id;
    private int detailId;
    private String applyPhone;
    private String applyUser;
    private String reason;
    /**
     * Stored by reference as passed and null unless set.
     */
    private List<String> imgList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDetailId() {
        return detailId;
    }

    public void setDetailId(int detailId) {
        this.detailId = detailId;
    }

    public String getApplyPhone() {
        return applyPhone;
    }

    public void setApplyPhone(String applyPhone) {
        this.applyPhone = applyPhone;
    }

    public String getApplyUser() {
        return applyUser;
    }

    public void setApplyUser(String applyUser) {
        this.applyUser = applyUser;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }
}
