// Stand-in for the AMap navigation SDK (not served here), written from this app's calls.
package com.amap.api.navi.model;

/**
 * Outcome of a route calculation: error code (0 = success), message and the ids of the routes
 * calculated.
 */
public class AMapCalcRouteResult {
    private final int errorCode;
    private final String errorDescription;
    private final int[] routeid;

    public AMapCalcRouteResult(int errorCode, String errorDescription, int[] routeid) {
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
        this.routeid = routeid == null ? new int[0] : routeid.clone();
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public int[] getRouteid() {
        return routeid.clone();
    }
}
