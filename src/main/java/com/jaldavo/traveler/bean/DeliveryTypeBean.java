/*
 * Represents one selectable delivery type: a display label, the value behind it, and whether it is
 * ticked on screen.
 */
package com.jaldavo.traveler.bean;

import java.io.Serializable;

/**
 * 交件类型；Serializable 供 CommonUtils.depCopy 深拷贝
 */
public class DeliveryTypeBean implements Serializable {
    /**
     * Fixed version id keeps serialized copies compatible; check is not transient, so a copy keeps
     * the on-screen selection as well.
     */
    private static final long serialVersionUID = 1L;

    private String label;
    private String value;
    private boolean check;    // 界面选中状态

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
