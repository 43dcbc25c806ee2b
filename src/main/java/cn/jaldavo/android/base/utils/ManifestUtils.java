package cn.jaldavo.android.base.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class ManifestUtils {

    /**
     * 当前应用的 versionName，取不到时为空字符串
     */
    public static String getVersionName(Context context) {
        try {
            String versionName = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            return versionName == null ? "" : versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
