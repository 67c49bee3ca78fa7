/*
 * Static helpers that build JSON fragments for reports and read stored assets. buildDeviceJson
 * produces key-value pairs without enclosing braces. buildEventJson and buildErrorJson take that
 * fragment as their first argument and extend it with timestamp, event type, class name and
 * detail, leaving the braces to the caller. fillReportData copies lookup results into an
 * EngineSettings object such as one from getReportData, and readAsset returns the full contents of
 * a keyed asset from an AssetStore.
 */
package com.amap.api.col.device;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.ref.WeakReference;

public final class NetworkConfigHolder {

    /**
     * Returns the object held by the reference while it is still reachable, otherwise a new
     * EngineSettings. A null reference is treated the same as a cleared one.
     */
    public static EngineSettings getReportData(WeakReference<EngineSettings> wDataRef) {
        EngineSettings data = wDataRef == null ? null : wDataRef.get();
        if (data == null) {
            data = new EngineSettings();
            wDataRef = new WeakReference<EngineSettings>(data);
        }
        return data;
    }

    /**
     * 返回当前时间戳
     */
    public static String nowTimestamp() {
        return CryptoUtil.formatMillis(System.currentTimeMillis());
    }

    /**
     * Each value is read from DeviceInfoProvider or settings and inserted without escaping. If any
     * lookup throws, the exception is printed and the pairs written so far are returned, so the
     * result can end with a trailing comma. Without an exception it ends at the "ant" pair with no
     * trailing comma.
     */
    public static String buildDeviceJson(final Context context, final CollectorSettings settings) {
        StringBuilder sb = new StringBuilder();
        try {
            final String sim = DeviceInfoProvider.getSim(context);
            sb.append("\"sim\":\"").append(sim).append("\",");
            sb.append("\"sdkversion\":\"").append(settings.getSdkVersion()).append("\",");
            sb.append("\"product\":\"").append(settings.getProductName()).append("\",");
            sb.append("\"ed\":\"").append(settings.getMode()).append("\",");
            final String networkType = DeviceInfoProvider.getNetworkType(context);
            sb.append("\"nt\":\"").append(networkType).append("\",");
            final String networkOperator = DeviceInfoProvider.getNetworkOperator(context);
            sb.append("\"np\":\"").append(networkOperator).append("\",");
            sb.append("\"mnc\":\"").append(DeviceInfoProvider.getMnc(context)).append("\",");
            final String lac = DeviceInfoProvider.getAntenna(context);
            sb.append("\"ant\":\"").append(lac).append("\"");

        } catch (final Throwable t) {
            t.printStackTrace();
        }
        final String ds = sb.toString();
        return ds;
    }

    /**
     * The type is written as a quoted string. Example: device "sim":"x", time T and type 2 give
     * "sim":"x","timestamp":"T","et":"2" followed by the classname and detail pairs.
     */
    public static String buildEventJson(final String device, final String time, final int type,
                                        final String name, final String content) {
        StringBuilder result = new StringBuilder();
        result.append(device)
                .append(",\"timestamp\":\"").append(time).append("\"")
                .append(",\"et\":\"").append(type).append("\"")
                .append(",\"classname\":\"").append(name).append("\",")
                .append("\"detail\":\"").append(content).append("\"");
        return result.toString();
    }

    /**
     * The url comes from ConfigKeys.getValue for resKey. The other three fields are copied as
     * given, with R stored as path.
     */
    public static void fillReportData(final Context context,
                                      final EngineSettings reportData,
                                      final String resKey, final int state,
                                      final int size, final String R) {
        reportData.url = ConfigKeys.getValue(context, resKey);
        reportData.state = state;
        reportData.size = size;
        reportData.path = R;
    }

    /**
     * Same layout as buildEventJson, with the event type fixed to 1 and the last argument written
     * as detail.
     */
    public static String buildErrorJson(final String devInfo, final String time, final String name,
                                        final String kye) {
        StringBuilder result = new StringBuilder();
        result.append(devInfo)
                .append(",\"timestamp\":\"").append(time).append("\"")
                .append(",\"et\":\"").append(1).append("\"")
                .append(",\"classname\":\"").append(name).append("\",")
                .append("\"detail\":\"").append(kye).append("\"");
        return result.toString();
    }

    /**
     * Returns an empty array when the asset or its stream is missing or when reading fails;
     * failures are logged, not thrown. In finally the stream is closed before the asset, and each
     * close is guarded separately so a failure in one does not skip the other.
     */
    static byte[] readAsset(AssetStore assetStore, String key) {
        byte[] byteArray = new byte[0];
        InputStream is = null;
        AssetStore.Asset  asset = null;
        try {
            asset = assetStore.open(key);
            if (asset != null) {
                is = asset.openStream();
                if (is != null) {
                    // The stream is read until its end.
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    // Chunks of up to 1024 bytes are appended, so the whole asset is held in
                    // memory at once.
                    byte[] buf = new byte[1024];
                    int indeed;
                    while ((indeed = is.read(buf)) != -1) {
                        bos.write(buf, 0, indeed);
                    }
                    byteArray = bos.toByteArray();
                }
            }

        } catch (Throwable t) {
            ErrorLogger2.logException(t, "sui", "rdS");
        } finally {
            if(is != null){
                try {
                    is.close();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            if(asset != null){
                try {
                    asset.close();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
        return byteArray;
    }
}
