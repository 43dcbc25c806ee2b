/*
 * Turns durations and timestamps into display strings. turnDayHourMinuteString takes minutes and
 * builds day/hour/minute text. formateTime re-renders a timestamp string in a caller-given
 * pattern. The three formatRemindTime variants take milliseconds and render hours, minutes and
 * seconds; they differ only in how whole days are shown. The methods share no state.
 */
package com.jaldavo.traveler.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtil {

  /**
   * @Description 时间格式化能力解析
   * 1天=1×24×60分钟 3000分钟=2天2小时
   */
  public static String turnDayHourMinuteString(int minutes) {
    String timeStr = null;
    // Zero returns "0" with no unit, and negative input matches no branch and returns null.
    if (minutes == 0) {
      return "0";
    }
    if (minutes > 0 && minutes < 60) {
      return minutes + "分钟";
    }
    // Under one day, a zero minute part is dropped: 90 gives "1小时30分钟", while 120 gives "1小时".
    if ((minutes >= 60) && (minutes < 1440)) {
      int hour = minutes / 60;
      int min = minutes % 60;
      if (min == 0) {
        return hour + "小时";
      } else {
        return hour + "小时" + min + "分钟";
      }
    }
    // From one day upward, zero hour and minute parts are skipped: 1441 gives day 1, hour 0,
    // minute 1, so "1天1分钟", and 1500 gives "1天1小时". day is at least 1 here, so timeStr is non-null
    // before the later appends.
    if (minutes >= 1440) {
      int day = minutes / 60 / 24;
      int hour = minutes / 60 % 24;
      int min = minutes % 60;
      if (day > 0) {
        timeStr = day + "天";
      }
      if (hour >= 1) {
        timeStr = timeStr + hour + "小时";
      }
      if (min > 0) {
        timeStr = timeStr + min + "分钟";
      }

    }
    return timeStr;
  }

  /**
   * 为了转换时间格式
   */
  public static String formateTime(String time, String pattrn) {
    // A null or empty time or pattern returns "" without any parsing.
    if (TextUtils.isEmpty(time) || TextUtils.isEmpty(pattrn)) {
      return "";
    }
    try {
      // The input must follow yyyy-MM-dd HH:mm:ss; a string that fails to parse returns "" rather
      // than the original text.
      SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
      Date date = simpleDateFormat.parse(time);
      SimpleDateFormat sdf = new SimpleDateFormat(pattrn);
      time = sdf.format(date);
    } catch (ParseException e) {
      return "";
    }

    return time;
  }

  /**
   * @Description 格式化为时分秒
   **/
  public static String formatRemindTime(long time) {
    // Whole days are removed first, so only the remainder within one day is shown: 90061000 ms (1
    // day, 1 h, 1 min, 1 s) gives "01:01:01".
    long temp = (time / (1000 * 3600 * 24)) * (1000 * 3600 * 24);
    long hou = (time - temp) / (1000 * 3600);
    long hourTemp = time - temp - (1000 * 3600) * hou;
    long minu = hourTemp / (1000 * 60);
    long minuteTemp = hourTemp - minu * 60 * 1000;
    long second = minuteTemp / 1000;

    String formatTime = "";
    // Single-digit parts get a leading zero so each field is at least two characters wide.
    String hours = String.valueOf(hou).length() < 2 ? "0" + hou : String.valueOf(hou);
    String minutes = String.valueOf(minu).length() < 2 ? "0" + minu : String.valueOf(minu);
    String seconds = String.valueOf(second).length() < 2 ? "0" + second : String.valueOf(second);
    formatTime = String.format("%s:%s:%s", hours, minutes, seconds);
    return formatTime;
  }
  /**
   * @Description 格式化为 天 + 时分秒
   **/
  public static String formatRemindTime2(long time) {
    // Unlike formatRemindTime, this keeps the day count and prefixes it when positive: 90061000 ms
    // gives "1天 01:01:01", while 3661000 ms gives "01:01:01".
    long day = time / (1000 * 3600 * 24);
    long temp = (time - day * (1000 * 3600 * 24));
    long hou = temp / (1000 * 3600);
    long hourTemp = time - day * (1000 * 3600 * 24) - hou * (1000 * 3600);
    long minu = hourTemp / (1000 * 60);
    long minuteTemp = hourTemp - minu * 60 * 1000;
    long second = minuteTemp / 1000;

    String formatTime = "";
    String hours = String.valueOf(hou).length() < 2 ? "0" + hou : String.valueOf(hou);
    String minutes = String.valueOf(minu).length() < 2 ? "0" + minu : String.valueOf(minu);
    String seconds = String.valueOf(second).length() < 2 ? "0" + second : String.valueOf(second);
    formatTime = String.format("%s%s:%s:%s",day>0?(day  + "天 "):"", hours, minutes, seconds);
    return formatTime;
  }

  /**
   * Uses the same arithmetic as formatRemindTime and prefixes the result with 在途倒计时, so 90061000
   * ms gives "在途倒计时01:01:01".
   */
  public static String formatRemindTime3(long time) {
    long temp = (time / (1000 * 3600 * 24)) * (1000 * 3600 * 24);
    long hou = (time - temp) / (1000 * 3600);
    long hourTemp = time - temp - (1000 * 3600) * hou;
    long minu = hourTemp / (1000 * 60);
    long minuteTemp = hourTemp - minu * 60 * 1000;
    long second = minuteTemp / 1000;

    String formatTime = "";
    String hours = String.valueOf(hou).length() < 2 ? "0" + hou : String.valueOf(hou);
    String minutes = String.valueOf(minu).length() < 2 ? "0" + minu : String.valueOf(minu);
    String seconds = String.valueOf(second).length() < 2 ? "0" + second : String.valueOf(second);
    formatTime = String.format("在途倒计时"+"%s:%s:%s", hours, minutes, seconds);
    return formatTime;
  }
}
