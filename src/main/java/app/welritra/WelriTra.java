/*
 * Keeps a process-wide singleton that holds an identifier (tid), a client key, a timestamp and two
 * generated ids, persisted as one encrypted JSON string in private SharedPreferences. getInstance
 * creates the instance and, when an application context is first supplied, loads the stored JSON.
 * Incomplete data resets the fields to freshly generated values and deletes the stored entry.
 * saveTid changes fields and writes the whole JSON back. The nested helper encrypts with a key
 * derived from the package name and works through the static application context; it returns
 * without effect, false or null while that context is unset.
 */
package app.welritra;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Random;

import util.LogUtil;
import app.crypto.CipherUtil;

import org.json.JSONObject;

public class WelriTra {
    public static final String PREF_FILE_NAME = "alipay_tid_storage";
    public static final String TID_INFO_KEY = "tidinfo";
    public static final String TID_KEY = "tid";
    public static final String CLIENT_KEY_FIELD = "client_key";
    public static final String TIMESTAMP_FIELD = "timestamp";
    public static final String VIMEI_FIELD = "vimei";
    public static final String VIMSI_FIELD = "vimsi";

    public static WelriTra instance;
    /**
     * Shared with TidPreferences, so every preference operation depends on getInstance having
     * received a non-null context.
     */
    public static Context appContext;

    /**
     * Left empty after a reset, which keeps isIncomplete true until saveTid supplies a value.
     */
    public String tid;
    public String clientKey;
    public long timestamp;
    public String vimei;
    public String vimsi;
    /**
     * Ensures loadFromStorage runs at most once per instance, even if the context was null at that
     * time.
     */
    public boolean initialized = false;

    public static class TidPreferences {
        public static void putEncryptedValue(String fileName, String key, String value) {
            putValue(fileName, key, value, true);
        }

        public static boolean hasValue(String fileName, String key) {
            return hasStoredValue(fileName, key);
        }

        public static String getDecryptedValue(String fileName, String key) {
            return getStoredValue(fileName, key, true);
        }

        public static void removeValue(String fileName, String key) {
            if (WelriTra.getAppContext() == null) return;
            SharedPreferences prefs = WelriTra.getAppContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
            prefs.edit().remove(key).apply();
        }

        /**
         * With encrypt set, the cipher output is stored even when it is empty. apply writes
         * asynchronously.
         */
        public static void putValue(String fileName, String key, String value, boolean encrypt) {
            if (WelriTra.getAppContext() == null) return;
            SharedPreferences prefs = getAppContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
            String stored = value;
            if (encrypt) {
                String cipherKey = getCipherKey();
                String encrypted = CipherUtil.encrypt(cipherKey, value, value);
                if (TextUtils.isEmpty(encrypted)) {
                    String.format("LocalPreference::putLocalPreferences failed %s，%s", value, cipherKey);
                }
                stored = encrypted;
            }
            prefs.edit().putString(key, stored).apply();
        }

        // The key is the package name padded with zeros and cut to 24 characters.
        public static String getCipherKey() {
            String pkgName;
            try {
                pkgName = WelriTra.getAppContext().getApplicationContext().getPackageName();
            } catch (Throwable ignore) {
                pkgName = "";
                LogUtil.logThrowable(ignore);
            }
            // For example package "a.b" gives "a.b" followed by 21 zeros. A package name longer
            // than 24 characters is truncated.
            String suffix = "0000000000000000000000000000";
            String rawKey = pkgName + suffix;
            return rawKey.substring(0, 24);
        }

        public static boolean hasStoredValue(String fileName, String key) {
            if (WelriTra.getAppContext() == null) return false;
            return WelriTra.getAppContext().getSharedPreferences(fileName, Context.MODE_PRIVATE).contains(key);
        }

        /**
         * Only non-empty values are decrypted. A failed decryption is logged, and its empty result
         * is returned in place of the stored text.
         */
        public static String getStoredValue(String fileName, String key, boolean decrypt) {
            if (WelriTra.getAppContext() == null) return null;
            SharedPreferences prefs = WelriTra.getAppContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
            String value = prefs.getString(key, null);
            if (!TextUtils.isEmpty(value) && decrypt) {
                String cipherKey = getCipherKey();
                String decrypted = CipherUtil.decrypt(cipherKey, value, value);
                if (TextUtils.isEmpty(decrypted)) {
                    LogUtil.logMessage("mspl", "tid_str: pref failed");
                }
                value = decrypted;
            }
            LogUtil.logMessage("mspl", "tid_str: from local");
            return value;
        }
    }

    private void updateTid(String tid, String clientKey, String vimei, String vimsi, Long timestamp) {
        boolean shouldClear = hasEmptyField(tid, clientKey, vimei, vimsi);
        if (shouldClear) {
            return;
        }
        this.tid = tid;
        this.clientKey = clientKey;
        this.vimei = vimei;
        this.vimsi = vimsi;
        if (timestamp == null) {
            this.timestamp = System.currentTimeMillis();
        } else {
            this.timestamp = timestamp.longValue();
        }
        saveToStorage();
    }

    /**
     * True if any of the four values is null or empty; the else-if chain stops at the first empty
     * one.
     */
    private boolean hasEmptyField(String tid, String clientKey, String vimei, String vimsi) {
        boolean empty = false;
        if (TextUtils.isEmpty(tid)) {
            empty = true;
        } else if (TextUtils.isEmpty(clientKey)) {
            empty = true;
        } else if (TextUtils.isEmpty(vimei)) {
            empty = true;
        } else if (TextUtils.isEmpty(vimsi)) {
            empty = true;
        }
        return empty;
    }

    /**
     * Keeps the application context rather than the one passed in.
     */
    private void initContext(Context context) {
        if (context != null) {
            Context appContextSource = context.getApplicationContext();
            appContext = appContextSource;
        }
        if (!initialized) {
            initialized = true;
            loadFromStorage();
        }
    }

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * Hex of the current millis followed by a number from 1000 to 9999; millis 255 with draw 3821
     * gives "ff4821".
     */
    private String generateRandomId() {
        Random random = new Random();
        long base = System.currentTimeMillis();
        String prefix = Long.toHexString(base);
        int suffix = 1000 + random.nextInt(9000);
        return prefix + suffix;
    }

    /**
     * Removes the stored entry but does not persist the new values, so they live only in memory
     * until saveTid writes.
     */
    private void resetTid() {
        tid = "";
        clientKey = generateTimeHex();
        timestamp = System.currentTimeMillis();
        vimei = generateRandomId();
        vimsi = generateRandomId();
        TidPreferences.removeValue(PREF_FILE_NAME, TID_INFO_KEY);
    }

    private void onTidUpdated() {
    }

    /**
     * Synchronized so concurrent first calls share one instance. If the first call passes null,
     * appContext stays null and later calls retry initContext. The load itself has already run
     * once and, with no context, found nothing and reset the fields.
     */
    public static synchronized WelriTra getInstance(Context context) {
        if (instance == null) {
            instance = new WelriTra();
        }
        if (appContext == null) {
            instance.initContext(context);
        }
        return instance;
    }

    public String getTid() {
        return tid;
    }

    public void clearTid() {
        LogUtil.logMessage("mspl", "tid_str: del");
        resetTid();
    }

    /**
     * An empty tid or client key is ignored. vimei and vimsi keep their current values while the
     * timestamp becomes now.
     */
    public void saveTid(String tid, String clientKey) {
        LogUtil.logMessage("mspl", "tid_str: save");
        if (TextUtils.isEmpty(tid)) {
            return;
        }
        if (TextUtils.isEmpty(clientKey)) {
            return;
        }
        this.tid = tid;
        this.clientKey = clientKey;
        timestamp = System.currentTimeMillis();
        saveToStorage();
        onTidUpdated();
    }

    /**
     * Keeps the last 10 hex digits; "abcdef12345" becomes "bcdef12345".
     */
    public String generateTimeHex() {
        String hex = Long.toHexString(System.currentTimeMillis());
        String usableTs = hex.length() > 10 ? hex.substring(hex.length() - 10) : hex;
        return usableTs;
    }

    public String getClientKey() {
        return clientKey;
    }

    public Long getTimestamp() {
        return Long.valueOf(timestamp);
    }

    public String getVimei() {
        return vimei;
    }

    public String getVimsi() {
        return vimsi;
    }

    /**
     * Same rule as hasEmptyField, applied to the current fields.
     */
    public boolean isIncomplete() {
        boolean empty = false;
        if (TextUtils.isEmpty(tid)) {
            empty = true;
        } else if (TextUtils.isEmpty(clientKey)) {
            empty = true;
        } else if (TextUtils.isEmpty(vimei)) {
            empty = true;
        } else if (TextUtils.isEmpty(vimsi)) {
            empty = true;
        }
        return empty;
    }

    public boolean needsRefresh() {
        return isIncomplete();
    }

    // Loads the stored tid info; any missing field resets everything to fresh values.
    private void loadFromStorage() {
        // Current time is the fallback when nothing is stored or the stored JSON lacks a
        // timestamp.
        Long storedTimestamp = Long.valueOf(System.currentTimeMillis());
        String loadedTid = null;
        String loadedClientKey = null;
        String loadedVimei = null;
        String loadedVimsi = null;

        try {
            String stored = TidPreferences.getStoredValue(PREF_FILE_NAME, TID_INFO_KEY, true);
            if (!TextUtils.isEmpty(stored)) {
                JSONObject json = new JSONObject(stored);
                // Missing keys become empty strings, which then force a reset below. A decryption
                // or parse failure leaves all four values null, which resets as well.
                String storedTid = json.optString(TID_KEY, "");
                loadedTid = storedTid;
                String storedClientKey = json.optString(CLIENT_KEY_FIELD, "");
                loadedClientKey = storedClientKey;
                storedTimestamp = Long.valueOf(json.optLong(TIMESTAMP_FIELD, System.currentTimeMillis()));
                String storedVimei = json.optString(VIMEI_FIELD, "");
                loadedVimei = storedVimei;
                String storedVimsi = json.optString(VIMSI_FIELD, "");
                loadedVimsi = storedVimsi;
            }
        } catch (Exception e) {
            LogUtil.logThrowable(e);
        }

        LogUtil.logMessage("mspl", "tid_str: load");
        boolean shouldReset = hasEmptyField(loadedTid, loadedClientKey, loadedVimei, loadedVimsi);
        if (shouldReset) {
            resetTid();
        } else {
            tid = loadedTid;
            clientKey = loadedClientKey;
            timestamp = storedTimestamp.longValue();
            vimei = loadedVimei;
            vimsi = loadedVimsi;
        }
    }

    /**
     * Always writes all five fields together as one encrypted string. A failure is only logged,
     * and nothing is written while the static context is unset.
     */
    private void saveToStorage() {
        try {
            JSONObject json = new JSONObject();
            json.put(TID_KEY, tid);
            json.put(CLIENT_KEY_FIELD, clientKey);
            json.put(TIMESTAMP_FIELD, timestamp);
            json.put(VIMEI_FIELD, vimei);
            json.put(VIMSI_FIELD, vimsi);
            TidPreferences.putValue(PREF_FILE_NAME, TID_INFO_KEY, json.toString(), true);
        } catch (Exception e) {
            LogUtil.logThrowable(e);
        }
    }
}
