// Stand-in for the AMap search SDK (com.amap.api.services), not served: POI search is an HTTP GET to the system property app.amap.search.url, answered as JSON {"pois":[PoiItem fields]}.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class PoiSearch {
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            PoiResult result = null;
            try {
                result = search();
            } catch (Exception e) {
                e.printStackTrace();
            }
            PoiResult answer = result;
            handler.post(() -> {
                if (listener != null) {
                    listener.onPoiSearched(answer, answer != null ? 1000 : 1900);
                }
            });
        }).start();
    }

    private PoiResult search() throws IOException {
        StringBuilder url = new StringBuilder(System.getProperty("app.amap.search.url", "http://127.0.0.1:18081"));
        url.append(bound == null ? "/v3/place/text" : "/v3/place/around")
                .append("?keywords=").append(encode(query.query))
                .append("&types=").append(encode(query.ctgr));
        if (bound == null) {
            url.append("&city=").append(encode(query.city));
        } else {
            url.append("&location=").append(bound.center.getLongitude()).append(',').append(bound.center.getLatitude())
                    .append("&radius=").append(bound.radius);
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(10000);
        try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, PoiResult.class);
        } finally {
            connection.disconnect();
        }
    }

    private static String encode(String value) throws IOException {
        return URLEncoder.encode(value == null ? "" : value, "UTF-8");
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String query;
        private final String ctgr;
        private final String city;

        public Query(String query, String ctgr, String city) {
            this.query = query;
            this.ctgr = ctgr;
            this.city = city;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;

        public SearchBound(LatLonPoint center, int radius) {
            this.center = center;
            this.radius = radius;
        }
    }
}
