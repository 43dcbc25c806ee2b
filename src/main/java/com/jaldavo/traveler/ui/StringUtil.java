/*
 * Formats numeric strings for display as two decimals, as a rounded whole number, or as a "--"
 * placeholder for empty text.
 */
package com.jaldavo.traveler.ui;

import android.text.TextUtils;

import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * @describe : 字符串处理
 */
public class StringUtil {
    /**
     * 两位小数位
     * @param str 待转类型
     */
    public static String Double2Tail(String str) {
        try {
            Double value = Double.valueOf(str);
            DecimalFormat df = null;
            // The # before the point allows no integer digit, so "3.14159" gives "3.14" and "0.5"
            // gives ".50"; unparsable text gives "0".
            df = new DecimalFormat("#.00");
            String result = df.format(value);
            return result;
        } catch (NumberFormatException e) {
            return "0";
        }
    }

    /**
     * 四舍五入不要小数位
     */
    public static String Double2Int(String str) {
        try {
            // Empty or null input gives "0" before any parsing.
            if (TextUtils.isEmpty(str)) return "0";
            Double value = Double.valueOf(str);
            DecimalFormat df = null;
            // Rounds half-up: 2.5 gives "3", 3.5 gives "4".
            df = new DecimalFormat("#");
            df.setRoundingMode(RoundingMode.HALF_UP);
            String result = df.format(value);
            return result;
        } catch (NumberFormatException e) {
            return "0";
        }
    }

    public static String getStringWithoutNull(String str){
        // Null and empty input both give "--".
        if (!TextUtils.isEmpty(str)){
            return str;
        }else {
            return "--";
        }
    }
}
