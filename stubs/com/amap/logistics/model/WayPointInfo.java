// Stand-in for the AMap logistics driver SDK (not served here), written from this app's calls.
package com.amap.logistics.model;

/**
 * A way point of an order, reached during navigation.
 */
public class WayPointInfo {
    private final String subOrderId;

    public WayPointInfo(String subOrderId) {
        this.subOrderId = subOrderId;
    }

    public String getSubOrderId() {
        return subOrderId;
    }
}
