/*
 * Masks the middle of an 11-character string: "12345678901" gives "123****8901". Other lengths
 * come back unchanged, and empty or null gives "".
 */
package com.jaldavo.traveler.utils;

import android.text.TextUtils;

public class Helper {
    /**
     * 截取字符串某段并在段间加上"*"
     */
    public static String phoneNumFormat(String num) {
        if (TextUtils.isEmpty(num)) return "";
        if (num.length() == 11) return num.substring(0,3) + "****" + num.substring(7);
        return num;
    }
}
