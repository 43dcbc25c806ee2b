/*
 * Wraps a single float value for one route popup entry. The value defaults to 0.
 */
package com.jaldavo.traveler.mvp.model.bean;

import java.io.Serializable;

/**
 * 线路弹窗中的一项
 */
public class LinePopBean implements Serializable {
    private float val;//数值

    public float getVal() {
        return val;
    }

    public void setVal(float val) {
        this.val = val;
    }
}
