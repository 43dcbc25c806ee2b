// Stand-in for the AMap logistics driver SDK (not served here), written from this app's calls.
package com.amap.logistics.model;

/**
 * How the order's route is drawn on the map. Nothing is drawn here, so it carries no settings.
 */
public class RouteOverlayOptions {
}
