// Stand-in for the AMap search SDK (not served here), written from this app's calls.
package com.amap.api.services.weather;

/**
 * The answer to a forecast request.
 */
public class LocalWeatherForecastResult {
    private final WeatherSearchQuery query;

    LocalWeatherForecastResult(WeatherSearchQuery query) {
        this.query = query;
    }

    public WeatherSearchQuery getWeatherForecastQuery() {
        return query;
    }
}
