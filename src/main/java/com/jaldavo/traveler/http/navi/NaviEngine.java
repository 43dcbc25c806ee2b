/*
 * Builds one shared Retrofit setup for navigation calls and hands out the FgqApi proxy made from
 * it. init must run before getRequest, because init is what creates the shared retrofit. init
 * wires in NaviHeaderInterceptor, a 3000 ms connect, read and write timeout, and the RxJava2 and
 * Gson factories, and it uses TEST_HOST in debug builds and HOST otherwise. getRequest then
 * creates the proxy and keeps it in a static field for later calls.
 */
package com.jaldavo.traveler.http.navi;

import android.content.Context;

import cn.jaldavo.android.base.StoApplication;

import com.jaldavo.traveler.http.service.FgqApi;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NaviEngine {
    //正式环境
    public static final String HOST = "https://gateway.example";

    //测试环境
    public static final String TEST_HOST = "https://gateway-test.example/";

    private static Retrofit retrofit;
    private static NaviEngine mInstance;
    /**
     * Once set, this proxy stays bound to the retrofit that existed on the first getRequest call,
     * so a later init does not replace it.
     */
    private static volatile FgqApi request;
    private static int timeout = 3000;

    public static NaviEngine getInstance() {
        if (mInstance == null) {
            synchronized (NaviEngine.class) {
                if (mInstance == null) {
                    mInstance = new NaviEngine();
                }
            }
        }
        return mInstance;
    }

    /**
     * 配置请求配置
     *
     * @param mContext
     */
    public void init(Context mContext) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new NaviHeaderInterceptor(mContext))
                .connectTimeout(timeout, TimeUnit.MILLISECONDS)
                .readTimeout(timeout, TimeUnit.MILLISECONDS)
                .writeTimeout(timeout, TimeUnit.MILLISECONDS)
                .build();
        retrofit = new Retrofit
                .Builder()
                .client(client)
                .baseUrl(StoApplication.getStoApplication().isDebug() ? TEST_HOST : HOST)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public static FgqApi getRequest() {
        if (request == null) {
            synchronized (FgqApi.class) {
                request = retrofit.create(FgqApi.class);
            }
        }
        return request;
    }
}
