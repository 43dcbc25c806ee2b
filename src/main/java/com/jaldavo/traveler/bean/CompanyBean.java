/*
 * A code and full-name pair with plain getters and setters. Both fields are null until set, so
 * display code must guard against null.
 */
package com.jaldavo.traveler.bean;

/**
 * 卸车中心 / 网点
 */
public class CompanyBean {
    private String code;
    private String fullName;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }
}
