// Stand-in for the AMap search SDK (not served here), written from this app's calls.
package com.amap.api.services.geocoder;

/**
 * The answer to a forward geocode; no forward geocoding is done here.
 */
public class GeocodeResult {
}
