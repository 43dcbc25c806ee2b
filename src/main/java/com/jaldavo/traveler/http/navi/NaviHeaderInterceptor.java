/*
 * Logs each outgoing request and its response, and rewrites the request headers on the way out.
 * intercept strips msgType, adds fixed Origin, Referer, gateway, Content-Type and uapp headers,
 * and adds stotoken when a saved token exists. It then logs the URL, the headers with the token
 * masked, and the body's content type before passing the request on. For POST requests,
 * getPostParams turns the body into text for the log.
 */
package com.jaldavo.traveler.http.navi;

import android.content.Context;
import android.text.TextUtils;

import cn.jaldavo.android.base.utils.LogUtils;
import cn.jaldavo.android.base.utils.SPUtils;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class NaviHeaderInterceptor implements Interceptor {
    private Context context;

    public NaviHeaderInterceptor(Context context) {
        this.context = context;
    }

    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Request.Builder requestBuilder = originalRequest.newBuilder();

        if (TextUtils.equals(originalRequest.method(), "POST")) {
            String postParams = getPostParams(originalRequest);
            LogUtils.print("post入参 : " + postParams);
        }

        // removeHeader drops every msgType value, including those set by @Headers on the API
        // interfaces, so the request that goes out carries none.
        requestBuilder.removeHeader("msgType");
        requestBuilder.addHeader("Origin", "app.example");
        requestBuilder.addHeader("Referer", "app.example");
        requestBuilder.addHeader("x-asgard-header", "ASGARD-1407");
        requestBuilder.addHeader("Content-Type", "application/json");
        requestBuilder.addHeader("uapp", "app.example");


        // The token is read from the config preferences under token_key; when the result is null
        // or empty, no stotoken header is added.
        String token = SPUtils.getInstance(context, "config").getString("token_key");
        if (!TextUtils.isEmpty(token)) {
            requestBuilder.addHeader("stotoken", token);
        }
        Request request = requestBuilder.build();

        // 获取发送请求的url
        LogUtils.print("httpLog22 : " + request.toString());

        // 获取发送请求的headers，token不打印明文
        Headers headers = request.headers();
        for (int i = 0; i < headers.size(); i++) {
            String name = headers.name(i);
            LogUtils.print("header : " + name + "  " + ("stotoken".equalsIgnoreCase(name) ? "***" : headers.get(name)));
        }

        //获取请求参数
        RequestBody originalBody = originalRequest.body();
        if (originalBody != null) {
            LogUtils.print("Content-Type: " + originalBody.contentType());
        }

        Response response = chain.proceed(request);
        // peekBody with Long.MAX_VALUE buffers the whole body without consuming it, so the caller
        // can still read the returned response.
        LogUtils.print("返回报文: " + response.peekBody(Long.MAX_VALUE).string());
        return response;
    }


    /**
     * 获取Post请求子体
     */
    public static String getPostParams(Request request) {
        String param = "";
        if (request.body() != null) {
            RequestBody requestBody = request.body();
            Buffer buffer = new Buffer();
            try {
                requestBody.writeTo(buffer);
            } catch (IOException e) {
                e.printStackTrace();
            }
            Charset charset = Charset.forName("UTF-8");
            MediaType mediaType = requestBody.contentType();
            if (mediaType != null) {
                charset = mediaType.charset(charset);
            }
            param = buffer.readString(charset);
        }
        return param;
    }

}
