/*
 * Formats a non-null Date with the given SimpleDateFormat pattern and the default locale; a new
 * formatter is built per call, so calls share no formatter state.
 */
package com.jaldavo.traveler.view.dataView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化
 */
public class DateUtils {

    private DateUtils() {
    }

    /**
     * 按 pattern 格式化日期；date 为 null 返回空字符串
     */
    public static String formatData(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
