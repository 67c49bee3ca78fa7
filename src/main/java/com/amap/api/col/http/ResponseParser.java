package com.amap.api.col.http;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.weather.LocalDayWeatherForecast;
import com.amap.api.services.weather.LocalWeatherForecast;
import com.amap.api.services.weather.LocalWeatherLive;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Parses the JSON answers of the search server: {"status":"1","info":"OK",...}.
 */
public final class ResponseParser {

    public static boolean isEmpty(String text) {
        return text == null || text.trim().length() == 0;
    }

    /** Reads the body and throws the server's message when status is not "1". */
    static JSONObject parseChecked(String body) throws AMapException {
        try {
            JSONObject json = new JSONObject(body);
            if (json.has("status") && !"1".equals(json.optString("status"))) {
                String info = json.optString("info", "未知错误");
                throw new AMapException(info, 1, info, json.optInt("infocode", AMapException.CODE_AMAP_CLIENT_ERRORCODE_MISSSING));
            }
            return json;
        } catch (JSONException e) {
            DebugLog.logException(e, "ResponseParser", "parseChecked");
            throw new AMapException("协议解析错误 - ProtocolException");
        }
    }

    static String text(JSONObject json, String name) {
        if (json == null || !json.has(name)) {
            return "";
        }
        Object value = json.opt(name);
        // the server sends [] for an empty field
        if (value instanceof JSONArray || JSONObject.NULL.equals(value)) {
            return "";
        }
        return String.valueOf(value);
    }

    public static LocalWeatherLive parseWeatherLive(String body) throws AMapException {
        LocalWeatherLive live = new LocalWeatherLive();
        JSONArray lives = parseChecked(body).optJSONArray("lives");
        if (lives == null || lives.length() == 0) {
            return live;
        }
        JSONObject item = lives.optJSONObject(0);
        live.setProvince(text(item, "province"));
        live.setCity(text(item, "city"));
        live.setAdCode(text(item, "adcode"));
        live.setWeather(text(item, "weather"));
        live.setTemperature(text(item, "temperature"));
        live.setWindDirection(text(item, "winddirection"));
        live.setWindPower(text(item, "windpower"));
        live.setHumidity(text(item, "humidity"));
        live.setReportTime(text(item, "reporttime"));
        return live;
    }

    public static LocalWeatherForecast parseWeatherForecast(String body) throws AMapException {
        LocalWeatherForecast forecast = new LocalWeatherForecast();
        JSONArray forecasts = parseChecked(body).optJSONArray("forecasts");
        if (forecasts == null || forecasts.length() == 0) {
            return forecast;
        }
        JSONObject item = forecasts.optJSONObject(0);
        forecast.setProvince(text(item, "province"));
        forecast.setCity(text(item, "city"));
        forecast.setAdCode(text(item, "adcode"));
        forecast.setReportTime(text(item, "reporttime"));
        List<LocalDayWeatherForecast> days = new ArrayList<LocalDayWeatherForecast>();
        JSONArray casts = item == null ? null : item.optJSONArray("casts");
        for (int i = 0; casts != null && i < casts.length(); i++) {
            JSONObject cast = casts.optJSONObject(i);
            LocalDayWeatherForecast day = new LocalDayWeatherForecast();
            day.setDate(text(cast, "date"));
            day.setWeek(text(cast, "week"));
            day.setDayWeather(text(cast, "dayweather"));
            day.setNightWeather(text(cast, "nightweather"));
            day.setDayTemp(text(cast, "daytemp"));
            day.setNightTemp(text(cast, "nighttemp"));
            day.setDayWindDirection(text(cast, "daywind"));
            day.setNightWindDirection(text(cast, "nightwind"));
            day.setDayWindPower(text(cast, "daypower"));
            day.setNightWindPower(text(cast, "nightpower"));
            days.add(day);
        }
        forecast.setWeatherForecast(days);
        return forecast;
    }
}
