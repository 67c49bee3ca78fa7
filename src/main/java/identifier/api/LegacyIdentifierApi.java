/*
 * Older entry points: getOaid and getOaidLegacy delegate to DeviceIds, while getAppIdLegacy always
 * returns an empty string and requestIdAsync does nothing and never calls its callback.
 */
package identifier.api;

import android.content.Context;

import app.deviceinfo.DeviceIds;

public class LegacyIdentifierApi {

    @Deprecated
    public static String getAppIdLegacy(String appId, String appKey, Context context) {
        return "";
    }

    @Deprecated
    public static void requestIdAsync(String appId, String appKey, Context context, IdCallback idCallback) {
    }

    public static String getOaid(Context context) {
        return DeviceIds.getLegacyDeviceId(context);
    }

    @Deprecated
    public static String getOaidLegacy(Context context) {
        return DeviceIds.getLegacySecondaryId(context);
    }
}
