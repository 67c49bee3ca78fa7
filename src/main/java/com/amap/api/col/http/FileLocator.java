/*
 * Holds process-wide state for the log reporter: the registered ConfigItem list, location keys,
 * file paths and values in the AMSKLG_CFG preferences. registerConfig and getConfigItems share one
 * Vector under the main Looper's monitor. AnrReporter reads that same list. matchesStackTrace and
 * matchesStackLine decide whether a trace belongs to a config's packages. scheduleUpload throttles
 * and queues the chain of uploads.
 */
package com.amap.api.col.http;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.TextUtils;

import java.util.List;
import java.util.Vector;
import java.util.concurrent.RejectedExecutionException;

public final class FileLocator {
    public static final String KEY_F = "f";
    public static final String FILES_SUBDIR = "/a/";
    static final String KEY_B = "b";
    static final String KEY_C = "c";
    static final String KEY_D = "d";
    public static String KEY_S = "s";
    public static final String KEY_E = "e";
    public static final String KEY_G = "g";
    public static final String KEY_H = "h";
    public static final String KEY_J = "j";
    public static final String KEY_K = "k";
    /**
     * Time of the last accepted scheduleUpload call, used for the one-minute throttle.
     */
    private static long lastCheckTime;
    private static Vector<ConfigItem> configItems = new Vector<>();

    /**
     * For example, key "b" gives the path <filesDir>/a/b.
     */
    public static String getFilePath(Context context, String keys) {
        return context.getFilesDir().getAbsolutePath() + FILES_SUBDIR + keys;
    }

    public static String getStoredValue(Context context, String key) {
        // Mode 0 is MODE_PRIVATE; a missing key reads as "".
        SharedPreferences preferences = context.getSharedPreferences("AMSKLG_CFG", 0);
        return preferences.getString(key, "");
    }

    static List<ConfigItem> getConfigItems() {
        try {
            // Returns the live list, not a copy, so callers see later registrations.
            synchronized (Looper.getMainLooper()) {
                return configItems;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            return configItems;
        }
    }

    public static void scheduleUpload(Context context) {
        try {
            // at most once per minute
            if (System.currentTimeMillis() - lastCheckTime < 60000L) {
                return;
            }

            // The time is recorded before queuing, so a rejected or failing task still holds off
            // retries for a minute.
            lastCheckTime = System.currentTimeMillis();
            TaskExecutor.getInstance().submit(new BackgroundTask() {
                @Override
                public final void runTask() {
                    try {
                        // Runs the first-run upload, then the gKey and hKey uploads, then dispatch
                        // and stats; a RejectedExecutionException ends the remaining steps
                        // silently.
                        AnrReporter.uploadInitial(context);
                        AnrReporter.uploadGKey(context);
                        AnrReporter.uploadHKey(context);
                        TaskDispatcher.dispatch(context);
                        StatReporter.report(context);
                    } catch (RejectedExecutionException e) {
                    } catch (Throwable e) {
                        ErrorReporter.reportError(e, "Lg", "proL");
                    }

                }
            });
        } catch (Throwable e) {
            ErrorReporter.reportError(e, "Lg", "proL");
        }
    }

    @TargetApi(9)
    public static void putStoredValue(Context context, String key, String value) {
        SharedPreferences preferences = context.getSharedPreferences("AMSKLG_CFG", 0);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString(key, value);
        // apply() writes asynchronously and needs API level 9, which the annotation declares.
        edit.apply();
    }

    /**
     * True only when no frame line mentions uncaughtException and at least one line matches the
     * packages; null arguments or any error give false.
     */
    static boolean matchesStackTrace(String[] configPackages, String stackTrace) {
        if (configPackages == null || stackTrace == null) {
            return false;
        }

        try {
            // A trace that passes through uncaughtException is not reported
            String lines[] = stackTrace.split("\n");
            boolean hasUncaughtException = false;
            for (String line : lines) {
                line = line.trim();
                boolean isUncaughtException = TextUtils.isEmpty(line) ? false : (
                        line.startsWith("at ") && line.contains("uncaughtException"));
                if (isUncaughtException) {
                    hasUncaughtException = true;
                    break;
                }
            }

            if (hasUncaughtException) {
                return false;
            }

            // Check if any line matches configured packages
            for (String line : lines) {
                line = line.trim();
                if (matchesStackLine(configPackages, line)) {
                    return true;
                }
            }
            return false;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Null is ignored, and an item already present by equals is not added again.
     */
    public static void registerConfig(ConfigItem configItem) {
        try {
            synchronized (Looper.getMainLooper()) {
                if (configItem == null) {
                    return;
                }

                if (!configItems.contains(configItem)) {
                    configItems.add(configItem);
                }

            }
        } catch (Throwable e) {
        }
    }

    public static void removeStoredValue(Context context, String key) {
        SharedPreferences preferences = context.getSharedPreferences("AMSKLG_CFG", 0);
        SharedPreferences.Editor edit = preferences.edit();
        edit.remove(key);
        edit.apply();
    }

    /**
     * A line matches when it starts with "at ", contains one of the packages followed by a dot,
     * ends with ")" and does not mention uncaughtException. With package com.x, "at
     * com.x.A.b(A.java:1)" matches but "at com.xyz.A.b(A.java:1)" does not.
     */
    static boolean matchesStackLine(String[] packages, String stackLine) {
        if (packages != null && stackLine != null) {
            try {
                String[] packageList = packages;
                int count = packages.length;

                for (int index = 0; index < count; ++index) {
                    String pack = packageList[index];
                    stackLine = stackLine.trim();
                    boolean startsWithAt = stackLine.startsWith("at ");
                    boolean containsPackage = false;
                    if (startsWithAt) {
                        containsPackage = stackLine.contains(pack + ".");
                    }

                    boolean matches;
                    if (containsPackage && stackLine.endsWith(")") && !stackLine.contains("uncaughtException")) {
                        matches = true;
                    } else {
                        matches = false;
                    }

                    if (matches) {
                        return true;
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        return false;
    }
}
