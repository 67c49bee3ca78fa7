/*
 * Holds one process-wide set of tuning values, loads them from preferences, refreshes them from a
 * remote fetch and writes them back. getInstance builds the single object and fills it from stored
 * JSON through loadFromStorage and parseConfig. fetchConfig runs ConfigFetcher, passes the payload
 * to applySdkConfig, which hands it to ConfigVerifier and applies its nested object, and then
 * saveConfig persists the fields through buildConfigJson. applyConfig and buildConfigJson use the
 * same JSON key names, so a saved config reads back into the same field values. A per-device
 * factor is computed on first use and kept under its own preference key.
 */
package app.jaldenia;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import util.PreferenceStore;
import util.SdkUtil;
import util.LogUtil;
import util.ConfigVerifier;

import app.evdeno.EvdeNo;
import app.evdeno.ContextHolder;

import fetch.ConfigFetcher;
import model.ConfigResult;
import tracker.BehaviorTracker;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

    /**
     * Mutable holder whose public fields carry the current values. buildConfigJson reads them back
     * through the getters, and only getTimeoutMs changes a value on the way out.
     */
    public final class DynamicConfig {
        /**
         * Preference key for the JSON written by saveConfig and read back by loadFromStorage.
         */
        public static final String CONFIG_STORAGE_KEY = "alipay_cashier_dynamic_config";
        public static final int DEFAULT_DEG_TIME = 1000;
        public static final int DEFAULT_MAX_TIME = 1000;
        public static final int DEFAULT_TIMEOUT = 10000;
        public static final int MAX_TIMEOUT = 20000;
        public static final String DEFAULT_TBRETURL = "https://h5.m.taobao.com/mlapp/olist.html";
        public static final int DEFAULT_QUERY_INTERVAL = 10;
        public static final String DEFAULT_EMPTY_TEXT = "";
        public static final boolean DEFAULT_FLAG_1 = true;
        public static final boolean DEFAULT_FLAG_2 = true;
        public static final boolean DEFAULT_FLAG_3 = false;
        public static final boolean DEFAULT_FLAG_4 = true;
        public static final String DEFAULT_EMPTY_TEXT_2 = "";
        public static final boolean DEFAULT_FLAG_5 = false;
        public static final boolean DEFAULT_FLAG_6 = false;
        public static final boolean DEFAULT_FLAG_7 = false;
        public static final boolean DEFAULT_FLAG_8 = false;
        public static final boolean DEFAULT_FLAG_9 = true;
        public static final boolean DEFAULT_FLAG_10 = false;
        public static final boolean DEFAULT_FLAG_11 = false;
        public static final boolean DEFAULT_FLAG_12 = false;
        public static final boolean DEFAULT_FLAG_13 = true;
        public static final boolean DEFAULT_GET_OA_ID = true;
        public static final String EMPTY_TEXT_3 = "";
        /**
         * JSON names shared by applyConfig and buildConfigJson. KEY_ST_SDK_CONFIG names the
         * wrapper object inside a fetched payload, and KEY_UTDID_FACTOR is a preference key, not a
         * config field.
         */
        public static final String KEY_TIMEOUT = "timeout";
        public static final String KEY_H5_PORT_DEGRADE = "h5_port_degrade";
        public static final String KEY_ST_SDK_CONFIG = "st_sdk_config";
        public static final String KEY_TBRETURL = "tbreturl";
        public static final String KEY_LAUNCH_APP_SWITCH = "launchAppSwitch";
        public static final String KEY_QUERY_INTERVAL = "configQueryInterval";
        public static final String KEY_DEG_LOG_MCGW = "deg_log_mcgw";
        public static final String KEY_DEG_START_SRV_FIRST = "deg_start_srv_first";
        public static final String KEY_USE_SC_ONLY = "use_sc_only";
        public static final String KEY_PREV_JUMP_DUAL = "prev_jump_dual";
        public static final String KEY_RETRY_AIDL_ACTIVITY_NOT_START = "retry_aidl_activity_not_start";
        public static final String KEY_SKIP_TRANS = "skip_trans";
        public static final String KEY_START_TRANS = "start_trans";
        public static final String KEY_UP_BEFORE_PAY = "up_before_pay";
        public static final String KEY_LCK_K = "lck_k";
        public static final String KEY_GET_OA_ID = "get_oa_id";
        public static final String KEY_CFG_MAX_TIME = "cfg_max_time";
        public static final String KEY_USE_SC_LCK_A = "use_sc_lck_a";
        public static final String KEY_BIND_WITH_START_ACTIVITY = "bind_with_startActivity";
        public static final String KEY_BIND_USE_IMP = "bind_use_imp";
        public static final String KEY_NOTIFY_FAIL_APP = "notifyFailApp";
        public static final String KEY_SCHEME_PAY_2 = "scheme_pay_2";
        public static final String KEY_INTERCEPT_BATCH = "intercept_batch";
        public static final String KEY_UTDID_FACTOR = "utdid_factor";
        public static final String KEY_RETRY_BND_ONCE = "retry_bnd_once";
        public static final String LOG_TAG = "DynCon";
        /**
         * Set once by getInstance after loading from storage.
         */
        public static DynamicConfig instance;
        /**
         * Raw "ap_args" object from the last applied config, or null when that key was absent.
         */
        public JSONObject apArgs;
        /**
         * These initial values match the fallbacks in applyConfig, so a missing key and a
         * never-loaded config give the same result.
         */
        public int timeoutMs = 10000;
        public boolean h5PortDegrade = false;
        public String tbReturnUrl = "https://h5.m.taobao.com/mlapp/olist.html";
        public int queryInterval = 10;
        public boolean schemePay2 = true;
        public boolean interceptBatch = true;
        public boolean fallbackEnabled = false;
        public boolean degLogMcgw = false;
        public boolean startSrvFirst = true;
        public boolean prevJumpDual = true;
        public String useScOnly = "";
        public boolean bindUseImp = false;
        public boolean retryBndOnce = false;
        public boolean skipTrans = false;
        public boolean startTrans = false;
        public boolean upBeforePay = true;
        public String lckK = "";
        public String bindWithStartActivity = "";
        public boolean useScLckA = false;
        public boolean retryAidlActivityNotStart = false;
        public int cfgMaxTime = 1000;
        public boolean notifyFailApp = false;
        public boolean getOaId = true;
        /**
         * Null when the config had no array under KEY_LAUNCH_APP_SWITCH. An empty array gives an
         * empty list instead.
         */
        public List<LaunchAppSwitch> launchAppSwitch = null;
        /**
         * -1 means not computed yet. applyConfig never touches this field; isUtdidBelow and
         * loadFromStorage manage it.
         */
        public int utdidFactor = -1;

        /**
         * One entry of the launch-app array, stored in JSON with the short keys "pn", "v" and
         * "pk".
         */
        public static final class LaunchAppSwitch {
            public final String packageKey;
            public final String packageName;
            public final int versionCode;

            public LaunchAppSwitch(String packageName, int versionCode, String packageKey) {
                this.packageName = packageName;
                this.versionCode = versionCode;
                this.packageKey = packageKey;
            }

            /**
             * Missing keys do not fail: strings become empty and "v" becomes 0.
             */
            public static LaunchAppSwitch parseItem(JSONObject json) {
                if (json == null) {
                    return null;
                }
                return new LaunchAppSwitch(json.optString("pn"), json.optInt("v", 0), json.optString("pk"));
            }

            /**
             * Entries that are not JSON objects are skipped. For example, [{"pn":"a"}, 5, null]
             * yields one item with versionCode 0 and an empty packageKey.
             */
            public static List<LaunchAppSwitch> parseList(JSONArray json) {
                LaunchAppSwitch item;
                if (json == null) {
                    return null;
                }
                List<LaunchAppSwitch> list = new ArrayList<>();
                int length = json.length();
                for (int i = 0; i < length; i++) {
                    JSONObject obj = json.optJSONObject(i);
                    if (!(obj == null || (item = parseItem(obj)) == null)) {
                        list.add(item);
                    }
                }
                return list;
            }

            /**
             * Writes the same short keys that parseItem reads, so an item survives a save and
             * reload unchanged.
             */
            public static JSONObject toJson(LaunchAppSwitch item) {
                if (item == null) {
                    return null;
                }
                try {
                    return new JSONObject().put("pn", item.packageName).put("v", item.versionCode).put("pk", item.packageKey);
                } catch (JSONException e) {
                    LogUtil.printStackTrace(e);
                    return null;
                }
            }

            /**
             * A null element in the list is added as a JSON null, which parseList later drops as a
             * non-object.
             */
            public static JSONArray toJsonArray(List<LaunchAppSwitch> items) {
                if (items == null) {
                    return null;
                }
                JSONArray json = new JSONArray();
                for (LaunchAppSwitch item : items) {
                    json.put(toJson(item));
                }
                return json;
            }

            @Override
            public String toString() {
                // Gives the text "null" when the item cannot be converted to JSON.
                return String.valueOf(toJson(this));
            }
        }

        /**
         * Assigns every config field, so a key missing from the object resets that field to its
         * default rather than keeping the previous value. For example, an object holding only
         * {"timeout":5000} also clears launchAppSwitch and apArgs to null. The opt getters do not
         * throw, so the assignments either all run or none do.
         */
        private void applyConfig(JSONObject json) {
            this.timeoutMs = json.optInt("timeout", 10000);
            this.h5PortDegrade = json.optBoolean(KEY_H5_PORT_DEGRADE, false);
            // The value is trimmed, so stray whitespace in the fetched value is stored without it.
            this.tbReturnUrl = json.optString(KEY_TBRETURL, DEFAULT_TBRETURL).trim();
            this.queryInterval = json.optInt(KEY_QUERY_INTERVAL, 10);
            this.launchAppSwitch = LaunchAppSwitch.parseList(json.optJSONArray(KEY_LAUNCH_APP_SWITCH));
            this.schemePay2 = json.optBoolean(KEY_SCHEME_PAY_2, true);
            this.interceptBatch = json.optBoolean(KEY_INTERCEPT_BATCH, true);
            this.degLogMcgw = json.optBoolean(KEY_DEG_LOG_MCGW, false);
            this.startSrvFirst = json.optBoolean(KEY_DEG_START_SRV_FIRST, true);
            this.prevJumpDual = json.optBoolean(KEY_PREV_JUMP_DUAL, true);
            this.useScOnly = json.optString(KEY_USE_SC_ONLY, "");
            this.bindUseImp = json.optBoolean(KEY_BIND_USE_IMP, false);
            this.retryBndOnce = json.optBoolean(KEY_RETRY_BND_ONCE, false);
            this.skipTrans = json.optBoolean(KEY_SKIP_TRANS, false);
            this.startTrans = json.optBoolean(KEY_START_TRANS, false);
            this.upBeforePay = json.optBoolean(KEY_UP_BEFORE_PAY, true);
            this.useScLckA = json.optBoolean(KEY_USE_SC_LCK_A, false);
            this.lckK = json.optString(KEY_LCK_K, "");
            this.retryAidlActivityNotStart = json.optBoolean(KEY_RETRY_AIDL_ACTIVITY_NOT_START, false);
            this.notifyFailApp = json.optBoolean(KEY_NOTIFY_FAIL_APP, false);
            this.bindWithStartActivity = json.optString(KEY_BIND_WITH_START_ACTIVITY, "");
            this.cfgMaxTime = json.optInt(KEY_CFG_MAX_TIME, 1000);
            this.getOaId = json.optBoolean(KEY_GET_OA_ID, true);
            this.apArgs = json.optJSONObject("ap_args");
        }

        /**
         * Mirrors applyConfig key for key. Timeout goes through getTimeoutMs, so an out-of-range
         * stored 500 is saved as 10000. Null values (no launch list, no ap_args) drop their keys,
         * which applyConfig reads back as null again.
         */
        private JSONObject buildConfigJson() throws JSONException {
            JSONObject result = new JSONObject();
            result.put("timeout", getTimeoutMs());
            result.put(KEY_H5_PORT_DEGRADE, getH5PortDegrade());
            result.put(KEY_TBRETURL, getTbReturnUrl());
            result.put(KEY_QUERY_INTERVAL, getQueryInterval());
            result.put(KEY_LAUNCH_APP_SWITCH, LaunchAppSwitch.toJsonArray(getLaunchAppSwitch()));
            result.put(KEY_SCHEME_PAY_2, getSchemePay2());
            result.put(KEY_INTERCEPT_BATCH, getInterceptBatch());
            result.put(KEY_DEG_LOG_MCGW, getDegLogMcgw());
            result.put(KEY_DEG_START_SRV_FIRST, getStartSrvFirst());
            result.put(KEY_PREV_JUMP_DUAL, getPrevJumpDual());
            result.put(KEY_USE_SC_ONLY, getUseScOnly());
            result.put(KEY_BIND_USE_IMP, getBindUseImp());
            result.put(KEY_RETRY_BND_ONCE, getRetryBndOnce());
            result.put(KEY_SKIP_TRANS, getSkipTrans());
            result.put(KEY_START_TRANS, getStartTrans());
            result.put(KEY_UP_BEFORE_PAY, getUpBeforePay());
            result.put(KEY_USE_SC_LCK_A, getUseScLckA());
            result.put(KEY_LCK_K, getLckK());
            result.put(KEY_BIND_WITH_START_ACTIVITY, getBindWithStartActivity());
            result.put(KEY_RETRY_AIDL_ACTIVITY_NOT_START, getRetryAidlActivityNotStart());
            result.put(KEY_CFG_MAX_TIME, getCfgMaxTime());
            result.put(KEY_GET_OA_ID, getGetOaId());
            result.put(KEY_NOTIFY_FAIL_APP, getNotifyFailApp());
            result.put("ap_args", getApArgs());
            return result;
        }

        /**
         * Null or empty text leaves the current fields as they are. Malformed JSON throws in the
         * JSONObject constructor before applyConfig runs, so no field changes.
         */
        private void parseConfig(String json) {
            if (!TextUtils.isEmpty(json)) {
                try {
                    applyConfig(new JSONObject(json));
                } catch (Throwable t) {
                    LogUtil.printStackTrace(t);
                }
            }
        }

        /**
         * Any failure while building or storing is logged and swallowed, so the in-memory values
         * stay applied even when they were not persisted.
         */
        private void saveConfig(EvdeNo evdeNo) {
            try {
                PreferenceStore.putString(evdeNo, ContextHolder.getInstance().getContext(), CONFIG_STORAGE_KEY, buildConfigJson().toString());
            } catch (Exception t) {
                LogUtil.printStackTrace(t);
            }
        }

        /**
         * The fetched payload wraps the real config under KEY_ST_SDK_CONFIG. ConfigVerifier gets
         * that inner object, which may be null, together with what it reads from the whole root,
         * before anything is applied. If it throws, the catch below skips applyConfig and the old
         * values stay.
         */
        private void applySdkConfig(EvdeNo evdeNo, String json) {
            if (!TextUtils.isEmpty(json)) {
                try {
                    JSONObject root = new JSONObject(json);
                    JSONObject sdkConfig = root.optJSONObject(KEY_ST_SDK_CONFIG);
                    ConfigVerifier.apply(evdeNo, sdkConfig, ConfigVerifier.read(evdeNo, root));
                    if (sdkConfig != null) {
                        // Only the nested object is applied, so keys at the payload's top level
                        // never reach the fields.
                        applyConfig(sdkConfig);
                    } else {
                        LogUtil.w(LOG_TAG, "empty config");
                    }
                } catch (Throwable t) {
                    LogUtil.printStackTrace(t);
                }
            }
        }

        /**
         * Upper bound in milliseconds for the blocking wait in fetchConfig. It comes from
         * cfg_max_time, which defaults to 1000.
         */
        private int getCfgMaxTime() {
            return this.cfgMaxTime;
        }

        /**
         * Loads from storage before publishing to the static field, so callers of this method
         * never receive an unloaded instance. The synchronized lock keeps concurrent first calls
         * from building two.
         */
        public static synchronized DynamicConfig getInstance() {
            if (instance == null) {
                DynamicConfig cfg = new DynamicConfig();
                cfg.loadFromStorage();
                instance = cfg;
            }
            return instance;
        }

        public JSONObject getApArgs() {
            return this.apArgs;
        }

        /**
         * Fetches a fresh config, applies it and saves it. Whether the caller waits depends on
         * silent and on SdkUtil.
         */
        public void fetchConfig(final EvdeNo evdeNo, final Context context, final boolean silent, final int delayType) {
            ((BehaviorTracker) null).logEvent(evdeNo, "biz", "oncfg|" + silent + "|" + delayType);
            Runnable task = new Runnable() {
                @Override
                public void run() {
                    try {
                        // Fields change and are saved only when the fetch returns a result. A null
                        // result or any thrown error leaves the current config in memory and in
                        // storage.
                        ConfigResult result = new ConfigFetcher().fetch(evdeNo, context);
                        if (result != null) {
                            applySdkConfig(evdeNo, result.getPayload());
                            // Saves through EvdeNo.getCurrent(), not the evdeNo argument passed
                            // in.
                            saveConfig(EvdeNo.getCurrent());
                            ((BehaviorTracker) null).logEvent(evdeNo, "biz", "offcfg|" + silent + "|" + delayType);
                        }
                    } catch (Throwable t) {
                        LogUtil.printStackTrace(t);
                    }
                }
            };
            // A non-silent call, or one where SdkUtil reports blocking as disabled, runs the fetch
            // on a new thread and returns at once.
            if (!silent || SdkUtil.isBlockingDisabled()) {
                Thread t = new Thread(task);
                t.setName("AlipayDCP");
                t.start();
                return;
            }
            // Wait for the fetch at most cfgMaxTime milliseconds
            int timeout = getCfgMaxTime();
            if (!SdkUtil.runWithTimeout(timeout, task, "AlipayDCPBlok")) {
                ((BehaviorTracker) null).logEventWithValue(evdeNo, "biz", "LogAppFetchConfigTimeout", "" + timeout);
            }
        }

        public void setFallbackEnabled(boolean enabled) {
            this.fallbackEnabled = enabled;
        }

        /**
         * Computes the factor on first use and persists it, so later calls and later process
         * starts reuse it through loadFromStorage. The comparison is strict: a factor of 37 gives
         * true for 50 and false for 37. If the computation itself returns -1, it reruns on every
         * call.
         */
        public boolean isUtdidBelow(Context context, int factor) {
            if (this.utdidFactor == -1) {
                this.utdidFactor = SdkUtil.computeUtdidFactor();
                PreferenceStore.putString(EvdeNo.getCurrent(), context, KEY_UTDID_FACTOR, String.valueOf(this.utdidFactor));
            }
            return this.utdidFactor < factor;
        }

        public boolean getBindUseImp() {
            return this.bindUseImp;
        }

        public int getQueryInterval() {
            return this.queryInterval;
        }

        public String getBindWithStartActivity() {
            return this.bindWithStartActivity;
        }

        public boolean getDegLogMcgw() {
            return this.degLogMcgw;
        }

        public boolean getStartSrvFirst() {
            return this.startSrvFirst;
        }

        public boolean getInterceptBatch() {
            return this.interceptBatch;
        }

        public String getUseScOnly() {
            return this.useScOnly;
        }

        public boolean getSchemePay2() {
            return this.schemePay2;
        }

        public boolean getRetryBndOnce() {
            return this.retryBndOnce;
        }

        /**
         * Accepts only 1000 to 20000 inclusive and logs the choice on every call. For example,
         * 25000 or 999 return 10000, while 1000 is returned unchanged.
         */
        public int getTimeoutMs() {
            int v = this.timeoutMs;
            if (v < 1000 || v > 20000) {
                LogUtil.d(LOG_TAG, "time(def) = " + DEFAULT_TIMEOUT);
                return DEFAULT_TIMEOUT;
            }
            LogUtil.d(LOG_TAG, "time = " + this.timeoutMs);
            return this.timeoutMs;
        }

        public String getLckK() {
            return this.lckK;
        }

        public List<LaunchAppSwitch> getLaunchAppSwitch() {
            return this.launchAppSwitch;
        }

        public boolean getPrevJumpDual() {
            return this.prevJumpDual;
        }

        public boolean getSkipTrans() {
            return this.skipTrans;
        }

        public boolean getUseScLckA() {
            return this.useScLckA;
        }

        public String getTbReturnUrl() {
            return this.tbReturnUrl;
        }

        /**
         * Reads the stored factor before applying the stored config; parseConfig does not touch
         * the factor. When nothing is stored, the JSON is null and the field initializers remain.
         */
        public void loadFromStorage() {
            Context context = ContextHolder.getInstance().getContext();
            String json = PreferenceStore.getString(EvdeNo.getCurrent(), context, CONFIG_STORAGE_KEY, null);
            // The fallback "-1" parses to the "not computed" marker used by isUtdidBelow.
            String factorStr = PreferenceStore.getString(EvdeNo.getCurrent(), context, KEY_UTDID_FACTOR, "-1");
            try {
                this.utdidFactor = Integer.parseInt(factorStr);
            } catch (Exception e) {
                // keep the current factor when the stored value is not a number
            }
            parseConfig(json);
        }

        public boolean getUpBeforePay() {
            return this.upBeforePay;
        }

        public boolean getNotifyFailApp() {
            return this.notifyFailApp;
        }

        public boolean getGetOaId() {
            return this.getOaId;
        }

        public boolean getH5PortDegrade() {
            return this.h5PortDegrade;
        }

        public boolean getRetryAidlActivityNotStart() {
            return this.retryAidlActivityNotStart;
        }

        public boolean getStartTrans() {
            return this.startTrans;
        }
    }
