// Stand-in for the AMap 3D map SDK (not served here), written from this app's calls.
package com.amap.api.maps;

import android.location.Location;

/**
 * Supplies the fixes of the map's my-location layer. The map calls activate when the layer is
 * enabled and deactivate when it is disabled or the map is destroyed.
 */
public interface LocationSource {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
