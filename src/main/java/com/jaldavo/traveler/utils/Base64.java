package com.jaldavo.traveler.utils;

/**
 * Base64 编码，输出不换行（与 android.util.Base64.NO_WRAP 相同）
 */
public class Base64 {

    private Base64() {
    }

    /**
     * 把字节数组编码成 Base64 字符串；null 返回空字符串
     */
    public static String encodeBytes(byte[] source) {
        if (source == null) {
            return "";
        }
        return android.util.Base64.encodeToString(source, android.util.Base64.NO_WRAP);
    }
}
