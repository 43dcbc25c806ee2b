// Stand-in for the Pgyer update SDK (not served here), written from this app's calls.
package com.pgyersdk.update;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

/**
 * Update check against the Pgyer distribution service. That service is not reachable here, so
 * every check reports "no update" and no download is ever started.
 */
public class PgyUpdateManager {

    private PgyUpdateManager() {
    }

    /** Would hand a downloaded APK to the installer; no APK is ever downloaded here. */
    public static void installApk(Uri uri) {
    }

    public static class Builder {

        private UpdateManagerListener updateListener;

        public Builder setForced(boolean forced) {
            return this;
        }

        public Builder setUserCanRetry(boolean userCanRetry) {
            return this;
        }

        public Builder setDeleteHistroyApk(boolean deleteHistoryApk) {
            return this;
        }

        public Builder setUpdateManagerListener(UpdateManagerListener listener) {
            updateListener = listener;
            return this;
        }

        public Builder setDownloadFileListener(DownloadFileListener listener) {
            return this;
        }

        /** Runs the check; the result arrives on the main thread. */
        public void register() {
            final UpdateManagerListener listener = updateListener;
            if (listener != null) {
                new Handler(Looper.getMainLooper()).post(listener::onNoUpdateAvailable);
            }
        }
    }
}
