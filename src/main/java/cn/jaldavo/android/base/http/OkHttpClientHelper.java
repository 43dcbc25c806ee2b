/*
 * Builds an OkHttpClient with 10-second connect, write and read timeouts and the given application
 * interceptors. When logging is on, it adds a network interceptor that logs full bodies through
 * HttpLogger. It also registers a Logger adapter whose output follows the same flag.
 */
package cn.jaldavo.android.base.http;

import android.content.Context;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class OkHttpClientHelper {

    /**
     * 初始化okhttpclient
     *
     * @param hasLog 是否显示日志
     * @param interceptors 拦截器
     */
    public static OkHttpClient getOkHttpClient(Context context, final boolean hasLog, Interceptor... interceptors) {

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        File cacheFile = new File(context.getCacheDir(), "netCache");
        if (!cacheFile.exists()) {
            cacheFile.mkdirs();
        }

        // 设置连接超时
        builder.connectTimeout(10, TimeUnit.SECONDS);
        builder.writeTimeout(10, TimeUnit.SECONDS);
        builder.readTimeout(10, TimeUnit.SECONDS);

        // Interceptors run in the order passed; a null or empty varargs adds none.
        if(interceptors != null && interceptors.length!= 0){
            for (Interceptor i : interceptors) {
                builder.addInterceptor(i);
            }
        }

        //设置调试模式
        Logger.addLogAdapter(new AndroidLogAdapter() {
            @Override
            public boolean isLoggable(int priority, String tag) {

                return hasLog;
            }
        });

        // log
        if (hasLog) {
            // BODY level sends request and response headers and bodies to HttpLogger one line at a
            // time.
            builder.addNetworkInterceptor(new HttpLoggingInterceptor(new HttpLogger()).setLevel(HttpLoggingInterceptor.Level.BODY));

        }
        return builder.build();
    }
}
