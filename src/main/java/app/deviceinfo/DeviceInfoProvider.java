/*
 * Builds and caches one DeviceInfo for the process. getDeviceInfo returns the cached object or
 * builds one from the DeviceStore raw data, and buildDeviceInfo asks DeviceIds for identifiers,
 * which calls back into getDeviceInfo. The building flag makes that nested call return null
 * instead of recursing, so a built object carries the placeholder identifiers. A failed build
 * caches null, so the next call tries again.
 */
package app.deviceinfo;

import android.content.Context;

import java.util.zip.Adler32;

import util.StringUtils;

public class DeviceInfoProvider {
    public static final Object cacheLock = new Object();
    public static DeviceInfo cachedInfo = null;
    /**
     * True only while getDeviceInfo is building; a re-entrant call on the same thread sees it and
     * returns null.
     */
    private static boolean building = false;

    // Adler-32 over the concatenated fields
    public static long computeChecksum(DeviceInfo deviceInfo) {
        if (deviceInfo != null) {
            // Nulls print as "null" and the timestamp as its decimal digits; for example fields
            // "a", "b", 5, "c", "d" give the string "ab5cd".
            String format = String.format("%s%s%s%s%s", new Object[]{deviceInfo.getRawData(), deviceInfo.getUniqueId(), Long.valueOf(deviceInfo.getTimestamp()), deviceInfo.getManufacturer(), deviceInfo.getDeviceId()});
            if (!StringUtils.isEmpty(format)) {
                Adler32 adler32 = new Adler32();
                adler32.reset();
                // getBytes uses the platform default charset, so the checksum of non-ASCII text
                // depends on that setting.
                adler32.update(format.getBytes());
                return adler32.getValue();
            }
        }
        return 0;
    }

    public static DeviceInfo buildDeviceInfo(Context context) {
        if (context != null) {
            synchronized (cacheLock) {
                String rawData = DeviceStore.getInstance(context).getRawData();
                if (!StringUtils.isEmpty(rawData)) {
                    // Drops only a single trailing newline, so "x\n\n" becomes "x\n".
                    if (rawData.endsWith("\n")) {
                        rawData = rawData.substring(0, rawData.length() - 1);
                    }
                    DeviceInfo deviceInfo = new DeviceInfo();
                    long currentTimeMillis = System.currentTimeMillis();
                    String deviceId = DeviceIds.getDeviceId(context);
                    String secondaryId = DeviceIds.getSecondaryId(context);
                    deviceInfo.setUniqueId(deviceId);
                    deviceInfo.setDeviceId(deviceId);
                    deviceInfo.setTimestamp(currentTimeMillis);
                    deviceInfo.setManufacturer(secondaryId);
                    deviceInfo.setRawData(rawData);
                    deviceInfo.setChecksum(computeChecksum(deviceInfo));
                    return deviceInfo;
                }
            }
        }
        return null;
    }

    public static synchronized DeviceInfo getDeviceInfo(Context context) {
        DeviceInfo buildDeviceInfo;
        synchronized (DeviceInfoProvider.class) {
            DeviceInfo deviceInfo = cachedInfo;
            if (deviceInfo != null) {
                return deviceInfo;
            }
            if (building) {
                return null;
            }
            if (context != null) {
                building = true;
                try {
                    buildDeviceInfo = buildDeviceInfo(context);
                } finally {
                    building = false;
                }
                cachedInfo = buildDeviceInfo;
            } else {
                buildDeviceInfo = null;
            }
            return buildDeviceInfo;
        }
    }
}
