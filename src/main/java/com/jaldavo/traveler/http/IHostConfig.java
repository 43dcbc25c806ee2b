/*
 * Supplies the gateway host and the signing secret for one environment.
 */
package com.jaldavo.traveler.http;

public interface IHostConfig {

    String getHost();

    String getSecret();
}
