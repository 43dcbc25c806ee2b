/*
 * Debounces clicks app-wide with one shared timestamp, so a click on any view blocks clicks on
 * every view for 500 ms.
 */
package cn.jaldavo.android.base.utils;

import android.os.SystemClock;

/**
 * 防止快速重复点击
 */
public class ViewClickUtils {
    private static final long MIN_CLICK_INTERVAL = 500;
    private static long lastClickTime;

    /**
     * 距上次未被拦截的点击不足 500ms 时返回 true，调用方应忽略这次点击
     */
    public static synchronized boolean isFastClick() {
        // elapsedRealtime is not affected when the wall clock is changed.
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < MIN_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
