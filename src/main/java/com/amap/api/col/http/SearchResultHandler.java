package com.amap.api.col.http;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.amap.api.services.busline.BusLineResult;
import com.amap.api.services.busline.BusLineSearch;
import com.amap.api.services.busline.BusStationResult;
import com.amap.api.services.busline.BusStationSearch;
import com.amap.api.services.route.DistanceResult;
import com.amap.api.services.route.DistanceSearch;
import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.amap.api.services.weather.WeatherSearch;

/**
 * Delivers search results to their listeners on the main thread.
 * arg1 says which search it was; what (or the bundle's errorCode) carries the result code.
 */
public final class SearchResultHandler extends Handler {
    private static SearchResultHandler instance;

    public static final class BusLineHolder {
        public BusLineSearch.OnBusLineSearchListener listener;
        public BusLineResult result;
    }

    public static final class BusStationHolder {
        public BusStationSearch.OnBusStationSearchListener listener;
        public BusStationResult result;
    }

    public static final class WeatherLiveHolder {
        public WeatherSearch.OnWeatherSearchListener listener;
        public LocalWeatherLiveResult result;
    }

    public static final class WeatherForecastHolder {
        public WeatherSearch.OnWeatherSearchListener listener;
        public LocalWeatherForecastResult result;
    }

    private SearchResultHandler(Looper looper) {
        super(looper);
    }

    public static synchronized SearchResultHandler getInstance() {
        if (instance == null) {
            instance = new SearchResultHandler(Looper.getMainLooper());
        }
        return instance;
    }

    @Override
    public void handleMessage(Message message) {
        try {
            switch (message.arg1) {
                case 3:
                    deliverBusLine(message);
                    break;
                case 7:
                    deliverBusStation(message);
                    break;
                case 13:
                    deliverWeather(message);
                    break;
                case 16:
                    deliverDistance(message);
                    break;
                default:
                    break;
            }
        } catch (Throwable t) {
            DebugLog.logException(t, "SearchResultHandler", "handleMessage");
        }
    }

    private static void deliverBusLine(Message message) {
        BusLineHolder holder = (BusLineHolder) message.obj;
        if (holder == null || holder.listener == null) {
            return;
        }
        holder.listener.onBusLineSearched(message.what == 1000 ? holder.result : null, message.what);
    }

    private static void deliverBusStation(Message message) {
        BusStationHolder holder = (BusStationHolder) message.obj;
        if (holder == null || holder.listener == null) {
            return;
        }
        holder.listener.onBusStationSearched(message.what == 1000 ? holder.result : null, message.what);
    }

    private static void deliverWeather(Message message) {
        Bundle bundle = message.getData();
        if (bundle == null) {
            return;
        }
        int errorCode = bundle.getInt("errorCode");
        if (message.what == 1301) {
            WeatherLiveHolder holder = (WeatherLiveHolder) message.obj;
            if (holder != null && holder.listener != null) {
                holder.listener.onWeatherLiveSearched(holder.result, errorCode);
            }
        } else if (message.what == 1302) {
            WeatherForecastHolder holder = (WeatherForecastHolder) message.obj;
            if (holder != null && holder.listener != null) {
                holder.listener.onWeatherForecastSearched(holder.result, errorCode);
            }
        }
    }

    private static void deliverDistance(Message message) {
        DistanceSearch.OnDistanceSearchListener listener = (DistanceSearch.OnDistanceSearchListener) message.obj;
        Bundle bundle = message.getData();
        if (listener == null || bundle == null || message.what != 400) {
            return;
        }
        DistanceResult result = bundle.getParcelable("result");
        listener.onDistanceSearched(result, bundle.getInt("errorCode"));
    }
}
