// Stand-in for the Pgyer update SDK (not served here), written from this app's calls.
package com.pgyersdk.update.javabean;

/** A published app version. */
public class AppBean {

    private String versionCode;
    private String releaseNote;
    private String downloadURL;

    public AppBean(String versionCode, String releaseNote, String downloadURL) {
        this.versionCode = versionCode;
        this.releaseNote = releaseNote;
        this.downloadURL = downloadURL;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public String getReleaseNote() {
        return releaseNote;
    }

    public String getDownloadURL() {
        return downloadURL;
    }
}
