/*
 * Carries an identity card recognition result: both card images as strings, plus seven text fields
 * read from the card.
 */
package com.jaldavo.traveler.mvp.model.bean;

import java.io.Serializable;

/**
 * 身份证识别结果
 */
public class IDCardScannerBean implements Serializable {
    /**
     * All nine fields start as empty strings, so in a partly filled result the fields that were
     * not set read as empty text rather than null. A setter given null breaks this.
     */
    private String idCardHeadImg = "";//身份证正面（base64）
    /**
     * The accessors follow this field's exact spelling, getIdCarBackgroundImg and
     * setIdCarBackgroundImg, so code that reads the back image must use these names.
     */
    private String idCarBackgroundImg = "";//身份证反面（base64）
    private String name = "";//姓名
    private String sex = "";//性别
    private String birthday = "";//出生日期
    private String cardNo = "";//身份证号
    private String home = "";//户籍地址
    /**
     * from and time are free text. time is kept as the printed validity period and is not parsed
     * into a date here.
     */
    private String from = "";//签发机关
    private String time = "";//有效期限

    public String getIdCardHeadImg() {
        return idCardHeadImg;
    }

    public void setIdCardHeadImg(String idCardHeadImg) {
        this.idCardHeadImg = idCardHeadImg;
    }

    public String getIdCarBackgroundImg() {
        return idCarBackgroundImg;
    }

    public void setIdCarBackgroundImg(String idCarBackgroundImg) {
        this.idCarBackgroundImg = idCarBackgroundImg;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getHome() {
        return home;
    }

    public void setHome(String home) {
        this.home = home;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
