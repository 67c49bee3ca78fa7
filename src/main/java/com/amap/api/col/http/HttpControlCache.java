/*
 * Gates outgoing requests with server-pushed throttling rules and replays cached responses while
 * the server asks for a backoff. Rules arrive through updateConfig, are stored in shared
 * preferences and parsed into controlMap; limitQps reloads a name's stored rules the first time
 * that name is seen, then throws when a block window fires or rewrites the URL host through the
 * domain map. Separately, cacheResponseBlock keeps a response marked by its nb header and
 * getCachedResponse returns it until it expires. Block events are batched in pendingStats and
 * flushed at 15, while domain and on/off events go out at once.
 */
package com.amap.api.col.http;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class HttpControlCache {
    /**
     * Parsed rules keyed by the config name given as limitQps's second argument; putControl
     * replaces an entry and removeControl drops it.
     */
    public static volatile ConcurrentHashMap<String, ControlConfig> controlMap = new ConcurrentHashMap<>(8);
    /**
     * Names whose stored rules limitQps has already tried to load, so shared preferences are read
     * once per name per process, whether or not anything was stored.
     */
    public static volatile List<String> requestedKeys = Collections.synchronizedList(new ArrayList<>(8));
    /**
     * Cached responses keyed by "app" for an app-wide block or by a URL path; an entry stays until
     * a lookup finds it expired.
     */
    private static volatile ConcurrentHashMap<String, CacheEntry> blockCache = new ConcurrentHashMap<>(8);
    /**
     * Original host to replacement host, kept only so each rewrite is reported once.
     */
    private static ConcurrentHashMap<String, String> domainMappings = new ConcurrentHashMap<>(8);
    private static Random random = new Random();
    /**
     * Block stat events waiting to be sent as a batch; recordBlock flushes once 15 are queued.
     */
    private static List<StatEvent> pendingStats = Collections.synchronizedList(new ArrayList<>(16));

    /**
     * One throttle window: begin is a HH:mm:ss start, duration is in seconds and percent is the
     * share of requests let through, from 0 to 1.
     */
    private static final class BlockPeriod {
        double percent;
        int duration;
        String begin;

        private BlockPeriod() {
        }
    }

    private static final class CacheEntry {
        HttpResponse response;
        long expireTime;

        private CacheEntry() {
        }
    }

    /**
     * Rules for one config name: host rewrites, and block windows per API path or "*".
     */
    private static final class ControlConfig {
        Map<String, String> domainMap = new HashMap<>(8);
        Map<String, List<BlockPeriod>> blocks = new HashMap<>(8);

        private ControlConfig() {
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj != null && ControlConfig.class == obj.getClass()) {
                ControlConfig controlConfig = (ControlConfig) obj;
                // BlockPeriod does not override equals, so two configs compare equal only when
                // their block lists hold the very same period objects.
                return blocks.equals(controlConfig.blocks) && domainMap.equals(controlConfig.domainMap);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            Map<String, List<BlockPeriod>> map = blocks;
            int hashCode = map != null ? map.hashCode() : 0;
            Map<String, String> map2 = domainMap;
            return hashCode + (map2 != null ? map2.hashCode() : 0);
        }
    }

    // The "nb" header reads "<level>#<seconds>": level 1 caches for the whole app, level 2 for the URL path only.
    public static void cacheResponseBlock(URL url, HttpResponse httpResponse) {
        List<String> list;
        try {
            if (blockCache == null) {
                blockCache = new ConcurrentHashMap<>(8);
            }
            Map<String, List<String>> map = httpResponse.headers;
            if (map != null && map.containsKey("nb") && (list = httpResponse.headers.get("nb")) != null && list.size() > 0) {
                // For example "1#60" caches app-wide for 60 s and "2#0" caches this URL's path for
                // the 30 s default; a value without '#' is ignored.
                String[] split = list.get(0).split("#");
                if (split.length < 2) {
                    return;
                }
                // Non-numeric parts throw NumberFormatException, which the catch swallows so
                // nothing is cached; a level other than 1 or 2 is ignored as well.
                int parseInt = Integer.parseInt(split[0]);
                long parseInt2 = Integer.parseInt(split[1]);
                CacheEntry cacheEntry = new CacheEntry();
                cacheEntry.response = httpResponse;
                if (parseInt2 <= 0) {
                    parseInt2 = 30;
                }
                // Expiry uses elapsedRealtime, so changing the wall clock neither shortens nor
                // stretches the cache.
                cacheEntry.expireTime = SystemClock.elapsedRealtime() + (parseInt2 * 1000);
                if (parseInt == 1) {
                    blockCache.put("app", cacheEntry);
                } else if (parseInt == 2 && url != null) {
                    blockCache.put(url.getPath(), cacheEntry);
                }
            }
        } catch (Throwable unused) {
        }
    }

    /**
     * Returns the URL to use for a request under config name str2: unchanged when either argument
     * is empty or no rules exist for the name, rewritten by the domain map otherwise; throws
     * AMapException2 when a block window fires. Other failures are logged and fall back to the
     * unchanged URL.
     */
    public static synchronized String limitQps(String str, String str2) throws AMapException2 {
        ControlConfig controlConfig = null;
        synchronized (HttpControlCache.class) {
            try {
                System.currentTimeMillis();
                if (TextUtils.isEmpty(str2) || TextUtils.isEmpty(str)) {
                    return str;
                }
                Context context = AppContext.context;
                try {
                    if (requestedKeys == null) {
                        requestedKeys = Collections.synchronizedList(new ArrayList(8));
                    }
                    // The name is marked as requested before storage is read, so a failed or empty
                    // read is not retried on later calls.
                    if (context != null && !requestedKeys.contains(str2)) {
                        requestedKeys.add(str2);
                        String stored = SpHelper.getString(context, "Yb3Blbl9odHRwX2NvbnRyb2w", str2);
                        if (!TextUtils.isEmpty(stored)) {
                            parseControl(str2, new JSONObject(stored));
                        }
                    }
                } catch (Throwable th) {
                    ErrorLog.log(th, "hlUtil", "llhl");
                }
                ConcurrentHashMap<String, ControlConfig> concurrentHashMap = controlMap;
                // With no rules loaded for any name, the URL passes unchanged.
                if (concurrentHashMap != null && concurrentHashMap.size() > 0) {
                    if (!controlMap.containsKey(str2)) {
                        return str;
                    }
                    controlConfig = controlMap.get(str2);
                    if (controlConfig == null) {
                        return str;
                    }
                    // Blocking is tested before the host rewrite, on the original URL's path.
                    if (isBlocked(str, controlConfig, str2)) {
                        throw new AMapException2("\u670d\u52a1QPS\u8d85\u9650");
                    }
                    return mapDomain(str, controlConfig, str2);
                }
                return str;
            } catch (AMapException2 e) {
                throw e;
            } catch (Throwable th2) {
                ErrorLog.log(th2, "hlUtil", "pcr");
                return str;
            }
        }
    }

    /**
     * Applies a new rule set for configItem's name: a null object, or one whose "able" flag is not
     * true, removes both the in-memory and the stored rules. Otherwise the JSON is stored first
     * and then parsed, so a later process finds it through limitQps.
     */
    public static synchronized void updateConfig(ConfigItem configItem, JSONObject jSONObject) {
        synchronized (HttpControlCache.class) {
            if (configItem == null) {
                return;
            }
            try {
                String name = configItem.getName();
                if (TextUtils.isEmpty(name)) {
                    return;
                }
                if (jSONObject == null) {
                    removeControl(name);
                    return;
                }
                if (!AppContext.parseBoolean(jSONObject.optString("able", null), false)) {
                    removeControl(name);
                    return;
                }
                SpHelper.putString(AppContext.context, "Yb3Blbl9odHRwX2NvbnRyb2w", name, jSONObject.toString());
                parseControl(name, jSONObject);
            } catch (Throwable th) {
                ErrorLog.log(th, "hlUtil", "par");
            }
        }
    }

    /**
     * Reads the "block" array into a map from normalized API path to its windows; the new map
     * replaces controlConfig.blocks only if parsing reaches the end.
     */
    private static void parseBlockList(ControlConfig controlConfig, JSONObject jSONObject) {
        try {
            JSONArray optJSONArray = jSONObject.optJSONArray("block");
            if (optJSONArray == null) {
                return;
            }
            HashMap hashMap = new HashMap(8);
            for (int i = 0; i < optJSONArray.length(); i++) {
                JSONObject optJSONObject = optJSONArray.optJSONObject(i);
                if (optJSONObject != null) {
                    String optString = optJSONObject.optString("api");
                    if (!TextUtils.isEmpty(optString)) {
                        // Paths get a leading slash and lose one trailing slash, e.g. "v3/place/"
                        // becomes "/v3/place", to match Uri.getPath in isBlocked.
                        if (!optString.startsWith("/")) {
                            optString = "/" + optString;
                        }
                        if (optString.endsWith("/")) {
                            optString = optString.substring(0, optString.length() - 1);
                        }
                        JSONArray periods = optJSONObject.optJSONArray("periods");
                        // An entry without periods is skipped; a later entry for the same path
                        // overwrites an earlier one.
                        if (periods == null) {
                            continue;
                        }
                        ArrayList arrayList = new ArrayList();
                        for (int i2 = 0; i2 < periods.length(); i2++) {
                            JSONObject optJSONObject2 = periods.optJSONObject(i2);
                            if (optJSONObject2 != null) {
                                BlockPeriod blockPeriod = new BlockPeriod();
                                blockPeriod.begin = optJSONObject2.optString("begin");
                                blockPeriod.duration = optJSONObject2.optInt("duration");
                                // A missing percent reads as NaN, and isBlockPeriodActive then
                                // never blocks, since every comparison with NaN is false.
                                blockPeriod.percent = optJSONObject2.optDouble("percent");
                                arrayList.add(blockPeriod);
                            }
                        }
                        hashMap.put(optString, arrayList);
                    }
                }
            }
            controlConfig.blocks = hashMap;
        } catch (Throwable th) {
            ErrorLog.log(th, "hlUtil", "pbr");
        }
    }

    private static void putControl(String str, ControlConfig controlConfig) {
        try {
            if (controlMap == null) {
                controlMap = new ConcurrentHashMap<>(8);
            }
            controlMap.put(str, controlConfig);
        } catch (Throwable th) {
            ErrorLog.log(th, "hlUtil", "ucr");
        }
    }

    /**
     * Drops a name's rules from controlMap and deletes its stored JSON through SpHelper, whether
     * or not the map held it.
     */
    private static synchronized void removeControl(String str) {
        try {
            if (controlMap.containsKey(str)) {
                controlMap.remove(str);
            }
            SharedPreferences.Editor editor = SpHelper.getEditor(AppContext.context, "Yb3Blbl9odHRwX2NvbnRyb2w");
            SpHelper.remove(editor, str);
            SpHelper.commit(editor);
        } catch (Throwable th) {
            ErrorLog.log(th, "hlUtil", "rc");
        }
    }

    // Each original host is reported only once.
    private static void recordDomainMap(String str, String str2, String str3) {
        try {
            Context context = AppContext.context;
            if (context != null && !TextUtils.isEmpty(str)) {
                if (domainMappings == null) {
                    domainMappings = new ConcurrentHashMap<>(8);
                }
                synchronized (domainMappings) {
                    // Only the first replacement seen for a host is kept and reported; later
                    // rewrites of that host send nothing.
                    if (domainMappings.containsKey(str2)) {
                        return;
                    }
                    domainMappings.put(str2, str3);
                }
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("timestamp", System.currentTimeMillis());
                jSONObject.put("type", SdkConstants.EVENT_TYPE_DOMAIN_MAP);
                jSONObject.put("name", str);
                jSONObject.put("version", SdkConstants.getVersion(str));
                jSONObject.put("hostname", str2 + "#" + str3);
                String jSONObject2 = jSONObject.toString();
                if (TextUtils.isEmpty(jSONObject2)) {
                    return;
                }
                // Domain events go to TaskDispatcher one by one instead of joining the
                // pendingStats batch.
                StatEvent statEvent = new StatEvent(context, "core", "2.0", "O005");
                statEvent.setContent(jSONObject2);
                TaskDispatcher.submit(statEvent, context);
            }
        } catch (Throwable unused) {
        }
    }

    /**
     * Builds a fresh ControlConfig from both sections and stores it under the name, replacing
     * earlier rules; an absent section leaves the empty map the config starts with.
     */
    private static void parseControl(String str, JSONObject jSONObject) {
        try {
            ControlConfig controlConfig = new ControlConfig();
            parseBlockList(controlConfig, jSONObject);
            parseDomainMap(controlConfig, jSONObject);
            if (controlConfig.domainMap == null && controlConfig.blocks == null) {
                removeControl(str);
            } else {
                putControl(str, controlConfig);
            }
        } catch (Throwable unused) {
        }
    }

    /**
     * Sends an on or off event for the name straight to TaskDispatcher, outside the batch.
     */
    public static void recordEvent(boolean z, String str) {
        try {
            Context context = AppContext.context;
            if (context != null && !TextUtils.isEmpty(str)) {
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("timestamp", Long.valueOf(System.currentTimeMillis()));
                if (z) {
                    jSONObject.put("type", SdkConstants.EVENT_TYPE_ON);
                } else {
                    jSONObject.put("type", SdkConstants.EVENT_TYPE_OFF);
                }
                jSONObject.put("name", str);
                jSONObject.put("version", SdkConstants.getVersion(str));
                String jSONObject2 = jSONObject.toString();
                StatEvent statEvent = new StatEvent(context, "core", "2.0", "O005");
                statEvent.setContent(jSONObject2);
                TaskDispatcher.submit(statEvent, context);
            }
        } catch (Throwable unused) {
        }
    }

    /**
     * z tells a block served from blockCache from a QPS-window block; i is the level, 1 for
     * app-wide and 2 for a path. Only the path of str2 is stored as the uri.
     */
    private static void recordBlock(boolean z, String str, String str2, int i) {
        try {
            Context context = AppContext.context;
            if (context != null && !TextUtils.isEmpty(str) && !TextUtils.isEmpty(str2)) {
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("timestamp", System.currentTimeMillis());
                String version = SdkConstants.getVersion(str);
                if (z) {
                    jSONObject.put("type", SdkConstants.EVENT_TYPE_CACHED_BLOCK);
                } else {
                    jSONObject.put("type", SdkConstants.EVENT_TYPE_QPS_BLOCK);
                }
                jSONObject.put("name", str);
                jSONObject.put("version", version);
                jSONObject.put("uri", Uri.parse(str2).getPath());
                jSONObject.put("blockLevel", i);
                String jSONObject2 = jSONObject.toString();
                if (TextUtils.isEmpty(jSONObject2)) {
                    return;
                }
                StatEvent statEvent = new StatEvent(context, "core", "2.0", "O005");
                statEvent.setContent(jSONObject2);
                if (pendingStats == null) {
                    pendingStats = Collections.synchronizedList(new ArrayList(16));
                }
                // flushStats runs while this thread holds the pendingStats lock; takePendingStats
                // locks it again, which Java monitors allow because they are reentrant.
                synchronized (pendingStats) {
                    pendingStats.add(statEvent);
                    if (pendingStats.size() >= 15) {
                        flushStats();
                    }
                }
            }
        } catch (Throwable unused) {
        }
    }

    // Within the period a request passes only with probability "percent".
    private static boolean isBlockPeriodActive(BlockPeriod blockPeriod) {
        if (blockPeriod == null) {
            return false;
        }
        if (blockPeriod.percent == 1.0d) {
            return false;
        }
        long currentTimeMillis = System.currentTimeMillis();
        // A window needs a begin time and a positive duration.
        if (TextUtils.isEmpty(blockPeriod.begin) || blockPeriod.duration <= 0) {
            return false;
        }
        // If the parsed begin lies 30 s before now and duration is 60, elapsed is 30000, inside
        // the open range 0 to 60000, so the window is active.
        long timeInMillis = currentTimeMillis - TimeUtil.parseTime(blockPeriod.begin, "HH:mm:ss").getTimeInMillis();
        if (timeInMillis <= 0 || timeInMillis >= blockPeriod.duration * 1000) {
            return false;
        }
        // Percent 0 blocks every request in the window; otherwise a request is blocked when the
        // draw exceeds percent, so 0.8 blocks about one in five.
        if (blockPeriod.percent == 0.0d) {
            return true;
        }
        if (random == null) {
            random = new Random();
        }
        // Each call reseeds with the current time mixed with a random UUID's hash.
        random.setSeed(currentTimeMillis + UUID.randomUUID().hashCode());
        return random.nextDouble() > blockPeriod.percent;
    }

    /**
     * Returns true at the first active window, so later windows are not evaluated and make no
     * random draw.
     */
    private static boolean isAnyPeriodActive(List<BlockPeriod> list) {
        if (list == null || list.size() <= 0) {
            return false;
        }
        for (BlockPeriod blockPeriod : list) {
            if (isBlockPeriodActive(blockPeriod)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isBlocked(String str, ControlConfig controlConfig, String str2) {
        try {
            Map<String, List<BlockPeriod>> map = controlConfig.blocks;
            if (map != null && map.size() > 0) {
                // When a "*" entry exists, an active window under any entry, not only "*", blocks
                // the request at level 1; otherwise only the exact URL path is looked up, at level
                // 2.
                if (map.containsKey("*")) {
                    for (Map.Entry<String, List<BlockPeriod>> entry : map.entrySet()) {
                        if (isAnyPeriodActive(entry.getValue())) {
                            recordBlock(false, str2, str, 1);
                            return true;
                        }
                    }
                } else {
                    String path = Uri.parse(str).getPath();
                    if (map.containsKey(path) && isAnyPeriodActive(map.get(path))) {
                        recordBlock(false, str2, str, 2);
                        return true;
                    }
                }
            }
        } catch (Throwable th) {
            ErrorLog.log(th, "hlUtil", "inb");
        }
        return false;
    }

    /**
     * Returns the cached response that stands in for a request to URL str under config name str2,
     * or null. An "app" entry takes priority over a path entry; a live hit is marked not fresh and
     * recorded as a cached block of level 1 or 2.
     */
    public static HttpResponse getCachedResponse(String str, String str2) {
        try {
            if (blockCache == null) {
                return null;
            }
            if (blockCache.containsKey("app")) {
                CacheEntry cacheEntry = blockCache.get("app");
                // An expired app entry is removed and this call returns null without checking path
                // entries; the next call reaches them.
                if (SystemClock.elapsedRealtime() > cacheEntry.expireTime) {
                    blockCache.remove("app");
                } else {
                    HttpResponse httpResponse = cacheEntry.response;
                    if (httpResponse != null) {
                        // Every hit returns the same cached object, so this flag is set on the
                        // shared instance.
                        httpResponse.fresh = false;
                    }
                    recordBlock(true, str2, str, 1);
                    return httpResponse;
                }
            } else if (TextUtils.isEmpty(str)) {
                return null;
            } else {
                Uri parse = Uri.parse(str);
                if (parse == null) {
                    return null;
                }
                String path = parse.getPath();
                if (blockCache.containsKey(path)) {
                    CacheEntry cacheEntry2 = blockCache.get(path);
                    if (SystemClock.elapsedRealtime() > cacheEntry2.expireTime) {
                        blockCache.remove(path);
                    } else {
                        HttpResponse httpResponse2 = cacheEntry2.response;
                        if (httpResponse2 != null) {
                            httpResponse2.fresh = false;
                        }
                        recordBlock(true, str2, str, 2);
                        return httpResponse2;
                    }
                } else {
                    return null;
                }
            }
            return null;
        } catch (Throwable unused) {
            return null;
        }
    }

    /**
     * Replaces the URL's authority when the domain map has it as an exact key; the authority
     * includes any port, so host:port must appear that way in the map.
     */
    private static String mapDomain(String str, ControlConfig controlConfig, String str2) {
        try {
            Map<String, String> map = controlConfig.domainMap;
            if (map != null) {
                if (map.size() <= 0) {
                    return str;
                }
                Uri parse = Uri.parse(str);
                String authority = parse.getAuthority();
                if (map.containsKey(authority)) {
                    String str3 = map.get(authority);
                    Uri.Builder buildUpon = parse.buildUpon();
                    buildUpon.authority(str3);
                    str = buildUpon.toString();
                    recordDomainMap(str2, authority, str3);
                }
            }
        } catch (Throwable th) {
            ErrorLog.log(th, "hlUtil", "pdr");
        }
        return str;
    }

    /**
     * Copies every key of the "domainMap" object with its value as a string; when the section is
     * missing, the config keeps its empty map.
     */
    private static void parseDomainMap(ControlConfig controlConfig, JSONObject jSONObject) {
        try {
            JSONObject domainMapObject = jSONObject.optJSONObject("domainMap");
            if (domainMapObject == null) {
                return;
            }
            JSONArray names = domainMapObject.names();
            if (names == null) {
                return;
            }
            HashMap hashMap = new HashMap(8);
            int length = names.length();
            for (int i = 0; i < length; i++) {
                String optString = names.optString(i);
                hashMap.put(optString, domainMapObject.optString(optString));
            }
            controlConfig.domainMap = hashMap;
        } catch (Throwable th) {
            ErrorLog.log(th, "hlUtil", "pdr");
        }
    }

    /**
     * Hands every queued block event to TaskDispatcher in one call; while the app context is null
     * nothing is sent and the queue is kept.
     */
    public static void flushStats() {
        try {
            Context context = AppContext.context;
            if (context == null) {
                return;
            }
            List<StatEvent> takePendingStats = takePendingStats();
            TaskDispatcher.submitAll(takePendingStats, context);
        } catch (Throwable unused) {
        }
    }

    /**
     * Copies and clears the queue under its lock, so events added meanwhile go to the next batch;
     * returns null when the queue is empty.
     */
    private static List<StatEvent> takePendingStats() {
        List<StatEvent> list = null;
        try {
            synchronized (pendingStats) {
                if (pendingStats != null && pendingStats.size() > 0) {
                    list = new ArrayList<>();
                    list.addAll(pendingStats);
                    pendingStats.clear();
                }
            }
        } catch (Throwable unused) {
        }
        return list;
    }
}
