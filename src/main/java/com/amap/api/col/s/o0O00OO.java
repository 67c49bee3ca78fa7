package com.amap.api.col.s;

import android.content.Context;

import com.amap.api.services.cloud.CloudItemDetail;
import com.amap.api.services.core.LatLonPoint;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;

// Base of the cloud data searches: reads items out of {"datas":[{"_id":..,"_name":..,"_location":"lon,lat",..}]}.
abstract class o0O00OO<T, V> extends o0OO00o0<T, V> {
    public o0O00OO(Context context, T query) {
        super(context, query);
    }

    // The "datas" array of an answer.
    protected static JSONArray OoooOO0(JSONObject response) throws JSONException {
        return response.optJSONArray("datas");
    }

    // An item from its system fields (names starting with "_").
    protected static CloudItemDetail OoooOOo(JSONObject item) throws JSONException {
        LatLonPoint point = null;
        String[] location = item.optString("_location").split(",");
        if (location.length == 2) {
            try {
                point = new LatLonPoint(Double.parseDouble(location[1].trim()), Double.parseDouble(location[0].trim()));
            } catch (NumberFormatException e) {
                point = null;
            }
        }
        CloudItemDetail detail = new CloudItemDetail(item.optString("_id"), point, item.optString("_name"),
                item.optString("_address"));
        detail.setCreatetime(item.optString("_createtime"));
        detail.setUpdatetime(item.optString("_updatetime"));
        if (item.has("_distance")) {
            detail.setDistance(item.optInt("_distance", -1));
        }
        return detail;
    }

    // The user's own fields (names without "_") become the custom fields.
    protected static void o000oOoO(CloudItemDetail detail, JSONObject item) throws JSONException {
        HashMap<String, String> custom = new HashMap<String, String>();
        Iterator<String> keys = item.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (!key.startsWith("_")) {
                custom.put(key, item.optString(key));
            }
        }
        detail.setCustomfield(custom);
    }
}
