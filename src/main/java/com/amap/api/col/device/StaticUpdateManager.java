/*
 * Queues storage and upload work for report entries onto GlobalThreadPool as UpdateTask objects.
 * Single and batch adds turn entries into bytes and save them as one named record under
 * ConfigKeys.logDir through ConfigSaver. The update action builds a cipher chain and a
 * storage-backed engine on the shared EngineSettings, then hands them to ConfigSaver.process. The
 * flags and limits set by setConfig are read when that engine is first built. Writes on worker
 * threads lock the class, as do the static synchronized entry points.
 */
package com.amap.api.col.device;

import android.content.Context;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Random;

public class StaticUpdateManager {

    static boolean enabled = false;
    /**
     * Passed to StoreFactory multiplied by 1024, so 20 becomes 20480 bytes.
     */
    private static int minCacheKb = 20;
    static int maxCacheKb = 20;

    private static WeakReference<EngineSettings> cacheRef;
    private static int cacheLimit;

    public static void startUpdate(final Context context) {
        GlobalThreadPool.getInstance().execute(new UpdateTask(context, UpdateTask.ACTION_UPDATE));
    }

    public static synchronized void addItem(final ReportEntry bean, final Context context) {
        GlobalThreadPool.getInstance().execute(new UpdateTask(context, UpdateTask.ACTION_ADD, bean));
    }

    public static synchronized void setConfig(boolean enabled, int cacheLimitInKilobytes) {
        StaticUpdateManager.enabled = enabled;
        // Negative limits clamp to zero, e.g. setConfig(true, -5) stores 0.
        cacheLimit = Math.max(0, cacheLimitInKilobytes);
    }

    public static synchronized void batchAdd(final List<ReportEntry> list, final Context context) {
        try {
            // A null or empty list queues nothing. Otherwise the list itself is handed to the
            // task, so the caller should not change it afterwards.
            if (list == null || list.size() == 0) {
                return;
            } else {
                GlobalThreadPool.getInstance().execute(new UpdateTask(context, UpdateTask.ACTION_BATCH, list));
            }
        } catch (final Throwable ex) {
        }
    }

    public static synchronized void addCachedItems(List<ReportEntry> reportList, Context context) {
        try {
            // Pending reports are appended to the caller's list, which must be mutable. If
            // draining fails, the original list is still queued.
            List<ReportEntry> pendingList = ResponseCache.drainPendingReports();
            if (pendingList != null && pendingList.size() > 0) {
                reportList.addAll(pendingList);
            }
        } catch (Throwable e) {
        }
        batchAdd(reportList, context);
    }

    static final class UpdateTask extends ThreadTask {
        static int ACTION_ADD = 1;
        static int ACTION_UPDATE = 3;
        static int ACTION_BATCH = 2;
        private Context context;
        private List<ReportEntry> items;
        private ReportEntry item;
        private int action;

        UpdateTask(Context context, int action) {
            this.context = context;
            this.action = action;
        }

        UpdateTask(Context context, int action, ReportEntry item) {
            this(context, action);
            this.item = item;
        }

        UpdateTask(Context context, int action, List<ReportEntry> batchItem) {
            this(context, action);
            this.items = batchItem;
        }

        @Override
        public final void runTask() {
            // The context and item are checked again under the class lock before writing.
            if (this.action == ACTION_ADD) {
                try {
                    if (this.context == null || this.item == null) {
                        return;
                    }
                    synchronized (StaticUpdateManager.class) {
                        if (this.context == null || this.item == null) {
                            return;
                        } else {
                            write(this.context, this.item.toBytes());
                        }
                    }
                } catch (Throwable t) {
                    ErrorLogger2.logException(t, "stm", "as");
                }
            } else if (this.action == ACTION_BATCH) {
                try {
                    synchronized (StaticUpdateManager.class) {
                        if (items == null || this.context == null) {
                            return;
                        } else {
                            batchWrite(this.context, this.items);
                        }
                    }
                } catch (final Throwable t) {
                    ErrorLogger2.logException(t, "stm", "apb");
                }
            } else if (this.action == ACTION_UPDATE) {
                try {
                    if (context == null) {
                        return;
                    }
                    EngineSettings engineSettings = getEngineSettings();
                    // Uses the same arguments as write, so both actions prepare the settings the
                    // same way.
                    NetworkConfigHolder.fillReportData(context, engineSettings, ConfigKeys.logDir, 1000, 300 * 1024, "2");
                    if (engineSettings.cipher == null) {
                        // Built once: BufferStage wraps HeaderStage, which wraps EncryptStage,
                        // then TimestampStage around DeviceInfoProvider2.
                        engineSettings.cipher = new BufferStage(new HeaderStage(context, new EncryptStage(new TimestampStage(new DeviceInfoProvider2()))));
                    }
                    engineSettings.errorCode = 3600000;
                    if (TextUtils.isEmpty(engineSettings.name)) {
                        engineSettings.name = "cKey";
                    }
                    // Built only when absent. Values from setConfig made after that do not reach
                    // settings that already carry an engine.
                    if (engineSettings.downloadStatus == null) {
                        engineSettings.downloadStatus = new EngineFactory(context, engineSettings.errorCode, engineSettings.name,
                                new FileCountLimit(engineSettings.url,
                                        new StoreFactory(context, enabled, minCacheKb * 1024,
                                                maxCacheKb * 1024, "staticUpdate", cacheLimit * 1024)));
                    }
                    ConfigSaver.process(engineSettings);
                } catch (Throwable e) {
                    ErrorLogger2.logException(e, "stm", "usd");
                }
            }
        }

        private EngineSettings getEngineSettings() {
            return NetworkConfigHolder.getReportData(cacheRef);
        }

        /**
         * 写入一条记录数据
         */
        private void write(Context context, byte[] data) throws IOException {
            EngineSettings engineSettings = getEngineSettings();
            NetworkConfigHolder.fillReportData(context, engineSettings, ConfigKeys.logDir, 1000, 300 * 1024, "2");
            // Defaults the per-file codec to pass-through, so records are stored without change at
            // that stage.
            if (engineSettings.fileInfo == null) {
                engineSettings.fileInfo = new PassThroughCodec();
            }
            // A random 0–99 prefix plus nanoTime: 42 and 123456789 give "42123456789".
            String str = Integer.toString(new Random().nextInt(100)) + Long.toString(System.nanoTime());// 固定格式 name
            try {
                // Save failures are logged and swallowed, so callers never see them.
                ConfigSaver.save(str, data, engineSettings);
            } catch (Throwable th) {
                ErrorLogger2.logException(th, "stm", "wts");
            }
        }

        /**
         * 批量添加记录
         */
        private void batchWrite(Context context, List<ReportEntry> param) throws IOException {
            byte[] assembledLog = new byte[0];
            ByteArrayOutputStream byteBuffer = null;
            try {
                byteBuffer = new ByteArrayOutputStream();
                // Null entries are skipped; entries of 10 and 15 bytes become one 25-byte record.
                for (ReportEntry logEntry : param) {
                    if (logEntry != null) {
                        byteBuffer.write(logEntry.toBytes());
                    }
                }
                assembledLog = byteBuffer.toByteArray();
            } catch (final Throwable ex) {
                try {
                    ErrorLogger2.logException(ex, "stm", "aStB");
                } finally {
                    if (byteBuffer != null) {
                        try {
                            byteBuffer.close();
                        } catch (final Throwable ex2) {
                            ex2.printStackTrace();
                        }
                    }
                }
            } finally {
                if (byteBuffer != null) {
                    try {
                        byteBuffer.close();
                    } catch (final Throwable ex2) {
                        ex2.printStackTrace();
                    }
                }
            }
            // If assembly threw, the empty array is still written as a zero-length record.
            write(context, assembledLog);
        }
    }
}
