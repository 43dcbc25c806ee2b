/*
 * Result of a profile change, carrying the avatar address, nickname and phone number as plain
 * strings with no defaults.
 */
package com.jaldavo.traveler.mvp.model.bean;

import java.io.Serializable;

/**
 * 修改用户信息结果
 */
public class ChangeUserInfoBean implements Serializable {
    /**
     * The three field names match LoginBean's headerImage, nickName and phoneNum, so the values
     * can be copied field by field. Any field that is never set stays null.
     */
    private String headerImage;//头像地址
    private String nickName;//昵称
    private String phoneNum;//手机号

    public String getHeaderImage() {
        return headerImage;
    }

    public void setHeaderImage(String headerImage) {
        this.headerImage = headerImage;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }
}
