/*
 * Holds process-wide upload limits and runs tasks on GlobalThreadPool that fill network report
 * settings and save them through ConfigSaver. configure sets the size limit and flag, clamps the
 * batch size and can only raise the batch floor; ConfigTask reads these values when it runs. A
 * task created with a listener uses mode 1: under the class lock it saves the listener's config
 * together with the current time. A task created with mode 2 assembles device info and a
 * StoreFactory from the static values and saves the settings. Errors in either mode are recorded
 * through ErrorLogger2 and not rethrown.
 */
package com.amap.api.col.device;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

public class LogConfig {
    /**
     * Passed to NetworkConfigHolder.fillReportData in both task modes.
     */
    static int sizeLimit = 1000;
    static boolean enabled = false;
    /**
     * Kept between 10 and 100 by configure, and multiplied by 1024 for StoreFactory.
     */
    static int batchCount = 20;
    /**
     * Can only grow, to a fifth of the batch size, so it never falls below its starting 10.
     */
    private static int batchFloor = 10;
    /**
     * Multiplied by 1024 before it reaches StoreFactory.
     */
    static int quota = 0;
    /**
     * Passed to NetworkConfigHolder.getReportData; nothing in this class assigns it, so here it
     * stays null.
     */
    private static WeakReference<EngineSettings> sharedConfigRef = null;

    /**
     * The first parameter sets sizeLimit and the second sets enabled; this method is synchronized
     * on the class, the same lock mode 1 tasks take.
     */
    public static synchronized void configure(int enable, boolean maxFiles,
                                              int batchKb, int quotaKb) {
        sizeLimit = enable;
        enabled = maxFiles;

        // Out-of-range sizes fall back to 20. For example, 150 gives 20; 60 stays 60 and raises
        // the floor from 10 to 12; 40 gives a fifth of 8 and leaves the floor unchanged.
        if (batchKb < 10 || batchKb > 100) {
            batchKb = 20;
        }

        batchCount = batchKb;

        if (batchKb / 5 > batchFloor) {
            batchFloor = batchKb / 5;
        }

        quota = quotaKb;
    }

    @Deprecated
    public static synchronized void configureBasic(int maxSize, boolean limit) {
        sizeLimit = maxSize;
        enabled = limit;
    }

    /**
     * Queues a mode 2 task, which builds and saves the full settings.
     */
    public static void scheduleConfig(Context context) {
        GlobalThreadPool.getInstance().execute(new ConfigTask(context, 2));
    }

    /**
     * Queues a mode 1 task. A null cb makes that task throw when it calls getConfig, and
     * ErrorLogger2 records the failure.
     */
    public static synchronized void scheduleTask(ConfigListener cb, Context context) {
        GlobalThreadPool.getInstance().execute(new ConfigTask(context, cb));
    }

    static final class ConfigTask extends ThreadTask {

        private int mode;
        private ConfigListener listener2;
        private Context appContext;

        ConfigTask(Context context, int m) {
            mode = m;
            appContext = context;
        }

        /**
         * Chains to the mode constructor with 1, so any task that carries a listener takes the
         * listener-saving branch.
         */
        ConfigTask(Context context, ConfigListener l) {
            this(context, 1);
            listener2 = l;
        }

        @Override
        public final void runTask() {
            if (mode == 1) {
                try {
                    // Locks the class, the same lock configure uses, so sizeLimit cannot change
                    // partway through the save.
                    synchronized (LogConfig.class) {
                        String currentTime = Long.toString(System.currentTimeMillis());
                        EngineSettings engineSettings = NetworkConfigHolder.getReportData(LogConfig.sharedConfigRef);
                        NetworkConfigHolder.fillReportData(appContext, engineSettings, ConfigKeys.NETWORK_KEY,
                                sizeLimit, 2 * 1024 * 1024, "6");
                        // A store is created only when none is set, so one already present is
                        // reused.
                        if (engineSettings.fileInfo == null) {
                            engineSettings.fileInfo = new CachingStore(
                                    new StoreWrapper(new KeyStore(new StoreWrapper()))
                            );
                        }
                        ConfigSaver.save(currentTime, listener2.getConfig(), engineSettings);
                    }
                } catch (Throwable th) {
                    ErrorLogger2.record(th, "ofm", "aple");
                }
            } else if (mode == 2) {
                try {
                    EngineSettings configHolder = NetworkConfigHolder.getReportData(LogConfig.sharedConfigRef);
                    NetworkConfigHolder.fillReportData(appContext, configHolder, ConfigKeys.NETWORK_KEY,
                            LogConfig.sizeLimit, 2 * 1024 * 1024, "6");
                    // 4 * 60 * 60 * 1000 ms is four hours; the value is stored in errorCode and
                    // passed on to EngineFactory.
                    configHolder.errorCode = (4 * 60 * 60 * 1000);
                    // Device info is assembled only when the settings object has none yet.
                    if (configHolder.cipher == null) {
                        configHolder.cipher = new DeviceInfo(
                                new DeviceInfoCollector(
                                        appContext,
                                        new DeviceInfoProvider2(),
                                        new CachingStore(new StoreWrapper(new KeyStore())),
                                        new String(FeatureFlags.randomBytes(10)),
                                        AppInfoUtil.getApiKeyFresh(appContext),
                                        DeviceInfoProvider.getImei(appContext),
                                        DeviceInfoProvider.getImsi(appContext),
                                        DeviceInfoProvider.getMacAddress(appContext),
                                        DeviceInfoProvider.getCpuInfo(),
                                        Build.MANUFACTURER,
                                        Build.DEVICE,
                                        DeviceInfoProvider.getSimOperator(appContext),
                                        AppInfoUtil.getPackageName(appContext),
                                        Build.MODEL,
                                        AppInfoUtil.getVersionName(appContext),
                                        AppInfoUtil.getAppName(appContext),
                                        DeviceInfoProvider.getAndroidId(appContext),
                                        DeviceInfoProvider.getNetworkType(appContext),
                                        String.valueOf(Build.VERSION.SDK_INT)
                                )
                        );
                    }

                    // Falls back to "fKey" only when no name is set; the name is then passed to
                    // EngineFactory.
                    if (TextUtils.isEmpty(configHolder.name)) {
                        configHolder.name = "fKey";
                    }

                    // The batch and quota values are in kilobytes here. With the defaults,
                    // batchFloor 10 and batchCount 20 become 10240 and 20480.
                    configHolder.downloadStatus = new EngineFactory(
                            appContext,
                            configHolder.errorCode,
                            configHolder.name,
                            new StoreFactory(
                                    appContext,
                                    LogConfig.enabled,
                                    LogConfig.batchFloor * 1024,
                                    LogConfig.batchCount * 1024,
                                    "offLocKey",
                                    LogConfig.quota * 1024
                            )
                    );
                    ConfigSaver.save(configHolder);
                } catch (Throwable th) {
                    ErrorLogger2.record(th, "ofm", "uold");
                }
            }
        }

    }
}
