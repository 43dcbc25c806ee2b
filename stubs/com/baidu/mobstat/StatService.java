// Stand-in for Baidu Mobile Statistics (not served here), written from this app's calls.
package com.baidu.mobstat;

import android.content.Context;

/**
 * Analytics entry points the app calls. No statistics service is reachable here, so nothing is
 * recorded or sent.
 */
public class StatService {

    private StatService() {
    }

    public static void setDebugOn(boolean debugOn) {
    }

    /** Would trace page views and clicks automatically; records nothing here. */
    public static void autoTrace(Context context, boolean trackWebView, boolean trackFragments) {
    }
}
