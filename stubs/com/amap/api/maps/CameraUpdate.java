// Stand-in for the AMap 3D map SDK (not served here), written from this app's calls.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

/**
 * A camera change made by CameraUpdateFactory; the map applies it to its current position.
 */
public final class CameraUpdate {
    interface Change {
        CameraPosition apply(CameraPosition current);
    }

    private final Change change;

    CameraUpdate(Change change) {
        this.change = change;
    }

    CameraPosition applyTo(CameraPosition current) {
        return change.apply(current);
    }
}
