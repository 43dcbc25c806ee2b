// Stand-in for the AMap search SDK (not served here), written from this app's calls.
package com.amap.api.services.geocoder;

/**
 * The address found by a reverse geocode.
 */
public class RegeocodeAddress {
    private final String formatAddress;

    RegeocodeAddress(String formatAddress) {
        this.formatAddress = formatAddress;
    }

    public String getFormatAddress() {
        return formatAddress;
    }
}
