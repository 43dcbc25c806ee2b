/*
 * Two-level record-filing categories. Each first-level entry holds an id, a name and a list of
 * second-level entries. Each second-level entry adds a check flag that the screen toggles. The
 * getter returns the stored list itself, so changes through it alter this object, and the list is
 * null until set.
 */
package com.jaldavo.traveler.bean;

import java.util.List;

/**
 * 备案一级类型，带二级类型列表
 */
public class BeiAnType {
    private String id;
    private String categoryName;
    private List<KeepOnRecordLevel2TypeLisBean> keepOnRecordLevel2TypeLis;    // 二级类型

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public List<KeepOnRecordLevel2TypeLisBean> getKeepOnRecordLevel2TypeLis() {
        return keepOnRecordLevel2TypeLis;
    }

    public void setKeepOnRecordLevel2TypeLis(List<KeepOnRecordLevel2TypeLisBean> keepOnRecordLevel2TypeLis) {
        this.keepOnRecordLevel2TypeLis = keepOnRecordLevel2TypeLis;
    }

    /**
     * 备案二级类型；check 只在界面上记录选中状态
     */
    public static class KeepOnRecordLevel2TypeLisBean {
        private String id;
        private String categoryName;
        private boolean check;

        /**
         * Kept because declaring the three-argument constructor removes Java's implicit
         * no-argument one. With this constructor, check starts false.
         */
        public KeepOnRecordLevel2TypeLisBean() {
        }

        /**
         * Builds a second-level entry directly, for example with check true to show it
         * preselected.
         */
        public KeepOnRecordLevel2TypeLisBean(String id, String categoryName, boolean check) {
            this.id = id;
            this.categoryName = categoryName;
            this.check = check;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
