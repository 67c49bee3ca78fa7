package com.amap.api.col.http;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DistanceItem;
import com.amap.api.services.route.DistanceResult;
import com.amap.api.services.route.DistanceSearch;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Distance from each origin to the destination (/distance).
 */
public final class DistanceSearchRequest extends BaseSearchRequest<DistanceSearch.DistanceQuery, DistanceResult> {

    public DistanceSearchRequest(Context context, DistanceSearch.DistanceQuery query) {
        super(context, query);
    }

    @Override
    public String getUrl() {
        return ConfigFactory.getBaseUrl() + "/distance";
    }

    @Override
    protected String getParams() {
        StringBuilder origins = new StringBuilder();
        for (LatLonPoint point : query.getOrigins()) {
            if (origins.length() > 0) {
                origins.append('|');
            }
            origins.append(point.getLongitude()).append(',').append(point.getLatitude());
        }
        LatLonPoint destination = query.getDestination();
        return "output=json&origins=" + BaseRequest2.encode(origins.toString())
                + "&destination=" + destination.getLongitude() + "," + destination.getLatitude()
                + "&type=" + query.getType()
                + "&key=" + AppInfoUtil.getApiKey(context);
    }

    @Override
    protected DistanceResult parseResponse(String body) throws AMapException {
        JSONArray results = ResponseParser.parseChecked(body).optJSONArray("results");
        List<DistanceItem> items = new ArrayList<DistanceItem>();
        for (int i = 0; results != null && i < results.length(); i++) {
            JSONObject json = results.optJSONObject(i);
            DistanceItem item = new DistanceItem();
            item.setOriginId(json.optInt("origin_id"));
            item.setDestId(json.optInt("dest_id"));
            item.setDistance((float) json.optDouble("distance", 0));
            item.setDuration((float) json.optDouble("duration", 0));
            items.add(item);
        }
        DistanceResult result = new DistanceResult();
        result.setDistanceResults(items);
        return result;
    }
}
