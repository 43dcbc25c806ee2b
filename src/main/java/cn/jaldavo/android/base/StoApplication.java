/*
 * Keeps a static reference to the running Application and, at startup, initializes the shared
 * HttpManager with the client and base URL that subclasses supply through IHttpConfig. It also
 * supplies default link parameters and response codes that subclasses may override.
 */
package cn.jaldavo.android.base;

import android.app.Application;

import cn.jaldavo.android.base.http.HttpManager;
import cn.jaldavo.android.base.http.IHttpConfig;
import cn.jaldavo.android.base.http.link.LinkConstant;

public abstract class StoApplication extends Application implements IHttpConfig {
    /**
     * Set in onCreate, so getStoApplication returns null until the Application has been created.
     */
    private static StoApplication stoApplication;

    public static StoApplication getStoApplication() {
        return stoApplication;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        stoApplication = this;

        // Runs after the static reference is set, so code reached from getOkHttpClient or
        // getHttpBaseUrl can already use getStoApplication.
        HttpManager.getInstance().init(getOkHttpClient(), getHttpBaseUrl());
    }

    @Override
    public String[] getLinkParamKeys() {
        return LinkConstant.KEYS;
    }

    @Override
    public String[] getLinkParamValues() {
        return LinkConstant.VALUES;
    }

    @Override
    public String getHttpOkCode() {
        return "000";
    }

    @Override
    public String getTokenExpireCode() {
        return "1000";
    }

    @Override
    public String getLinkSecretKey() {
        return "YOUR_LINK_SECRET_KEY";
    }
}
