/*
 * Routes one endpoint to another port: a URL containing "/Vehicle/getInformation" counts as
 * another service, and getPort returns 8081 for it and the caller's port otherwise, e.g.
 * getPort(".../Vehicle/getInformation?id=1", 80) gives 8081.
 */
package com.jaldavo.traveler.config;

public class ReSendUtils {

    public class Service1 {
        public static final int port = 8081;
        public static final String INTERFACE = "/Vehicle/getInformation" ;
    }

    public static boolean isOtherService(String url) {
        if (url.contains(Service1.INTERFACE)) {
            return true;
        }
        return false;
    }

    public static int getPort(String url, int port) {
        if (url.contains(Service1.INTERFACE)) {
            return Service1.port;
        }
        return port;
    }
}
