package com.amap.api.col.http;

import android.content.Context;

import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.busline.BusLineQuery;
import com.amap.api.services.busline.BusLineResult;
import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.busline.BusStationQuery;
import com.amap.api.services.busline.BusStationResult;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Bus search: a BusLineQuery asks /bus/linename (or /bus/lineid), a BusStationQuery asks /bus/stopname.
 * The result is a BusLineResult or a BusStationResult to match.
 */
public final class SearchTask<T> extends BaseRequest<T, Object> {

    public SearchTask(Context context, T query) {
        super(context, query);
    }

    @Override
    public String getUrl() {
        return getRequestUrl();
    }

    @Override
    protected String getRequestUrl() {
        if (requestData instanceof BusLineQuery) {
            BusLineQuery query = (BusLineQuery) requestData;
            return ConfigFactory.getBaseUrl()
                    + (query.getCategory() == BusLineQuery.SearchType.BY_LINE_ID ? "/bus/lineid" : "/bus/linename");
        }
        return ConfigFactory.getBaseUrl() + "/bus/stopname";
    }

    @Override
    public byte[] getBody() {
        StringBuilder form = new StringBuilder("output=json&extensions=all");
        if (requestData instanceof BusLineQuery) {
            BusLineQuery query = (BusLineQuery) requestData;
            String name = query.getCategory() == BusLineQuery.SearchType.BY_LINE_ID ? "&id=" : "&keywords=";
            form.append(name).append(BaseRequest2.encode(query.getQueryString()));
            form.append("&city=").append(BaseRequest2.encode(query.getCity()));
            form.append("&offset=").append(query.getPageSize());
            form.append("&page=").append(query.getPageNumber() + 1);
        } else if (requestData instanceof BusStationQuery) {
            BusStationQuery query = (BusStationQuery) requestData;
            form.append("&keywords=").append(BaseRequest2.encode(query.getQueryString()));
            form.append("&city=").append(BaseRequest2.encode(query.getCity()));
            form.append("&offset=").append(query.getPageSize());
            form.append("&page=").append(query.getPageNumber() + 1);
        }
        form.append("&key=").append(AppInfoUtil.getApiKey(context));
        try {
            return form.toString().getBytes("utf-8");
        } catch (UnsupportedEncodingException e) {
            return form.toString().getBytes();
        }
    }

    @Override
    protected Object parseText(String body) throws AMapException {
        JSONObject json = ResponseParser.parseChecked(body);
        int count = json.optInt("count", 0);
        if (requestData instanceof BusLineQuery) {
            List<BusLineItem> lines = new ArrayList<BusLineItem>();
            JSONArray array = json.optJSONArray("buslines");
            for (int i = 0; array != null && i < array.length(); i++) {
                lines.add(parseLine(array.optJSONObject(i), true));
            }
            return BusLineResult.createPagedResult((BusLineQuery) requestData, count, lines);
        }
        List<BusStationItem> stations = new ArrayList<BusStationItem>();
        JSONArray array = json.optJSONArray("busstops");
        for (int i = 0; array != null && i < array.length(); i++) {
            stations.add(parseStation(array.optJSONObject(i), true));
        }
        return BusStationResult.createPagedResult((BusStationQuery) requestData, count, stations);
    }

    private static BusLineItem parseLine(JSONObject json, boolean withStations) {
        BusLineItem line = new BusLineItem();
        line.setBusLineId(ResponseParser.text(json, "id"));
        line.setBusLineName(ResponseParser.text(json, "name"));
        line.setBusLineType(ResponseParser.text(json, "type"));
        line.setOriginatingStation(ResponseParser.text(json, "start_stop"));
        line.setTerminalStation(ResponseParser.text(json, "end_stop"));
        JSONArray stops = json == null || !withStations ? null : json.optJSONArray("busstops");
        List<BusStationItem> stations = new ArrayList<BusStationItem>();
        for (int i = 0; stops != null && i < stops.length(); i++) {
            stations.add(parseStation(stops.optJSONObject(i), false));
        }
        line.setBusStations(stations);
        return line;
    }

    private static BusStationItem parseStation(JSONObject json, boolean withLines) {
        BusStationItem station = new BusStationItem();
        station.setBusStationId(ResponseParser.text(json, "id"));
        station.setBusStationName(ResponseParser.text(json, "name"));
        station.setLatLonPoint(parsePoint(ResponseParser.text(json, "location")));
        JSONArray lines = json == null || !withLines ? null : json.optJSONArray("buslines");
        List<BusLineItem> items = new ArrayList<BusLineItem>();
        for (int i = 0; lines != null && i < lines.length(); i++) {
            items.add(parseLine(lines.optJSONObject(i), false));
        }
        station.setBusLineItems(items);
        return station;
    }

    /** "lon,lat" as the server writes it. */
    static LatLonPoint parsePoint(String location) {
        if (location == null) {
            return null;
        }
        String[] parts = location.split(",");
        if (parts.length != 2) {
            return null;
        }
        try {
            return new LatLonPoint(Double.parseDouble(parts[1].trim()), Double.parseDouble(parts[0].trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
