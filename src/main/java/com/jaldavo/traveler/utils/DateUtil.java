/*
 * Converts between date strings and Date values with SimpleDateFormat, builds short month-day and
 * year-month labels from the current clock, and turns a count of seconds into a readable duration.
 * Most conversions catch their exceptions, print them, and return null or an empty string, so
 * callers must check the result. Each call builds a new formatter.
 */
package com.jaldavo.traveler.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * 日期处理的相关方法
 */
public class DateUtil {
    public static final String dateFormatYMDHMS = "yyyy-MM-dd HH:mm:ss";
    public static final String dateFormatYMD = "yyyy-MM-dd";

    /**
     * 将“yyyy-MM-dd HH:mm:ss”格式的时间串转换为指定格式
     */
    public static String getTimeStringToString(String strDate, String formatString) {
        // Stays null when parsing or formatting fails; e.g. a string holding only the date part
        // does not match the full date-time pattern.
        String aDateString = null;
        try {
            Calendar aDate = new GregorianCalendar();
            SimpleDateFormat dateFormat = new SimpleDateFormat(dateFormatYMDHMS);
            Date startDate = dateFormat.parse(strDate);
            aDate.setTime(startDate);

            SimpleDateFormat f = new SimpleDateFormat(formatString);
            aDateString = f.format(aDate.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return aDateString;
    }

    /**
     * 按指定格式将时间串解析为日期
     */
    public static Date getTimeStringToDate(String strDate, String formatString) {
        SimpleDateFormat format = new SimpleDateFormat(formatString);
        // Stays null when the text does not match formatString. Only ParseException is caught, so
        // a null string or an invalid pattern throws to the caller.
        Date startDate = null;
        try {
            startDate = format.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return startDate;
    }

    /**
     * 将日期转换为指定格式的字符串
     */
    public static String getTimeStringToString(Date strDate, String formatString) {
        // Starts empty rather than null, so a failure such as a null date returns "".
        String aDateString = "";
        try {
            Calendar aDate = new GregorianCalendar();
            aDate.setTime(strDate);
            SimpleDateFormat f = new SimpleDateFormat(formatString);
            aDateString = f.format(aDate.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return aDateString;
    }


    /**
     * 将秒转换为时分秒格式
     */
    public static String getDate(Integer time) {
        // Under a minute only seconds are shown: 45 gives "45秒".
        if (time < 60) {
            return time + "秒";
        } else if (time >= 60 && time < 3600) {
            // From 60 to 3599 only whole minutes are shown: 125 gives "2分钟", dropping the 5
            // seconds.
            int minute = time / 60;
            int second = time % 60;
            return minute + "分钟";
        } else {
            // From 3600 up, hours and minutes are shown: 3725 gives 3725/3600 = 1 hour, and
            // (3725%3600)/60 = 125/60 = 2 minutes, so "1小时2分钟".
            int hour = time / 3600;
            int minute = time % 3600 / 60;
            int second = time % 3600 % 60;
            return hour + "小时" + minute + "分钟";
        }
    }

    /**
     * 获取当前月日
     */
    public static String getCurrentDay() {

        // Calendar.MONTH counts from 0, hence the +1. Each getInstance call reads the clock
        // separately.
        return Calendar.getInstance().get(Calendar.MONTH) + 1 + "月" + Calendar.getInstance().get(Calendar.DAY_OF_MONTH) + "日";
    }

    /**
     * 获取当前年月
     */
    public static String getCurrentMonth() {

        return Calendar.getInstance().get(Calendar.YEAR) + "年" + (Calendar.getInstance().get(Calendar.MONTH) + 1) + "月";
    }


    /**
     * 求本月第一天
     */
    public static String getFirstDayOfMonth(Date dateTime, String format) {
        String firstDay = null;
        try {
            Calendar aDate = new GregorianCalendar();
            SimpleDateFormat f = new SimpleDateFormat(format);
            aDate.setTime(dateTime);
            // Only the day changes, so the time of day from the input is kept in the result.
            aDate.set(Calendar.DAY_OF_MONTH, 1);
            firstDay = f.format(aDate.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return firstDay;
    }

    /**
     * 求本月最后一天
     */
    public static String getLastDayOfMonth(Date dateTime, String format) {
        String lastDay = null;
        try {
            Calendar aDate = new GregorianCalendar();
            SimpleDateFormat f = new SimpleDateFormat(format);
            aDate.setTime(dateTime);
            aDate.set(Calendar.DAY_OF_MONTH, 1);
            // roll changes only the day field and wraps within the same month, so rolling day 1
            // back by one lands on the month's last day, e.g. 30 in a 30-day month, rather than
            // moving into the previous month as add would.
            aDate.roll(Calendar.DAY_OF_MONTH, -1);
            lastDay = f.format(aDate.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lastDay;
    }

    /**
     * 判断月份是不是当前月
     */
    public static boolean isCurrent(Date dateTime) {
        boolean isCurrent = false;
        try {
            int currentMonth = Calendar.getInstance().get(Calendar.MONTH);
            // Compares both the year and the month, so the same month of another year does not
            // count. A null date is caught and gives false.
            if (dateTime.getYear() + 1900 == Calendar.getInstance().get(Calendar.YEAR)
                    && dateTime.getMonth() == currentMonth) {
                return true;
            }

        } catch (Exception e) {
        }
        // isCurrent is never set to true, so every path other than the early return gives false.
        return isCurrent;
    }

}
