/*
 * Builds a per-call context that records invocation details, assembles a JSON block of app and SDK
 * fields, and merges that block into an outgoing parameter string. The constructor derives a token
 * from the caller's tag, times the call, reads package info into appName and appVersion, and, when
 * a non-empty type is given, records tracking events and may start a config fetch. attachEvdeNo
 * chooses a plain or a quoted injection path. Each path either appends a newly built JSON block or
 * fills missing defaults into the block already present. The nested registry parks contexts in
 * static maps, keyed by a UUID carried in an Intent extra or by a token, and hands each one back
 * at most once.
 */
package app.evdeno;

import tracker.BehaviorTracker;
import tracker.TrackerSession;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.os.SystemClock;
import android.text.TextUtils;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Locale;
import java.util.UUID;

import app.jaldenia.DynamicConfig;

import util.LogUtil;
import util.SdkUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class EvdeNo {
    public static final String UTF_8 = "UTF-8";
    /**
     * Segment prefix searched for and written on the unquoted path, where segments are split on a
     * bare ampersand.
     */
    public static final String BIZ_CONTEXT_KEY = "evdeno=";
    /**
     * Segment prefix for the quoted path; the JSON written after it is closed by QUOTE.
     */
    public static final String BIZ_CONTEXT_QUOTED_KEY = "bizcontext=\"";
    public static final String PARAM_DELIMITER = "&";
    /**
     * Its presence anywhere in the parameter string selects the quoted injection path.
     */
    public static final String QUOTED_PARAM_DELIMITER = "\"&";
    public static final String QUOTE = "\"";
    public static final String APP_KEY_FIELD = "appkey";
    public static final String APP_NAME_FIELD = "an";
    public static final String APP_VERSION_FIELD = "av";
    public static final String SDK_VERSION_FIELD = "sv";
    public static final String TYPE_FIELD = "ty";
    public static final String AP_LINK_TOKEN_FIELD = "ap_link_token";
    public static final String ACT_INFO_FIELD = "act_info";
    public static final String SETTING_FIELD = "setting";
    public static final String SDK_START_TIME_FIELD = "sdk_start_time";
    public static final String EXT_INFO_FIELD = "extInfo";

    /**
     * Generated by generateToken, not the caller's value; the caller's tag is only mixed into it.
     */
    public final String token;
    public final int processType;
    public final String callType;
    public final ActivityInfo activityInfo;
    public final TrackerSession tracker;
    /**
     * Taken from SystemClock.elapsedRealtime, so it counts milliseconds since boot rather than
     * wall-clock time.
     */
    public final long apiInvokeTime;

    /**
     * Stays empty if the package lookup in the constructor fails.
     */
    public String appVersion = "";
    public String appName = "";
    public Context appContext = null;
    public boolean pendingFlag = false;

    /**
     * Both maps are static and unsynchronized. A take removes the entry, so each parked context
     * can be fetched only once through a given key.
     */
    public static final class EvdeNoRegistry {
        public static final HashMap<UUID, EvdeNo> pendingByUuid = new HashMap();
        public static final HashMap<String, EvdeNo> pendingByToken = new HashMap();
        public static final String UUID_EXTRA_KEY = "i_uuid_b_c";

        /**
         * Returns null when the intent is null, when the extra is missing or is not a UUID, or
         * when that UUID was already taken.
         */
        public static EvdeNo takeFromIntent(Intent intent) {
            Serializable uuid;
            EvdeNo context = null;

            if (intent == null) {
                return null;
            }
            uuid = intent.getSerializableExtra(UUID_EXTRA_KEY);
            if (uuid instanceof UUID) {
                context = (EvdeNo) pendingByUuid.remove((UUID) uuid);
            }

            return context;
        }

        /**
         * A null or empty token returns null without touching the map.
         */
        public static EvdeNo takeByToken(String token) {
            EvdeNo context;

            if (TextUtils.isEmpty(token)) {
                context = null;
            } else {
                context = (EvdeNo) pendingByToken.remove(token);
            }

            return context;
        }

        /**
         * Every call draws a new random UUID, so parking the same context twice creates two
         * separate entries. A null context or intent is ignored.
         */
        public static void putInIntent(EvdeNo context, Intent intent) {
            UUID uuid;

            if ((context != null) && (intent != null)) {
                uuid = UUID.randomUUID();
                pendingByUuid.put(uuid, context);
                intent.putExtra(UUID_EXTRA_KEY, uuid);
            }

            return;
        }

        /**
         * A second context stored under the same token replaces the first one.
         */
        public static void putByToken(EvdeNo context, String token) {
            if ((context != null) && (!TextUtils.isEmpty(token))) {
                pendingByToken.put(token, context);
                return;
            }

            return;
        }
    }

    /**
     * An empty or null type marks dev mode. In that mode no tracking events, no recordInvoke and
     * no config fetch happen. The tracker session is created first because every later recordEvent
     * receives this object.
     */
    public EvdeNo(Context context, String token, String type) {
        boolean isDev;

        isDev = TextUtils.isEmpty(type);
        tracker = new TrackerSession(context, isDev);
        this.token = generateToken(token, appName);
        apiInvokeTime = SystemClock.elapsedRealtime();
        processType = SdkUtil.getProcessType();
        activityInfo = SdkUtil.getActivityInfo(context);
        callType = type;
        if (!isDev) {
            String form;
            String formInfo;

            form = "eptyp";
            // Records "type|token"; for example callType "x" and token T give "x|T".
            formInfo = String.format("%s|%s", callType, this.token);
            BehaviorTracker.recordEvent(this, "biz", form, formInfo);
            form = "actInfo";
            String activityName;
            String launchMode;
            StringBuilder sb1;

            // Launch mode is written as its integer value after the activity name, or the literal
            // "null" when no activity info was found.
            if (activityInfo != null) {
                activityName = activityInfo.name;
                launchMode = String.valueOf(activityInfo.launchMode);
                sb1 = new StringBuilder();
                sb1.append(activityName);
                sb1.append('|');
                sb1.append(launchMode);
                formInfo = sb1.toString();
            } else {
                formInfo = "null";
            }

            BehaviorTracker.recordEvent(this, "biz", form, formInfo);
            formInfo = "sys";
            activityName = SdkUtil.getSystemInfo(this);
            BehaviorTracker.recordEvent(this, "biz", formInfo, activityName);
            formInfo = "sdkv";
            activityName = "bf2e9ed-clean";
            BehaviorTracker.recordEvent(this, "biz", formInfo, activityName);
        }

        try {
            // The application context is assigned before the package lookup, so it is set even if
            // that lookup throws.
            this.appContext = context.getApplicationContext();
            PackageInfo packageInfo;

            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            appVersion = packageInfo.versionName;
            appName = packageInfo.packageName;
        } catch (Exception exception) {
            LogUtil.logThrowable(exception);
        }

        if (!isDev) {
            int processTypeValue;

            processTypeValue = SdkUtil.getProcessType();
            String sType = "u";
            // Flag is "u" followed by the process-type number, for example 2 gives "u2".
            BehaviorTracker.recordFlag(this, "biz", sType + processTypeValue);
            sType = "PgApiInvoke";
            String invokeTimeStr;

            // A fresh reading, taken slightly later than apiInvokeTime because package lookup and
            // the earlier events ran in between.
            invokeTimeStr = String.valueOf(SystemClock.elapsedRealtime());
            BehaviorTracker.recordEvent(this, "biz", sType, invokeTimeStr);
            // Receives both the caller's original tag and the generated token.
            BehaviorTracker.recordInvoke(context, this, token, this.token);
        }

        // Runs only outside dev mode and only when the dynamic config asks for an update before
        // pay.
        if ((!isDev) && (DynamicConfig.getInstance().getUpBeforePay())) {
            DynamicConfig.getInstance().fetchConfig(this, appContext, true, 2);
        }

        return;
    }

    /**
     * Joins tag, package (null becomes ""), current millis and a random UUID, digests that with
     * SdkUtil.digest, then formats "EP1<digest>_<millis>". With digest "abc" and millis 1000 the
     * result is "EP1abc_1000". The clock is read twice, so the two millis values can differ. Any
     * throwable yields "-".
     */
    public static String generateToken(String tag, String pkg) {
        String s;

        s = null;
        try {
            Locale locale = Locale.getDefault();
            String uuid;
            String str1;

            uuid = UUID.randomUUID().toString();
            String base64Token;

            base64Token = String.format(locale, "%s%s%d%s", tag == null ? "" : tag, pkg == null ? "" : pkg, System.currentTimeMillis(), uuid);
            str1 = SdkUtil.digest(base64Token);
            s = String.format("EP%s%s_%s", "1", str1, System.currentTimeMillis());
        } catch (Throwable ignored) {
        }

        if (s == null) {
            s = "-";
        }

        return s;
    }

    /**
     * Returns true when the string lacks the quote-ampersand pair. For example
     * `a=1&bizcontext="{}"&b=2` contains `"&`, so it returns false and the quoted path is used.
     */
    private boolean isUnquoted(String query) {
        boolean quoted;

        quoted = true;
        if (query.contains(QUOTED_PARAM_DELIMITER)) {
            quoted = false;
        }

        return quoted;
    }

    /**
     * Null or empty input is returned as is. Input starting with "new_external_info==" is also
     * passed through untouched.
     */
    public String attachEvdeNo(String param) {
        String result;

        result = null;
        if (TextUtils.isEmpty(param)) {
            result = param;
        } else {
            String magicPrefix;

            magicPrefix = "new_external_info==";
            if (!param.startsWith(magicPrefix)) {
                String suffix;

                suffix = isUnquoted(param) ? injectEvdeNo(param) : injectQuotedEvdeNo(param);
                result = suffix;
            } else {
                result = param;
            }
        }

        return result;
    }

    /**
     * Finds the first ampersand segment that starts with "evdeno=". If there is none, it appends
     * "&evdeno=<json>", so "a=1" becomes "a=1&evdeno={...}". Otherwise it replaces the first
     * occurrence of that segment's text with a version that has its defaults filled. The query is
     * only reassigned once the new string is fully built, so any failure returns the input
     * unchanged.
     */
    private String injectEvdeNo(String query) {
        try {
            String existingEvdeNo = findParamStartingWith(query, PARAM_DELIMITER, BIZ_CONTEXT_KEY);
            if (TextUtils.isEmpty(existingEvdeNo)) {
                StringBuilder sb = new StringBuilder();
                sb.append(PARAM_DELIMITER);
                sb.append(wrapWithEvdeNo(BIZ_CONTEXT_KEY, ""));
                query = query + sb.toString();
            } else {
                int ix = query.indexOf(existingEvdeNo);

                String prefix = query.substring(0, ix);
                String suffix = query.substring((ix + existingEvdeNo.length()));

                StringBuilder sb = new StringBuilder();
                sb.append(prefix);
                sb.append(fillDefaultFields(existingEvdeNo, BIZ_CONTEXT_KEY, "", true));
                sb.append(suffix);

                query = sb.toString();
            }
        } catch (Throwable e) {
        }
        return query;
    }

    /**
     * Splitting on `"&` drops the closing quote from every segment except the last one. For
     * example `bizcontext="{..}"&x="1"` yields `bizcontext="{..}`. The quote is restored below so
     * the text can be found in the query and the suffix can be stripped. With no existing segment
     * it appends `&bizcontext="<json>"`.
     */
    private String injectQuotedEvdeNo(String query) {
        try {
            String existingEvdeNo = findParamStartingWith(query, QUOTED_PARAM_DELIMITER, BIZ_CONTEXT_QUOTED_KEY);
            if (TextUtils.isEmpty(existingEvdeNo)) {
                StringBuilder sb = new StringBuilder();
                sb.append(PARAM_DELIMITER);
                sb.append(wrapWithEvdeNo(BIZ_CONTEXT_QUOTED_KEY, QUOTE));
                query = query + sb.toString();
            } else {
                if (!existingEvdeNo.endsWith(QUOTE)) {
                    existingEvdeNo = existingEvdeNo + QUOTE;
                }

                int ix = query.indexOf(existingEvdeNo);

                String prefix = query.substring(0, ix);
                String suffix = query.substring((ix + existingEvdeNo.length()));

                StringBuilder sb = new StringBuilder();
                sb.append(prefix);
                sb.append(fillDefaultFields(existingEvdeNo, BIZ_CONTEXT_QUOTED_KEY, QUOTE, false));
                sb.append(suffix);

                query = sb.toString();
            }
        } catch (Throwable e) {
        }
        return query;
    }

    /**
     * Callers pass the plain key with an empty suffix or the quoted key with QUOTE. The JSON part
     * is empty if building it failed.
     */
    private String wrapWithEvdeNo(String prefix, String suffix) throws JSONException, UnsupportedEncodingException {
        String json = buildEvdeNoJson();

        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(json);
        sb.append(suffix);
        return sb.toString();
    }

    // Parses the existing biz context JSON (optionally wrapped in quotes) and adds any missing default fields.
    private String fillDefaultFields(String param, String prefix, String suffix, boolean isBinary) throws JSONException, UnsupportedEncodingException {
        // Cuts off the key and the closing suffix; `bizcontext="{"a":1}"` with suffix `"` leaves
        // `{"a":1}`.
        String jsonStr = param.substring(prefix.length());
        jsonStr = jsonStr.substring(0, (jsonStr.length() - suffix.length()));

        JSONObject json;
        boolean isQuoted = false;
        // A further pair of wrapping quotes inside the value is peeled off for parsing and put
        // back after serialization.
        if (jsonStr.length() >= 2) {
            if (jsonStr.startsWith(QUOTE) && jsonStr.endsWith(QUOTE)) {
                json = new JSONObject(jsonStr.substring(1, (jsonStr.length() - 1)));
                isQuoted = true;
            } else {
                json = new JSONObject(jsonStr);
            }
        } else {
            json = new JSONObject(jsonStr);
        }

        // Keys already present keep their values, even empty ones; only absent keys get defaults.
        // Unparsable JSON throws here, and the callers then return the query unchanged.
        if (!json.has(APP_KEY_FIELD)) {
            json.put(APP_KEY_FIELD, "APP_KEY_PLACEHOLDER");
        }
        if (!json.has(TYPE_FIELD)) {
            json.put(TYPE_FIELD, "and_lite");
        }
        if (!json.has(SDK_VERSION_FIELD)) {
            json.put(SDK_VERSION_FIELD, "h.a.3.8.07");
        }
        if (!json.has(APP_NAME_FIELD)) {
            json.put(APP_NAME_FIELD, appName);
        }
        if (!json.has(APP_VERSION_FIELD)) {
            json.put(APP_VERSION_FIELD, appVersion);
        }
        if (!json.has(SDK_START_TIME_FIELD)) {
            json.put(SDK_START_TIME_FIELD, System.currentTimeMillis());
        }
        if (!json.has(EXT_INFO_FIELD)) {
            json.put(EXT_INFO_FIELD, buildLinkTokenJson());
        }
        String normalized = json.toString();
        if (isQuoted) {
            normalized = QUOTE + normalized + QUOTE;
        }

        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(normalized);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Holds only the generated token. If put fails, an empty object is returned.
     */
    private JSONObject buildLinkTokenJson() {
        JSONObject json = new JSONObject();
        try {
            json.put(AP_LINK_TOKEN_FIELD, token);
        } catch (Throwable e) {
        }
        return json;
    }

    /**
     * Always writes every field afresh and also adds act_info, which fillDefaultFields never adds.
     * Any failure is logged and yields an empty string.
     */
    public String buildEvdeNoJson() {
        String value;

        try {
            JSONObject json;
            json = new JSONObject();

            json.put(APP_KEY_FIELD, "APP_KEY_PLACEHOLDER");
            json.put(TYPE_FIELD, "and_lite");
            json.put(SDK_VERSION_FIELD, "h.a.3.8.07");
            json.put(APP_NAME_FIELD, appName);
            json.put(APP_VERSION_FIELD, appVersion);
            json.put(SDK_START_TIME_FIELD, System.currentTimeMillis());
            json.put(EXT_INFO_FIELD, buildLinkTokenJson());

            String form;

            form = ACT_INFO_FIELD;
            if (activityInfo != null) {
                ActivityInfo info;
                String value1, str2;
                StringBuilder sb;

                info = activityInfo;
                value1 = info.name;
                value = String.valueOf(info.launchMode);
                sb = new StringBuilder();
                sb.append(value1);
                sb.append('|');
                sb.append(value);
                str2 = sb.toString();
                value = str2;
            } else {
                value = "null";
            }

            json.put(form, value);

            value = json.toString();
        } catch (Throwable e) {
            LogUtil.logThrowable(e);
            value = "";
        }

        return value;
    }

    /**
     * A null context gives an empty map. The invoke time is the elapsed-realtime value as a
     * string. appendExtraParams receives the map after the fixed keys are set.
     */
    public static HashMap<String, String> buildTrackingParams(EvdeNo context) {
        HashMap<String, String> params = new HashMap();

        if (context != null) {
            params.put("sdk_ver", "15.8.07");
            params.put("app_name", context.appName);
            params.put("token", context.token);
            params.put("call_type", context.callType);
            params.put("ts_api_invoke", String.valueOf(context.apiInvokeTime));
            util.ParamsUtil.appendExtraParams(context, params);
        }

        return params;
    }

    /**
     * String.split takes a regex, but neither delimiter used here contains regex metacharacters,
     * so both split literally. Returns the first non-empty segment starting with the key, or null.
     */
    private String findParamStartingWith(String query, String delimiter, String key) {
        if (TextUtils.isEmpty(query)) {
            return null;
        }

        String[] parts = query.split(delimiter);
        for (int i = 0; i < parts.length; i++) {
            String part = parts[i];
            if ((!TextUtils.isEmpty(part)) && (part.startsWith(key))) {
                return part;
            }
        }

        return null;
    }

    public Context getAppContext() {
        return appContext;
    }

    public String getAppName() {
        return appName;
    }

    /**
     * Only stored and read through these accessors; nothing in this class acts on it.
     */
    public void setPendingFlag(boolean pending) {
        pendingFlag = pending;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public boolean isPendingFlag() {
        return pendingFlag;
    }

    public static EvdeNo getCurrent() {
        return null;
    }
}
