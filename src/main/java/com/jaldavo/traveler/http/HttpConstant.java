/*
 * Two host configurations, test and release, each pairing a gateway base host with the secret that
 * RequestParam mixes into its request digest through IHostConfig.
 */
package com.jaldavo.traveler.http;

public enum HttpConstant implements IHostConfig {

    TEST("https://gateway-test.example", "YOUR_API_SECRET"),
    RELEASE("https://gateway.example", "YOUR_API_SECRET"),
    ;


    private final String host;
    private final String secret;

    HttpConstant(String host, String secret) {
        this.host = host;
        this.secret = secret;
    }

    @Override
    public String getHost() {
        return host;
    }

    @Override
    public String getSecret() {
        return secret;
    }

}
