// Stand-in for MVPArms (com.jess.arms, not served here), written from this app's calls.
package com.jess.arms.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

/** Device facts. */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    /** The device id, or "" where the system withholds it (no permission, or Android 10 and later). */
    @SuppressWarnings("deprecation")
    public static String getIMEI(Context context) {
        try {
            TelephonyManager tel = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tel == null ? null : tel.getDeviceId();
            return imei == null ? "" : imei;
        } catch (SecurityException e) {
            return "";
        }
    }
}
