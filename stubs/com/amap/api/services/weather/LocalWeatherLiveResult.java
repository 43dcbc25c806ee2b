// Stand-in for the AMap search SDK (not served here), written from this app's calls.
package com.amap.api.services.weather;

/**
 * The answer to a live weather request; the live weather is null when none was found.
 */
public class LocalWeatherLiveResult {
    private final WeatherSearchQuery query;
    private final LocalWeatherLive liveResult;

    LocalWeatherLiveResult(WeatherSearchQuery query, LocalWeatherLive liveResult) {
        this.query = query;
        this.liveResult = liveResult;
    }

    public WeatherSearchQuery getWeatherLiveQuery() {
        return query;
    }

    public LocalWeatherLive getLiveResult() {
        return liveResult;
    }
}
