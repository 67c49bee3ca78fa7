/*
 * Supplies two identifier strings, falling back to a fixed all-f placeholder whenever the
 * underlying value is null or empty.
 */
package app.deviceinfo;

import android.content.Context;

import util.StringUtils;

public class DeviceIds {
    public static String getDeviceId(Context context) {
        DeviceInfo deviceInfo = DeviceInfoProvider.getDeviceInfo(context);
        // Reads the raw data of the cached or freshly built DeviceInfo; while that build is
        // running, the provider returns null, so this yields the placeholder.
        return (deviceInfo == null || StringUtils.isEmpty(deviceInfo.getRawData())) ? "ffffffffffffffffffffffff" : deviceInfo.getRawData();
    }

    public static String getSecondaryId(Context context) {
        String SecondaryId = DeviceStore.getInstance(context).getSecondaryId();
        return (SecondaryId == null || StringUtils.isEmpty(SecondaryId)) ? "ffffffffffffffffffffffff" : SecondaryId;
    }

    @Deprecated
    public static String getLegacyDeviceId(Context context) {
        return getDeviceId(context);
    }

    @Deprecated
    public static String getLegacySecondaryId(Context context) {
        return getSecondaryId(context);
    }
}
