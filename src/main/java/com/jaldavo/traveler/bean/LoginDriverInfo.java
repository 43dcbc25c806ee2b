/*
 * Mirrors the driver object of a login response: id, name, phone, ID card, job number, face photo
 * and fleet name, each a plain field with no checks.
 */
package com.jaldavo.traveler.bean;

/**
 * 登录返回的司机信息（JSON 字符串解析而来）
 */
public class LoginDriverInfo {
    /**
     * Boxed Integer: null when absent, and unboxing it into an int then throws
     * NullPointerException.
     */
    private Integer id;
    private String name;
    private String phone;
    private String idCard;
    private String jobNumber;
    /**
     * Test face registration with a check that treats both null and an empty string as not
     * registered.
     */
    private String facePhoto;    // 人脸照片，为空表示未注册人脸
    private String departmentName;    // 所属车队

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getJobNumber() {
        return jobNumber;
    }

    public void setJobNumber(String jobNumber) {
        this.jobNumber = jobNumber;
    }

    public String getFacePhoto() {
        return facePhoto;
    }

    public void setFacePhoto(String facePhoto) {
        this.facePhoto = facePhoto;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }
}
