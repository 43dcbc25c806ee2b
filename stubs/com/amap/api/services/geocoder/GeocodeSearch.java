// Stand-in for the AMap search SDK (not served here), written from this app's calls.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;

/**
 * Geocoding. There is no map data here: a reverse geocode answers on the main thread with code
 * 1000 and an address whose formatted text is empty.
 */
public class GeocodeSearch {
    /** Coordinate type: AMap (GCJ-02) coordinates. */
    public static final String AMAP = "autonavi";
    /** Coordinate type: GPS (WGS-84) coordinates. */
    public static final String GPS = "gps";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) throws AMapException {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        final OnGeocodeSearchListener target = listener;
        final RegeocodeResult result = new RegeocodeResult(query, new RegeocodeAddress(""));
        mainHandler.post(() -> {
            if (target != null) {
                target.onRegeocodeSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
