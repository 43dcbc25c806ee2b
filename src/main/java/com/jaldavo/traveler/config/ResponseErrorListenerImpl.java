/*
 * Turns any failed request into a short Chinese message shown in a snackbar, after logging the
 * throwable's message with the tag "Catch-Error".
 */
package com.jaldavo.traveler.config;

import android.content.Context;
import android.net.ParseException;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.jess.arms.utils.ArmsUtils;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;

import retrofit2.HttpException;

import timber.log.Timber;

/**
 * {@link ResponseErrorListener} 的实现类
 */

public class ResponseErrorListenerImpl implements ResponseErrorListener {

    @Override
    public void handleResponseError(Context context, Throwable t) {
        Timber.tag("Catch-Error").w(t.getMessage());
        //对几个常用错误进行简单的处理
        String msg = "未知错误";
        // Checked in order by exception type; a throwable that matches none keeps the default
        // unknown-error text. The ParseException tested is android.net's, as imported.
        if (t instanceof UnknownHostException) {
            msg = "网络不可用";
        } else if (t instanceof SocketTimeoutException) {
            msg = "请求网络超时";
        } else if (t instanceof HttpException) {
            HttpException httpException = (HttpException) t;
            msg = convertStatusCode(httpException);
        } else if (t instanceof JsonParseException || t instanceof ParseException
                || t instanceof JSONException
                || t instanceof JsonIOException) {
            msg = "数据解析错误";
        }
        // The snackbar is shown through the framework utility, so the context argument is not
        // used.
        ArmsUtils.snackbarText(msg);
    }

    /**
     * 将错误码转换成统一的大众能看懂的语言
     *
     * @param httpException retrofit 的错误类
     * @return
     */
    private String convertStatusCode(HttpException httpException) {
        String msg;
        // Only 500, 404, 403 and 307 get fixed texts; any other code, e.g. 502, falls through to
        // the response's own status message from message().
        if (httpException.code() == 500) {
            msg = "服务器发生错误";
        } else if (httpException.code() == 404) {
            msg = "请求地址不存在";
        } else if (httpException.code() == 403) {
            msg = "请求被服务器拒绝";
        } else if (httpException.code() == 307) {
            msg = "请求被重定向到其他页面";
        } else {
            msg = httpException.message();
        }
        return msg;
    }
}
