package com.amap.api.col.device;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ConfigKeys {
    public static final String KEY_ERROR = "crash";
    public static final String KEY_EVENT = "event";
    public static final String KEY_ANR = "anr";
    public static final String NETWORK_KEY = "network";
    public static final String logDir = "static";
    private static final String PREFS = "amap_col_log";
    private static final List<CollectorSettings> reporters = new CopyOnWriteArrayList<>();

    public static List<CollectorSettings> getReporters() {
        return reporters;
    }

    public static void applySdkInfo(CollectorSettings settings) {
        if (settings != null && !reporters.contains(settings)) {
            reporters.add(settings);
        }
    }

    public static void uploadLogs(Context context) {
        LogUploader.uploadAll(context);
    }

    public static boolean packageMatches(String[] packages, String trace) {
        if (packages == null || trace == null) {
            return false;
        }
        for (String pkg : packages) {
            if (pkg != null && !pkg.isEmpty() && trace.contains(pkg)) {
                return true;
            }
        }
        return false;
    }

    public static boolean traceMatches(String[] packages, String line) {
        return packageMatches(packages, line);
    }

    public static String getFilePath(Context context, String name) {
        return context.getFilesDir().getAbsolutePath() + File.separator + name;
    }

    public static String getValue(Context context, String key) {
        return getFilePath(context, "amaplog" + File.separator + key);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static String readValue(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static void writeValue(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void removeValue(Context context, String key) {
        prefs(context).edit().remove(key).apply();
    }
}
