// Stand-in for AMap's WeatherSearch (not served): only the members this tree calls.
package com.amap.api.services.weather;

public class WeatherSearch {
    public interface OnWeatherSearchListener {
        void onWeatherLiveSearched(LocalWeatherLiveResult result, int rCode);

        void onWeatherForecastSearched(LocalWeatherForecastResult result, int rCode);
    }
}
