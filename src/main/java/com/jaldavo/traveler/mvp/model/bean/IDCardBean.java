/*
 * Holds ID card data as serializable strings that start empty: front image path, name, sex, birth
 * date, number, home address, issuing authority and validity.
 */
package com.jaldavo.traveler.mvp.model.bean;

import java.io.Serializable;

public class IDCardBean implements Serializable {
    private String pINFrontImgPath = "";//身份证正面路径
    private String pinName = "";//姓名
    private String pinSex = "";//性别
    private String pinBirthday = "";//出生日期
    private String pINCode = "";//身份证 号
    private String pinHome = "";//户籍地址
    private String pinFrom = "";//身份证签发机关（发证地地址）
    private String pinTime = "";//身份证有效日期



    /**
     * Despite its name, this returns the front image path field, not the card number; getCardNum
     * returns the number.
     */
    public String getIdCard() {
        return pINFrontImgPath;
    }

    public void setIdCard(String idCard) {
        this.pINFrontImgPath = idCard;
    }

    public String getUserName() {
        return pinName;
    }

    public void setUserName(String userName) {
        this.pinName = userName;
    }

    public String getSex() {
        return pinSex;
    }

    public void setSex(String sex) {
        this.pinSex = sex;
    }

    public String getBirthday() {
        return pinBirthday;
    }

    public void setBirthday(String birthday) {
        this.pinBirthday = birthday;
    }

    public String getCardNum() {
        return pINCode;
    }

    public void setCardNum(String cardNum) {
        this.pINCode = cardNum;
    }

    /**
     * Addr maps to pinHome and CardHome maps to pinFrom, so the home address and the issuing
     * authority are easy to mix up.
     */
    public String getAddr() {
        return pinHome;
    }

    public void setAddr(String addr) {
        this.pinHome = addr;
    }

    public String getCardHome() {
        return pinFrom;
    }

    public void setCardHome(String cardHome) {
        this.pinFrom = cardHome;
    }

    /**
     * Validity is free text; nothing here parses it or compares it with the current date.
     */
    public String getEffectiveDate() {
        return pinTime;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.pinTime = effectiveDate;
    }
}
