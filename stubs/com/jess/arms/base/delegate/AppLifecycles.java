// Stand-in for MVPArms (com.jess.arms, not served here), written from this app's calls.
package com.jess.arms.base.delegate;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

/** Steps of the Application's life that a ConfigModule may add to. */
public interface AppLifecycles {

    void attachBaseContext(@NonNull Context base);

    void onCreate(@NonNull Application application);

    void onTerminate(@NonNull Application application);
}
