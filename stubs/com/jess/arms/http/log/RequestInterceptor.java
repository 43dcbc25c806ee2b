// Stand-in for MVPArms (com.jess.arms, not served here), written from this app's calls.
package com.jess.arms.http.log;

import android.support.annotation.NonNull;
import android.util.Log;

import com.jess.arms.http.GlobalHttpHandler;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** Runs the app's GlobalHttpHandler around each call and logs at the chosen level. */
public class RequestInterceptor implements Interceptor {
    private static final String TAG = "RequestInterceptor";

    public enum Level {
        /** 不打印 */
        NONE,
        /** 只打印请求 */
        REQUEST,
        /** 只打印响应 */
        RESPONSE,
        /** 请求与响应都打印 */
        ALL
    }

    private final GlobalHttpHandler mHandler;
    private final Level printLevel;

    public RequestInterceptor(GlobalHttpHandler handler, Level printLevel) {
        this.mHandler = handler;
        this.printLevel = printLevel == null ? Level.ALL : printLevel;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        if (mHandler != null) {
            request = mHandler.onHttpRequestBefore(chain, request);
        }
        if (printLevel == Level.ALL || printLevel == Level.REQUEST) {
            Log.d(TAG, request.method() + " " + request.url());
        }
        Response response = chain.proceed(request);
        String body = null;
        if (mHandler != null || printLevel == Level.ALL || printLevel == Level.RESPONSE) {
            // Read whatever the body's type; MVPArms reads only text-like bodies such as JSON, XML
            // or plain text and passes null for others.
            body = response.body() == null ? null : response.peekBody(Long.MAX_VALUE).string();
        }
        if (printLevel == Level.ALL || printLevel == Level.RESPONSE) {
            Log.d(TAG, response.code() + " " + request.url() + " " + body);
        }
        if (mHandler != null) {
            response = mHandler.onHttpResultResponse(body, chain, response);
        }
        return response;
    }
}
