/*
 * Installs a process-wide crash handler and routes SDK exceptions, network failures and events to
 * LogUploader and ConfigKeys for storage and upload. getInstance builds one shared instance, held
 * in the inherited static ErrorLogger.instance. The constructor decides whether to take over the
 * default uncaught exception handler, and that choice sets the active flag, which decides whether
 * the first background task also uploads stored logs. Most static helpers return quietly until an
 * instance exists. destroy undoes the setup by shutting the executor, restoring the earlier
 * handler and clearing the instance.
 */
package com.amap.api.col.device;

import android.content.Context;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Serves both as the shared logger and, once installed, as the JVM default uncaught exception
 * handler.
 */
public final class ErrorLogger2 extends ErrorLogger implements Thread.UncaughtExceptionHandler {

    private Context context;
    /**
     * Names threads "pama#1", "pama#2" and so on, and swallows any Throwable a task throws, so a
     * failing task never reaches the default uncaught handler.
     */
    private static final ThreadFactory threadFactory = new ThreadFactory() {
        private final AtomicInteger counter = new AtomicInteger(1);

        @Override
        public final Thread newThread(final Runnable runnable) {
            return new Thread(runnable, "pama#" + counter.getAndIncrement()) {
                @Override
                public final void run() {
                    try {
                        super.run();
                    } catch (final Throwable ignored) {
                    }
                }
            };
        }
    };
    /**
     * Kept weakly so a stored context is not held alive; uploadPending prefers it over the
     * instance context.
     */
    private static WeakReference<Context> appContextRef;
    /**
     * Created lazily by getExecutor and shut down by destroy; getExecutor recreates it after
     * shutdown.
     */
    private static ExecutorService threadPool;
    /**
     * Hash codes of every settings object already given to getInstance, so settings with equal
     * hashCode are treated as already initialised.
     */
    private static Set<Integer> initializedSdkHashes = Collections.synchronizedSet(new HashSet<Integer>());

    private ErrorLogger2(final Context context) {
        this.context = context;
        try {
            // The current handler is kept even when it is not replaced, so destroy and
            // uncaughtException can hand control back to it.
            this.previousHandler = Thread.getDefaultUncaughtExceptionHandler();
            if (this.previousHandler == null) {
                Thread.setDefaultUncaughtExceptionHandler(this);
                this.active = true;
            } else if (previousHandler.toString().startsWith("com.amap.apis.utils.core.dynamiccore")
                    || (previousHandler.toString().indexOf("com.amap.api") == -1
                    && previousHandler.toString().indexOf("com.loc") == -1)) {
                // Taken when the existing handler's string form starts with the dynamiccore
                // prefix, or contains neither "com.amap.api" nor "com.loc". A handler printing as
                // "com.loc.X@1a2b" falls to the else branch and stays installed.
                Thread.setDefaultUncaughtExceptionHandler(this);
                this.active = true;
            } else {
                // another handler of the SDK is already installed
                this.active = false;
            }
        } catch (final Throwable ex) {
            // On failure, the active flag keeps whatever value it already had.
            ex.printStackTrace();
        }
    }

    public static void logInfo(final Context context, final CollectorSettings settings, final String classname, final String methodName, final String starttime) {
        LogUploader.reportCallSite(context, settings, classname, 0, methodName, starttime);
    }

    /**
     * Settings must be non-null with a non-empty SDK version, or HttpException is thrown before
     * any state changes.
     */
    public static synchronized ErrorLogger2 getInstance(final Context context, final CollectorSettings settings) throws HttpException {
        if (settings == null) {
            throw new HttpException("sdk info is null");
        }
        if (settings.getSdkVersion() == null || "".equals(settings.getSdkVersion())) {
            throw new HttpException("sdk name is invalid");
        }
        try {
            // A repeated hash returns the existing instance without scheduling another task.
            if (!initializedSdkHashes.add(Integer.valueOf(settings.hashCode()))) {
                return (ErrorLogger2) instance;
            }
            if (instance == null) {
                instance = new ErrorLogger2(context);
            } else {
                // Settings registered after the first one clear active, so their task only applies
                // SDK info and never uploads.
                instance.active = false;
            }
            instance.submitTask(settings, instance.active);
        } catch (final Throwable ex) {
            ex.printStackTrace();
        }
        return (ErrorLogger2) instance;
    }

    public static void setAppContext(final Context context) {
        if (context == null) {
            return;
        }
        try {
            // Stores the application context rather than the caller's context.
            appContextRef = new WeakReference<Context>(context.getApplicationContext());
        } catch (final Throwable exception) {

        }
    }

    public static void reportError(final CollectorSettings settings, final String methodName, final HttpException ex) {
        if (ex != null) {
            // A null exception is ignored. Otherwise the error code is turned into text, e.g. 404
            // becomes "404".
            reportNetworkErrorDetail(settings, methodName, ex.getErrorType(), ex.getGsid(), ex.getCsid(), String.valueOf(ex.getErrorCode()));
        }
    }

    public static void reportNetworkError(final CollectorSettings settings, final String classname, final String methodName, final String gsid, final String code) {
        reportNetworkErrorDetail(settings, classname, methodName, gsid, "", code);
    }

    /**
     * Builds "path:A,type:B,gsid:C,csid:D,code:E" from the second through sixth arguments, in
     * order, whatever their names.
     */
    public static void reportNetworkErrorDetail(final CollectorSettings settings, final String classname, final String errorCode, final String methodName, final String csid, final String code) {
        try {
            if (ErrorLogger.instance == null) {
                return;
            }
            final StringBuilder netInfo = new StringBuilder();
            netInfo.append("path:").append(classname);
            netInfo.append(",type:").append(errorCode);
            netInfo.append(",gsid:").append(methodName);
            netInfo.append(",csid:").append(csid);
            netInfo.append(",code:").append(code);
            ErrorLogger.instance.writeLog(settings, netInfo.toString(), "networkError");
        } catch (final Throwable ex) {
        }
    }

    public static void logWarn(final Context context, final CollectorSettings settings, final String classname, final String error, final String starttime) {
        LogUploader.reportCallSite(context, settings, classname, 1, error, starttime);
    }

    /**
     * Executor shutdown and handler restoration are wrapped separately, so a failure in the first
     * still lets the instance be cleared.
     */
    public static synchronized void destroy() {
        try {
            if (threadPool != null) {
                threadPool.shutdown();
            }
            AssetStore.release();
        } catch (final Throwable ex) {
            ex.printStackTrace();
        }
        try {
            if (ErrorLogger.instance == null) {
                return;
            }
            // The earlier handler is restored only while this instance is still the default, so a
            // handler installed later is not overwritten.
            if (Thread.getDefaultUncaughtExceptionHandler() == ErrorLogger.instance) {
                if (ErrorLogger.instance.previousHandler != null) {
                    Thread.setDefaultUncaughtExceptionHandler(ErrorLogger.instance.previousHandler);
                }
            }
            ErrorLogger.instance = null;
        } catch (final Throwable ex) {
            ex.printStackTrace();
        }
    }

    public static void recordEvent(final CollectorSettings settings, final String eventName, final String params) {
        try {
            if (ErrorLogger.instance == null) {
                return;
            }
            ErrorLogger.instance.writeLog(settings, eventName, params);
        } catch (final Throwable ex) {

        }
    }

    /**
     * Records at level 1; crashes caught by uncaughtException use level 0.
     */
    public static void logException(final Throwable t, final String classname, final String methodName) {
        try {
            if (ErrorLogger.instance == null) {
                return;
            }
            ErrorLogger.instance.recordException(t, 1, classname, methodName);
        } catch (final Throwable ex) {

        }
    }

    @Deprecated
    public static synchronized ExecutorService getExecutor() {
        try {
            if (threadPool == null || threadPool.isShutdown()) {
                // One worker thread and a 256-slot queue. With the executor's default policy, a
                // full queue rejects new tasks with RejectedExecutionException.
                threadPool = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(256), threadFactory);
            }
        } catch (final Throwable ex) {

        }
        return threadPool;
    }

    public static void uploadPending() {
        // The weakly held application context wins. The instance's own context is used only when
        // that reference is unset or cleared.
        if (appContextRef != null && appContextRef.get() != null) {
            ConfigKeys.uploadLogs(appContextRef.get());
            return;
        }
        if (ErrorLogger.instance == null) {
            return;
        }
        ErrorLogger.instance.flush();
    }

    @Override
    protected final void flush() {
        ConfigKeys.uploadLogs(this.context);
    }

    @Override
    protected final void writeLog(final CollectorSettings settings, final String id, final String event) {
        LogUploader.reportEvent(settings, this.context, event, id);
    }

    @Override
    protected final void submitTask(final CollectorSettings settings, final boolean flush) {
        try {
            // Runs on GlobalThreadPool. A rejected task is dropped silently, so neither the SDK
            // info nor the upload happens.
            GlobalThreadPool.getInstance().execute(new ThreadTask() {
                @Override
                public final void runTask() {
                    try {
                        // Locking the main Looper object serialises applySdkInfo with any other
                        // code that locks the same object.
                        synchronized (Looper.getMainLooper()) {
                            ConfigKeys.applySdkInfo(settings);
                        }
                        if (flush) {
                            LogUploader.uploadAll(ErrorLogger2.this.context);
                        }
                    } catch (final Throwable ex) {
                        ex.printStackTrace();
                    }
                }
            });
        } catch (RejectedExecutionException ex2) {
        } catch (final Throwable ex3) {
            ex3.printStackTrace();
        }
    }

    @Override
    protected final void recordException(final Throwable t, final int level, final String classname, final String methodName) {
        LogUploader.reportException(this.context, t, level, classname, methodName);
    }

    @Override
    public final void uncaughtException(final Thread thread, final Throwable t) {
        if (t == null) {
            return;
        }
        // Recorded before delegating, so the report is stored even if the previous handler ends
        // the process.
        this.recordException(t, 0, null, null);
        if (this.previousHandler != null) {
            try {
                // Restored first, so later uncaught exceptions go straight to the earlier handler.
                // Without one, the crash is only recorded.
                Thread.setDefaultUncaughtExceptionHandler(this.previousHandler);
            } catch (final Throwable ex) {
            }
            this.previousHandler.uncaughtException(thread, t);
        }
    }
}
