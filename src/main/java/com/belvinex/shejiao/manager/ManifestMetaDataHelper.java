/*
 * Reads application meta-data from the manifest and turns the channel entry into a numeric channel
 * id. Each method catches its own exceptions and falls back to a default: 0 for integers, null for
 * strings and 1000 for the channel id.
 */
package com.belvinex.shejiao.manager;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;

public class ManifestMetaDataHelper {
    // 自定义渠道变量
    public static final String channelKey = "UMENG_CHANNEL";

    /**
     * 读取Manifest中meta-data的值
     */
    public static int getMetaInt(String key) {
        int integer = 0;
        try {
            ApplicationInfo appInfo = LocationManager2.getInstance().getContext().getPackageManager().getApplicationInfo(AppUtils.getAppPackageName(), PackageManager.GET_META_DATA);
            // Bundle.getInt gives 0 for a missing key or a non-integer value, so a result of 0
            // cannot be told apart from an absent entry.
            integer = appInfo.metaData.getInt(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return integer;
    }

    /**
     * 读取Manifest中meta-data的值
     */
    public static String getMetaString(String key) {
        String value = null;
        try {
            ApplicationInfo appInfo = LocationManager2.getInstance().getContext().getPackageManager().getApplicationInfo(AppUtils.getAppPackageName(), PackageManager.GET_META_DATA);
            // String.valueOf on a null Object gives the text "null", so a missing key returns
            // "null" rather than null; numeric entries come back as their digits.
            value = String.valueOf(appInfo.metaData.get(key));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 获取渠道
     */
    public static int getChannelId() {
        int channelId = 1000;
        try {
            String channel = getMetaString(channelKey);
            if (channel != null && !TextUtils.isEmpty(channel)) {
                // Only the second underscore-separated part is parsed: "store_25" gives 25, and
                // "store_25_x" also gives 25; with no underscore (including "null") or with
                // non-digits there, an exception is thrown and 1000 is kept.
                String channelArr[] = channel.split("_");
                channelId = Integer.parseInt(channelArr[1]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return channelId;
    }
}
