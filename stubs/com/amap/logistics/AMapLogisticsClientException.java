// Stand-in for the AMap logistics driver SDK (not served here), written from this app's calls.
package com.amap.logistics;

/**
 * A refused call of the logistics client, such as an invalid order.
 */
public class AMapLogisticsClientException extends Exception {
    public AMapLogisticsClientException(String message) {
        super(message);
    }
}
