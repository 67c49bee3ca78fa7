/*
 * Keeps small text records in encrypted SharedPreferences, with one cached instance per SDK
 * version. Each record list is a JSON array of entries holding sdkVersion, cpuType and content.
 * The preferences file name is a fixed prefix plus the stringMd5 digest of the config's SDK
 * version, and the key is "ik" plus the encoding argument. findContent reads the list and returns
 * the content of the first matching entry. saveContent updates a match or appends a new entry,
 * then writes the whole list back.
 */
package com.amap.api.col.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class LogSender {
    private CollectorSettings config;

    private LogSender(CollectorSettings config) {
        this.config = config;
    }

    /**
     * Returns null when the config has no SDK version. Otherwise the first instance made for that
     * version is reused, so a later config with the same version never replaces its settings.
     */
    public static LogSender getInstance(CollectorSettings config) {
        if (config != null && !TextUtils.isEmpty(config.getSdkVersion())) {
            if (InstanceCache.instances.get(config.getSdkVersion()) == null) {
                InstanceCache.instances.put(config.getSdkVersion(), new LogSender(config));
            }

            return InstanceCache.instances.get(config.getSdkVersion());
        } else {
            return null;
        }
    }

    private static String readEntries(Context context, String sdkVersion, String cpuType) {
        return readPref(context, "C7ADB20F22F238708BA5EE26D0401DB9" + ChannelNameEncoder.stringMd5(sdkVersion), "ik" + cpuType);
    }

    private static void writeEntries(Context context, String sdkVersion, String cpuType, String data) {
        if (data != null && !TextUtils.isEmpty(sdkVersion)) {
            writePref(context, "C7ADB20F22F238708BA5EE26D0401DB9" + ChannelNameEncoder.stringMd5(sdkVersion), "ik" + cpuType, data);
        }
    }

    private static String readPref(Context context, String profile, String key) {
        if (context != null && !TextUtils.isEmpty(key)) {
            // Reads the stored text, or "" when the key is absent, decodes it to bytes, decrypts
            // it with CipherUtil and converts it back to a string. A null context or an empty key
            // gives "" without touching preferences.
            byte[] decrypted = CipherUtil.decrypt(CryptoUtil.decodeToBytes(context.getSharedPreferences(profile, Context.MODE_PRIVATE).getString(key, "")));
            return CryptoUtil.encodeToString(decrypted);
        } else {
            return "";
        }
    }

    private static void writePref(Context context, String profile, String key, String data) {
        if (context != null && !TextUtils.isEmpty(key) && !TextUtils.isEmpty(profile)) {
            // Empty data is never written, so any existing value stays as it is.
            if (TextUtils.isEmpty(data)) {
                return;
            }

            String encrypted = CryptoUtil.encode(CipherUtil.encrypt(CryptoUtil.toBytes(data)));
            SharedPreferences.Editor editor = context.getSharedPreferences(profile, Context.MODE_PRIVATE).edit();
            editor.putString(key, encrypted);
            // commit writes synchronously on the calling thread.
            editor.commit();
        }
    }

    public final String findContent(Context context, String sdkVersion, String cpuType, String encoding) {
        if (context == null || this.config == null || TextUtils.isEmpty(this.config.getSdkVersion())) {
            return null;
        }

        // The preference key comes from the encoding argument. The sdkVersion and cpuType
        // arguments only select an entry within that list.
        String packages = readEntries(context, this.config.getSdkVersion(), encoding);
        List<StoredEntry> entries = StoredEntry.parseList(packages);
        String result = null;
        // An empty or unreadable list gives "", while a list with no matching entry gives null.
        if (entries.size() == 0) {
            result = "";
        } else {
            for (int i = 0; i < entries.size(); ++i) {
                StoredEntry entry = entries.get(i);
                if (entry.matches(sdkVersion, cpuType)) {
                    result = entry.content;
                    break;
                }
            }
        }

        return result;
    }

    public final void saveContent(Context context, String sdkVersion, String cpuType, String encoding, String content) {
        if (context != null && this.config != null && !TextUtils.isEmpty(this.config.getSdkVersion())) {
            String packages = readEntries(context, this.config.getSdkVersion(), encoding);
            List<StoredEntry> entries = StoredEntry.parseList(packages);
            boolean found = false;

            // Only the first match is updated, and the whole list is written back, not just that
            // entry.
            for (int i = 0; i < entries.size(); ++i) {
                StoredEntry entry = entries.get(i);
                if (entry.matches(sdkVersion, cpuType)) {
                    found = true;
                    entry.content = content;
                    packages = StoredEntry.toJsonArray(entries).toString();
                    writeEntries(context, this.config.getSdkVersion(), encoding, packages);
                    break;
                }
            }

            if (!found) {
                entries.add(new StoredEntry(sdkVersion, cpuType, content));
                packages = StoredEntry.toJsonArray(entries).toString();
                writeEntries(context, this.config.getSdkVersion(), encoding, packages);
            }
        }
    }

    /**
     * Shared map from SDK version to LogSender, filled by getInstance.
     */
    static final class InstanceCache {
        public static Map<String, LogSender> instances = new HashMap<>();
    }

    private static final class StoredEntry {
        private String sdkVersion;
        private String cpuType;
        private String content;

        public StoredEntry(String sdkVersion, String cpuType, String content) {
            this.sdkVersion = sdkVersion;
            this.cpuType = cpuType;
            this.content = content;
        }

        private static StoredEntry fromJson(JSONObject json) {
            try {
                return new StoredEntry(json.optString("sdkVersion"), json.optString("cpuType"), json.optString("content"));
            } catch (Throwable t) {
                return null;
            }
        }

        /**
         * Any parse failure discards the entries read so far and returns an empty list. Empty
         * input also returns an empty list.
         */
        public static List<StoredEntry> parseList(String json) {
            if (TextUtils.isEmpty(json)) {
                return new ArrayList<>();
            }

            List<StoredEntry> entries = new ArrayList<>();
            try {
                JSONArray array = new JSONArray(json);
                for (int i = 0; i < array.length(); ++i) {
                    JSONObject obj = array.getJSONObject(i);
                    entries.add(fromJson(obj));
                }
            } catch (Throwable t) {
                entries = new ArrayList<>();
            }

            return entries;
        }

        private JSONObject toJson() {
            JSONObject json = new JSONObject();
            try {
                json.put("sdkVersion", sdkVersion);
                json.put("cpuType", cpuType);
                json.put("content", content);
            } catch (Throwable t) {
                json = new JSONObject();
            }

            return json;
        }

        /**
         * Entries with empty content are left out, so saving empty content removes that entry on
         * the next write.
         */
        public static JSONArray toJsonArray(List<StoredEntry> entries) {
            if (entries == null) {
                return new JSONArray();
            }

            JSONArray array = new JSONArray();
            for (StoredEntry entry : entries) {
                if (entry != null && !TextUtils.isEmpty(entry.content)) {
                    array.put(entry.toJson());
                }
            }

            return array;
        }

        /**
         * An empty sdkVersion or cpuType argument matches any stored value. For example, with ("",
         * "arm"), an entry stored as ("v1", "arm") matches, because the empty version is replaced
         * by the entry's own.
         */
        public final boolean matches(String sdkVersion, String cpuType) {
            if (TextUtils.isEmpty(sdkVersion)) {
                sdkVersion = this.sdkVersion;
            }

            if (TextUtils.isEmpty(cpuType)) {
                cpuType = this.cpuType;
            }

            return this.sdkVersion.equals(sdkVersion) && this.cpuType.equals(cpuType);
        }
    }
}
