/*
 * Turns crashes, custom events and ANR traces into encrypted log records and queues their upload.
 * reportException and reportCustom pick a ConfigItem and pass the text to sendReport. The
 * ConfigItem comes from the list registered in FileLocator, or is a built-in one chosen by package
 * prefix. sendReport writes the record through LogManager under a location key that depends on the
 * report type. reportAnr scans the system ANR trace file for the main thread's stack and reports
 * it only when a line matches a registered config. The upload methods submit background tasks that
 * send the logs for one location, each governed by its own UploadStrategy.
 */
package com.amap.api.col.http;

import android.content.Context;
import android.os.Build;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AnrReporter {
    /**
     * True only until the first uploadInitial call, which hands it to FirstRunStrategy and then
     * clears it.
     */
    private static boolean initial = true;
    /**
     * Held weakly so an unused strategy can be collected; uploadGKey and uploadHKey rebuild it
     * when the reference has been cleared.
     */
    private static WeakReference<UploadStrategy> gKeyRef;
    private static WeakReference<UploadStrategy> hKeyRef;
    /**
     * Weakly held UploadInfo passed to LogHelper.obtainInfo by both sendReport and the upload
     * tasks.
     */
    private static WeakReference<UploadInfo> infoRef;
    /**
     * Next slot to write in recentLines; it wraps from 10 back to 0, so once the buffer has
     * wrapped it points at the oldest entry.
     */
    private static int traceIndex = 0;
    /**
     * Lines seen after the first matching line; the scan stops once this reaches 5.
     */
    private static int matchCount = 0;
    private static boolean anrFound = false;
    private static String[] recentLines = new String[10];
    /**
     * Config whose packages matched the ANR stack; reportAnr reads it right after readAnrTrace
     * returns, since the scan state is static.
     */
    private static ConfigItem matchedConfig;

    /**
     * A config is usable only when present and enabled.
     */
    private static boolean isValid(ConfigItem key) {
        return key != null && key.isEnabled();
    }

    /**
     * Returns the first registered config whose packages match the trace, otherwise a built-in
     * config chosen by package prefix, otherwise null. A null or empty trace also gives null.
     */
    private static ConfigItem findConfigFor(String stackTrace) {
        List<ConfigItem> additionalConfig = FileLocator.getConfigItems();
        if (additionalConfig == null) {
            additionalConfig = new ArrayList<>();
        }

        if (stackTrace != null && !"".equals(stackTrace)) {
            Iterator<ConfigItem> iterator = additionalConfig.iterator();

            while(iterator.hasNext()) {
                ConfigItem config = iterator.next();
                if (FileLocator.matchesStackTrace(config.getPackages(), stackTrace)) {
                    return config;
                }
            }

            ConfigItem result;
            // If building the API config fails, the core prefixes below are still tried before
            // giving up.
            if (stackTrace.contains("com.amap.api.col")) {
                try {
                    result = TimeUtil.createApiConfig();
                    return result;
                } catch (AMapException2 e) {
                    e.printStackTrace();
                }
            }

            if (stackTrace.contains("com.amap.co") || stackTrace.contains("com.amap.opensdk.co") || stackTrace.contains("com.amap.location")) {
                try {
                    // The core config needs prepare() before it is handed out.
                    result = TimeUtil.createCoreConfig();
                    result.prepare();
                    return result;
                } catch (AMapException2 e) {
                    e.printStackTrace();
                }
            }

            return null;
        } else {
            return null;
        }
    }

    /**
     * Returns up to the last ten main-thread lines, oldest first, or null when no line matched any
     * config. Capture starts at the first "pid" header. It ends at the first empty line, on the
     * sixth line after a match, or when an EOFException ends the read quietly.
     */
    private static String readAnrTrace(List<ConfigItem> configs) {
        InputStream inStream = null;
        LineReader reader = null;
        // The shared scan state is cleared first so results from an earlier scan cannot leak into
        // this one.
        traceIndex = 0;
        matchCount = 0;
        anrFound = false;
        matchedConfig = null;
        recentLines = new String[10];

        try {
            File traceFile = new File("/data/anr/traces.txt");
            if (!traceFile.exists()) {
                return null;
            }

            inStream = new FileInputStream(traceFile);
            int size = inStream.available();
            // only the last part of a large trace file is read
            if (size > 1024000) {
                // available() is taken as the file size: a 1,500,000-byte file skips 476,000
                // bytes, so only the final 1,024,000 are scanned.
                inStream.skip((long)(size - 1024000));
            }

            reader = new LineReader(inStream, Charsets.DEFAULT);
            boolean readNext = false;

            while(true) {
                String line = reader.readLine().trim();
                // Once a "pid" header is seen, capture stays on for the rest of the scan, and the
                // main thread's header line becomes the first stored line.
                if (line.contains("pid")) {
                    readNext = true;

                    // skip ahead to the main thread's stack
                    while(!line.startsWith("\"main\"")) {
                        line = reader.readLine();
                    }
                }

                // An empty line after capture began marks the end of the main thread's stack.
                if (line.equals("") && readNext) {
                    break;
                }

                if (readNext) {
                    try {
                        // Wrapping the slot keeps only the latest ten lines in the buffer.
                        if (traceIndex > 9) {
                            traceIndex = 0;
                        }

                        recentLines[traceIndex] = line;
                        ++traceIndex;
                    } catch (Throwable e) {
                        ErrorReporter.reportError(e, "alg", "aDa");
                    }

                    // Tested before the count is raised: after the matching line, five more lines
                    // raise matchCount to 5, and the sixth is stored before the break.
                    if (matchCount == 5) {
                        break;
                    }

                    if (!anrFound) {
                        // The first config whose packages match the line is kept as matchedConfig;
                        // later lines are only counted.
                        for (ConfigItem config : configs) {
                            anrFound = FileLocator.matchesStackLine(config.getPackages(), line);
                            if (anrFound) {
                                matchedConfig = config;
                                break;
                            }
                        }
                    } else {
                        ++matchCount;
                    }
                }
            }
        } catch (EOFException e) {
            // end of the trace file
        } catch (FileNotFoundException e) {
        } catch (Throwable e) {
            ErrorReporter.reportError(e, "alg", "getA");
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Throwable e) {
                    ErrorReporter.reportError(e, "alg", "getA");
                }
            }

            if (inStream != null) {
                try {
                    inStream.close();
                } catch (Throwable e) {
                    ErrorReporter.reportError(e, "alg", "getA");
                }
            }
        }

        if (anrFound) {
            return collectRecentLines();
        }

        return null;
    }

    /**
     * Does nothing when no configs are registered; otherwise a matched trace is sent as a type 2
     * report titled "ANR".
     */
    static void reportAnr(Context context) {
        List<ConfigItem> configs = FileLocator.getConfigItems();
        if (configs != null && configs.size() != 0) {
            String stackTrace = readAnrTrace(configs);
            if (stackTrace != null && !"".equals(stackTrace) && matchedConfig != null) {
                sendReport(context, matchedConfig, 2, "ANR", stackTrace);
            }
        }
    }

    /**
     * Queues a background task that uploads the logs stored at location loc, with keyField
     * deciding the upload policy. The class lock stops two upload tasks from configuring the
     * shared UploadInfo at the same time.
     */
    private static void uploadLog(final Context context, final UploadStrategy keyField, final String loc) {
        TaskExecutor.getInstance().submit(new BackgroundTask() {
            @Override
            public final void runTask() {
                try {
                    synchronized (AnrReporter.class) {
                        UploadInfo info = LogHelper.obtainInfo(AnrReporter.infoRef);
                        LogHelper.configure(context, info, loc, 1000, 4096000, "1");
                        info.strategy = keyField;
                        // The request carrying device and app details is built once and then stays
                        // on the info for later uploads.
                        if (info.uploadRequest == null) {
                            info.uploadRequest =
                                    new UploadRequest(new RequestParams(context,
                                            new RequestHandler(),
                                            new OuterEncoder(new MiddleEncoder(new InnerEncoder())),
                                            "QImtleSI6IiVzIiwicGxhdGZvcm0iOiJhbmRyb2lkIiwiZGl1IjoiJXMiLCJhZGl1IjoiJXMiLCJwa2ciOiIlcyIsIm1vZGVsIjoiJXMiLCJhcHBuYW1lIjoiJXMiLCJhcHB2ZXJzaW9uIjoiJXMiLCJzeXN2ZXJzaW9uIjoiJXMi",
                                            AppInfoUtil.getApiKey(context),
                                            DeviceInfoProvider.getDeviceId(context),
                                            DeviceInfoProvider.getAltDeviceId(context),
                                            AppInfoUtil.getPackageName(context),
                                            Build.MODEL,
                                            AppInfoUtil.getAppName(context),
                                            AppInfoUtil.getVersionName(context),
                                            Build.VERSION.RELEASE));
                        }

                        info.interval = 3600000;
                        LogManager.upload(info);
                    }
                } catch (Throwable e) {
                    // Any failure in the task is reported and swallowed, so one failed upload does
                    // not affect other queued tasks.
                    ErrorReporter.reportError(e, "lg", "pul");
                }

            }
        });
    }

    /**
     * Type selects the location: 1 goes to KEY_B, 2 to KEY_D, 0 to KEY_C, and any other type is
     * dropped. The MD5 of the log text identifies the record, so identical text always gets the
     * same identifier.
     */
    private static void sendReport(Context context, ConfigItem config, int type, String title, String log) {
        String logKey = LogHelper.createLogId();
        String apikey = LogHelper.buildHeader(context, config);
        AppInfoUtil.getApiKeyQuietly(context);
        String data = LogHelper.buildLog(apikey, logKey, type, title, log);
        // Nothing is written when the built record is null or empty.
        if (data != null && !"".equals(data)) {
            String loc2 = Md5Utils.getMd5(log);
            String loc;
            if (type == 1) {
                loc = FileLocator.KEY_B;
            } else if (type == 2) {
                loc = FileLocator.KEY_D;
            } else {
                if (type != 0) {
                    return;
                }

                loc = FileLocator.KEY_C;
            }

            UploadInfo info = LogHelper.obtainInfo(infoRef);
            LogHelper.configure(context, info, loc, 1000, 4096000, "1");
            // The encryptor is attached once and reused by later writes through the same info.
            if (info.encryptor == null) {
                info.encryptor = new LogEncryptor(new OuterEncoder(new MiddleEncoder(new InnerEncoder())));
            }

            try {
                // Newlines become <br/> so the stored record has no line breaks; a failed write is
                // ignored.
                LogManager.write(loc2, TimeUtil.getBytes(data.replaceAll("\n", "<br/>")), info);
            } catch (Throwable e) {
            }

        }
    }

    /**
     * Reports only when the trace maps to an enabled config and throwable.toString() is non-empty,
     * which becomes the title. The body is an optional prefix, then the trace with newlines turned
     * into <br/>. For example, packageName Foo and methodName bar give "class:Foo
     * method:bar$<br/>" before the trace.
     */
    public static void reportException(Context context, Throwable throwable, int type, String packageName, String methodName) {
        String log = TimeUtil.getStackTrace(throwable);
        ConfigItem config = findConfigFor(log);
        if (isValid(config)) {
            log = log.replaceAll("\n", "<br/>");
            String errorMessage = throwable.toString();
            if (errorMessage != null && !"".equals(errorMessage)) {
                StringBuilder builder = new StringBuilder();
                if (packageName != null) {
                    builder.append("class:" + packageName);
                }

                if (methodName != null) {
                    builder.append(" method:" + methodName + "$<br/>");
                }

                builder.append(log);
                sendReport(context, config, type, errorMessage, builder.toString());
            }
        }
    }

    /**
     * Sends a type 1 report when the config is enabled and source is non-empty; source is the
     * title and value the body.
     */
    static void reportCustom(ConfigItem config, Context ctx, String source, String value) {
        if (isValid(config)) {
            if (source != null && !"".equals(source)) {
                sendReport(ctx, config, 1, source, value);
            }
        }
    }

    // joins the ring buffer of recent trace lines, oldest first
    private static String collectRecentLines() {
        StringBuilder builder = new StringBuilder();

        try {
            int i;
            // The first pass takes slots traceIndex to 9, which are the older lines once the
            // buffer has wrapped, and skips empty slots. The second pass takes slots 0 to
            // traceIndex-1. With traceIndex 3 the order is slots 3 to 9 and then 0 to 2; lines are
            // joined with no separator.
            for(i = traceIndex; i < 10 && i <= 9; ++i) {
                if (recentLines[i] != null) {
                    builder.append(recentLines[i]);
                }
            }

            for(i = 0; i < traceIndex; ++i) {
                builder.append(recentLines[i]);
            }
        } catch (Throwable e) {
            ErrorReporter.reportError(e, "alg", "gLI");
        }

        return builder.toString();
    }

    /**
     * Only the first call in the process builds its FirstRunStrategy with true.
     */
    static void uploadInitial(Context ctx) {
        FirstRunStrategy key = new FirstRunStrategy(initial);
        initial = false;
        uploadLog(ctx, key, FileLocator.KEY_C);
    }

    /**
     * Reuses the hKey interval strategy while it is still reachable, otherwise builds and
     * remembers a new one, then uploads location KEY_D.
     */
    static void uploadHKey(Context ctx) {
        UploadStrategy hKey = hKeyRef == null ? null : hKeyRef.get();
        if (hKey == null) {
            hKey = new IntervalStrategy(ctx, 3600000, "hKey", new ConnectivityChecker(ctx));
            hKeyRef = new WeakReference<>(hKey);
        }

        uploadLog(ctx, hKey, FileLocator.KEY_D);
    }

    /**
     * Same pattern as uploadHKey, with the gKey strategy and location KEY_B.
     */
    static void uploadGKey(Context ctx) {
        UploadStrategy gKey = gKeyRef == null ? null : gKeyRef.get();
        if (gKey == null) {
            gKey = new IntervalStrategy(ctx, 3600000, "gKey", new ConnectivityChecker(ctx));
            gKeyRef = new WeakReference<>(gKey);
        }

        uploadLog(ctx, gKey, FileLocator.KEY_B);
    }
}
