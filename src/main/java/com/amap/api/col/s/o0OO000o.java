/*
 * Delivers search results to app listeners on the main thread. Callers get the singleton from
 * OooO00o and send it a Message. handleMessage switches on arg1 to one static dispatcher per
 * search kind, which casts obj to the listener itself, to a list of listeners, or to a nested
 * holder that pairs a result with its listener. Depending on the kind, the status code is read
 * from the data Bundle key "errorCode", from arg2, or from what, and results come from the holder
 * or from the Bundle key "result". A message whose obj or data do not match its arg1 fails inside
 * the catch in handleMessage.
 */
package com.amap.api.col.s;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.amap.api.services.busline.BusLineResult;
import com.amap.api.services.busline.BusLineSearch;
import com.amap.api.services.busline.BusStationResult;
import com.amap.api.services.busline.BusStationSearch;
import com.amap.api.services.cloud.CloudItemDetail;
import com.amap.api.services.cloud.CloudResult;
import com.amap.api.services.cloud.CloudSearch;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.Tip;
import com.amap.api.services.nearby.NearbySearch;
import com.amap.api.services.nearby.NearbySearchResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DistanceResult;
import com.amap.api.services.route.DistanceSearch;
import com.amap.api.services.route.DriveRoutePlanResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.DriveRouteResultV2;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.RouteSearchV2;
import com.amap.api.services.route.TruckRouteRestult;
import com.amap.api.services.route.WalkRouteResult;
import com.amap.api.services.routepoisearch.RoutePOISearch;
import com.amap.api.services.routepoisearch.RoutePOISearchResult;
import com.amap.api.services.share.ShareSearch;
import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.amap.api.services.weather.WeatherSearch;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class o0OO000o extends Handler {
    /**
     * Lazily created singleton, written only inside the synchronized OooO00o.
     */
    private static o0OO000o OooO00o;

    /**
     * Holder for arg1 3: a bus line result and its listener. The result reaches the listener only
     * when what is 1000.
     */
    public static final class OooO00o_2 {
        public BusLineResult OooO00o;
        public BusLineSearch.OnBusLineSearchListener OooO0O0;
    }

    /**
     * Holder for arg1 7: a bus station result and its listener. The result is passed on only when
     * what is 1000.
     */
    public static final class OooO0O0_2 {
        public BusStationResult OooO00o;
        public BusStationSearch.OnBusStationSearchListener OooO0O0;
    }

    /**
     * Holder for arg1 6 with what 602: a single POI item and the listener for onPoiItemSearched.
     */
    public static final class OooOO0O_2 {
        public PoiSearch.OnPoiSearchListener OooO0O0;
        public PoiItem OooO00o;
    }

    /**
     * Holder for arg1 6 with what 600: a POI page result and the listener for onPoiSearched.
     */
    public static final class OooOOO0_2 {
        public PoiSearch.OnPoiSearchListener OooO0O0;
        public PoiResult OooO00o;
    }

    /**
     * Holder for arg1 2 with what 200: a GeocodeResult and its listener.
     */
    public static final class OooO_2 {
        public GeocodeSearch.OnGeocodeSearchListener OooO0O0;
        public GeocodeResult OooO00o;
    }

    /**
     * Holder for arg1 2 with what 201: a RegeocodeResult and its listener.
     */
    public static final class OooOOO_2 {
        public GeocodeSearch.OnGeocodeSearchListener OooO0O0;
        public RegeocodeResult OooO00o;
    }

    /**
     * Holder for arg1 9. Here OooO0O0 is the result and OooO00o is the listener list, the reverse
     * of the field roles in the other holders.
     */
    public static final class OooOO0_2 {
        public NearbySearchResult OooO0O0;
        public List<NearbySearch.NearbyListener> OooO00o;
    }

    /**
     * Holder for arg1 12 with what 700: a cloud search result and its listener.
     */
    public static final class OooO0o_2 {
        public CloudSearch.OnCloudSearchListener OooO0O0;
        public CloudResult OooO00o;
    }

    /**
     * Holder for arg1 12 with what 701: a CloudItemDetail and its listener.
     */
    public static final class OooO0OO_2 {
        public CloudSearch.OnCloudSearchListener OooO0O0;
        public CloudItemDetail OooO00o;
    }

    /**
     * Holder for arg1 13 with what 1301: live weather and its listener.
     */
    public static final class OooOo_2 {
        public WeatherSearch.OnWeatherSearchListener OooO0O0;
        public LocalWeatherLiveResult OooO00o;
    }

    /**
     * Holder for arg1 13 with what 1302: a weather forecast and its listener.
     */
    public static final class OooOo00_2 {
        public WeatherSearch.OnWeatherSearchListener OooO0O0;
        public LocalWeatherForecastResult OooO00o;
    }

    /**
     * Holder for arg1 14: a route POI result and its listener.
     */
    public static final class OooOOOO_2 {
        public RoutePOISearch.OnRoutePOISearchListener OooO0O0;
        public RoutePOISearchResult OooO00o;
    }

    /**
     * Binds to the given looper; used when the caller is not on the main thread.
     */
    private o0OO000o(Looper looper) {
        super(looper);
    }

    /**
     * Handler's no-arg constructor binds to the calling thread's looper, so it is used only when
     * that thread is already the main one.
     */
    o0OO000o() {
    }

    // Results are always delivered on the main thread.
    public static synchronized o0OO000o OooO00o() {
        // synchronized makes concurrent first callers share one instance; later calls return it
        // unchanged.
        if (OooO00o == null)
            if (Looper.myLooper() != null && Looper.myLooper() == Looper.getMainLooper()) {
                OooO00o = new o0OO000o();
            } else {
                // Looper.myLooper() is null on a thread that never prepared a looper, and there
                // the no-arg Handler constructor would throw. The main looper is therefore passed
                // explicitly, so both branches end up bound to the main looper.
                OooO00o = new o0OO000o(Looper.getMainLooper());
            }
        return OooO00o;
    }

    /**
     * Route results for arg1 1. obj is the RouteSearch listener itself. what picks the callback
     * (100 bus, 101 drive, 102 walk, 103 ride). The data Bundle holds the result under "result"
     * and the code under "errorCode". A what value outside the switch is dropped.
     */
    private static void OooOO0o(Message message) {
        RouteSearch.OnRouteSearchListener listener = null;
        listener = (RouteSearch.OnRouteSearchListener) message.obj;
        if (listener == null)
            return;
        switch (message.what) {
            case 100:
                Bundle bundle2 = message.getData();
                if (bundle2 == null)
                    return;
                // getInt returns 0 when "errorCode" is absent, and a missing "result" reaches the
                // listener as null. The same holds in every Bundle-based dispatcher below.
                int errorcode3 = bundle2.getInt("errorCode");
                BusRouteResult result3 = (BusRouteResult) message.getData().getParcelable("result");
                listener.onBusRouteSearched(result3, errorcode3);
                break;

            case 101:
                Bundle bundle1 = message.getData();
                if (bundle1 == null)
                    return;
                int errorcode2 = bundle1.getInt("errorCode");
                DriveRouteResult result2 = (DriveRouteResult) message.getData().getParcelable("result");
                listener.onDriveRouteSearched(result2, errorcode2);
                break;

            case 102:
                Bundle bundle = message.getData();
                if (bundle == null)
                    return;
                int errorcode1 = bundle.getInt("errorCode");
                WalkRouteResult result1 = (WalkRouteResult) message.getData().getParcelable("result");
                listener.onWalkRouteSearched(result1, errorcode1);
                break;

            case 103:
                Bundle bundle3 = message.getData();
                if (bundle3 == null)
                    return;
                int errorcode4 = bundle3.getInt("errorCode");
                RideRouteResult result4 = (RideRouteResult) message.getData().getParcelable("result");
                listener.onRideRouteSearched(result4, errorcode4);
                break;

            case 104:
                Bundle bundle4 = message.getData();
                if (bundle4 == null)
                    return;
                int errorcode5 = bundle4.getInt("errorCode");
                RideRouteResult result5 = (RideRouteResult) message.getData().getParcelable("result");
                listener.onRideRouteSearched(result5, errorcode5);
                break;
        }
    }

    /**
     * Truck route results for arg1 17. Only what 104 is handled, and the result and code are read
     * from the Bundle.
     */
    private static void OooOOO(Message message) {
        RouteSearch.OnTruckRouteSearchListener listener = null;
        listener = (RouteSearch.OnTruckRouteSearchListener) message.obj;
        if (listener == null)
            return;
        switch (message.what) {
            case 104:
                Bundle bundle = message.getData();
                if (bundle == null)
                    return;
                int errorcode = bundle.getInt("errorCode");
                TruckRouteRestult result = (TruckRouteRestult) message.getData().getParcelable("result");
                listener.onTruckRouteSearched(result, errorcode);
                break;
        }
    }

    /**
     * RouteSearchV2 drive results for arg1 15. Only what 101 is handled.
     */
    private static void OooOOO0(Message message) {
        RouteSearchV2.OnRouteSearchListener listener = null;
        listener = (RouteSearchV2.OnRouteSearchListener) message.obj;
        if (listener == null)
            return;
        switch (message.what) {
            case 101:
                Bundle bundle = message.getData();
                if (bundle == null)
                    return;
                int errorcode = bundle.getInt("errorCode");
                DriveRouteResultV2 result = (DriveRouteResultV2) message.getData().getParcelable("result");
                listener.onDriveRouteSearched(result, errorcode);
                break;
        }
    }

    /**
     * Drive route plan results for arg1 18. Only what 105 is handled.
     */
    private static void OooOOOO(Message message) {
        RouteSearch.OnRoutePlanSearchListener listener = null;
        listener = (RouteSearch.OnRoutePlanSearchListener) message.obj;
        if (listener == null)
            return;
        switch (message.what) {
            case 105:
                Bundle bundle = message.getData();
                if (bundle == null)
                    return;
                int errorcode = bundle.getInt("errorCode");
                DriveRoutePlanResult result = (DriveRoutePlanResult) message.getData().getParcelable("result");
                listener.onDriveRoutePlanSearched(result, errorcode);
                break;
        }
    }

    /**
     * Distance results for arg1 16. Only what 400 is handled.
     */
    private static void OooOOoo(Message message) {
        DistanceSearch.OnDistanceSearchListener listener = null;
        listener = (DistanceSearch.OnDistanceSearchListener) message.obj;
        if (listener == null)
            return;
        switch (message.what) {
            case 400:
                Bundle bundle = message.getData();
                if (bundle == null)
                    return;
                int errorcode = bundle.getInt("errorCode");
                DistanceResult result = (DistanceResult) message.getData().getParcelable("result");
                listener.onDistanceSearched(result, errorcode);
                break;
        }
    }

    /**
     * POI results for arg1 6, where obj is a holder, not the listener. what 600 expects OooOOO0_2
     * and calls onPoiSearched; what 602 expects OooOO0O_2 and calls onPoiItemSearched. Each takes
     * its code from the Bundle. Sending the wrong holder for a what value throws
     * ClassCastException, which handleMessage catches.
     */
    private static void OooO0oO(Message message) {
        PoiSearch.OnPoiSearchListener listener;
        int errorcode;
        if (message.what == 600) {
            listener = null;
            OooOOO0_2 holder = (OooOOO0_2) message.obj;
            if (holder == null)
                return;
            listener = holder.OooO0O0;
            if (listener == null)
                return;

            Bundle bundle = message.getData();
            if (bundle == null)
                return;

            errorcode = bundle.getInt("errorCode");
            listener.onPoiSearched(holder.OooO00o, errorcode);
        } else if (message.what == 602) {
            OooOO0O_2 holder = (OooOO0O_2) message.obj;
            if (holder == null)
                return;
            PoiSearch.OnPoiSearchListener listener2 = holder.OooO0O0;
            Bundle bundle = message.getData();
            if (bundle == null)
                return;

            errorcode = bundle.getInt("errorCode");
            listener2.onPoiItemSearched(holder.OooO00o, errorcode);
        }
    }

    /**
     * Input tips for arg1 5. obj is the listener, and what serves as both success flag and code.
     * With what 1000, the tip list from the Bundle is passed along with 1000. Any other value,
     * such as 0, gives onGetInputtips(null, 0).
     */
    private static void OooO0oo(Message message) {
        Inputtips.InputtipsListener listener = (Inputtips.InputtipsListener) message.obj;
        if (listener == null)
            return;

        if (message.what == 1000) {
            Bundle bundle = message.getData();
            if (bundle != null) {
                ArrayList<Tip> results = bundle.getParcelableArrayList("result");
                listener.onGetInputtips(results, message.what);
            }
        } else {
            listener.onGetInputtips(null, message.what);
        }
    }

    /**
     * District results for arg1 4. The callback takes only the result, so no status code is read.
     */
    private static void OooOO0(Message message) {
        DistrictSearch.OnDistrictSearchListener listener;
        listener = (DistrictSearch.OnDistrictSearchListener) message.obj;
        if (listener == null)
            return;
        Bundle bundle = message.getData();
        DistrictResult district = (DistrictResult) bundle.getParcelable("result");
        listener.onDistrictSearched(district);
    }

    /**
     * Bus line results for arg1 3. what is the code, and the holder's result is replaced by null
     * unless what is 1000.
     */
    private static void OooOO0O(Message message) {
        OooO00o_2 holder = (OooO00o_2) message.obj;
        if (holder == null)
            return;
        BusLineSearch.OnBusLineSearchListener listener = holder.OooO0O0;
        if (listener == null)
            return;
        listener.onBusLineSearched(message.what == 1000 ? (BusLineResult) holder.OooO00o : null, message.what);
    }

    /**
     * Bus station results for arg1 7, with the same rule as bus lines: the result is passed only
     * when what is 1000.
     */
    private static void OooO0o(Message message) {
        OooO0O0_2 holder = (OooO0O0_2) message.obj;
        if (holder == null)
            return;
        BusStationSearch.OnBusStationSearchListener listener = holder.OooO0O0;
        if (listener == null)
            return;

        listener.onBusStationSearched(message.what == 1000 ? (BusStationResult) holder.OooO00o : null, message.what);
    }

    /**
     * Upload status for arg1 10. obj is a list of listeners, and each is told the code in what, in
     * list order. A null or empty list does nothing.
     */
    private static void OooO0OO(Message message) {
        List<NearbySearch.NearbyListener> listeners = (List<NearbySearch.NearbyListener>) message.obj;
        if ((listeners == null) || (listeners.size() == 0))
            return;
        Iterator<NearbySearch.NearbyListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            NearbySearch.NearbyListener listener = iterator.next();
            listener.onNearbyInfoUploaded(message.what);
        }
    }

    /**
     * Clear status for arg1 8. The list is handled as for uploads, calling onUserInfoCleared on
     * each listener.
     */
    private static void OooO0o0(Message message) {
        List<NearbySearch.NearbyListener> listeners = (List<NearbySearch.NearbyListener>) message.obj;
        if ((listeners == null) || (listeners.size() == 0))
            return;
        Iterator<NearbySearch.NearbyListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            NearbySearch.NearbyListener listener = iterator.next();
            listener.onUserInfoCleared(message.what);
        }
    }

    /**
     * Nearby search results for arg1 9. Every listener in the holder receives the same result, or
     * null when what is not 1000, with what as the code.
     */
    private static void OooO0Oo(Message message) {
        OooOO0_2 holder = (OooOO0_2) message.obj;
        if (holder == null)
            return;
        List<NearbySearch.NearbyListener> listeners = holder.OooO00o;
        if ((listeners == null) || (listeners.size() == 0))
            return;

        NearbySearchResult result = null;
        if (message.what == 1000)
            result = holder.OooO0O0;
        Iterator<NearbySearch.NearbyListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            NearbySearch.NearbyListener listener = iterator.next();
            listener.onNearbyInfoSearched(result, message.what);
        }

    }

    /**
     * Share URL results for arg1 11. obj is the listener and arg2 is the code. what (1100 to 1105)
     * picks which callback gets the string stored under "shareurlkey"; a missing key passes null.
     */
    private static void OooO0O0(Message message) {

        int rCode = message.arg2;
        ShareSearch.OnShareSearchListener shareSearchListener = (ShareSearch.OnShareSearchListener) message.obj;
        Bundle data = message.getData();
        String shareUrlKey = data.getString("shareurlkey");
        if (shareSearchListener == null)
            return;
        switch (message.what) {
            case 1100:
                shareSearchListener.onPoiShareUrlSearched(shareUrlKey, rCode);
                break;

            case 1101:
                shareSearchListener.onLocationShareUrlSearched(shareUrlKey, rCode);
                break;

            case 1102:
                shareSearchListener.onNaviShareUrlSearched(shareUrlKey, rCode);
                break;

            case 1103:
                shareSearchListener.onBusRouteShareUrlSearched(shareUrlKey, rCode);
                break;

            case 1104:
                shareSearchListener.onDrivingRouteShareUrlSearched(shareUrlKey, rCode);
                break;

            case 1105:
                shareSearchListener.onWalkRouteShareUrlSearched(shareUrlKey, rCode);
                break;
        }
    }

    /**
     * Geocoding for arg1 2. what 201 expects OooOOO_2 and calls onRegeocodeSearched; what 200
     * expects OooO_2 and calls onGeocodeSearched. The code comes from arg2, not from the Bundle.
     */
    private static void OooO(Message message) {
        if (message.what == 201) {
            OooOOO_2 holder = (OooOOO_2) message.obj;
            if (holder == null)
                return;
            GeocodeSearch.OnGeocodeSearchListener listener = holder.OooO0O0;
            if (listener == null)
                return;
            RegeocodeResult regeocodeResult = holder.OooO00o;
            listener.onRegeocodeSearched(regeocodeResult, message.arg2);
        } else if (message.what == 200) {
            OooO_2 holder = (OooO_2) message.obj;
            if (holder == null)
                return;
            GeocodeSearch.OnGeocodeSearchListener listener = holder.OooO0O0;
            if (listener == null)
                return;
            GeocodeResult geocodeResult = holder.OooO00o;
            listener.onGeocodeSearched(geocodeResult, message.arg2);
        }
    }

    /**
     * Cloud results for arg1 12. what 700 expects OooO0o_2 and what 701 expects OooO0OO_2. The
     * code is in arg2.
     */
    private static void OooOOOo(Message message) {
        if (message.what == 700) {
            OooO0o_2 holder = (OooO0o_2) message.obj;
            if (holder == null)
                return;
            holder.OooO0O0.onCloudSearched(holder.OooO00o, message.arg2);
        } else if (message.what == 701) {
            OooO0OO_2 holder = (OooO0OO_2) message.obj;
            if (holder == null)
                return;

            holder.OooO0O0.onCloudItemDetailSearched(holder.OooO00o, message.arg2);
        }
    }

    /**
     * Weather for arg1 13. what 1301 carries live data and 1302 carries forecasts, each with its
     * code from the Bundle.
     */
    private static void OooOOo0(Message message) {
        if (message.what == 1301) {
            OooOo_2 holder = (OooOo_2) message.obj;
            if (holder == null)
                return;
            WeatherSearch.OnWeatherSearchListener listener = holder.OooO0O0;
            if (listener == null)
                return;

            Bundle bundle = message.getData();
            if (bundle == null)
                return;

            int errorcode = bundle.getInt("errorCode");
            listener.onWeatherLiveSearched(holder.OooO00o, errorcode);
        } else if (message.what == 1302) {
            OooOo00_2 holder = (OooOo00_2) message.obj;
            if (holder == null)
                return;
            WeatherSearch.OnWeatherSearchListener listener = holder.OooO0O0;
            if (listener == null)
                return;

            Bundle bundle = message.getData();
            if (bundle == null)
                return;

            int errorcode = bundle.getInt("errorCode");
            listener.onWeatherForecastSearched(holder.OooO00o, errorcode);
        }
    }

    /**
     * Route POI results for arg1 14, with the code from the Bundle.
     */
    private static void OooOOo(Message message) {
        OooOOOO_2 holder = (OooOOOO_2) message.obj;
        if (holder == null)
            return;
        RoutePOISearch.OnRoutePOISearchListener listener = holder.OooO0O0;
        if (listener == null)
            return;

        Bundle bundle = message.getData();
        if (bundle == null)
            return;

        int errorcode = bundle.getInt("errorCode");
        listener.onRoutePoiSearched(holder.OooO00o, errorcode);
    }

    // arg1 selects the kind of search, what carries the result code.
    @Override
    public final void handleMessage(Message message) {
        // arg1 maps to dispatchers as follows: 1 route, 2 geocode, 3 bus line, 4 district, 5 input
        // tips, 6 POI, 7 bus station, 8 clear, 9 nearby search, 10 upload, 11 share, 12 cloud, 13
        // weather, 14 route POI, 15 RouteSearchV2 drive, 16 distance, 17 truck, 18 drive plan. Any
        // other value is ignored.
        try {
            switch (message.arg1) {
                case 1:
                    OooOO0o(message);
                    break;

                case 2:
                    OooO(message);
                    break;

                case 3:
                    OooOO0O(message);
                    break;

                case 4:
                    OooOO0(message);
                    break;

                case 5:
                    OooO0oo(message);
                    break;

                case 6:
                    OooO0oO(message);
                    break;

                case 7:
                    OooO0o(message);
                    break;

                case 8:
                    OooO0o0(message);
                    break;

                case 9:
                    OooO0Oo(message);
                    break;

                case 10:
                    OooO0OO(message);
                    break;

                case 11:
                    OooO0O0(message);
                    break;

                case 12:
                    OooOOOo(message);
                    break;

                case 13:
                    OooOOo0(message);
                    break;

                case 14:
                    OooOOo(message);
                    break;

                case 15:
                    OooOOO0(message);
                    break;

                case 16:
                    OooOOoo(message);
                    break;

                case 17:
                    OooOOO(message);
                    break;

                case 18:
                    OooOOOO(message);
                    break;
            }

        } catch (Throwable throwable) {
            // Any Throwable, including one thrown by listener code or by a failed cast, is
            // reported here and not rethrown. It therefore does not propagate out of handleMessage
            // into the main looper.
            o0O0OO0.OooO0oo(throwable, "MessageHandler", "handleMessage");
        }
    }
}
