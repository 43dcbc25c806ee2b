// Stand-in for the AMap search SDK (not served here), written from this app's calls.
package com.amap.api.services.route;

/**
 * One truck route: length in metres and driving time in seconds.
 */
public class TruckPath {
    private final float distance;
    private final long duration;

    TruckPath(float distance, long duration) {
        this.distance = distance;
        this.duration = duration;
    }

    public float getDistance() {
        return distance;
    }

    public long getDuration() {
        return duration;
    }
}
