// Stand-in for the AMap location SDK (not served here), written from this app's calls.
package com.amap.api.location;

/**
 * Receives the fixes of an AMapLocationClient, on the main thread.
 */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
