// Stand-in for the AMap search SDK (not served here), written from this app's calls.
package com.amap.api.services.weather;

/**
 * Live weather of a city.
 */
public class LocalWeatherLive {
    private final String city;
    private final String weather;

    LocalWeatherLive(String city, String weather) {
        this.city = city;
        this.weather = weather;
    }

    public String getCity() {
        return city;
    }

    public String getWeather() {
        return weather;
    }
}
