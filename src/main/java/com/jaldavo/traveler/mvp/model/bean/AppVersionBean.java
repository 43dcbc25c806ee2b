/*
 * Holds app version details (a tip text, a download URL, a version name and a version code) as a
 * serializable value object whose fields all start non-null.
 */
package com.jaldavo.traveler.mvp.model.bean;

import java.io.Serializable;

public class AppVersionBean implements Serializable{
    private String tips="";
    private String downloadUrl="";
    private String versionName="";
    /**
     * Stored as a string that defaults to "0", so Integer.parseInt on a fresh instance gives 0
     * where an empty string would throw.
     */
    private String version="0";

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getAppVersionName() {
        return versionName;
    }

    public void setAppVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getAppVersionCode() {
        return version;
    }

    public void setAppVersionCode(String version) {
        this.version = version;
    }
}
