// Stand-in for ProgressManager (me.jessyan.progressmanager, not served here), written from this app's calls.
package me.jessyan.progressmanager;

import okhttp3.OkHttpClient;

/**
 * Would report upload/download progress to listeners registered per URL. The app registers no
 * listener, so an OkHttp builder is handed back as it came.
 */
public final class ProgressManager {
    private static final ProgressManager INSTANCE = new ProgressManager();

    private ProgressManager() {
    }

    public static ProgressManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder;
    }
}
