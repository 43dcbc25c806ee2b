/*
 * Produces one identifier per install and keeps it for the process. The first lookup reads a
 * stored value from private SharedPreferences; if none is stored, it takes ANDROID_ID, or a random
 * UUID when that is unusable, and writes the result back. The singleton caches the value in a
 * volatile field so later calls skip the file. getDeviceId runs initId lazily, and both wait until
 * the application object exists.
 */
package cn.jaldavo.android.base.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import cn.jaldavo.android.base.StoApplication;

import java.util.UUID;

/**
 * 本次安装的设备标识：优先 ANDROID_ID，取不到时生成随机 UUID。
 * 结果保存在 SharedPreferences 中，之后一直返回同一个值。
 */
public class DeviceIdHelper {
    private static final String SP_NAME = "device_id_helper";
    private static final String KEY_DEVICE_ID = "device_id";
    /**
     * A value some devices return for every unit, so it cannot tell devices apart.
     */
    private static final String BROKEN_ANDROID_ID = "9774d56d682e549c";

    /**
     * volatile so that double-checked locking never hands another thread a partly built instance.
     */
    private static volatile DeviceIdHelper instance;
    private volatile String deviceId;

    private DeviceIdHelper() {
    }

    public static DeviceIdHelper getInstance() {
        if (instance == null) {
            synchronized (DeviceIdHelper.class) {
                // Checked again inside the lock because another thread may have created the
                // instance while this one waited.
                if (instance == null) {
                    instance = new DeviceIdHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 读取或生成设备标识
     */
    public synchronized void initId() {
        // An already found value is kept, so the id never changes within the process.
        if (!TextUtils.isEmpty(deviceId)) {
            return;
        }
        Context context = StoApplication.getStoApplication();
        // Nothing is stored yet, so a later call tries again once the application exists.
        if (context == null) {
            return;
        }
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        String id = sp.getString(KEY_DEVICE_ID, null);
        if (TextUtils.isEmpty(id)) {
            id = readAndroidId(context);
            if (TextUtils.isEmpty(id)) {
                // A 36-character UUID minus its four dashes gives 32 hex characters.
                id = UUID.randomUUID().toString().replace("-", "");
            }
            // commit() writes synchronously, so the id is on disk before this returns.
            sp.edit().putString(KEY_DEVICE_ID, id).commit();
        }
        deviceId = id;
    }

    /**
     * 设备标识，未初始化时先初始化；Application 尚未创建时为空字符串
     */
    public String getDeviceId() {
        if (TextUtils.isEmpty(deviceId)) {
            initId();
        }
        return deviceId == null ? "" : deviceId;
    }

    @SuppressLint("HardwareIds")
    private static String readAndroidId(Context context) {
        try {
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (TextUtils.isEmpty(androidId) || BROKEN_ANDROID_ID.equals(androidId)) {
                return null;
            }
            return androidId;
        } catch (Exception e) {
            return null;
        }
    }
}
