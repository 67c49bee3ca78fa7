/*
 * Keeps per-SDK request controls and a short-lived response cache in shared static state. A
 * control config arrives through updateConfig, or is read once per process from encrypted
 * SharedPreferences. It is parsed into a DomainConfig, holding time-window block rules keyed by
 * URL path and a host replacement map, and stored in configs under its SDK name. resolveUrl checks
 * each outgoing URL against that config: it throws an HttpException when a block rule fires, and
 * otherwise it may swap the host. cacheFromResponse and getCachedResponse hold responses that a
 * server marks with an "nb" header, and blocks, cache hits and host swaps each produce a
 * ReportEntry sent to StaticUpdateManager, either at once or in batches.
 */
package com.amap.api.col.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;

import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ResponseCache {
    /**
     * Active DomainConfig per SDK name, filled by putConfig and cleared by removeConfig.
     */
    public static volatile ConcurrentHashMap<String, DomainConfig> configs = new ConcurrentHashMap<>(8);
    /**
     * SDK names whose stored config resolveUrl has already tried to load in this process.
     */
    public static volatile List<String> fetchedKeys = Collections.synchronizedList(new ArrayList<>(8));
    /**
     * Cached responses keyed by "app" for an app-wide entry, or by URL path.
     */
    private static volatile ConcurrentHashMap<String, CacheEntry> cacheEntries = new ConcurrentHashMap<>(8);
    private static Random random = new Random();
    /**
     * Maps each original host to its replacement, so each original host is reported only once.
     */
    private static ConcurrentHashMap<String, String> reportedDomains = new ConcurrentHashMap<>(8);
    /**
     * Block reports waiting to be sent as a batch.
     */
    private static List<ReportEntry> pendingReports = Collections.synchronizedList(new ArrayList<>(16));

    public static void cacheFromResponse(URL url, HttpResponse response) {
        CacheEntry entry;
        long expireTime;
        try {
            if (cacheEntries == null) {
                cacheEntries = new ConcurrentHashMap<>(8);
            }
            // "nb" header has the form "type#seconds"
            if (response.headers != null && response.headers.containsKey("nb")) {
                List<String> nbHeaders = response.headers.get("nb");
                if (nbHeaders != null && nbHeaders.size() > 0) {
                    String[] parts = nbHeaders.get(0).split("#");
                    if (parts.length < 2) {
                        return;
                    }
                    // A non-numeric part throws NumberFormatException, which the silent catch
                    // turns into no caching.
                    int type = Integer.parseInt(parts[0]);
                    long cacheDuration = Integer.parseInt(parts[1]);
                    entry = new CacheEntry();
                    entry.response = response;
                    // A lifetime of zero or less falls back to 30 seconds, so "1#0" caches under
                    // "app" for 30000 ms.
                    if (cacheDuration <= 0) cacheDuration = 30;
                    expireTime = SystemClock.elapsedRealtime() + cacheDuration * 1000;
                    entry.expireTime = expireTime;
                    // Type 1 makes one entry that covers every URL. Type 2 keys by path: "2#60"
                    // for a URL with path /v3/x caches under "/v3/x" for 60000 ms. Any other type
                    // stores nothing, and a new entry replaces an older one with the same key.
                    if (type == 1) {
                        cacheEntries.put("app", entry);
                    } else if (type == 2 && url != null) {
                        String path = url.getPath();
                        cacheEntries.put(path, entry);
                    }
                }
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Synchronized on the class, so config loading and rule checks for different SDKs run one at a
     * time. Returns originalUrl unchanged when either argument is empty, when no config exists for
     * sdkName, or on any unexpected error; only the block case throws.
     */
    public static synchronized String resolveUrl(String originalUrl, String sdkName) throws HttpException {
        String result;
        try {
            long startTime = System.currentTimeMillis();
            if (TextUtils.isEmpty(sdkName) || TextUtils.isEmpty(originalUrl)) {
                return originalUrl;
            }

            Context context = AppBootstrap.appContext;
            try {
                if (fetchedKeys == null) {
                    fetchedKeys = Collections.synchronizedList(new ArrayList<>(8));
                }
                // The name is recorded before the read, so a failing or empty stored entry is not
                // read again in this process; later changes arrive only through updateConfig.
                if (context != null && !fetchedKeys.contains(sdkName)) {
                    fetchedKeys.add(sdkName);
                    String configStr = SharedPrefsHelper.getDecryptedString(
                            context, "Yb3Blbl9odHRwX2NvbnRyb2w", sdkName);
                    if (!TextUtils.isEmpty(configStr)) {
                        JSONObject json = new JSONObject(configStr);
                        applyConfig(sdkName, json);
                    }
                }
            } catch (Throwable e) {
                ErrorLogger.logError(e, "hlUtil", "llhl");
            }
            if (configs == null || configs.size() <= 0) {
                return originalUrl;
            }
            if (!configs.containsKey(sdkName)) {
                return originalUrl;
            }
            DomainConfig config = configs.get(sdkName);
            if (config == null) {
                return originalUrl;
            }
            // Blocking comes before host replacement: a blocked request throws before its host is
            // swapped.
            boolean blocked = checkBlock(originalUrl, config, sdkName);
            if (blocked) {
                throw new HttpException("服务QPS超限");
            }
            result = replaceAuthority(originalUrl, config, sdkName);
        } catch (HttpException httpEx) {
            throw httpEx;
        } catch (Throwable e) {
            ErrorLogger.logError(e, "hlUtil", "pcr");
            return originalUrl;
        }
        return result;
    }

    /**
     * Sends every queued block report in one batch; when the application context is unset, the
     * queue is left untouched.
     */
    public static void flushReports() {
        try {
            Context context = AppBootstrap.appContext;
            if (context == null) {
                return;
            }
            List<ReportEntry> reports = drainPendingReports();
            StaticUpdateManager.batchAdd(reports, context);
        } catch (Throwable ignored) {
        }
    }

    /**
     * The SDK key comes from setting.getSdkVersion(). A null json, or an "able" value that
     * AppBootstrap.isSwitchOn does not accept, removes both the live config and its stored copy.
     * Otherwise the json is stored encrypted before it is applied, so resolveUrl can restore it in
     * a later process.
     */
    public static synchronized void updateConfig(CollectorSettings setting, JSONObject json) {
        if (setting == null) {
            return;
        }
        try {
            String sdkName = setting.getSdkVersion();
            if (TextUtils.isEmpty(sdkName)) {
                return;
            }
            if (json == null) {
                removeConfig(sdkName);
                return;
            }
            String ableStr = json.optString("able", null);
            boolean enabled = AppBootstrap.isSwitchOn(ableStr, false);
            if (!enabled) {
                removeConfig(sdkName);
                return;
            }
            Context context = AppBootstrap.appContext;
            SharedPrefsHelper.putEncryptedString(context, "Yb3Blbl9odHRwX2NvbnRyb2w", sdkName, json.toString());
            applyConfig(sdkName, json);
        } catch (Throwable e) {
            ErrorLogger.logError(e, "hlUtil", "par");
        }
    }

    /**
     * Example:
     * {"block":[{"api":"v3/geo/","periods":[{"begin":"10:00:00","duration":600,"percent":0.2}]}]}
     * yields the key "/v3/geo" with one rule. Items with an empty api are skipped, a missing
     * periods array gives an empty list, and a repeated api keeps the last item. Without a "block"
     * array, the config keeps the rules it already had.
     */
    private static void parseBlockRules(DomainConfig config, JSONObject json) {
        DomainConfig domainConfig;
        try {
            JSONArray blockArray = json.optJSONArray("block");
            if (blockArray != null) {
                HashMap<String, List<PeriodRule>> rules = new HashMap<>(8);
                for (int i = 0; i < blockArray.length(); i++) {
                    JSONObject blockItem = blockArray.optJSONObject(i);
                    if (blockItem != null) {
                        String apiPath = blockItem.optString("api");
                        if (!TextUtils.isEmpty(apiPath)) {
                            if (!apiPath.startsWith("/")) {
                                apiPath = "/" + apiPath;
                            }
                            if (apiPath.endsWith("/")) {
                                apiPath = apiPath.substring(0, apiPath.length() - 1);
                            }
                            JSONArray periodsArray = blockItem.optJSONArray("periods");
                            List<PeriodRule> periodList = new ArrayList<>();
                            for (int j = 0; periodsArray != null && j < periodsArray.length(); j++) {
                                JSONObject periodItem = periodsArray.optJSONObject(j);
                                if (periodItem != null) {
                                    PeriodRule period = new PeriodRule();
                                    period.begin = periodItem.optString("begin");
                                    period.duration = periodItem.optInt("duration");
                                    period.percent = periodItem.optDouble("percent");
                                    periodList.add(period);
                                }
                            }
                            rules.put(apiPath, periodList);
                        }
                    }
                }
                domainConfig = config;
                domainConfig.periodRules = rules;
            }
        } catch (Throwable e) {
            ErrorLogger.logError(e, "hlUtil", "pbr");
        }
    }

    /**
     * Replaces any earlier config stored for the same SDK name.
     */
    private static void putConfig(String sdkName, DomainConfig config) {
        try {
            if (configs == null) {
                configs = new ConcurrentHashMap<>(8);
            }
            configs.put(sdkName, config);
        } catch (Throwable e) {
            ErrorLogger.logError(e, "hlUtil", "ucr");
        }
    }

    /**
     * Drops the in-memory config and deletes the stored copy, so resolveUrl will not restore it in
     * a later process.
     */
    private static synchronized void removeConfig(String sdkName) {
        try {
            if (configs.containsKey(sdkName)) {
                configs.remove(sdkName);
            }
            Context context = AppBootstrap.appContext;
            SharedPreferences.Editor prefs = SharedPrefsHelper.getEditor(context, "Yb3Blbl9odHRwX2NvbnRyb2w");
            SharedPrefsHelper.remove(prefs, sdkName);
            SharedPrefsHelper.commit(prefs);
        } catch (Throwable e) {
            ErrorLogger.logError(e, "hlUtil", "rc");
        }
    }

    /**
     * Reports only the first replacement seen for each original host in this process. The check
     * and the put happen under one lock, so two threads cannot both report the same host. The
     * hostname field joins both hosts as "original#replacement", and the entry is handed over at
     * once rather than batched.
     */
    private static void reportDomainReplace(String sdkName, String originalDomain, String replacedDomain) {
        try {
            Context context = AppBootstrap.appContext;
            if (context == null || TextUtils.isEmpty(sdkName)) {
                return;
            }
            if (reportedDomains == null) {
                reportedDomains = new ConcurrentHashMap<>(8);
            }
            synchronized (reportedDomains) {
                if (reportedDomains.containsKey(originalDomain)) {
                    return;
                }
                reportedDomains.put(originalDomain, replacedDomain);
            }
            JSONObject json = new JSONObject();
            json.put("timestamp", System.currentTimeMillis());
            json.put("type", FeatureFlags.TYPE_DOMAIN_REPLACE);
            json.put("name", sdkName);
            json.put("version", FeatureFlags.getVersion(sdkName));
            String originalHost = originalDomain + "#" + replacedDomain;
            json.put("hostname", originalHost);
            String content = json.toString();
            if (TextUtils.isEmpty(content)) {
                return;
            }
            ReportEntry report = new ReportEntry(context, "core", "2.0", "O005");
            report.setContent(content);
            StaticUpdateManager.addItem(report, context);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Builds a fresh DomainConfig from the json, so the new config takes the place of the previous
     * one instead of merging with it.
     */
    private static void applyConfig(String sdkName, JSONObject json) {
        try {
            DomainConfig config = new DomainConfig();
            parseBlockRules(config, json);
            parseDomainMap(config, json);
            if (config.domainMap == null && config.periodRules == null) {
                removeConfig(sdkName);
            } else {
                putConfig(sdkName, config);
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Hands one TYPE_SUCCESS or TYPE_FAILURE report for sdkName straight to StaticUpdateManager,
     * without batching.
     */
    public static void reportStatus(boolean success, String sdkName) {
        try {
            Context context = AppBootstrap.appContext;
            if (context == null || TextUtils.isEmpty(sdkName)) {
                return;
            }
            JSONObject json = new JSONObject();
            json.put("timestamp", System.currentTimeMillis());
            if (success) {
                json.put("type", FeatureFlags.TYPE_SUCCESS);
            } else {
                json.put("type", FeatureFlags.TYPE_FAILURE);
            }
            json.put("name", sdkName);
            json.put("version", FeatureFlags.getVersion(sdkName));
            String content = json.toString();
            ReportEntry report = new ReportEntry(context, "core", "2.0", "O005");
            report.setContent(content);
            StaticUpdateManager.addItem(report, context);
        } catch (Throwable ignored) {
        }
    }

    /**
     * requestType is the block level: 1 for an app-wide "*" rule or an "app" cache hit, 2 for a
     * per-path rule or a path cache hit. success picks TYPE_BLOCK_HARD, which cache hits use, over
     * TYPE_BLOCK_SOFT, which checkBlock uses.
     */
    private static void reportBlock(boolean success, String sdkName, String requestUrl, int requestType) {
        try {
            Context context = AppBootstrap.appContext;
            if (context == null || TextUtils.isEmpty(sdkName) || TextUtils.isEmpty(requestUrl)) {
                return;
            }
            JSONObject json = new JSONObject();
            json.put("timestamp", System.currentTimeMillis());
            String version = FeatureFlags.getVersion(sdkName);
            if (success) {
                json.put("type", FeatureFlags.TYPE_BLOCK_HARD);
            } else {
                json.put("type", FeatureFlags.TYPE_BLOCK_SOFT);
            }
            json.put("name", sdkName);
            json.put("version", version);
            String path = Uri.parse(requestUrl).getPath();
            json.put("uri", path);
            json.put("blockLevel", requestType);
            String content = json.toString();
            if (TextUtils.isEmpty(content)) {
                return;
            }
            ReportEntry report = new ReportEntry(context, "core", "2.0", "O005");
            report.setContent(content);
            if (pendingReports == null) {
                pendingReports = Collections.synchronizedList(new ArrayList<>(16));
            }
            // Once 15 reports are queued, the whole queue is flushed while the list lock is still
            // held. drainPendingReports locks the same list, which Java allows because monitors
            // are reentrant.
            synchronized (pendingReports) {
                pendingReports.add(report);
                if (pendingReports.size() >= 15) {
                    flushReports();
                }
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * percent is the share of calls let through: 1.0 never blocks, and 0.0 always blocks inside
     * the window. The window is open only while 0 < now - begin < duration seconds, measured from
     * the Calendar that TimeUtil.parseTime returns for begin. Example: duration 600 and percent
     * 0.2; a call 300000 ms after that Calendar's time is inside the window and is blocked when
     * nextDouble() exceeds 0.2, about four calls in five.
     */
    private static boolean isInBlockPeriod(PeriodRule rule) {
        if (rule == null) {
            return false;
        }
        if (rule.percent == 1.0) {
            return false;
        }
        long now = System.currentTimeMillis();
        if (!TextUtils.isEmpty(rule.begin) && rule.duration > 0) {
            Calendar beginTime = TimeUtil.parseTime(rule.begin, "HH:mm:ss");
            long diff = now - beginTime.getTimeInMillis();
            if (diff <= 0 || diff >= rule.duration * 1000) {
                return false;
            }
            if (rule.percent == 0.0) {
                return true;
            }
            if (random == null) {
                random = new Random();
            }
            random.setSeed(UUID.randomUUID().hashCode() + now);
            return random.nextDouble() > rule.percent;
        } else {
            return false;
        }
    }

    /**
     * Blocks as soon as any one rule in the list blocks; a null or empty list never blocks.
     */
    private static boolean isAnyPeriodBlocked(List<PeriodRule> periods) {
        if (periods == null || periods.size() <= 0) {
            return false;
        }
        for (PeriodRule period : periods) {
            if (isInBlockPeriod(period)) {
                return true;
            }
        }
        return false;
    }

    private static boolean checkBlock(String originalUrl, DomainConfig config, String sdkName) {
        try {
            Map<String, List<PeriodRule>> rules = config.periodRules;
            if (rules == null || rules.size() <= 0) {
                return false;
            }
            // A "*" key switches to app-wide mode: the rules under every key, not only "*", are
            // checked for any URL, and the per-path lookup is skipped.
            if (rules.containsKey("*")) {
                for (Map.Entry<String, List<PeriodRule>> entry : rules.entrySet()) {
                    if (isAnyPeriodBlocked(entry.getValue())) {
                        reportBlock(false, sdkName, originalUrl, 1);
                        return true;
                    }
                }
                return false;
            }
            // Per-path rules need an exact match with the normalised keys from parseBlockRules, so
            // a URL path "/v3/geo/" does not match the key "/v3/geo".
            Uri uri = Uri.parse(originalUrl);
            String path = uri.getPath();
            if (!rules.containsKey(path)) {
                return false;
            }
            List<PeriodRule> periods = rules.get(path);
            if (isAnyPeriodBlocked(periods)) {
                reportBlock(false, sdkName, originalUrl, 2);
                return true;
            }
            return false;
        } catch (Throwable e) {
            ErrorLogger.logError(e, "hlUtil", "inb");
            return false;
        }
    }

    /**
     * The "app" entry takes precedence: while it exists, path entries are not consulted. Once it
     * has expired, this call removes it and returns null even if a path entry would match. Each
     * hit sets cacheable to false on the shared cached object and queues a hard block report.
     */
    public static HttpResponse getCachedResponse(String url, String sdkName) {
        try {
            if (cacheEntries == null) {
                return null;
            }
            if (cacheEntries.containsKey("app")) {
                CacheEntry cacheEntry = cacheEntries.get("app");
                // Expiry uses elapsedRealtime, the same boot-based clock cacheFromResponse used,
                // so changes to the wall clock do not shift it.
                if (SystemClock.elapsedRealtime() <= cacheEntry.expireTime) {
                    HttpResponse cacheResponse = cacheEntry.response;
                    if (cacheResponse != null) {
                        cacheResponse.cacheable = false;
                    }
                    reportBlock(true, sdkName, url, 1);
                    return cacheResponse;
                } else {
                    cacheEntries.remove("app");
                    return null;
                }
            } else {
                if (TextUtils.isEmpty(url)) return null;
                Uri uri = Uri.parse(url);
                if (uri != null) {
                    String path = uri.getPath();
                    if (cacheEntries.containsKey(path)) {
                        CacheEntry cacheEntry = cacheEntries.get(path);
                        if (SystemClock.elapsedRealtime() <= cacheEntry.expireTime) {
                            HttpResponse cacheResponse = cacheEntry.response;
                            if (cacheResponse != null) {
                                cacheResponse.cacheable = false;
                            }
                            reportBlock(true, sdkName, url, 2);
                            return cacheResponse;
                        } else {
                            cacheEntries.remove(path);
                            return null;
                        }
                    }
                }
            }
        } catch (Throwable ignored) {
        }
        return null;
    }

    private static String replaceAuthority(String originalUrl, DomainConfig config, String sdkName) {
        String result = originalUrl;
        try {
            Map<String, String> domainMap = config.domainMap;
            if (domainMap != null && domainMap.size() > 0) {
                Uri uri = Uri.parse(originalUrl);
                String authority = uri.getAuthority();
                if (domainMap.containsKey(authority)) {
                    String replacedDomain = domainMap.get(authority);
                    result = uri.buildUpon().authority(replacedDomain).toString();
                    reportDomainReplace(sdkName, authority, replacedDomain);
                }
            }
        } catch (Throwable e) {
            ErrorLogger.logError(e, "hlUtil", "pdr");
        }
        return result;
    }

    /**
     * Each key of the "domainMap" object becomes an entry, with its value read through optString.
     * Without that object, or with an empty one whose names() is null, the config keeps its
     * earlier map.
     */
    private static void parseDomainMap(DomainConfig config, JSONObject json) {
        try {
            JSONObject domainJson = json.optJSONObject("domainMap");
            if (domainJson == null) {
                return;
            }
            JSONArray keysArray = domainJson.names();
            if (keysArray == null) {
                return;
            }
            HashMap<String, String> domainMap = new HashMap<>(8);
            int count = keysArray.length();
            for (int i = 0; i < count; i++) {
                String key = keysArray.optString(i);
                String value = domainJson.optString(key);
                domainMap.put(key, value);
            }
            config.domainMap = domainMap;
        } catch (Throwable e) {
            ErrorLogger.logError(e, "hlUtil", "pdr");
        }
    }

    /**
     * Copies the queued reports and empties the queue in one locked step; returns null when
     * nothing is queued.
     */
    public static List<ReportEntry> drainPendingReports() {
        List<ReportEntry> result = null;
        try {
            synchronized (pendingReports) {
                if (pendingReports != null && pendingReports.size() > 0) {
                    result = new ArrayList<>();
                    result.addAll(pendingReports);
                    pendingReports.clear();
                }
            }
        } catch (Throwable ignored) {
        }
        return result;
    }

    /**
     * One cached response, with its expiry on the elapsedRealtime clock.
     */
    private static final class CacheEntry {
        HttpResponse response;
        long expireTime;
    }

    /**
     * Rules for one SDK; both maps start empty and are replaced only when the json has the
     * matching section.
     */
    private static final class DomainConfig {
        Map<String, List<PeriodRule>> periodRules;
        Map<String, String> domainMap;

        private DomainConfig() {
            this.periodRules = new HashMap<>(8);
            this.domainMap = new HashMap<>(8);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            DomainConfig that = (DomainConfig) obj;
            return this.periodRules.equals(that.periodRules) && this.domainMap.equals(that.domainMap);
        }

        @Override
        public final int hashCode() {
            int result = periodRules != null ? periodRules.hashCode() : 0;
            result += domainMap != null ? domainMap.hashCode() : 0;
            return result;
        }
    }

    /**
     * One block window: begin is an "HH:mm:ss" time, duration is in seconds, and percent is the
     * share of calls let through.
     */
    private static final class PeriodRule {
        String begin;
        int duration;
        double percent;
    }
}
