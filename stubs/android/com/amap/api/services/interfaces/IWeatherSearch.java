// Stand-in for AMap's IWeatherSearch (not served): only the members this tree calls.
package com.amap.api.services.interfaces;

import com.amap.api.services.weather.WeatherSearch;
import com.amap.api.services.weather.WeatherSearchQuery;

public interface IWeatherSearch {
    WeatherSearchQuery getQuery();

    void setQuery(WeatherSearchQuery query);

    void setOnWeatherSearchListener(WeatherSearch.OnWeatherSearchListener listener);

    void searchWeatherAsyn();
}
