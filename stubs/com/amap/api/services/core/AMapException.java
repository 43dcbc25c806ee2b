// Stand-in for the AMap search SDK (not served here), written from this app's calls.
package com.amap.api.services.core;

/**
 * Failure of a search call. Unchecked here: some callers catch it around the search
 * constructors while others call the same constructors without a try.
 */
public class AMapException extends RuntimeException {
    public static final int CODE_AMAP_SUCCESS = 1000;

    public AMapException(String errorMessage) {
        super(errorMessage);
    }

    public String getErrorMessage() {
        return getMessage();
    }
}
