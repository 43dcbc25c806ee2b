/*
 * ConfigModule that the framework reads to build its shared network stack and fragment handling.
 * applyOptions sets the base URL from Constant.HOST, plugs in GlobalHttpHandlerImpl to add headers
 * and log each request and response, and ResponseErrorListenerImpl to turn failures into user
 * messages, then tunes Gson and OkHttp. Only injectFragmentLifecycle adds a callback; app and
 * activity lifecycle injection add nothing.
 */
package com.jaldavo.traveler.config;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.ConfigModule;
import com.jaldavo.traveler.comm.Constant;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.progressmanager.ProgressManager;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {

        // The framework's own HTTP log is switched off; GlobalHttpHandlerImpl writes its own
        // request and response logs instead.
        builder.printHttpLogLevel(RequestInterceptor.Level.NONE);


        builder.baseurl(Constant.HOST)
                .globalHttpHandler(new GlobalHttpHandlerImpl(context)) // 框架提供的接口, 让框架的使用者能更多地参与到应用网络请求的过程中
                .responseErrorListener(new ResponseErrorListenerImpl()) //用来处理请求失败的响应
                .gsonConfiguration((context1, gsonBuilder) -> //这里可以自己自定义配置 Gson 的参数
                        gsonBuilder.serializeNulls()
                                .enableComplexMapKeySerialization())
                .okhttpConfiguration((context1, okhttpBuilder) -> {
                    // Only the write timeout is changed here; connect and read timeouts keep
                    // OkHttp's defaults.
                    okhttpBuilder.writeTimeout(10, TimeUnit.SECONDS);

                    //监听 Retrofit／Okhttp 上传下载进度
                    ProgressManager.getInstance().with(okhttpBuilder);

                    //让 Retrofit 同时支持多个 BaseUrl 以及动态改变 BaseUrl
                    RetrofitUrlManager.getInstance().with(okhttpBuilder);
                });
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {

        lifecycles.add(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
                // Every fragment created through a support FragmentManager is retained across
                // configuration changes, so its instance and fields survive activity recreation.
                f.setRetainInstance(true);
            }
            @Override
            public void onFragmentDestroyed(FragmentManager fm, Fragment f) {

            }
        });
    }
}
