/*
 * Static helpers used across screens, none of which keep state. They turn null text into empty
 * text, hide the soft keyboard, and group an order number in fours for display. They also build a
 * barcode bitmap through QrCodeUtils and read string-array resources through the application
 * instance. For data, they deep-copy lists by Java serialization and flatten an object's instance
 * fields into a map by reflection.
 */
package com.jaldavo.traveler.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.zxing.WriterException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import cn.jaldavo.android.base.StoApplication;
import cn.jaldavo.android.base.utils.QrCodeUtils;

/**
 * 常用工具
 */
public class CommonUtils {

    private CommonUtils() {
    }

    /**
     * null 转成空字符串，其余原样返回
     */
    public static String checkIsEmpty(String str) {
        return str == null ? "" : str;
    }

    /**
     * 收起软键盘
     */
    public static void close(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        // getSystemService may return null, so the hide call is guarded.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 把单号按 4 位一组用空格分开，便于在条码下方阅读：XJ492373716F → XJ49 2373 716F。null 返回空字符串。
     */
    public static String dealStr(String str) throws WriterException {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            // Puts a space before each character whose index is a non-zero multiple of 4. Example:
            // "ABCDEFGHIJ" becomes "ABCD EFGH IJ"; the last group may be shorter, and no trailing
            // space is added.
            if (i > 0 && i % 4 == 0) {
                sb.append(' ');
            }
            sb.append(str.charAt(i));
        }
        return sb.toString();
    }

    /**
     * 生成 CODE_128 条码图片；内容为空或生成失败返回 null
     */
    public static Bitmap creatBarcode(String content, int width, int height) {
        return QrCodeUtils.createBarcode(content, width, height);
    }

    /**
     * 读取字符串数组资源
     */
    public static String[] getArrays(int resId) {
        // Uses the application's static instance, so callers need no Context of their own.
        return StoApplication.getStoApplication().getResources().getStringArray(resId);
    }

    /**
     * 通过序列化做深拷贝，元素必须实现 Serializable；拷贝失败返回一个浅拷贝的新列表。null 返回空列表。
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> depCopy(List<T> src) {
        if (src == null) {
            return new ArrayList<>();
        }
        try {
            ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(byteOut);
            // The source is wrapped in an ArrayList before writing, so the root object is a
            // serializable list whatever List type the caller passed; the elements must still be
            // serializable.
            out.writeObject(new ArrayList<>(src));
            out.close();
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(byteOut.toByteArray()));
            // The list read back and its elements are new objects, so later changes to the copy do
            // not reach src.
            List<T> copy = (List<T>) in.readObject();
            in.close();
            return copy;
        } catch (IOException | ClassNotFoundException e) {
            // NotSerializableException is an IOException, so a non-serializable element lands
            // here; this fallback copies only the list, and its elements are still shared with
            // src.
            return new ArrayList<>(src);
        }
    }

    /**
     * 把对象（含父类）中不为 null 的实例字段放进 map，键为字段名；null 对象返回空 map
     */
    public static HashMap<String, Object> putValueInMap(Object obj) {
        HashMap<String, Object> map = new HashMap<>();
        if (obj == null) {
            return map;
        }
        Class<?> clazz = obj.getClass();
        // Walks from the runtime class up to, but not including, Object, so inherited fields are
        // collected too.
        while (clazz != null && clazz != Object.class) {
            for (Field field : clazz.getDeclaredFields()) {
                int mod = field.getModifiers();
                // Subclasses are visited first, so skipping names already in the map lets a
                // subclass field win over a superclass field with the same name. Synthetic fields,
                // such as an inner class's outer reference, are left out.
                if (Modifier.isStatic(mod) || field.isSynthetic() || map.containsKey(field.getName())) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    Object value = field.get(obj);
                    if (value != null) {
                        map.put(field.getName(), value);
                    }
                } catch (IllegalAccessException ignored) {
                }
            }
            clazz = clazz.getSuperclass();
        }
        return map;
    }
}
