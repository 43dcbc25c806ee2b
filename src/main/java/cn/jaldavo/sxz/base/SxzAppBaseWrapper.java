/*
 * Keeps two static slots, an application Context and an ISxzConfig, which init fills and the
 * scan-database code reads.
 */
package cn.jaldavo.sxz.base;

import android.content.Context;

import cn.jaldavo.android.base.StoApplication;

/**
 * 扫描数据库取应用 Context 与宿主配置的地方。宿主在启动时调用 init；
 * 未调用时 Context 取 StoApplication 的实例，配置为 null。
 */
public class SxzAppBaseWrapper {

    private static Context application;

    private static ISxzConfig sxzConfig;

    public static void init(Context context, ISxzConfig config) {
        // Storing getApplicationContext means an Activity passed in is never held by this static
        // field.
        application = context.getApplicationContext();
        sxzConfig = config;
    }

    public static Context getApplication() {
        return application != null ? application : StoApplication.getStoApplication();
    }

    public static ISxzConfig getSxzConfig() {
        return sxzConfig;
    }
}
