/*
 * Requests the current weather for the city in a WeatherSearchQuery and parses the reply.
 * buildRequestParams forms the query string. parseResponse hands the body to ResponseParser and
 * keeps the LocalWeatherLive it returns in liveWeather.
 */
package com.amap.api.col.http;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.weather.LocalWeatherLive;
import com.amap.api.services.weather.WeatherSearchQuery;

public final class LiveWeatherTask extends WeatherHandler {
    private LocalWeatherLive liveWeather = new LocalWeatherLive();

    public LiveWeatherTask(Context context, WeatherSearchQuery query) {
        super(context, query);
    }

    private LocalWeatherLive parseLiveWeather(String body) throws AMapException {
        this.liveWeather = ResponseParser.parseWeatherLive(body);
        return this.liveWeather;
    }

    @Override
    public final String getUrl() {
        return super.getUrl();
    }

    @Override
    protected final Object parseResponse(String body) throws AMapException {
        return parseLiveWeather(body);
    }

    @Override
    protected final String buildRequestParams() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("output=json");
        String city = ((WeatherSearchQuery) query).getCity();
        if (!ResponseParser.isEmpty(city)) {
            String encodedCity = BaseRequest2.encode(city);
            buffer.append("&city=").append(encodedCity);
        }

        buffer.append("&extensions=base");
        buffer.append("&key=" + AppInfoUtil.getApiKey(context));
        return buffer.toString();
    }
}
