/*
 * Framework lifecycle hook whose onCreate sets up leak watching and message handling for the app
 * component; the other two callbacks do nothing.
 */
package com.jaldavo.traveler.config;

import android.app.Application;
import android.content.Context;
import android.os.Message;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;

public class AppLifecyclesImpl implements AppLifecycles {
    @Override
    public void attachBaseContext(Context base) {
    }

    @Override
    public void onCreate(Application application) {
        // In LeakCanary's separate analysis process the setup below is skipped entirely.
        if (LeakCanary.isInAnalyzerProcess(application)) {
            return;
        }

        // Stores a disabled RefWatcher under the RefWatcher class name, so code that looks the
        // watcher up in the extras gets one that watches nothing.
        ArmsUtils.obtainAppComponentFromContext(application).extras().put(RefWatcher.class.getName(), RefWatcher.DISABLED);

        ArmsUtils.obtainAppComponentFromContext(application).appManager().setHandleListener(new AppManager.HandleListener() {
            @Override
            public void handleMessage(AppManager appManager, Message msg) {
                switch (msg.what) {
                }
            }
        });
    }

    @Override
    public void onTerminate(Application application) {

    }
}
