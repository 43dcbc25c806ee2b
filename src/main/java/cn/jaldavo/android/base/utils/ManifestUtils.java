/*
 * Gives the app's versionName by delegating to DeviceUtils.getAppVersion, so both always agree.
 */
package cn.jaldavo.android.base.utils;

import android.content.Context;

public class ManifestUtils {

    /**
     * 当前应用的 versionName，取不到时为空字符串
     */
    public static String getVersionName(Context context) {
        return DeviceUtils.getAppVersion(context);
    }
}
