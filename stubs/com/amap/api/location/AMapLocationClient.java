// Stand-in for the AMap location SDK (not served here), written from this app's calls.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

/**
 * Location client. There is no positioning here: startLocation reports the point of the system
 * property amap.location, "lat,lng[,address]" (default 31.2304,121.4737,上海市), to the
 * listeners on the main thread. It reports once, or every interval ms while started when the
 * option has setOnceLocation(false) and an interval. A malformed setting reports error code 1.
 */
public class AMapLocationClient {
    public static final String LOCATION_PROPERTY = "amap.location";
    private static final String DEFAULT_LOCATION = "31.2304,121.4737,上海市";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<AMapLocationListener> listeners = new ArrayList<>();
    private final Runnable report = this::report;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    public AMapLocationClient(Context context) {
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

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option == null ? new AMapLocationClientOption() : option;
    }

    /** Adds a listener; one listener is kept once. */
    public void setLocationListener(AMapLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        listeners.remove(listener);
    }

    /** Starts (or restarts) locating; the first fix follows on the main thread. */
    public void startLocation() {
        mainHandler.removeCallbacks(report);
        started = true;
        mainHandler.post(report);
    }

    public void stopLocation() {
        started = false;
        mainHandler.removeCallbacks(report);
    }

    public boolean isStarted() {
        return started;
    }

    /** No assistant (WebView) location here. */
    public void stopAssistantLocation() {
    }

    public void onDestroy() {
        stopLocation();
        listeners.clear();
    }

    private void report() {
        if (!started) {
            return;
        }
        boolean continuous = option.isContinuous();
        if (!continuous) {
            started = false;
        }
        AMapLocation location = readSetting();
        for (AMapLocationListener listener : new ArrayList<>(listeners)) {
            listener.onLocationChanged(location);
        }
        if (continuous && started) {
            mainHandler.removeCallbacks(report);
            mainHandler.postDelayed(report, option.getInterval());
        }
    }

    private AMapLocation readSetting() {
        String setting = System.getProperty(LOCATION_PROPERTY, DEFAULT_LOCATION).trim();
        String[] parts = setting.split(",", 3);
        AMapLocation location = new AMapLocation("gps");
        location.setTime(System.currentTimeMillis());
        try {
            location.setLatitude(Double.parseDouble(parts[0].trim()));
            location.setLongitude(Double.parseDouble(parts[1].trim()));
        } catch (RuntimeException e) {
            location.errorCode = AMapLocation.ERROR_CODE_INVALID_PARAMETER;
            location.errorInfo = "invalid " + LOCATION_PROPERTY + ": " + setting;
            location.locationDetail = "expected lat,lng[,address]";
            return location;
        }
        location.setAccuracy(10f);
        location.locationType = AMapLocation.LOCATION_TYPE_GPS;
        location.satellites = 8;
        String address = parts.length > 2 ? parts[2].trim() : "";
        if (option.isNeedAddress()) {
            location.address = address;
            if (setting.equals(DEFAULT_LOCATION)) {
                location.country = "中国";
                location.province = "上海市";
                location.city = "上海市";
                location.cityCode = "021";
            }
        }
        return location;
    }
}
