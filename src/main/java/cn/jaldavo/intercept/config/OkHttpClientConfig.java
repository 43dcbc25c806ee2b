/*
 * Lazily builds one OkHttpClient with ten-second timeouts and returns that same instance on every
 * later call.
 */
package cn.jaldavo.intercept.config;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * 拦截接口共用的 OkHttpClient（连接、读、写各 10 秒超时）。
 */
public class OkHttpClientConfig {

    private static OkHttpClient client;

    /**
     * synchronized so two threads making the first call at once cannot each build a client.
     */
    public static synchronized OkHttpClient okHttpClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(10, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }
}
