/*
 * Walks every network entry the connectivity service reports and returns a code for the first one
 * in the CONNECTED state: 1 for Wi-Fi, 2 or 3 for mobile, or 0 when none is connected or the
 * service is missing.
 */
package com.jaldavo.traveler.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络的工具类 包括连接网络的状态获取
 */
public class NetUtils {
    /**
     * 判断网络连接状态
     */

    public static int getNetStatus(Context pContext) {
        /* 无网络 */
        int NetStatus = 0;
        /* WIFI */
        int WIFI = 1;
        /* GPRS网络 */
        int GPRS = 2;
        /* 其他移动网络 */
        int OTHERNETWORK = 3;
        ConnectivityManager cm = (ConnectivityManager) pContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return NetStatus;
        NetworkInfo[] nets = cm.getAllNetworkInfo();
        if (nets != null) {
            for (int i = 0; i < nets.length; i++) {
                // Array order decides the result when several networks are connected; a connected
                // entry of any other type is skipped, and the loop goes on.
                if (nets[i].getState() == NetworkInfo.State.CONNECTED) {
                    if (nets[i].getType() == ConnectivityManager.TYPE_WIFI) {
                        return WIFI;
                    } else if (nets[i].getType() == ConnectivityManager.TYPE_MOBILE) {
                        String proxy_str = nets[i].getExtraInfo();
                        // A mobile link whose extra info equals one of these two names, ignoring
                        // case, reports 2; every other mobile link, including one with null extra
                        // info, reports 3.
                        if ("cmwap".equalsIgnoreCase(proxy_str) || "cmwap:gsm".equalsIgnoreCase(proxy_str)) {
                            return GPRS;
                        } else {
                            return OTHERNETWORK;
                        }
                    }
                }
            }
        }
        return NetStatus;

    }
}
