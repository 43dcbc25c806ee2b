/*
 * Formats epoch milliseconds as yyyy-MM-dd HH:mm:ss in the device's default time zone.
 */
package cn.jaldavo.sxz.base.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 扫描数据里 opTime、uploadTime 统一用的时间格式：yyyy-MM-dd HH:mm:ss
 */
public class CommonTimeUtils {

    public static String getStringDate(long time) {
        // A new SimpleDateFormat is made per call because that class is not thread-safe.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(time));
    }

    /**
     * 本机当前时间
     */
    public static String getStringDate() {
        return getStringDate(System.currentTimeMillis());
    }
}
