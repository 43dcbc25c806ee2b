/*
 * Chooses the test or production environment from a saved flag and sets up routing after the base
 * class builds networking. It also keeps a static registry of activities that can be finished
 * together by name. The flag is read fresh on every call, so isDebug, getIHostConfig and the
 * client settings match the stored preference at that moment.
 */
package com.jaldavo.traveler;

import android.app.Activity;
import android.text.TextUtils;

import cn.jaldavo.android.base.StoApplication;
import cn.jaldavo.android.base.http.OkHttpClientHelper;
import cn.jaldavo.android.base.utils.SPUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jaldavo.traveler.constant.SPConstant;
import com.jaldavo.traveler.http.HeaderInterceptor;
import com.jaldavo.traveler.http.HttpConstant;
import com.jaldavo.traveler.http.IHostConfig;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.OkHttpClient;

/**
 * 司机端Application：选择环境（测试/生产），初始化路由与网络请求，并记录当前用户的SP文件名。
 */
public class TravelerApplication extends StoApplication {
    /**
     * Overrides the gateway host of the chosen environment, e.g. "http://127.0.0.1:8080".
     */
    public static final String GATEWAY_PROPERTY = "traveler.gateway.url";

    /**
     * 当前用户的SP文件名（登录手机号），登录时赋值，冷启动时从默认SP的phone恢复
     */
    public static String userSpConfig;

    /**
     * 深锐任务、关联任务与胎压的展示开关
     */
    public boolean isShow = true;

    private static final Map<String, Activity> destroyMap = new HashMap<>();

    public static TravelerApplication getInstance() {
        return (TravelerApplication) getStoApplication();
    }

    @Override
    public void onCreate() {
        // Restored first so the current user's preference file name is known before the base class
        // starts.
        userSpConfig = SPUtils.getInstance(this).getString(SPConstant.PHONE);
        // StoApplication.onCreate builds the HTTP client, which reads the environment below.
        super.onCreate();
        if (isDebug()) {
            // ARouter only honors openLog and openDebug if they are called before init.
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(this);
    }

    /**
     * 测试环境为true（登录页的切换开关写入sp_env_debug，默认测试环境）
     */
    @Override
    public boolean isDebug() {
        // A missing key yields true, so a fresh install talks to the test environment.
        return SPUtils.getInstance(this).getBoolean(SPConstant.SP_ENV_DEBUG, true);
    }

    public IHostConfig getIHostConfig() {
        return isDebug() ? HttpConstant.TEST : HttpConstant.RELEASE;
    }

    @Override
    public OkHttpClient getOkHttpClient() {
        return OkHttpClientHelper.getOkHttpClient(this, isDebug(), new HeaderInterceptor(this));
    }

    @Override
    public String getHttpBaseUrl() {
        String host = System.getProperty(GATEWAY_PROPERTY);
        // A non-empty system property takes priority. A null or "" value falls back to the chosen
        // environment's host.
        return TextUtils.isEmpty(host) ? getIHostConfig().getHost() : host;
    }

    /**
     * 记录需要统一关闭的页面
     */
    public static void addDestroyActivity(Activity activity, String activityName) {
        // Registering under an existing name replaces the earlier entry without finishing it. The
        // static map keeps each activity referenced until destroyActivity removes it.
        destroyMap.put(activityName, activity);
    }

    /**
     * 关闭记录的页面，名称为空时关闭全部
     */
    public static void destroyActivity(String activityName) {
        Iterator<Map.Entry<String, Activity>> iterator = destroyMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Activity> entry = iterator.next();
            // Example: with keys A and B, destroyActivity("A") finishes only A, while null or ""
            // finishes both. Removal goes through the iterator so the loop avoids a
            // ConcurrentModificationException.
            if (TextUtils.isEmpty(activityName) || activityName.equals(entry.getKey())) {
                entry.getValue().finish();
                iterator.remove();
            }
        }
    }
}
