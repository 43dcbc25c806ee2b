/*
 * Holds the backend base URL, a location-lookup URL, the default page size, an API path and the
 * response code that marks success.
 */
package com.jaldavo.traveler.comm;

public class Constant {

    public static final String HOST = "http://backend.example";
    public static final String SEARCH_LOCATIONS = "https://lookup.example";

    public static final int DEFAULT_PAGE_SIZE = 10;

    public static class WEB_INTERFACE {
        public static final String TEST = "/dirver/registration";
    }

    public static class CODE {
        public static final String SUCCESS = "10001";
    }
}
