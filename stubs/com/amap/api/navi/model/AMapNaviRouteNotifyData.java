// Stand-in for the AMap navigation SDK (not served here), written from this app's calls.
package com.amap.api.navi.model;

/**
 * A notice during navigation about avoiding a jam, restriction or closure, or about leaving the
 * route: its type and reason.
 */
public class AMapNaviRouteNotifyData {
    private final int notifyType;
    private final String reason;

    public AMapNaviRouteNotifyData(int notifyType, String reason) {
        this.notifyType = notifyType;
        this.reason = reason;
    }

    public int getNotifyType() {
        return notifyType;
    }

    public String getReason() {
        return reason;
    }
}
