// Stand-in for the AMap navigation SDK (not served here), written from this app's calls.
package com.amap.api.navi;

import android.content.Context;
import android.provider.Settings;

import com.amap.api.maps.AMapException;

import java.util.ArrayList;
import java.util.List;

/**
 * The navigation engine, one per process. Nothing is routed or guided here: it keeps its
 * listeners and settings, and reports no events by itself.
 */
public class AMapNavi {
    private static AMapNavi instance;

    private final List<AMapNaviListener> listeners = new ArrayList<>();
    private boolean serviceAreaDetailsEnable;

    private AMapNavi() {
    }

    /** The shared engine; fails when there is no context. */
    public static synchronized AMapNavi getInstance(Context context) throws AMapException {
        if (context == null) {
            throw new AMapException("context is null");
        }
        if (instance == null) {
            instance = new AMapNavi();
        }
        return instance;
    }

    /** The device's Android id, or "" when it cannot be read. */
    public static String getDeviceId(Context context) {
        try {
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            return id == null ? "" : id;
        } catch (RuntimeException e) {
            return "";
        }
    }

    public void setServiceAreaDetailsEnable(boolean enable) {
        serviceAreaDetailsEnable = enable;
    }

    public boolean isServiceAreaDetailsEnable() {
        return serviceAreaDetailsEnable;
    }

    /** Adds a listener; one listener is kept once. */
    public void addAMapNaviListener(AMapNaviListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeAMapNaviListener(AMapNaviListener listener) {
        listeners.remove(listener);
    }

    /** Drops the listeners and the shared instance; the next getInstance makes a new one. */
    public void destroy() {
        listeners.clear();
        synchronized (AMapNavi.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }
}
