// Stand-in for MVPArms (com.jess.arms, not served here), written from this app's calls.
package com.jess.arms.utils;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.util.Log;

import com.jess.arms.base.App;
import com.jess.arms.base.delegate.AppDelegate;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

/** Helpers the screens call without an activity at hand; they act on the screen in front. */
public final class ArmsUtils {

    private ArmsUtils() {
    }

    @NonNull
    public static AppComponent obtainAppComponentFromContext(@NonNull Context context) {
        Context application = context.getApplicationContext();
        if (application instanceof App) {
            return ((App) application).getAppComponent();
        }
        return AppDelegate.obtain((Application) application).getAppComponent();
    }

    /** Shows the text in a Snackbar on the screen in front. */
    public static void snackbarText(String text) {
        AppManager appManager = AppManager.getAppManager();
        if (appManager == null) {
            Log.w("ArmsUtils", "no AppComponent yet, message dropped: " + text);
            return;
        }
        appManager.showSnackbar(text, false);
    }

    public static void startActivity(Intent intent) {
        AppManager.getAppManager().startActivity(intent);
    }

    public static void startActivity(Class<?> activityClass) {
        AppManager.getAppManager().startActivity(activityClass);
    }

    /** Finishes every open screen. */
    public static void killAll() {
        AppManager.getAppManager().killAll();
    }
}
