package cn.jaldavo.android.base.http.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Gson 转换
 */
public class GsonUtils {
    private static final Gson GSON = new Gson();

    /**
     * 对象转 JSON，null 转为 "null"
     */
    public static String toJson(Object obj) {
        return GSON.toJson(obj);
    }

    /**
     * JSON 按 type 解析，例如 new TypeToken&lt;List&lt;Bean&gt;&gt;() {}.getType()。
     * null 或空字符串得到 null，格式错误时抛出 JsonSyntaxException。
     */
    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }
}
