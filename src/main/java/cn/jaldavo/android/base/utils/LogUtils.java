/*
 * Writes messages to Logcat under one tag at info or debug level, gated on the application's debug
 * flag.
 */
package cn.jaldavo.android.base.utils;

import android.util.Log;

import cn.jaldavo.android.base.StoApplication;

/**
 * 日志，只在 debug 时输出；Application 尚未创建时也输出
 */
public class LogUtils {
    private static final String TAG = "StoLog";

    public static void print(String msg) {
        if (isDebug()) {
            // String.valueOf turns a null message into the text "null" rather than passing null
            // on.
            Log.i(TAG, String.valueOf(msg));
        }
    }

    public static void debugInfo(String msg) {
        if (isDebug()) {
            Log.d(TAG, String.valueOf(msg));
        }
    }

    private static boolean isDebug() {
        StoApplication application = StoApplication.getStoApplication();
        return application == null || application.isDebug();
    }
}
