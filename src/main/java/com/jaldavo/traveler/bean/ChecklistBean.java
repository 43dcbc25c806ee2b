/*
 * Callers read the public fields directly. Each item's checked flag is false until set, and either
 * list is null until assigned.
 */
package com.jaldavo.traveler.bean;

import java.util.List;

/**
 * 自检清单：清洁检查项和安全检查项
 */
public class ChecklistBean {
    public List<CheckItem> cleanList; //清洁检查
    public List<CheckItem> safeList; //安全检查

    public static class CheckItem {
        public String checkName; //检查项名称
        public boolean checked; //是否已勾选
    }
}
