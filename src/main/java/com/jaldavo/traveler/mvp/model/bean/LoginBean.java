/*
 * Holds the logged-in user's profile and session token as six strings, none of which has a
 * default.
 */
package com.jaldavo.traveler.mvp.model.bean;

import java.io.Serializable;

/**
 * 登录用户信息（登录接口返回，以 JSON 保存在 SP USER_INFO 中）
 */
public class LoginBean implements Serializable {
    private String phoneNum;//手机号
    private String nickName;//昵称
    private String headerImage;//头像地址
    private String sex;//性别
    /**
     * The token is an ordinary field of this bean, so it is stored together with the rest of the
     * profile whenever the bean is saved as JSON.
     */
    private String token;//登录令牌
    /**
     * With no default this is null until set, and null is not "0". A check written as
     * "0".equals(isConform) therefore treats a missing value as not unverified, while !"1".equals
     * style checks would treat it otherwise.
     */
    private String isConform;//实名认证状态，"0" 为未认证

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeaderImage() {
        return headerImage;
    }

    public void setHeaderImage(String headerImage) {
        this.headerImage = headerImage;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getIsConform() {
        return isConform;
    }

    public void setIsConform(String isConform) {
        this.isConform = isConform;
    }
}
