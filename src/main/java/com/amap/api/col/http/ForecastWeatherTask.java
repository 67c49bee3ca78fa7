package com.amap.api.col.http;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.weather.LocalWeatherForecast;
import com.amap.api.services.weather.WeatherSearchQuery;

/**
 * Forecast-weather query (extensions=all).
 */
public final class ForecastWeatherTask extends WeatherHandler {

    public ForecastWeatherTask(Context context, WeatherSearchQuery query) {
        super(context, query);
    }

    @Override
    protected final Object parseResponse(String body) throws AMapException {
        LocalWeatherForecast forecast = ResponseParser.parseWeatherForecast(body);
        return forecast;
    }

    @Override
    protected final String buildRequestParams() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("output=json");
        String city = query.getCity();
        if (!ResponseParser.isEmpty(city)) {
            buffer.append("&city=").append(BaseRequest2.encode(city));
        }
        buffer.append("&extensions=all");
        buffer.append("&key=").append(AppInfoUtil.getApiKey(context));
        return buffer.toString();
    }
}
