// Stand-in for the AMap search SDK (not served here), written from this app's calls.
package com.amap.api.services.weather;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;

/**
 * Weather search. There is no weather data here: a search answers on the main thread with code
 * 1000 and an empty result (no live weather, no forecast).
 */
public class WeatherSearch {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnWeatherSearchListener listener;
    private WeatherSearchQuery query;

    public WeatherSearch(Context context) throws AMapException {
    }

    public void setOnWeatherSearchListener(OnWeatherSearchListener listener) {
        this.listener = listener;
    }

    public void setQuery(WeatherSearchQuery query) {
        this.query = query;
    }

    public WeatherSearchQuery getQuery() {
        return query;
    }

    public void searchWeatherAsyn() {
        final OnWeatherSearchListener target = listener;
        final WeatherSearchQuery q = query;
        mainHandler.post(() -> {
            if (target == null) {
                return;
            }
            if (q != null && q.getType() == WeatherSearchQuery.WEATHER_TYPE_FORECAST) {
                target.onWeatherForecastSearched(new LocalWeatherForecastResult(q), AMapException.CODE_AMAP_SUCCESS);
            } else {
                target.onWeatherLiveSearched(new LocalWeatherLiveResult(q, null), AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    public interface OnWeatherSearchListener {
        void onWeatherLiveSearched(LocalWeatherLiveResult result, int rCode);

        void onWeatherForecastSearched(LocalWeatherForecastResult result, int rCode);
    }
}
