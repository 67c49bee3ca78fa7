// Stand-in for AMap's LocalWeatherLiveResult (not served): only the members this tree calls.
package com.amap.api.services.weather;

public class LocalWeatherLiveResult {
    private final WeatherSearchQuery query;
    private final LocalWeatherLive liveResult;

    private LocalWeatherLiveResult(WeatherSearchQuery query, LocalWeatherLive liveResult) {
        this.query = query;
        this.liveResult = liveResult;
    }

    public static LocalWeatherLiveResult createPagedResult(WeatherSearchQuery query, LocalWeatherLive liveResult) {
        return new LocalWeatherLiveResult(query, liveResult);
    }

    public WeatherSearchQuery getWeatherLiveQuery() {
        return query;
    }

    public LocalWeatherLive getLiveResult() {
        return liveResult;
    }
}
