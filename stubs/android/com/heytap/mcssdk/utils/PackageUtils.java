// Stand-in for OPPO/HeyTap push (com.heytap.msp.push), not served: push is not supported here and registration does nothing more.
package com.heytap.mcssdk.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class PackageUtils {
    public static String getVersionName(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static int getVersionCode(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean hasMetaDataFlag(Context context, String packageName, String key) {
        try {
            Bundle metaData = context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData;
            return metaData != null && metaData.getBoolean(key, false);
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isPushAvailable(Context context) {
        return false;
    }

    public static int getAppVersionCode(Context context) {
        return getVersionCode(context, context.getPackageName());
    }

    public static String getAppVersionName(Context context) {
        return getVersionName(context, context.getPackageName());
    }

    public static String decode(int[] codes) {
        return "";
    }
}
