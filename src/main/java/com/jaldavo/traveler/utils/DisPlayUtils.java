/*
 * Applies a font scale to a context's configuration, either as a new configuration context or as
 * fresh Resources, and recreates an activity so that a changed scale takes effect on its views.
 */
package com.jaldavo.traveler.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

public class DisPlayUtils {

    public static Context attachBaseContext(Context context,float scale) {
        Configuration config = context.getResources().getConfiguration();
        // The scale is written into the configuration read from the context, which is then used to
        // derive a context that carries it.
        config.fontScale=scale;
        return context.createConfigurationContext(config);
    }


    public static Resources getResources(Context context,Resources res,float scale) {
        Configuration config = res.getConfiguration();
        // When the scale already matches, the given Resources are returned as they are and no
        // context is created.
        if (config.fontScale != scale) {
            config.fontScale = scale;
            Context newContext = context.createConfigurationContext(config);
            return newContext.getResources();
        }
        return res;
    }

    public static void recreate(Activity activity) {
        activity.recreate();
    }
}
