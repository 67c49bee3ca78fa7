/*
 * Turns fixes from the platform "gps" provider into AMapLocation results and posts them to the
 * Handler given at construction: what 2 carries a location or an error, what 5 carries a Bundle of
 * coordinates, and what 8 is a delayed error that any later location callback cancels. start
 * registers a location listener plus a GNSS or legacy GPS status listener, and the satellite count
 * that listener keeps feeds the mock check and the accuracy status. Each fix then goes through
 * offset, time correction, filtering, caching and throttled dispatch. getLocation lets other code
 * reuse the last good fix for a limited time, tagged with a trust level. Static fields hold a fix
 * cache and a provider check that all instances share; stop unregisters what start registered and
 * resets the per-session counters.
 */
package com.amap.api.col.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.GnssStatus;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationClientOption.AMapLocationMode;
import com.amap.api.location.DPoint;
import com.autonavi.aps.amapapi.utils.a;
import com.autonavi.aps.amapapi.utils.b;
import com.autonavi.aps.amapapi.utils.c;
import com.autonavi.aps.amapapi.utils.d;
import com.autonavi.aps.amapapi.utils.e;
import com.autonavi.aps.amapapi.utils.g;
import com.autonavi.aps.amapapi.utils.h;
import com.autonavi.aps.amapapi.utils.i;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class GpsLocation {
    /**
     * Guards lastGpsLocation and lastGpsTime, which are static so that a fix cached by one
     * instance can be replayed by reuseLastGpsLocation in any instance started within 5000 of
     * i.b().
     */
    static Object cacheLock = new Object();
    static AMapLocation lastGpsLocation = null;
    static long lastGpsTime = 0;
    /**
     * Last location that carried an address; restoreState sets it only when it has an ad code,
     * setOption clears it on a language change, and notifyGeoLocation and requestAddress measure
     * new fixes against it.
     */
    public static volatile AMapLocation lastGeoLocation = null;
    /**
     * Memo for hasGpsProvider; once providersChecked is true the provider list is not queried
     * again in this process.
     */
    static boolean hasGpsProvider = false;
    static boolean providersChecked = false;
    /**
     * Time of the last force_xtra_injection command, loaded in start and written back through a
     * SharedPreferences.Editor under "lagt", so the injection stays throttled across restarts.
     */
    static long lastXtraInjectTime = 0;
    AMapLocationClientOption clientOption;
    private Context context = null;
    LocationManager locationManager = null;
    Handler handler;
    private long startTime = 0;
    /**
     * Set from i.b() when a valid fix is cached or replayed; zeroed when the provider is disabled
     * or out of service, which makes isLocationFresh false and shortens reuse in getLocation.
     */
    long lastFixTime = 0;
    boolean firstFixSent = false;
    /**
     * Valid fixes cached since the last stop; applyFilter bypasses the filter while this is below
     * 3.
     */
    private int fixCount = 0;
    com.autonavi.aps.amapapi.filters.a locationFilter = null;
    /**
     * Distance thresholds against lastGeoLocation: a fix must be farther than minGeoDistance to
     * post a what-5 message, and closer than maxGeoDistance for requestAddress; restoreState can
     * overwrite both.
     */
    int maxGeoDistance = 240;
    int minGeoDistance = 80;

    /**
     * Copy of the last valid processed fix, the base that getLocation reuses; writes are made
     * under lastLocationLock, and getLocation drops it when reuse expires.
     */
    AMapLocation lastLocation = null;
    /**
     * Time and distance between the last two valid fixes; getLocation derives a speed from them
     * when the fix itself reports none.
     */
    long fixTimeDelta = 0L;
    float fixDistanceDelta = 0.0F;
    Object lastGeoLock = new Object();
    Object lastLocationLock = new Object();

    /**
     * Satellites used in the current fix, as counted by whichever status listener is registered;
     * read by the mock check and by setGpsAccuracyStatus.
     */
    private int usedSatellites = 0;
    private GpsStatus gpsStatus = null;
    private GpsStatus.Listener gpsStatusListener = null;

    private GnssStatus.Callback gnssCallback;
    AMapLocationClientOption.GeoLanguage geoLanguage = AMapLocationClientOption.GeoLanguage.DEFAULT;
    /**
     * Cleared when requestLocationUpdates hits a SecurityException, so checkStatus returns 4 until
     * a later request gets through.
     */
    boolean permissionGranted = true;
    /**
     * i.b() time of the last throttled callback in dispatchLocation; notifyGeoLocation also
     * measures against it.
     */
    long lastCallbackTime = 0;
    /**
     * Consecutive mocked fixes dropped while mock locations are disabled; a non-mocked fix, stop
     * or resetMockCount sets it back to 0.
     */
    int mockCount = 0;

    LocationListener locationListener = null;

    /**
     * State for the reuse decision in getLocation: sameSourceCount counts calls whose gps fix had
     * accuracy below 200, sourceStable allows reuse past fixTimeout, lastSourceTag holds the
     * oldGeo string recorded after two such calls, and naviLocUsed limits the navigation report to
     * once per session.
     */
    private String lastSourceTag = null;
    private boolean sourceStable = false;
    private int sameSourceCount = 0;
    private boolean naviLocUsed = false;

    /**
     * Forwards provider callbacks to its owner and swallows any Throwable, so nothing propagates
     * into the looper; after detach every callback becomes a no-op.
     */
    static final class GpsLocationListener implements android.location.LocationListener {
        private GpsLocation owner;

        GpsLocationListener(GpsLocation l) {
            owner = l;
        }

        final void detach() {
            owner = null;
        }

        @Override
        public final void onLocationChanged(Location location) {
            try {
                new StringBuilder("tid=").append(Thread.currentThread().getId());
                if (owner != null) {
                    owner.handleLocation(location);
                }
            } catch (Throwable ignored) { }
        }

        @Override
        public final void onProviderDisabled(String provider) {
            try {
                if (owner != null) {
                    owner.onGpsDisabled(provider);
                }
            } catch (Throwable ignored) { }
        }

        @Override
        public final void onProviderEnabled(String provider) { }

        @Override
        public final void onStatusChanged(String provider, int status, Bundle extras) {
            try {
                if (owner != null) {
                    // Only OUT_OF_SERVICE changes anything in onStatusChanged2; other statuses are
                    // ignored.
                    owner.onStatusChanged2(status);
                }
            } catch (Throwable ignored) { }
        }
    }

    /**
     * If getSystemService fails the error is logged and locationManager stays null, which makes
     * start and stop do nothing and checkStatus return 1.
     */
    public GpsLocation(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
        try {
            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        } catch (Throwable t) {
            b.a(t, "GpsLocation", "<init>");
        }
        this.locationFilter = new com.autonavi.aps.amapapi.filters.a();
    }

    /**
     * Each unregister step has its own try, so one failure doesn't skip the rest. The static
     * lastGpsLocation is not touched, so a restart soon after can replay it.
     */
    public final void stop() {
        if (locationManager == null) {
            return;
        }
        try {
            if (locationListener != null) {
                // Detaching turns any callback that still reaches the old listener into a no-op.
                locationManager.removeUpdates(locationListener);
                ((GpsLocationListener) locationListener).detach();
                locationListener = null;
            }
        } catch (Throwable ignored) { }
        try {
            if (gpsStatusListener != null) {
                locationManager.removeGpsStatusListener(gpsStatusListener);
            }
        } catch (Throwable ignored) { }

        try {
            if (gnssCallback != null) {
                locationManager.unregisterGnssStatusCallback(gnssCallback);
            }
        } catch (Throwable ignored) { }
        try {
            if (handler != null) {
                handler.removeMessages(8);
            }
        } catch (Throwable ignored) { }

        usedSatellites = 0;
        startTime = 0;
        lastCallbackTime = 0;
        lastFixTime = 0;
        fixCount = 0;
        mockCount = 0;
        locationFilter.a();
        lastLocation = null;
        fixTimeDelta = 0L;
        fixDistanceDelta = 0.0F;
        lastSourceTag = null;
        naviLocUsed = false;
    }

    /**
     * The class loader is set first so the AMapLocation parcelable can be read. Absent keys give 0
     * through Bundle.getInt, and the distances are already stored before "loc" is read, so a
     * missing or failing location leaves lastGeoLocation as it was.
     */
    public final void restoreState(Bundle instate) {
        if (instate != null) {
            try {
                instate.setClassLoader(AMapLocation.class.getClassLoader());
                maxGeoDistance = instate.getInt("I_MAX_GEO_DIS");
                minGeoDistance = instate.getInt("I_MIN_GEO_DIS");

                AMapLocation instateLoc;
                instateLoc = (AMapLocation) instate.getParcelable("loc");

                if (!TextUtils.isEmpty(instateLoc.getAdCode())) {
                    synchronized (lastGeoLock) {
                        lastGeoLocation = instateLoc;
                    }
                }
            } catch (Throwable e) {
                b.a(e, "GpsLocation", "setLastGeoLocation");
            }
        }
    }

    /**
     * A null option is replaced with defaults, so later reads of clientOption don't need null
     * checks. lastXtraInjectTime is refreshed through h.a with the same "pref" and "lagt" keys
     * that requestLocationUpdates writes, before registration uses it.
     */
    public final void start(AMapLocationClientOption option) {
        this.clientOption = option;
        if (option == null) {
            this.clientOption = new AMapLocationClientOption();
        }
        try {
            lastXtraInjectTime = h.a(context, "pref", "lagt",
                    lastXtraInjectTime);
        } catch (Throwable e) {
        }
        requestLocationUpdates();
    }

    public final void resetMockCount() {
        this.mockCount = 0;
    }

    /**
     * Only the "gps" provider, compared without regard to case, resets fix time and satellite
     * count.
     */
    private void onGpsDisabled(String provider) {
        try {
            if ("gps".equalsIgnoreCase(provider)) {
                lastFixTime = 0L;
                usedSatellites = 0;
            }
        } catch (Throwable ignored) { }
    }

    private void onStatusChanged2(int status) {
        try {
            switch (status) {
                case LocationProvider.OUT_OF_SERVICE:
                    lastFixTime = 0L;
                    usedSatellites = 0;
                    break;
                default:
                    break;
            }
        } catch (Throwable ignored) { }
    }

    /**
     * Order matters here. The satellite count is attached before setGpsAccuracyStatus reads it.
     * Offset and time correction come before filtering, so the filter and the cache see final
     * coordinates. fixCount is raised in cacheGpsLocation only after applyFilter, so the first
     * three valid fixes bypass the filter.
     */
    private void handleLocation(Location l) {
        // Any callback, even one with a null location, cancels the what-8 error posted at
        // registration.
        if (handler != null) {
            handler.removeMessages(8);
        }
        if (l == null) {
            return;
        }

        try {
            AMapLocation gpsLocation = new AMapLocation(l);
            if (!i.a(gpsLocation)) {
                return;
            }
            gpsLocation.setProvider("gps");
            gpsLocation.setLocationType(AMapLocation.LOCATION_TYPE_GPS);

            // The first valid fix of this instance reports once how much i.b() time passed since
            // startTime; stop does not reset firstFixSent.
            if (!firstFixSent) {
                if (i.a(gpsLocation)) {
                    long timeused = i.b() - startTime;
                    g.a(
                            context,
                            timeused,
                            b.a(
                                    gpsLocation.getLatitude(),
                                    gpsLocation.getLongitude()
                            )
                    );
                    firstFixSent = true;
                }
            }

            // When i.a flags the fix for the current satellite count, it is marked mock with
            // trusted level 4. With mock disabled, mockCount values 0 to 3 drop four fixes
            // silently, and the fifth in a row is sent with error 15 and all values zeroed;
            // dispatchLocation forwards that only in Device_Sensors mode. With mock enabled the
            // fix continues through normal processing.
            boolean mocked = i.a(gpsLocation, usedSatellites);
            if (mocked) {
                gpsLocation.setMock(true);
                gpsLocation.setTrustedLevel(4);
                if (!clientOption.isMockEnable()) {
                    if (mockCount <= 3) {
                        mockCount++;
                        return;
                    }
                    g.a((String) null, 2152);
                    gpsLocation.setErrorCode(15);
                    gpsLocation.setLocationDetail("GpsLocation has been mocked!#1501");

                    gpsLocation.setLatitude(0.0d);
                    gpsLocation.setLongitude(0.0d);
                    gpsLocation.setAltitude(0.0d);
                    gpsLocation.setSpeed(0.0f);
                    gpsLocation.setAccuracy(0.0f);
                    gpsLocation.setBearing(0.0f);
                    gpsLocation.setExtras(null);
                    dispatchLocation(gpsLocation);
                    return;
                }
            } else {
                // A non-mocked fix restarts the run, so only an unbroken series of mocked fixes
                // reaches the error.
                mockCount = 0;
            }
            gpsLocation.setSatellites(usedSatellites);
            applyOffset(gpsLocation);
            setGpsAccuracyStatus(gpsLocation);
            correctTime(gpsLocation);
            AMapLocation finalLocation = applyFilter(gpsLocation);
            cacheGpsLocation(finalLocation);
            notifyGeoLocation(finalLocation);

            // lastGeoLocation is read under lastGeoLock, so setOption cannot clear it while
            // requestAddress runs.
            synchronized (lastGeoLock) {
                requestAddress(finalLocation, lastGeoLocation);
            }

            try {
                // Deltas are taken against the previous lastLocation before it is replaced; for
                // example, fixes 4000 apart in time and 20 apart in distance give fixTimeDelta
                // 4000 and fixDistanceDelta 20, which getLocation turns into speed 5.
                if (i.a(finalLocation)) {
                    if (lastLocation != null) {
                        fixTimeDelta = l.getTime() - lastLocation.getTime();
                        fixDistanceDelta = i.a(lastLocation, finalLocation);
                    }
                    synchronized (lastLocationLock) {
                        lastLocation = finalLocation.clone();
                    }
                    // A new valid fix resets the source bookkeeping that getLocation builds up.
                    lastSourceTag = null;
                    sourceStable = false;
                    sameSourceCount = 0;
                }
            } catch (Throwable t) {
                b.a(t, "GpsLocation", "onLocationChangedLast");
            }

            dispatchLocation(finalLocation);
        } catch (Throwable tr) {
            b.a(tr, "GpsLocation", "onLocationChanged");
        }
    }

    /**
     * Valid fixes only: stamps lastFixTime, stores a clone in the shared static cache under
     * cacheLock, and counts toward the filter threshold.
     */
    private void cacheGpsLocation(AMapLocation location) {
        if (!i.a(location)) {
            return;
        }
        lastFixTime = i.b();
        synchronized (cacheLock) {
            lastGpsTime = i.b();
            lastGpsLocation = location.clone();
        }
        fixCount++;
    }

    /**
     * Posts a what-5 message with lat, lon, radius and time. With an interval above 8000 the
     * message is held back near the last callback: an interval of 10000 skips it when no more than
     * 2000 has passed since lastCallbackTime. Otherwise it is sent when there is no
     * lastGeoLocation or the fix is more than minGeoDistance (80 by default) from it.
     */
    private void notifyGeoLocation(AMapLocation gpsLocation) {
        if (!i.a(gpsLocation)) {
            return;
        }
        if (this.handler != null) {
            long now = i.b();
            if (clientOption.getInterval() > 8000 && (now - lastCallbackTime) <= clientOption.getInterval() - 8000) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putDouble("lat", gpsLocation.getLatitude());
            bundle.putDouble("lon", gpsLocation.getLongitude());
            bundle.putFloat("radius", gpsLocation.getAccuracy());
            bundle.putLong("time", gpsLocation.getTime());
            Message msg = Message.obtain();
            msg.setData(bundle);
            msg.what = 5;
            synchronized (lastGeoLock) {
                if (lastGeoLocation == null) {
                    this.handler.sendMessage(msg);
                    return;
                }
                if (i.a(gpsLocation, lastGeoLocation) > minGeoDistance) {
                    this.handler.sendMessage(msg);
                }
            }
        }
    }

    /**
     * Invalid fixes and the first three fixes (fixCount 0 to 2) come back unchanged. Negative or
     * Float.MAX_VALUE accuracy and speed are set to 0 before the fix goes to locationFilter, whose
     * result replaces it.
     */
    private AMapLocation applyFilter(AMapLocation location) {
        if (!i.a(location)) {
            return location;
        }
        if (fixCount < 3) {
            return location;
        }
        if (location.getAccuracy() < 0 || location.getAccuracy() == Float.MAX_VALUE) {
            location.setAccuracy(0F);
        }
        if (location.getSpeed() < 0 || location.getSpeed() == Float.MAX_VALUE) {
            location.setSpeed(0F);
        }
        return locationFilter.a(location);
    }

    /**
     * Acts only when a.r() is true. c.a gets the fix time, the wall clock and a.s(); a different
     * result replaces the fix time and is reported through g.a together with both original values.
     */
    private static void correctTime(AMapLocation location) {
        if (!i.a(location)) {
            return;
        }
        if (a.r()) {
            long originalTime = location.getTime();
            long currentTime = System.currentTimeMillis();
            long correctedTime = c.a(originalTime, currentTime, a.s());
            if (correctedTime != originalTime) {
                location.setTime(correctedTime);
                g.a(originalTime, currentTime);
            }
        }
    }

    /**
     * Replays a recent cached fix first, then registers for "gps" updates on the caller's looper,
     * or on the main looper for a thread that has none. With a gps provider, a what-8 error is
     * scheduled after the HTTP timeout; without one it is posted at once. A SecurityException
     * clears permissionGranted and posts error 12 as what 2; like all errors here, it is only sent
     * in Device_Sensors mode.
     */
    private void requestLocationUpdates() {
        if (locationManager == null) {
            return;
        }
        try {
            reuseLastGpsLocation();
            permissionGranted = true;

            Looper looper = Looper.myLooper();
            if (looper == null) {
                looper = context.getMainLooper();
            }

            startTime = i.b();

            if (hasGpsProvider(locationManager)) {
                try {
                    long now = i.a();
                    // The injection runs at most once per 259200000 of i.a() since
                    // lastXtraInjectTime, and only when i.c returns true for the encoded constant;
                    // otherwise a marker exception is logged. The new time is saved before the
                    // next start reads it.
                    if (now - lastXtraInjectTime >= 259200000) {
                        if (i.c(context, "WYW5kcm9pZC5wZXJtaXNzaW9uLkFDQ0VTU19MT0NBVElPTl9FWFRSQV9DT01NQU5EUw==")) {
                            locationManager.sendExtraCommand("gps", "force_xtra_injection", null);
                            lastXtraInjectTime = i.a();
                            SharedPreferences.Editor editor = h.a(
                                    context, "pref");
                            h.a(editor, "lagt",
                                    lastXtraInjectTime);
                            h.a(editor);
                        } else {
                            b.a(new Exception("n_alec"),
                                    "OPENSDK_GL", "rlu_n_alec");
                        }
                    }
                } catch (Throwable e) {
                    new StringBuilder("GpsLocation | sendExtraCommand error: ").append(e.getMessage());
                }

                // An existing listener is reused, so repeated starts without stop keep a single
                // listener instance.
                if (locationListener == null) {
                    locationListener = new GpsLocationListener(this);
                }

                // Interval and device-mode distance filter come from the option set in start or
                // setOption.
                locationManager.requestLocationUpdates(
                        "gps",
                        clientOption.getInterval(), clientOption.getDeviceModeDistanceFilter(),
                        locationListener, looper
                );

                // API 24 and later use GnssStatus.Callback; older releases fall back to the
                // deprecated GpsStatus.Listener, and each path has its own satellite counter.
                if (Build.VERSION.SDK_INT >= 24) {
                    this.gnssCallback = new GnssStatus.Callback() {
                        @Override
                        public final void onFirstFix(int ttff) {
                            GpsLocation.onGpsFirstFix();
                        }

                        @Override
                        public final void onSatelliteStatusChanged(GnssStatus status) {
                            countUsedSatellites(status);
                        }

                        @Override
                        public final void onStarted() {
                            GpsLocation.onGpsStarted();
                        }

                        @Override
                        public final void onStopped() {
                            resetSatellites();
                        }
                    };
                    locationManager.registerGnssStatusCallback(this.gnssCallback);
                } else {
                    gpsStatusListener = new GpsStatus.Listener() {
                        @Override
                        public final void onGpsStatusChanged(int event) {
                            try {
                                if (locationManager == null) {
                                    return;
                                }
                                // The status is fetched into the reused gpsStatus before the
                                // switch, so countGpsSatellites reads the latest snapshot.
                                gpsStatus = locationManager.getGpsStatus(gpsStatus);
                                switch (event) {
                                    case GpsStatus.GPS_EVENT_STARTED:
                                        GpsLocation.onGpsStarted();
                                        break;
                                    case GpsStatus.GPS_EVENT_STOPPED:
                                        resetSatellites();
                                        break;
                                    case GpsStatus.GPS_EVENT_FIRST_FIX:
                                        GpsLocation.onGpsFirstFix();
                                        break;
                                    case GpsStatus.GPS_EVENT_SATELLITE_STATUS:
                                        countGpsSatellites();
                                        break;
                                    default:
                                        break;
                                }
                            } catch (Throwable t) {
                                new StringBuilder("GpsLocation | onGpsStatusChanged error: ").append(t.getMessage());
                                b.a(t, "GpsLocation", "onGpsStatusChanged");
                            }
                        }
                    };
                    locationManager.addGpsStatusListener(gpsStatusListener);
                }
                // handleLocation cancels this on any callback; if no location arrives within
                // getHttpTimeOut, it fires with error 14.
                sendDelayedError(8, 14,
                        "no enough satellites#1401", clientOption.getHttpTimeOut());
            } else {
                sendDelayedError(8, 14,
                        "no gps provider#1402", 0L);
            }
        } catch (SecurityException e) {
            permissionGranted = false;
            g.a((String) null, 2121);
            sendDelayedError(2, 12,
                    e.getMessage() + "#1201", 0L);
        } catch (Throwable t) {
            new StringBuilder("GpsLocation | requestLocationUpdates error: ").append(t.getMessage());
            b.a(t, "GpsLocation", "requestLocationUpdates part2");
        }
    }

    private static void onGpsStarted() {
    }

    private static void onGpsFirstFix() {
    }

    /**
     * Posts, as message i after delay, an AMapLocation that carries only provider, error code,
     * detail and GPS type; outside Device_Sensors mode nothing is sent.
     */
    private void sendDelayedError(int i, int err, String info, long delay) {
        try {
            if (handler != null && clientOption.getLocationMode() == AMapLocationMode.Device_Sensors) {
                Message error = Message.obtain();
                AMapLocation errorInfo = new AMapLocation("");
                errorInfo.setProvider("gps");
                errorInfo.setErrorCode(err);
                errorInfo.setLocationDetail(info);
                errorInfo.setLocationType(AMapLocation.LOCATION_TYPE_GPS);
                error.obj = errorInfo;
                error.what = i;
                handler.sendMessageDelayed(error, delay);
            }
        } catch (Throwable ignored) { }
    }

    private void resetSatellites() {
        usedSatellites = 0;
    }

    /**
     * Counts the indices whose usedInFix flag is set; a null status gives 0, and an exception
     * keeps whatever was counted before it.
     */
    private void countUsedSatellites(GnssStatus status) {
        int used = 0;

        if (status != null) {
            try {
                if (Build.VERSION.SDK_INT >= 24) {
                    int satellites = status.getSatelliteCount();
                    for (int idx = 0; idx < satellites; idx++) {
                        if (status.usedInFix(idx)) {
                            used++;
                        }
                    }
                }
            } catch (Throwable t) {
                b.a(t, "GpsLocation_Gnss", "GPS_EVENT_SATELLITE_STATUS");
            }
        }
        usedSatellites = used;
    }

    /**
     * Walks the legacy satellite list and stops at getMaxSatellites; with no status or no list the
     * count becomes 0.
     */
    private void countGpsSatellites() {
        int used = 0;

        try {
            if (gpsStatus != null) {
                Iterable<GpsSatellite> satellites = gpsStatus.getSatellites();
                if (satellites != null) {
                    Iterator<GpsSatellite> it = satellites.iterator();
                    int max = gpsStatus.getMaxSatellites();
                    while (it.hasNext() && used < max) {
                        GpsSatellite satellite = it.next();
                        if (satellite.usedInFix()) {
                            used++;
                        }
                    }
                }
            }
        } catch (Throwable t) {
            b.a(t, "GpsLocation", "GPS_EVENT_SATELLITE_STATUS");
        }

        usedSatellites = used;
    }

    /**
     * Four or more used satellites rate GOOD, none rates UNKNOWN, and one to three rate BAD; for
     * example, 3 gives BAD.
     */
    private void setGpsAccuracyStatus(AMapLocation loc) {
        try {
            if (usedSatellites >= 4) {
                loc.setGpsAccuracyStatus(AMapLocation.GPS_ACCURACY_GOOD);
            } else if (usedSatellites == 0) {
                loc.setGpsAccuracyStatus(AMapLocation.GPS_ACCURACY_UNKNOWN);
            } else {
                loc.setGpsAccuracyStatus(AMapLocation.GPS_ACCURACY_BAD);
            }
        } catch (Throwable ignored) { }
    }

    /**
     * Dispatches the shared cached fix when it is within 5000 of i.b() and passes i.a, so a
     * restart can answer before the first new fix; a mock fix is skipped unless mock is enabled.
     * lastFixTime is refreshed as if a new fix had arrived, and the dispatch throttle still
     * applies.
     */
    private void reuseLastGpsLocation() {
        long now = i.b();
        if (now - lastGpsTime > 5000 || !i.a(lastGpsLocation)) {
            return;
        }
        if (!clientOption.isMockEnable()) {
            // mock location cannot be reused
            if (lastGpsLocation.isMock()) {
                return;
            }
        }
        lastFixTime = i.b();
        dispatchLocation(lastGpsLocation);
    }

    /**
     * A null or empty provider list counts as no gps. If getAllProviders throws, providersChecked
     * stays false and the old value is returned, so the next call tries again.
     */
    private static boolean hasGpsProvider(LocationManager manager) {
        try {
            if (providersChecked) {
                return hasGpsProvider;
            }
            List<String> providers = manager.getAllProviders();
            if (providers == null || providers.size() <= 0) {
                hasGpsProvider = false;
            } else {
                hasGpsProvider = providers.contains("gps");
            }
            providersChecked = true;
            return hasGpsProvider;
        } catch (Throwable t) {
            new StringBuilder("GpsLocation | hasProvider error: ").append(t.getMessage());
        }
        return hasGpsProvider;
    }

    public final int getSatelliteCount() {
        return usedSatellites;
    }

    /**
     * When b.a accepts the coordinates and the option asks for offset, they are replaced with the
     * result of d.a and labelled GCJ02. In every other case, an exception included, the fix keeps
     * its coordinates and is labelled WGS84 with offset false.
     */
    private void applyOffset(AMapLocation loc) {
        try {
            if (b.a(loc.getLatitude(), loc.getLongitude())) {
                if (clientOption.isOffset()) {
                    DPoint p = d.a(
                            context,
                            new DPoint(loc.getLatitude(), loc.getLongitude())
                    );
                    loc.setLatitude(p.getLatitude());
                    loc.setLongitude(p.getLongitude());
                    loc.setOffset(clientOption.isOffset());
                    loc.setCoordType("GCJ02");
                    return;
                }
                loc.setOffset(false);
                loc.setCoordType("WGS84");
                return;
            }
            loc.setOffset(false);
            loc.setCoordType("WGS84");
        } catch (Throwable t) {
            loc.setOffset(false);
            loc.setCoordType("WGS84");
        }
    }

    /**
     * True in continuous mode when more than 300000 of i.b() has passed since lastFixTime, which
     * is 0 after stop or after the provider is lost.
     */
    public final boolean needsRefresh() {
        return clientOption != null
                && !clientOption.isOnceLocation()
                && i.b() - lastFixTime > 300000;
    }

    /**
     * Error 15 reaches the handler only in Device_Sensors mode. In that mode a positive device
     * distance filter sends every fix unthrottled and leaves lastCallbackTime alone. Otherwise a
     * fix passes once at least the interval minus 200 has elapsed; for example, an interval of
     * 2000 lets one through after 1800.
     */
    private void dispatchLocation(AMapLocation loc) {
        if (loc.getErrorCode() == 15 &&
                !AMapLocationMode.Device_Sensors.equals(clientOption.getLocationMode())) {
            return;
        }
        if (clientOption.getLocationMode().equals(AMapLocationMode.Device_Sensors)) {
            float deviceModeDistanceFilter = clientOption.getDeviceModeDistanceFilter();
            if (deviceModeDistanceFilter > 0.0F) {
                sendLocation(loc);
                return;
            }
        }

        if ((i.b() - lastCallbackTime) >= clientOption.getInterval() - 200) {
            lastCallbackTime = i.b();
            sendLocation(loc);
        }
    }

    private void sendLocation(AMapLocation loc) {
        if (handler != null) {
            Message m = Message.obtain();
            m.obj = loc;
            m.what = 2;
            handler.sendMessage(m);
        }
    }

    /**
     * Needs a valid lastLocation, a.j() true and isNaviStarted, then reads a JSON string through
     * e.a. Numeric fields read as strings fall back to 0 when they can't be parsed. Any other
     * failure, such as a null string given to JSONObject, ends in the catch and yields null.
     */
    private AMapLocation getNaviLocation() {
        try {
            if (!i.a(lastLocation)) {
                return null;
            }
            if (!a.j()) {
                return null;
            }

            if (isNaviStarted()) {
                String naviLocation = (String) e.a(CryptoUtil.decode("KY29tLmFtYXAuYXBpLm5hdmkuQU1hcE5hdmk="),
                        CryptoUtil.decode("UZ2V0TmF2aUxvY2F0aW9u"), null, null);
                JSONObject naviObj = new JSONObject(naviLocation);
                long time = naviObj.optLong("time");
                if (!naviLocUsed) {
                    naviLocUsed = true;
                    g.a("useNaviLoc", "use NaviLoc");
                }
                // Only a sample no older than 5500 against i.a() is used; an older one returns
                // null.
                if (i.a() - time <= 5500) {
                    double lat = naviObj.optDouble("lat", 0);
                    double lng = naviObj.optDouble("lng", 0);
                    float accuracy = 0;
                    try {
                        accuracy = Float.parseFloat(naviObj.optString("accuracy", "0"));
                    } catch (NumberFormatException ignored) { }

                    double altitude = naviObj.optDouble("altitude", 0);
                    float bearing = 0;
                    try {
                        bearing = Float.parseFloat(naviObj.optString("bearing", "0"));
                    } catch (NumberFormatException ignored) { }

                    float speed = 0;
                    try {
                        speed = Float.parseFloat(naviObj.optString("speed", "0"));
                        // Speed is scaled by 10/36, so 36 becomes 10.
                        speed = speed * 10 / 36;
                    } catch (NumberFormatException ignored) { }

                    AMapLocation naviLocation2 = new AMapLocation("lbs");
                    naviLocation2.setLocationType(9);
                    naviLocation2.setLatitude(lat);
                    naviLocation2.setLongitude(lng);
                    naviLocation2.setAccuracy(accuracy);
                    naviLocation2.setAltitude(altitude);
                    naviLocation2.setBearing(bearing);
                    naviLocation2.setSpeed(speed);
                    naviLocation2.setTime(time);
                    naviLocation2.setCoordType("GCJ02");

                    // The navigation fix is accepted only within 300 of lastLocation. It then
                    // overwrites the position, motion and time of lastLocation in place, so later
                    // getLocation calls build on it.
                    if (i.a(naviLocation2, lastLocation) <= 300) {
                        synchronized (lastLocationLock) {
                            lastLocation.setLongitude(lng);
                            lastLocation.setLatitude(lat);
                            lastLocation.setAccuracy(accuracy);
                            lastLocation.setBearing(bearing);
                            lastLocation.setSpeed(speed);
                            lastLocation.setTime(time);
                            lastLocation.setCoordType("GCJ02");
                            return naviLocation2;
                        }
                    }
                }
            }
        } catch (Throwable ignored) { }
        return null;
    }

    /**
     * Any failure, including a null result from e.a failing to unbox, leaves the result false.
     */
    private static boolean isNaviStarted() {
        boolean naviStarted = false;
        try {
            naviStarted = (Boolean) e.a(CryptoUtil.decode("KY29tLmFtYXAuYXBpLm5hdmkuQU1hcE5hdmk="),
                    CryptoUtil.decode("UaXNOYXZpU3RhcnRlZA=="), null, null);
        } catch (Throwable ignored) { }
        return naviStarted;
    }

    /**
     * Accurate calls needed before getLocation treats the source as stable and records
     * lastSourceTag.
     */
    static final int MIN_RECOVER_SAME_SOURCE_COUNT = 2;
    /**
     * Reuse windows for lastLocation: LEVEL_0 applies above speed 5 and LEVEL_1 otherwise. Both
     * are halved when the new gps fix is accurate, and LEVEL_1 is the hard cap on reuse.
     */
    private static final long FIX_TIMEOUT_LEVEL_TIME_0 = 20000;
    private static final long FIX_TIMEOUT_LEVEL_TIME_1 = 30000;

    /**
     * Chooses between the caller's gpsLocation and a reuse of lastLocation. Without a usable
     * lastLocation (null, failing i.a, or mock while mock is disabled) the argument comes back
     * unchanged. A fresh navigation fix wins with trust level 2.
     */
    public final AMapLocation getLocation(AMapLocation gpsLocation, String oldGeo) {
        if (lastLocation == null) {
            return gpsLocation;
        }
        if (!clientOption.isMockEnable()) {
            if (lastLocation.isMock()) {
                return gpsLocation;
            }
        }
        if (!i.a(lastLocation)) {
            return gpsLocation;
        }

        AMapLocation naviLoc = getNaviLocation();
        if (naviLoc != null && i.a(naviLoc)) {
            naviLoc.setTrustedLevel(2);
            return naviLoc;
        }

        long fixTimeout;
        float speed = lastLocation.getSpeed();
        // A speed is derived only when the fix reports 0, fixTimeDelta lies strictly between 0 and
        // 8000, and the distance is positive; for example, 30 over 5000 gives 6.
        if (speed != 0 || fixTimeDelta <= 0 || fixTimeDelta >= 8000 || fixDistanceDelta <= 0) {
        } else {
            speed = fixDistanceDelta * 1000.0F / fixTimeDelta;
        }

        // An accurate fix (below 200) halves the timeout, so speed 6 gives 10000 and speed 3 gives
        // 15000, and two such calls with no tag mark the source stable. A less accurate fix resets
        // stability once a tag exists and keeps 20000 or 30000. No valid fix uses 30000.
        if (gpsLocation != null && i.a(gpsLocation)) {
            if (gpsLocation.getAccuracy() < 200) {
                sameSourceCount++;
                if (lastSourceTag == null && sameSourceCount >= MIN_RECOVER_SAME_SOURCE_COUNT) {
                    sourceStable = true;
                }
                fixTimeout = (speed > 5.0f ? FIX_TIMEOUT_LEVEL_TIME_0 : FIX_TIMEOUT_LEVEL_TIME_1) / 2;
            } else {
                if (!TextUtils.isEmpty(lastSourceTag)) {
                    sourceStable = false;
                    sameSourceCount = 0;
                }
                fixTimeout = speed > 5.0f ? FIX_TIMEOUT_LEVEL_TIME_0 : FIX_TIMEOUT_LEVEL_TIME_1;
            }
        } else {
            fixTimeout = FIX_TIMEOUT_LEVEL_TIME_1;
        }

        long now = i.b();
        // Past 30000 since the last fix nothing is reused, whatever the timeout.
        if (now - lastFixTime > FIX_TIMEOUT_LEVEL_TIME_1) {
            return gpsLocation;
        }

        // Between fixTimeout and 30000, reuse needs a stable source that matches oldGeo, and it
        // returns trust level 3. Otherwise all reuse state and lastLocation are dropped; for
        // example, a timeout of 10000, a gap of 12000 and no match return gpsLocation.
        if (now - lastFixTime >= fixTimeout) {
            if (!sourceStable || !isSameSource(oldGeo)) {
                lastSourceTag = null;
                sameSourceCount = 0;
                synchronized (lastLocationLock) {
                    lastLocation = null;
                }
                fixTimeDelta = 0L;
                fixDistanceDelta = 0.0F;
                return gpsLocation;
            }
            AMapLocation locationClone = lastLocation.clone();
            locationClone.setTrustedLevel(3);
            return locationClone;
        }

        // Within fixTimeout the reuse gets trust level 2, and after two accurate calls the current
        // oldGeo becomes the tag that isSameSource compares later.
        if (lastSourceTag == null) {
            if (sameSourceCount >= MIN_RECOVER_SAME_SOURCE_COUNT) {
                lastSourceTag = oldGeo;
            }
        }
        AMapLocation locationClone2 = lastLocation.clone();
        locationClone2.setTrustedLevel(2);
        return locationClone2;
    }

    /**
     * Both i.b results must have at least 8 entries before i.a compares lastSourceTag with oldGeo;
     * fewer entries or any exception count as a different source.
     */
    private boolean isSameSource(String oldGeo) {
        try {
            ArrayList<String> oldWifiList = i.b(oldGeo);
            ArrayList<String> wifiList = i.b(lastSourceTag);
            if (oldWifiList.size() >= 8 && wifiList.size() >= 8) {
                return i.a(lastSourceTag, oldGeo);
            }
        } catch (Throwable ignored) { }
        return false;
    }

    /**
     * When an address is wanted and lastGeoLocation is closer than maxGeoDistance (240 by
     * default), the pair is passed to b.a; otherwise nothing happens.
     */
    private void requestAddress(AMapLocation gpsLocation, AMapLocation geoLocation) {
        if (geoLocation != null && clientOption.isNeedAddress()) {
            if (i.a(gpsLocation, geoLocation) < maxGeoDistance) {
                b.a(gpsLocation, geoLocation);
            }
        }
    }

    /**
     * Null becomes defaults. Leaving Device_Sensors mode cancels a pending what-8 error, which is
     * only posted in that mode. A language change clears the shared lastGeoLocation, so an address
     * in the old language is not reused.
     */
    public final void setOption(AMapLocationClientOption option) {
        this.clientOption = option;
        if (this.clientOption == null) {
            this.clientOption = new AMapLocationClientOption();
        }
        if (this.clientOption.getLocationMode() != AMapLocationMode.Device_Sensors && this.handler != null) {
            this.handler.removeMessages(8);
        }
        if (this.geoLanguage != clientOption.getGeoLanguage()) {
            synchronized (lastGeoLock) {
                lastGeoLocation = null;
            }
        }
        this.geoLanguage = clientOption.getGeoLanguage();
    }

    /**
     * A fix counts as fresh when it was cached or replayed within 2800 of i.b().
     */
    public final boolean isLocationFresh() {
        return i.b() - lastFixTime <= 2800L;
    }

    /**
     * Returns 0 when usable; 1 with no manager or no gps provider; 2 when the provider is disabled
     * (before API 19) or the location mode is off; 3 in battery-saving mode; 4 when the last
     * request was refused for permission. The checks run in that order, so the first one that
     * fails decides the result.
     */
    @SuppressLint("NewApi")
    public final int checkStatus() {
        if (locationManager == null) {
            return 1;
        }
        if (!hasGpsProvider(locationManager)) {
            return 1;
        }
        if (Build.VERSION.SDK_INT < 19) {
            if (!locationManager.isProviderEnabled("gps")) {
                return 2;
            }
        } else {
            int mode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF);
            if (mode == Settings.Secure.LOCATION_MODE_OFF) {
                return 2;
            }
            if (mode == Settings.Secure.LOCATION_MODE_BATTERY_SAVING) {
                return 3;
            }
        }
        if (!permissionGranted) {
            return 4;
        }
        return 0;
    }
}
