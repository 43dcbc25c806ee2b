package com.jaldavo.traveler.old_sign.http;

/**
 * 接口返回的外层结构：code 为 "000000" 时成功，messages 为提示信息，data 为数据
 */
public class BaseBean<T> {
    private String code;
    private String messages;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMessages() {
        return messages;
    }

    public T getData() {
        return data;
    }
}
