package com.amap.api.col.http;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Stores stat events in the SDK's files and starts their upload, on the report executor (as
 * device.StaticUpdateManager does).
 */
public final class TaskDispatcher {
    private static WeakReference<UploadInfo> infoRef;

    private static UploadInfo obtainInfo(Context context) {
        UploadInfo info = LogHelper.obtainInfo(infoRef);
        infoRef = new WeakReference<>(info);
        LogHelper.configure(context, info, FileLocator.KEY_S, 1000, 300 * 1024, "2");
        return info;
    }

    public static void submit(StatEvent event, Context context) {
        submitAll(Collections.singletonList(event), context);
    }

    public static void submitAll(final List<StatEvent> events, final Context context) {
        if (events == null || events.isEmpty() || context == null) {
            return;
        }
        TaskExecutor.getInstance().submit(new BackgroundTask() {
            @Override
            public void runTask() {
                synchronized (TaskDispatcher.class) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    for (StatEvent event : events) {
                        if (event != null) {
                            byte[] bytes = event.buildBytes();
                            out.write(bytes, 0, bytes.length);
                        }
                    }
                    // file name: a random number under 100 followed by nanoTime
                    LogManager.write(new Random().nextInt(100) + Long.toString(System.nanoTime()), out.toByteArray(), obtainInfo(context));
                }
            }
        });
    }

    public static void dispatch(final Context context) {
        TaskExecutor.getInstance().submit(new BackgroundTask() {
            @Override
            public void runTask() {
                synchronized (TaskDispatcher.class) {
                    UploadInfo info = obtainInfo(context);
                    info.interval = 3600000;
                    if (info.strategy == null) {
                        info.strategy = new IntervalStrategy(context, info.interval, "cKey", new ConnectivityChecker(context));
                    }
                    LogManager.upload(info);
                }
            }
        });
    }
}
