/*
 * OkHttp interceptor that rewrites every outgoing request before it is sent. For a POST body that
 * ends in a closing brace, it moves the msgType header value into the JSON as the last field. It
 * then strips that header from every request, adds the stored login token when one exists, and
 * always adds the app version.
 */
package com.jaldavo.traveler.http;

import android.content.Context;
import android.text.TextUtils;

import cn.jaldavo.android.base.StoApplication;
import cn.jaldavo.android.base.utils.DeviceUtils;
import cn.jaldavo.android.base.utils.SPUtils;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

/**
 * 拦截器
 */

public class HeaderInterceptor implements Interceptor {

    private Context context;
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

    public HeaderInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        String method = request.method();
        // 设置post请求json的地方
        if (TextUtils.equals(method, "POST")) {
            String postParams = getPostParams(request);
            // Only bodies that end like a JSON object are rewritten; an empty or non-object body
            // keeps its original content.
            if (postParams != null && postParams.endsWith("}")) {
                StringBuilder sb = new StringBuilder();
                String head = postParams.substring(0, postParams.length() - 1);
                sb.append(head);
                // The comma is skipped after an opening brace, even one followed by spaces. With
                // no header, {} becomes {"msgType":""}; with header X, {"a":1} becomes
                // {"a":1,"msgType":"X"}.
                if (!head.trim().endsWith("{")) {
                    sb.append(",");
                }
                sb.append("\"msgType\":");
                sb.append("\"");
                String msgType = request.header("msgType");

                if (TextUtils.isEmpty(msgType)) {
                    sb.append("");
                } else {
                    sb.append(msgType);
                }

                sb.append("\"}");

                String postData = sb.toString();
                // The new body is always sent as UTF-8 JSON, whatever content type the original
                // body had.
                RequestBody body = RequestBody.create(MEDIA_TYPE, postData);
                builder.post(body);// 用新的body替换原来的post
            }
        }
        // This runs for every method, so the server sees msgType only inside a rewritten POST
        // body.
        builder.removeHeader("msgType");
        // 设置token
        String somer2Token = SPUtils.getInstance(context, "config").getString("token_key");
        // The token header is added only when a non-empty value is stored under token_key in the
        // config preferences.
        if (!TextUtils.isEmpty(somer2Token)) {
            builder.addHeader("token", somer2Token);
        }
        // 设置版本号
        String versionName = DeviceUtils.getAppVersion(StoApplication.getStoApplication());
        builder.addHeader("version", versionName);

        return chain.proceed(builder.build());
    }

    /**
     * 拿到post的json数据
     * @param request
     * @return
     */
    public static String getPostParams(Request request) {
        String oldParamsJson = "";
        if (request.body() != null) {
            RequestBody oldBody = request.body();
            Buffer buffer = new Buffer();
            try {
                oldBody.writeTo(buffer);
            } catch (IOException e) {
                e.printStackTrace();
            }
            //获取oldParamsJson
            Charset charset = Charset.forName("UTF-8");
            MediaType contentType = oldBody.contentType();
            if (contentType != null) {
                charset = contentType.charset(charset);
            }
            oldParamsJson = buffer.readString(charset);
        }
        return oldParamsJson;
    }
}
