/*
 * Static string checks and formatting: blankness (treating the text "null" as blank), validation
 * of 11-digit numbers starting with 1, masking the middle of a phone number, and the current time
 * as text.
 */
package com.jaldavo.traveler.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 字符串工具
 */
public class StrUtils {

    /**
     * 1 开头的 11 位手机号
     */
    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");

    private StrUtils() {
    }

    /**
     * null、空串或只有空白都算空；字符串 "null" 也算空
     */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0 || "null".equalsIgnoreCase(str.trim());
    }

    public static boolean isPhone(String phone) {
        // Trims before matching, so " 13812345678 " passes.
        return phone != null && PHONE.matcher(phone.trim()).matches();
    }

    /**
     * 隐藏手机号中间四位：13812345678 → 138****5678；不足 11 位原样返回
     */
    public static String getPhoneFormartNum(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone == null ? "" : phone;
        }
        // Keeps the first 3 characters and everything from index 7 on, so a 12-character input
        // keeps 5 characters after the mask.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * 当前时间，格式 yyyy-MM-dd HH:mm:ss
     */
    public static String formatTime2yyyyMMddHHmmss() {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe; the
        // time uses the device's default time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
    }
}
