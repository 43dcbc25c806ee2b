/*
 * Holds a login response: session token, phone number and the driver field, which stays raw JSON
 * text; parsing it into an object is left to callers.
 */
package com.jaldavo.traveler.bean;

/**
 * 登录返回的用户信息
 */
public class User {
    private String token;
    private String phone;
    private String driver;    // 司机信息 JSON，司机账号才包含 jobNumber

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDriver() {
        return driver;
    }

    public void setDriver(String driver) {
        this.driver = driver;
    }
}
