/*
 * Driver-related helpers: a device identifier from the push service with a device-id fallback, and
 * an MD5 digest of a fixed source code, that identifier and a configured secret. They also include
 * a preferences-based driver check, a shipment-type check on a task, and a pattern check on a
 * vehicle code.
 */
package com.jaldavo.traveler.utils;

import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;
import cn.jaldavo.android.base.StoApplication;
import cn.jaldavo.android.base.utils.DeviceIdHelper;
import cn.jaldavo.android.base.utils.LogUtils;
import cn.jaldavo.android.base.utils.MD5Utils;
import cn.jaldavo.android.base.utils.SPUtils;

import com.jaldavo.traveler.TravelerApplication;
import com.jaldavo.traveler.bean.TaskDetailBean;

public class DriverUtils {
    public static String fromCode = "androidApp";

    public static String getRegistrationId() {
        String registrationId = JPushInterface.getRegistrationID(StoApplication.getStoApplication());
        // Falls back to the device id whenever the push service gives an empty or null
        // registration id.
        if (TextUtils.isEmpty(registrationId)) registrationId = DeviceIdHelper.getInstance().getDeviceId();
        return registrationId;
    }

    public static String nullToEmpty(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        return value;
    }

    /**
     * 是申请的司机
     */
    public static boolean isSRDriver() {
        String info = SPUtils.getInstance(TravelerApplication.getInstance()).getString("drive_info");
        LogUtils.print("fgq driver信息：" + info);
        // A plain substring test on the stored driver text, not a parse of it.
        return info.contains("jobNumber"); //根据司机信息中是否包含jobNumber判断
    }

    /**
     * 是否是自己的任务（运输类型为10或30）
     */
    public static boolean isOwnTask(TaskDetailBean taskDetail) {
        if (taskDetail == null) return false;
        String type = taskDetail.getAppStoShipment().getShipmentType1();
        // Any other type, including null, gives false.
        return TextUtils.equals(type, "10") || TextUtils.equals(type, "30");
    }

    public static String digest() {
        String registrationId = DriverUtils.getRegistrationId();
        String secret = ((TravelerApplication) StoApplication.getStoApplication()).getIHostConfig().getSecret();
        // The digest covers the three values joined in this order with no separator, so changing
        // the order or fromCode changes the result.
        return MD5Utils.digest(fromCode + registrationId + secret);
    }

    /**
     * @param code 须要验证的编号
     * @return 正确：true 错误：false
     */
    public static boolean isCarNum(String code) {
        // Example: "12ABC34G123456" matches, being two digits, five uppercase letters or digits,
        // then G, then six digits; lowercase letters fail.
        String regex = "^\\d{2}[A-Z0-9]{5}[GC]\\d{6}$"; //前两位数字  后面5位大写字母或数字  G/C之一 最后6位数字
        return code.matches(regex);
    }

}
