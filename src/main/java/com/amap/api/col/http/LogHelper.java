package com.amap.api.col.http;

import android.content.Context;

import com.amap.api.col.device.CollectorSettings;
import com.amap.api.col.device.NetworkConfigHolder;

import java.lang.ref.WeakReference;

/**
 * Builds the report text and the storage settings of the report code (device.NetworkConfigHolder).
 */
public final class LogHelper {
    public static UploadInfo obtainInfo(WeakReference<UploadInfo> ref) {
        UploadInfo info = ref == null ? null : ref.get();
        return info == null ? new UploadInfo() : info;
    }

    // loc names the folder under the SDK's files; count and size bound it
    public static void configure(Context context, UploadInfo info, String loc, int count, int size, String version) {
        info.settings.url = FileLocator.getFilePath(context, loc);
        info.settings.state = count;
        info.settings.size = size;
        info.settings.path = version;
    }

    public static String createLogId() {
        return NetworkConfigHolder.nowTimestamp();
    }

    public static String buildHeader(Context context, ConfigItem config) {
        try {
            return NetworkConfigHolder.buildDeviceJson(context, new CollectorSettings.Builder(config.getSdkVersion(),
                    config.getName(), config.getProduct()).setProductName(config.getProduct())
                    .setSdkPackages(config.getPackages()).build());
        } catch (Throwable e) {
            ErrorReporter.reportError(e, "lg", "bh");
            return "";
        }
    }

    public static String buildLog(String header, String time, int type, String title, String log) {
        return NetworkConfigHolder.buildEventJson(header, time, type, title, log);
    }
}
