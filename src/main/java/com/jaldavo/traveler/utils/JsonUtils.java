/*
 * Converts between objects and JSON text with one shared Gson instance. Empty input and malformed
 * JSON become null, and a null object becomes an empty string.
 */
package com.jaldavo.traveler.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * 对象与 JSON 字符串互转（Gson）
 */
public class JsonUtils {

    /**
     * A Gson instance is thread-safe, so one static instance serves every call.
     */
    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    /**
     * JSON 转对象；空串或格式错误返回 null
     */
    public static <T> T str2Obj(String json, Class<T> clazz) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, clazz);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    /**
     * 对象转 JSON；null 返回空字符串
     */
    public static String obj2Str(Object obj) {
        if (obj == null) {
            return "";
        }
        return GSON.toJson(obj);
    }
}
