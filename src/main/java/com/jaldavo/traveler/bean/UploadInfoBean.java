/*
 * Plain public fields with no logic; data and success read false when never set.
 */
package com.jaldavo.traveler.bean;

/**
 * 接口返回数据
 */

public class UploadInfoBean {
    public String code;
    public boolean data;
    public String message;
    public boolean success;

}
