/*
 * Holds a remark and an address for one vehicle change or exception entry. Both are plain strings
 * that stay null until set.
 */
package com.jaldavo.traveler.mvp.model.bean;

import java.io.Serializable;

/**
 * 换车/异常记录
 */
public class RespChangeCarBean implements Serializable {
    private String remark;//备注
    private String address;//地址

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
