// Stand-in for MVPArms (com.jess.arms, not served here), written from this app's calls.
package com.jess.arms.utils;

import android.util.Log;

/** Debug logging under one tag. */
public final class LogUtils {
    private static final String DEFAULT_TAG = "MVPArms";

    private LogUtils() {
    }

    public static void debugInfo(String msg) {
        Log.d(DEFAULT_TAG, String.valueOf(msg));
    }
}
