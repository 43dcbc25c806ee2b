package com.jaldavo.traveler.utils.version;

import android.content.Context;

import com.liulishuo.okdownload.DownloadListener;

/**
 * Downloads the driver app's installation package and opens the system installer for it, for
 * VersionHandler, whose prompt carries no address: the package always comes from DOWNLOAD_URL.
 * The file handling is VersionUpdateUtils' (sxzDownload folder, file provider, forced update).
 */
public class VersionHelper {
    /**
     * 安装包下载地址
     */
    private static final String DOWNLOAD_URL = "https://app.example/download/sxzDriver.apk";

    private final VersionUpdateUtils updateUtils;

    public VersionHelper(Context context) {
        updateUtils = new VersionUpdateUtils(context, DOWNLOAD_URL, null, null, true);
    }

    /**
     * Starts the download in the background; the listener reports progress and the end.
     */
    public void download(DownloadListener listener) {
        updateUtils.download(listener);
    }

    /**
     * Opens the installer for the downloaded package.
     */
    public void installApk() {
        updateUtils.installApk();
    }
}
