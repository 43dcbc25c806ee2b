/*
 * Carries a version check result: version string, package download URL, update notes and update
 * type.
 */
package com.jaldavo.traveler.bean;

/**
 * 版本检查结果
 */
public class VersionBean {
    private String version;
    private String packageUrl;
    private String updateContent;
    /**
     * Primitive int, so a missing value reads as 0, which differs from the forced-update value 1.
     */
    private int updateType;    // 1 为强制更新

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getPackageUrl() {
        return packageUrl;
    }

    public void setPackageUrl(String packageUrl) {
        this.packageUrl = packageUrl;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    public int getUpdateType() {
        return updateType;
    }

    public void setUpdateType(int updateType) {
        this.updateType = updateType;
    }
}
