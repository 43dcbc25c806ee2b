// Stand-in for the AMap navigation SDK (not served here), written from this app's calls.
package com.amap.api.navi.model;

/**
 * A service area on the route. The app only receives it in callbacks it leaves empty.
 */
public class AMapServiceAreaInfo {
}
