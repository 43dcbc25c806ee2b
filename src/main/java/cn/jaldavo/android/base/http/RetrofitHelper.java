/*
 * Builds a Retrofit instance on a caller-supplied OkHttp client and base URL, so timeouts and
 * interceptors come from that client.
 */
package cn.jaldavo.android.base.http;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitHelper {

    /**
     * 创建 Retrofit：Gson 解析，支持返回 Call 和 RxJava2 的 Observable/Flowable，Call 的回调在主线程
     */
    public static Retrofit getRetrofit(OkHttpClient client, String baseUrl) {
        return new Retrofit.Builder()
                .client(client)
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
