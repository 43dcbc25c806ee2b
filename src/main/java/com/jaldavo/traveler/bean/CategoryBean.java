/*
 * Id and name pair for one second-level filing category. It has the same fields as BeiAnType's
 * nested entry but no check flag.
 */
package com.jaldavo.traveler.bean;

/**
 * 备案二级分类
 */
public class CategoryBean {
    private String id;
    private String categoryName;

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
}
