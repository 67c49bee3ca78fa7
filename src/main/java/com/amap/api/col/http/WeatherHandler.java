package com.amap.api.col.http;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.weather.WeatherSearchQuery;

/**
 * Weather query against /weather/weatherInfo; the subclass builds the form and reads the answer.
 */
public abstract class WeatherHandler extends BaseSearchRequest<WeatherSearchQuery, Object> {

    public WeatherHandler(Context context, WeatherSearchQuery query) {
        super(context, query);
    }

    @Override
    public String getUrl() {
        return ConfigFactory.getBaseUrl() + "/weather/weatherInfo";
    }

    protected abstract String buildRequestParams();

    @Override
    protected final String getParams() {
        return buildRequestParams();
    }

    public WeatherSearchQuery getQuery() {
        return query;
    }

    /** Sends the query; the result is what the subclass parses (live or forecast weather). */
    @SuppressWarnings("unchecked")
    public <W> W getWeather() throws AMapException {
        return (W) executeRequest();
    }
}
