/*
 * Sets the brightness of one activity's window from a value on a 0 to 255 scale, and reads the
 * metrics of the default display.
 */
package com.jaldavo.traveler.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import cn.jaldavo.android.base.utils.LogUtils;

/**
 * 屏幕相关的工具类
 */
public class ScreenUtils {
    public static void setAppScreenBrightness(Activity activity, int birghtessValue) {
        LogUtils.print("fgq 亮度:" + birghtessValue);
        Window window = activity.getWindow();
        WindowManager.LayoutParams localLayoutParams = window.getAttributes();
        // Maps 0–255 onto the window's 0.0–1.0 scale, so 128 gives about 0.5. This changes only
        // this window, not the system setting.
        localLayoutParams.screenBrightness = birghtessValue / 255f;
        window.setAttributes(localLayoutParams);
    }

    /**
     * 获取手机屏幕相关信息
     */
    public static DisplayMetrics getScreen(Context mContext) {
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // Fills the new metrics object from the default display of the window manager.
        wm.getDefaultDisplay().getMetrics(dm);
        return dm;
    }
}
