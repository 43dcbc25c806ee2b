package cn.jaldavo.android.base.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * SharedPreferences 封装。getInstance(Context) 使用名为 "config" 的文件，
 * 与直接读取 getSharedPreferences("config", ...) 的代码共用同一份数据。
 */
public class SPUtils {
    private static final String DEFAULT_NAME = "config";
    /**
     * A named file requested with a null or empty name, for example a per-user file before the
     * user is known, falls back to this one.
     */
    private static final String FALLBACK_NAME = "sp_default";

    private final SharedPreferences sp;

    private SPUtils(Context context, String name) {
        sp = context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance(Context context) {
        return getInstance(context, DEFAULT_NAME);
    }

    public static SPUtils getInstance(Context context, String name) {
        if (TextUtils.isEmpty(name)) {
            name = FALLBACK_NAME;
        }
        // Android keeps one SharedPreferences per name, so a wrapper per call shares its data.
        return new SPUtils(context, name);
    }

    /**
     * Written with commit(), so the value is on disk before the call returns. Some callers end
     * the process right after writing (switching the environment).
     */
    public void put(String key, String value) {
        sp.edit().putString(key, value).commit();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).commit();
    }

    /**
     * 不存在时返回空字符串
     */
    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    /**
     * 不存在时返回 false
     */
    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    /**
     * 清空这个文件的所有数据
     */
    public void clear() {
        sp.edit().clear().commit();
    }
}
