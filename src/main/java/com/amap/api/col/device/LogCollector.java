/*
 * Keeps one collector per SDK version string and sorts log records into an error buffer or an info
 * buffer, each paired with upload settings that are built lazily. Nothing is logged, flushed or
 * refreshed until attach has stored a context. When a buffer's tryAdd returns true, its current
 * contents are turned into a JSON array, passed to LogUploader.requestAndSend and cleared before
 * the new record is appended. Settings are fetched through LogUploader.fetchSettings. The
 * callbacks store the returned limit, persist the day's count through LogSender and schedule
 * another fetch on the main looper. applyConfig rebuilds both settings objects from the new flags.
 */
package com.amap.api.col.device;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LogCollector {
    /**
     * Shared by all callers and keyed by the SDK version string taken from CollectorSettings.
     */
    static final class InstanceHolder {
        public static Map<String, LogCollector> cache = new HashMap<>();
    }

    /**
     * Returns null for null settings or an empty version. Otherwise it returns the cached
     * collector for that version, creating it on first request. A later settings object with the
     * same version gets the existing collector, and its own settings are not used.
     */
    public static LogCollector getInstance(CollectorSettings collectorSettings) {
        if (collectorSettings == null || TextUtils.isEmpty(collectorSettings.getSdkVersion())) {
            return null;
        }

        if (InstanceHolder.cache.get(collectorSettings.getSdkVersion()) == null) {
            InstanceHolder.cache.put(collectorSettings.getSdkVersion(), new LogCollector(collectorSettings));
        }

        return InstanceHolder.cache.get(collectorSettings.getSdkVersion());
    }

    private LogCollector(CollectorSettings cs) {
        settings = cs;
    }

    /**
     * Builds filesDir/fixed folder/type/key. The key is the MD5 of the SDK version from
     * ChannelNameEncoder.stringMd5, or the literal "a" when no version is set. Returns null for a
     * null context or when any step throws.
     */
    private static String buildPath(Context context, String type, CollectorSettings cs) {
        if (context == null) {
            return null;
        } else {
            try {
                String keyEncoded = "a";
                if (cs != null && !TextUtils.isEmpty(cs.getSdkVersion())) {
                    keyEncoded = ChannelNameEncoder.stringMd5(cs.getSdkVersion());
                }

                return context.getFilesDir().getAbsolutePath() + File.separator +
                        "EBDEC84EF205FEA2DF0719DEB822869E" + File.separator +
                        type + File.separator + keyEncoded;
            } catch (Throwable th) {
            }
        }

        return null;
    }

    /**
     * Passed as the type segment to buildPath, so error and info data live in separate folders.
     */
    private static final String ERROR_SUBPATH = "CB5E100E5A9A3E7F6D1FD97512215282";
    private static final String INFO_SUBPATH = "CAF9B6B99962BF5C2264824231D7A40C";
    private boolean enabled = true;
    private boolean debugEnabled = false;
    private boolean infoEnabled = true;
    /**
     * Used as the first EngineConfig argument for the info settings only; the error settings
     * always pass true there.
     */
    private boolean cacheFlag = false;
    /**
     * Substrings that make log drop a record; applyConfig replaces the whole list with the
     * caller's.
     */
    private List<String> filterTags = new ArrayList<>();
    private CollectorSettings settings;
    private Context appContext;
    private LogBuffer infoBuffer = new LogBuffer((byte) 0);
    private LogBuffer errorBuffer = new LogBuffer();


    /**
     * Created on first use by getMainHandler and reused for every delayed refetch.
     */
    private Handler mainHandler = null;

    /**
     * Error settings are fetched before info settings.
     */
    private void refreshEngines(boolean forced) {
        initErrorEngine(forced);
        refreshInfoEngine(forced);
    }

    /**
     * attach is the only place appContext is set, so every public entry point stays inert until it
     * has run.
     */
    private boolean isReady() {
        return appContext != null;
    }

    /**
     * Keeps the application-level context, so the collector holds no reference to the caller's own
     * component.
     */
    public final void attach(Context context) {
        this.appContext = context.getApplicationContext();
    }

    private EngineSettings infoEngine = null;
    private EngineSettings errorEngine = null;

    private String errorPath() {
        return appContext == null ? null : buildPath(appContext, ERROR_SUBPATH, settings);
    }

    private String infoPath() {
        return appContext == null ? null : buildPath(appContext, INFO_SUBPATH, settings);
    }

    /**
     * Any type other than TYPE_ERROR, including unknown codes, maps to the info buffer.
     */
    private LogBuffer bufferFor(int type) {
        return type == LogRecord.TYPE_ERROR ? errorBuffer : infoBuffer;
    }

    /**
     * Builds the settings for the type on first use and caches them. While no context is attached
     * the result is null and nothing is cached, so a later call tries again.
     */
    private EngineSettings engineFor(int type) {
        if (type == LogRecord.TYPE_ERROR) {
            if (errorEngine == null) {
                errorEngine = getErrorEngine();
            }
            return errorEngine;
        } else {
            if (infoEngine == null) {
                infoEngine = getInfoEngine();
            }
            return infoEngine;
        }
    }

    private EngineSettings getInfoEngine() {
        return infoEngine != null ? infoEngine : createInfoEngine();
    }

    /**
     * Replaces infoEngine unconditionally, which is how applyConfig makes new flags take effect.
     * The EngineConfig is seeded with the count stored for today under "info".
     */
    private EngineSettings createInfoEngine() {
        if (appContext == null) {
            return null;
        }

        infoEngine = new EngineSettings();
        infoEngine.url = infoPath();
        infoEngine.size = 512000000L;
        infoEngine.state = 12500;
        infoEngine.path = "1";
        infoEngine.errorCode = -1;
        infoEngine.name = "inlkey";
        // Gives 0 when nothing has been stored yet today.
        long limit = readCount("info");
        infoEngine.downloadStatus = new EngineConfig(cacheFlag,
                new FileStore(appContext, debugEnabled),
                limit, 30 * 1000 * 1000);
        infoEngine.cipher = null;
        return infoEngine;
    }

    /**
     * Differs from createInfoEngine only in the error path, the "elkey" name, a fixed true first
     * flag and a last EngineConfig argument of 10,000,000 instead of 30,000,000.
     */
    private EngineSettings createErrorEngine() {

        if (appContext == null) {
            return null;
        }

        errorEngine = new EngineSettings();
        errorEngine.url = errorPath();
        errorEngine.size = 512000000L;
        errorEngine.state = 12500;
        errorEngine.path = "1";
        errorEngine.errorCode = -1;
        errorEngine.name = "elkey";
        long limit = readCount("error");
        errorEngine.downloadStatus = new EngineConfig(true,
                new FileStore(appContext, debugEnabled),
                limit, 10 * 1000 * 1000);
        errorEngine.cipher = null;
        return errorEngine;
    }

    private EngineSettings getErrorEngine() {
        return errorEngine != null ? errorEngine : createErrorEngine();
    }

    /**
     * Gets the count reported by LogUploader.fetchSettings and ignores non-positive values. It
     * checks for a handler before storing anything, so with no context attached the limit is not
     * saved.
     */
    private LogUploader.ResultCallback errorCallback = new LogUploader.ResultCallback() {
        @Override
        public final void onResult(int count) {
            if (count <= 0) {
                return;
            }

            Handler h = getMainHandler();
            if (h == null) {
                return;
            }
            ((EngineConfig) getErrorEngine().downloadStatus).setLimit(count);
            // The count read back after setLimit is saved under today's date plus "error", so
            // readCount can seed a settings object rebuilt later the same day.
            long newCount = ((EngineConfig) getErrorEngine().downloadStatus).getCount();
            logEvent("error", String.valueOf(newCount));
            // Refetches after 660 * 1000 ms, which is 11 minutes, without forcing. This keeps a
            // cycle going for as long as each fetch reports a positive count.
            h.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    initErrorEngine(false);
                }
            }, 660 * 1000L);
        }
    };

    /**
     * Unlike errorCallback, it stores the limit and saves the count before looking up the handler,
     * so only the rescheduling depends on a context.
     */
    private LogUploader.ResultCallback infoCallback = new LogUploader.ResultCallback() {
        @Override
        public final void onResult(int count) {
            if (count <= 0) {
                return;
            }

            ((EngineConfig) getInfoEngine().downloadStatus).setLimit(count);
            long newCount = ((EngineConfig) getInfoEngine().downloadStatus).getCount();
            logEvent("info", String.valueOf(newCount));
            Handler h = getMainHandler();
            if (h == null) {
                return;
            }

            h.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    refreshInfoEngine(false);
                }
            }, 660 * 1000L);
        }
    };

    /**
     * The handler is bound to the application context's main looper, so the delayed refetches run
     * on the main thread.
     */
    private Handler getMainHandler() {
        if (appContext == null || appContext == null) {
            return null;
        }
        if (mainHandler == null) {
            mainHandler = new Handler(appContext.getMainLooper());
        }
        return mainHandler;
    }

    /**
     * When forced, the EngineConfig is refreshed before the fetch starts. The fetch itself only
     * goes out once a context is attached.
     */
    private void initErrorEngine(boolean forced) {
        EngineSettings es = engineFor(LogRecord.TYPE_ERROR);
        if (forced) {
            ((EngineConfig) es.downloadStatus).refresh(forced);
        }

        if (appContext == null) {
            return;
        }

        LogUploader.fetchSettings(appContext, es, errorCallback);
    }

    private void refreshInfoEngine(boolean forced) {
        EngineSettings es = engineFor(LogRecord.TYPE_INFO);
        if (forced) {
            ((EngineConfig) es.downloadStatus).refresh(forced);
        }

        if (appContext == null) {
            return;
        }
        LogUploader.fetchSettings(appContext, es, infoCallback);
    }

    /**
     * Sends the buffer and clears it. An empty buffer gives "" from toJsonArray, and a buffer
     * whose records all fail to serialize gives "[]"; in both cases the send and the clear are
     * skipped.
     */
    private void flush(int type) {
        LogBuffer buffer = bufferFor(type);
        String json = LogRecord.toJsonArray(buffer.getItems());
        if (!TextUtils.isEmpty(json) && !"[]".equals(json)) {
            if (appContext == null) {
                return;
            }
            LogUploader.requestAndSend(appContext, settings, LogRecord.typeName(type),
                    engineFor(type), json);
            buffer.clear();
        }
    }

    /**
     * Flushes errors first, then info, and does nothing until attach has run.
     */
    public final void flushAll() {
        if (!isReady()) {
            return;
        }
        flush(LogRecord.TYPE_ERROR);
        flush(LogRecord.TYPE_INFO);
    }

    /**
     * 记录详细日志
     *
     * @param logRecord 日志记录
     */
    public final void log(LogRecord logRecord) {
        if (!isReady()) {
            return;
        }
        if (!enabled) {
            return;
        }
        if (!LogRecord.isValid(logRecord)) {
            return;
        }

        // records containing any of the filter tags are dropped
        boolean filtered = false;
        if (logRecord != null && filterTags != null && filterTags.size() != 0) {
            for (int i = 0; i < filterTags.size(); i++) {
                if (!TextUtils.isEmpty(filterTags.get(i)) && logRecord.getInfo().contains(filterTags.get(i))) {
                    filtered = true;
                    break;
                }
            }
        }
        if (filtered) {
            return;
        }

        // Info records are kept only while infoEnabled is true; error records and any other type
        // are always kept.
        if (infoEnabled || logRecord.getType() != LogRecord.TYPE_INFO) {
            LogBuffer buffer = bufferFor(logRecord.getType());
            // If tryAdd on the record's info returns true, the existing batch is sent, both
            // settings are refetched without forcing, and the buffer is emptied before the new
            // record goes in.
            if (buffer.tryAdd(logRecord.getInfo())) {
                String json = LogRecord.toJsonArray(buffer.getItems());
                if (appContext == null) {
                    return;
                }
                if (TextUtils.isEmpty(json) || "[]".equals(json)) {
                    return;
                }
                LogUploader.requestAndSend(appContext, settings, logRecord.getTypeName(),
                        engineFor(logRecord.getType()), json);
                refreshEngines(false);
                buffer.clear();
            }

            // Runs whether or not a send happened, so the record that triggered a send becomes the
            // first entry of the next batch.
            buffer.append(logRecord);
        }
    }

    /**
     * Refetches both settings; with forced set, each EngineConfig is refreshed first.
     */
    public final void refresh(boolean forced) {
        if (!isReady()) {
            return;
        }
        refreshEngines(forced);
    }

    /**
     * 设置配置参数
     *
     * @param enable      是否启用
     * @param debuggable  调试模式
     * @param infoLogging 是否记录info日志
     * @param enByType    info日志引擎标志
     * @param channels    过滤标签列表
     */
    public final void applyConfig(boolean enable, boolean debuggable, boolean infoLogging,
                                 boolean enByType, List<String> channels) {
        // The flags must be stored before the settings are rebuilt, because createErrorEngine and
        // createInfoEngine read debugEnabled and cacheFlag.
        enabled = enable;
        debugEnabled = debuggable;
        infoEnabled = infoLogging;
        cacheFlag = enByType;
        filterTags = channels;
        createErrorEngine();
        createInfoEngine();
    }

    /**
     * Saves the count under a key made of the yyyyMMdd date followed by the type. Any failure is
     * swallowed.
     */
    private void logEvent(String type, String count) {
        try {
            String timeStr = new SimpleDateFormat("yyyyMMdd").format(new Date());
            LogSender sender = LogSender.getInstance(settings);
            sender.saveContent(appContext, "", "", timeStr + type, count);
        } catch (Throwable th) {
        }
    }

    /**
     * Reads back what logEvent saved for today. A missing entry, a non-numeric value or any
     * exception gives 0, so the first read on a new day starts from zero.
     */
    private long readCount(String type) {
        try {
            String timeStr = new SimpleDateFormat("yyyyMMdd").format(new Date());
            LogSender sender = LogSender.getInstance(settings);
            String val = sender.findContent(appContext, "", "", timeStr + type);
            return Long.parseLong(val);
        } catch (Throwable th) {
        }
        return 0;
    }
}
