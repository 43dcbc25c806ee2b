/*
 * Serializes any object with the shared Gson instance and wraps the JSON text as a UTF-8
 * application/json request body.
 */
package cn.jaldavo.android.base.http;

import cn.jaldavo.android.base.http.utils.GsonUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 把对象转为 JSON 请求体
 */
public class ReqBodyWrapper {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public static RequestBody getReqBody(Object obj) {
        return RequestBody.create(JSON, GsonUtils.toJson(obj));
    }
}
