/*
 * Static helpers that read app and device information. Most of them return 0, an empty string or
 * false instead of throwing when the context or the data is missing. The version lookups use the
 * StoApplication instance instead of a caller's context.
 */
package com.jaldavo.traveler.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.util.DisplayMetrics;

import cn.jaldavo.android.base.StoApplication;
import cn.jaldavo.android.base.utils.DeviceUtils;

/**
 * 应用信息相关工具：版本号、设备标识、屏幕宽度、是否安装某应用
 */
public class AppUtil {

    private AppUtil() {
    }

    /**
     * 当前应用的 versionCode，读取失败返回 0
     */
    public static int appVersionCode() {
        // A null PackageInfo, whether from a missing application or a failed lookup, yields 0.
        PackageInfo info = getPackageInfo(StoApplication.getStoApplication());
        return info == null ? 0 : info.versionCode;
    }

    /**
     * 当前应用的 versionName，读取失败返回空字符串
     */
    public static String appVersionName() {
        // Delegates to DeviceUtils.getAppVersion with the application instance.
        return DeviceUtils.getAppVersion(StoApplication.getStoApplication());
    }

    /**
     * 设备的 ANDROID_ID，取不到时返回空字符串
     */
    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        if (context == null) {
            return "";
        }
        // Reads ANDROID_ID from secure settings and maps a null result to "".
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * 是否安装了指定包名的应用
     */
    public static boolean isAvilible(Context context, String packageName) {
        if (context == null || packageName == null) {
            return false;
        }
        try {
            // Flag 0 asks only for basic package info; returning normally means the package is
            // installed.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 屏幕宽度（像素）
     */
    public static int getDeviceWidth(Context context) {
        // Unlike the other helpers, this has no null check, so context must not be null.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    private static PackageInfo getPackageInfo(Context context) {
        if (context == null) {
            return null;
        }
        try {
            // Looks up this app's own package, turning NameNotFoundException into null for
            // callers.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
