// Stand-in for the AMap 3D map SDK (not served here), written from this app's calls.
package com.amap.api.maps.model;

/**
 * Where the map camera looks: target, zoom level, tilt and bearing in degrees.
 */
public final class CameraPosition {
    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }

    @Override
    public String toString() {
        return "CameraPosition{target=" + target + ", zoom=" + zoom + ", tilt=" + tilt
                + ", bearing=" + bearing + "}";
    }
}
