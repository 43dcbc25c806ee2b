/*
 * Turns a list of Android permission strings into readable group names taken from string
 * resources, and joins them into one line for display. permissionsToStrings maps each permission
 * to the label of its group. It adds each label once, in order of first appearance, and skips
 * permissions it does not know without error. listToString joins the labels with the 、 separator,
 * and getPermissionString chains the two. Some labels depend on the running API level, or on which
 * other permissions are in the same list.
 */
package com.jaldavo.traveler.utils.xxpermissition;

import android.content.Context;
import android.os.Build;

import com.jaldavo.traveler.R;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 权限名转换工具类
 */
public class PermissionNameConvert {

    /**
     * 权限信息从 Permission 到 String 的转换
     *
     * @param context     上下文
     * @param permissions 权限列表
     */
    public static String getPermissionString(Context context, List<String> permissions) {
        // Example: [CAMERA, READ_CONTACTS, WRITE_CONTACTS] becomes the camera label and a single
        // contacts label, joined as camera、contacts.
        return listToString(permissionsToStrings(context, permissions));
    }

    /**
     * List 转 String
     *
     * @param permissions 权限列表
     */
    public static String listToString(List<String> permissions) {
        // Null and empty both yield an empty string, so callers can concatenate the result without
        // a null check.
        if (permissions == null || permissions.isEmpty()) {
            return "";
        }
        final StringBuilder builder = new StringBuilder();
        for (String name : permissions) {
            // The separator goes before every name except the first, so none appears at either
            // end; for example, [a, b, c] gives a、b、c.
            if (builder.length() == 0) {
                builder.append(name);
            } else {
                builder.append("、").append(name);
            }
        }
        return builder.toString();
    }

    /**
     * 权限列表转文字列表
     *
     * @param context     上下文
     * @param permissions 权限列表
     */
    public static List<String> permissionsToStrings(Context context, List<String> permissions) {
        // A null list fails with a NullPointerException in the loop below. Labels are resolved
        // through the context on each call, so they follow the resources of that context's
        // configuration.
        List<String> permissionsName = new ArrayList<>();
        for (String permission : permissions) {
            // Every case adds its label only if it is not already present, so several permissions
            // of one group produce a single entry. A permission that matches no case adds nothing,
            // since the switch has no default.
            switch (permission) {
                case "android.permission.READ_SMS":
                case "android.permission.RECEIVE_WAP_PUSH":
                case "android.permission.RECEIVE_MMS":
                case "android.permission.RECEIVE_SMS":
                case "android.permission.SEND_SMS":
                    final String text = context.getString(R.string.common_permission_sms);
                    if (!permissionsName.contains(text)) {
                        permissionsName.add(text);
                    }
                    break;
                case "android.permission.WRITE_CONTACTS":
                case "android.permission.GET_ACCOUNTS":
                case "android.permission.READ_CONTACTS":
                    final String text2 = context.getString(R.string.common_permission_contacts);
                    if (!permissionsName.contains(text2)) {
                        permissionsName.add(text2);
                    }
                    break;
                // Read and write storage share one label. MANAGE_EXTERNAL_STORAGE is handled
                // further down with a separate label and an API check.
                case "android.permission.READ_EXTERNAL_STORAGE":
                case "android.permission.WRITE_EXTERNAL_STORAGE":
                    final String text3 = context.getString(R.string.common_permission_storage);
                    if (!permissionsName.contains(text3)) {
                        permissionsName.add(text3);
                    }
                    break;
                case "android.permission.WRITE_SETTINGS":
                    final String text4 = context.getString(R.string.common_permission_setting);
                    if (!permissionsName.contains(text4)) {
                        permissionsName.add(text4);
                    }
                    break;
                case "android.permission.ACCESS_FINE_LOCATION":
                case "android.permission.ACCESS_COARSE_LOCATION":
                case "android.permission.ACCESS_BACKGROUND_LOCATION":
                    String text5;
                    // The label depends on the whole list, not just the current entry. If fine or
                    // coarse location is present, every location permission maps to the general
                    // label, and background location alone maps to its own label. For example,
                    // [ACCESS_BACKGROUND_LOCATION] gives the background label, while
                    // [ACCESS_FINE_LOCATION, ACCESS_BACKGROUND_LOCATION] gives one general label.
                    if (permissions.contains("android.permission.ACCESS_FINE_LOCATION") || permissions.contains("android.permission.ACCESS_COARSE_LOCATION")) {
                        text5 = context.getString(R.string.common_permission_location);
                    } else {
                        text5 = context.getString(R.string.common_permission_location_background);
                    }
                    if (!permissionsName.contains(text5)) {
                        permissionsName.add(text5);
                    }
                    break;
                case "android.permission.READ_CALL_LOG":
                case "android.permission.WRITE_CALL_LOG":
                case "android.permission.PROCESS_OUTGOING_CALLS":
                    String text6;
                    // From API 29 the call-log permissions get their own label. Below that they
                    // share the phone label, so together with a phone-group permission they
                    // collapse into a single entry.
                    if (Build.VERSION.SDK_INT >= 29) {
                        //如果当前Android 版本是 10 及以上版本
                        text6 = context.getString(R.string.common_permission_call_log);
                    } else {
                        text6 = context.getString(R.string.common_permission_phone);
                    }
                    if (!permissionsName.contains(text6)) {
                        permissionsName.add(text6);
                    }
                    break;
                case "android.permission.ANSWER_PHONE_CALLS":
                case "android.permission.READ_PHONE_NUMBERS":
                case "android.permission.READ_PHONE_STATE":
                case "android.permission.CALL_PHONE":
                case "android.permission.USE_SIP":
                case "com.android.voicemail.permission.ADD_VOICEMAIL":
                    // This is the same resource as the call-log label used below API 29, so on
                    // those devices the contains check merges the two groups.
                    final String text7 = context.getString(R.string.common_permission_phone);
                    if (!permissionsName.contains(text7)) {
                        permissionsName.add(text7);
                    }
                    break;
                case "android.permission.CAMERA":
                    final String text8 = context.getString(R.string.common_permission_camera);
                    if (!permissionsName.contains(text8)) {
                        permissionsName.add(text8);
                    }
                    break;
                // The overlay permission has its own label and no API-level condition, unlike the
                // storage-management, Bluetooth and media-location cases below.
                case "android.permission.SYSTEM_ALERT_WINDOW":
                    final String text9 = context.getString(R.string.common_permission_window);
                    if (!permissionsName.contains(text9)) {
                        permissionsName.add(text9);
                    }
                    break;
                case "android.permission.READ_CALENDAR":
                case "android.permission.WRITE_CALENDAR":
                    final String text10 = context.getString(R.string.common_permission_calendar);
                    if (!permissionsName.contains(text10)) {
                        permissionsName.add(text10);
                    }
                    break;
                case "android.permission.NOTIFICATION_SERVICE":
                    final String text11 = context.getString(R.string.common_permission_notification);
                    if (!permissionsName.contains(text11)) {
                        permissionsName.add(text11);
                    }
                    break;
                case "android.permission.ACCESS_NOTIFICATION_POLICY":
                    final String text12 = context.getString(R.string.common_permission_not_disturb);
                    if (!permissionsName.contains(text12)) {
                        permissionsName.add(text12);
                    }
                    break;
                // The install, usage-stats, notification-listener, battery and alarm permissions
                // each map to a single label of their own, with no API check.
                case "android.permission.REQUEST_INSTALL_PACKAGES":
                    final String text13 = context.getString(R.string.common_permission_install);
                    if (!permissionsName.contains(text13)) {
                        permissionsName.add(text13);
                    }
                    break;
                case "android.permission.PACKAGE_USAGE_STATS":
                    final String text14 = context.getString(R.string.common_permission_task);
                    if (!permissionsName.contains(text14)) {
                        permissionsName.add(text14);
                    }
                    break;
                case "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE":
                    final String text15 = context.getString(R.string.common_permission_notification_listener);
                    if (!permissionsName.contains(text15)) {
                        permissionsName.add(text15);
                    }
                    break;
                case "android.permission.RECORD_AUDIO":
                    final String text17 = context.getString(R.string.common_permission_microphone);
                    if (!permissionsName.contains(text17)) {
                        permissionsName.add(text17);
                    }
                    break;
                case "android.permission.ACTIVITY_RECOGNITION":
                    final String text18 = context.getString(R.string.common_permission_activity_recognition);
                    if (!permissionsName.contains(text18)) {
                        permissionsName.add(text18);
                    }
                    break;
                case "android.permission.MANAGE_EXTERNAL_STORAGE":
                    // Below API 30 this permission contributes nothing, so a list holding only it
                    // yields an empty result.
                    if (Build.VERSION.SDK_INT >= 30) {
                        //如果当前 Android 版本是 Android 11 及以上版本
                        final String text20 = context.getString(R.string.common_permission_manage_storage);
                        if (!permissionsName.contains(text20)) {
                            permissionsName.add(text20);
                        }
                    }
                    break;
                case "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS":
                    final String text21 = context.getString(R.string.common_permission_ignore_battery);
                    if (!permissionsName.contains(text21)) {
                        permissionsName.add(text21);
                    }
                    break;
                case "android.permission.SCHEDULE_EXACT_ALARM":
                    final String text22 = context.getString(R.string.common_permission_alarm);
                    if (!permissionsName.contains(text22)) {
                        permissionsName.add(text22);
                    }
                    break;
                case "android.permission.BLUETOOTH_CONNECT":
                case "android.permission.BLUETOOTH_ADVERTISE":
                case "android.permission.BLUETOOTH_SCAN":
                    // The three Bluetooth permissions share one label, which is added only from
                    // API 31; on older devices they are dropped.
                    if (Build.VERSION.SDK_INT >= 31) {
                        // 如果当前 Android 版本是 Android 12 及以上版本
                        final String text23 = context.getString(R.string.common_permission_bluetooth);
                        if (!permissionsName.contains(text23)) {
                            permissionsName.add(text23);
                        }
                    }
                    break;
                case "android.permission.BODY_SENSORS":
                    final String text26 = context.getString(R.string.common_permission_sensors);
                    if (!permissionsName.contains(text26)) {
                        permissionsName.add(text26);
                    }
                    break;
                case "android.permission.ACCESS_MEDIA_LOCATION":
                    // Media location is labelled only from API 29 and skipped on earlier devices.
                    if (Build.VERSION.SDK_INT >= 29) {
                        // 如果当前 Android 版本是 Android 10 及以上版本
                        final String text28 = context.getString(R.string.common_permission_media_location);
                        if (!permissionsName.contains(text28)) {
                            permissionsName.add(text28);
                        }
                    }
                    break;
                case "android.permission.BIND_VPN_SERVICE":
                    final String text29 = context.getString(R.string.common_permission_vpn);
                    if (!permissionsName.contains(text29)) {
                        permissionsName.add(text29);
                    }
                    break;
            }
        }
        // A new list is built and returned on each call. It may be empty, for example when every
        // permission is unknown or excluded for the running API level.
        return permissionsName;
    }
}
