/*
 * Reads, writes and removes string values in one private preferences file, always opened through
 * the application context.
 */
package com.jaldavo.traveler.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 简单的 SharedPreferences 读写，所有数据存在同一个文件中
 */
public class SharedPreferencesUtils {

    private static final String FILE_NAME = "sto_traveler_config";

    private SharedPreferencesUtils() {
    }

    private static SharedPreferences sp(Context context) {
        // The file is looked up again on each call; the platform caches SharedPreferences
        // instances by name, so this stays cheap.
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void saveString(Context context, String key, String value) {
        // apply writes to disk in the background, but getString sees the new value at once.
        sp(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void removeValue(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }
}
