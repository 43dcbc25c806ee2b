/*
 * Static helpers that read device and app state from Android system services: network type as a
 * small code, versionName, IMEI, the WLAN MAC address and the screen size in pixels. No method
 * keeps state; each works only from the Context it is given. Most lookups that can fail return a
 * fixed fallback rather than throw.
 */
package cn.jaldavo.android.base.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

/**
 * 设备信息
 */
public class DeviceUtils {
    /**
     * Returned by Android 6+ for apps instead of the real address.
     */
    private static final String DEFAULT_MAC = "02:00:00:00:00:00";

    /**
     * 网络状态：0 无网络，1 WIFI，2 移动网络，3 其他网络
     */
    public static int getNetStatus(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service is reported the same as no network.
        if (cm == null) {
            return 0;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // A network that exists but is not yet connected also gives 0.
        if (info == null || !info.isConnected()) {
            return 0;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return 1;
        }
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            return 2;
        }
        // Any other connected type, such as Ethernet, gives 3.
        return 3;
    }

    /**
     * 当前应用的 versionName，取不到时为空字符串
     */
    public static String getAppVersion(Context context) {
        try {
            String versionName = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            // versionName can be null when the manifest sets none, so it is turned into "" and
            // callers never see null.
            return versionName == null ? "" : versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 设备 IMEI。需要 READ_PHONE_STATE 权限，没有权限或系统不允许时抛出 SecurityException
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEI(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm == null ? null : tm.getDeviceId();
    }

    /**
     * WLAN 的 MAC 地址，形如 "aa:bb:cc:dd:ee:ff"，取不到时为 "02:00:00:00:00:00"，不会返回 null
     */
    @SuppressLint("HardwareIds")
    public static String getMacAddress(Context context) {
        try {
            // First reads the hardware address straight from the network interfaces and only falls
            // back to WifiManager below.
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface networkInterface : interfaces) {
                // Only the interface named wlan0 is considered; all others are skipped by name.
                if (!"wlan0".equalsIgnoreCase(networkInterface.getName())) {
                    continue;
                }
                byte[] mac = networkInterface.getHardwareAddress();
                if (mac == null || mac.length == 0) {
                    // If wlan0 has no address, the search ends and the WifiManager path is tried.
                    break;
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    if (sb.length() > 0) {
                        sb.append(':');
                    }
                    // Each byte becomes two lowercase hex digits, with negative bytes shown
                    // unsigned: 0x0A gives "0a" and -1 gives "ff".
                    sb.append(String.format("%02x", b));
                }
                return sb.toString();
            }
        } catch (Exception e) {
            // Falls through to WifiManager.
        }
        try {
            // Taken from the application context so the service is tied to the application rather
            // than to the caller's possibly short-lived context.
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager == null ? null : wifiManager.getConnectionInfo();
            if (wifiInfo != null && wifiInfo.getMacAddress() != null) {
                return wifiInfo.getMacAddress();
            }
        } catch (Exception e) {
            // Falls through to the default.
        }
        // Reached when both paths fail, so every failure gives callers the same placeholder that
        // the system itself returns.
        return DEFAULT_MAC;
    }

    /**
     * 屏幕宽度，像素
     */
    public static int getScreenWidth(Context context) {
        // Read from the current display metrics, so width and height swap when the screen rotates.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 屏幕高度，像素
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
