/*
 * Static helpers for AMap values. They turn a search-result point into a map LatLng, format
 * seconds and metres as Chinese display text, and convert GCJ-02 coordinates to BD-09.
 */
package com.jaldavo.traveler.utils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * 高德地图相关的小工具：坐标转换、时间和距离的友好显示
 */
public class AMapUtil {

    /**
     * Pi scaled by 3000/180, as used inside the BD-09 conversion.
     */
    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    private AMapUtil() {
    }

    /**
     * 搜索结果的坐标转成地图坐标；null 返回 null
     */
    public static LatLng convertToLatLng(LatLonPoint point) {
        if (point == null) {
            return null;
        }
        return new LatLng(point.getLatitude(), point.getLongitude());
    }

    /**
     * 秒数转成“x小时x分钟”、“x分钟”或“x秒”
     */
    public static String getFriendlyTime(int second) {
        // More than an hour shows hours and minutes and drops the seconds; for example, 3725 gives
        // 1小时2分钟, while exactly 3600 falls through to 60分钟.
        if (second > 3600) {
            int hour = second / 3600;
            int minute = (second % 3600) / 60;
            return hour + "小时" + minute + "分钟";
        }
        // Whole minutes, truncated; for example, 119 gives 1分钟.
        if (second >= 60) {
            return second / 60 + "分钟";
        }
        return second + "秒";
    }

    /**
     * 米数转成易读的距离：10 公里以上取整公里，1~10 公里保留一位小数，其余按米显示
     */
    public static String getFriendlyLength(int lenMeter) {
        if (lenMeter > 10000) {
            // Integer division drops the remainder; for example, 15999 gives 15公里.
            return lenMeter / 1000 + "公里";
        }
        if (lenMeter > 1000) {
            // One decimal place; for example, 2360 gives 2.4公里, and exactly 10000 lands here as
            // 10.0公里.
            return new DecimalFormat("##0.0").format(lenMeter / 1000f) + "公里";
        }
        if (lenMeter > 100) {
            // Rounded down to a multiple of 50; for example, 537 gives 500米.
            return lenMeter / 50 * 50 + "米";
        }
        // Rounded down to a multiple of 10, with 0 to 9 shown as 10米; for example, 47 gives 40米.
        int dis = lenMeter / 10 * 10;
        return (dis == 0 ? 10 : dis) + "米";
    }

    /**
     * 高德（GCJ-02）坐标转百度（BD-09）坐标，结果放在 "lat" 和 "lon" 两个键下
     */
    public static Map<String, Double> bdEncrypt(double gdLat, double gdLon) {
        double x = gdLon;
        double y = gdLat;
        // The input is treated as Cartesian x (longitude) and y (latitude), then converted to a
        // radius and an angle with small sine and cosine corrections.
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * X_PI);
        Map<String, Double> map = new HashMap<>();
        // Returns to Cartesian form and adds the formula's fixed offsets; callers must read the
        // results by the "lon" and "lat" keys.
        map.put("lon", z * Math.cos(theta) + 0.0065);
        map.put("lat", z * Math.sin(theta) + 0.006);
        return map;
    }
}
