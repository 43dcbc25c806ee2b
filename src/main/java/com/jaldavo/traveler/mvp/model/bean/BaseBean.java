/*
 * Generic response wrapper with no logic of its own. AddCarPresenter subscribes to streams typed
 * as BaseBean of a payload, and its callbacks receive a code, a message and the data.
 */
package com.jaldavo.traveler.mvp.model.bean;

import java.io.Serializable;

/**
 * 接口返回的外层结构：code 为 "000000" 时成功，messages 为提示信息，data 为数据
 */
public class BaseBean<T> implements Serializable {
    private String code;
    private String messages;
    /**
     * T is fixed per request, for example BaseBean<EmptyBean> for save results. data stays null
     * until it is set.
     */
    private T data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessages() {
        return messages;
    }

    public void setMessages(String messages) {
        this.messages = messages;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
