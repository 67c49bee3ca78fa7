package com.amap.api.col.device;

import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

public final class DeviceInfoProvider {
    private static DefaultKeyProvider keyProvider;

    public static DefaultKeyProvider getKeyProvider() {
        return keyProvider;
    }

    public static void setKeyProvider(DefaultKeyProvider provider) {
        keyProvider = provider;
    }

    private static NetworkInfo activeNetwork(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            return cm != null ? cm.getActiveNetworkInfo() : null;
        } catch (Throwable t) {
            return null;
        }
    }

    public static int getConnectionType(Context context) {
        NetworkInfo info = activeNetwork(context);
        if (info == null || !info.isConnected()) {
            return -1;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 0;
    }

    public static String getNetworkType(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null ? info.getTypeName() : "";
    }

    private static TelephonyManager telephony(Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    public static String getNetworkOperator(Context context) {
        try {
            return telephony(context).getNetworkOperatorName();
        } catch (Throwable t) {
            return "";
        }
    }

    public static String getSimOperator(Context context) {
        try {
            return telephony(context).getSimOperator();
        } catch (Throwable t) {
            return "";
        }
    }

    public static String getMnc(Context context) {
        String op = getSimOperator(context);
        return op != null && op.length() > 3 ? op.substring(3) : "";
    }

    public static String getSim(Context context) {
        return getSimOperator(context);
    }

    public static String getAntenna(Context context) {
        return "";
    }

    public static String getAndroidId(Context context) {
        try {
            return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Throwable t) {
            return "";
        }
    }

    public static String getImei(Context context) {
        return "";
    }

    public static String getImsi(Context context) {
        return "";
    }

    public static String getMeid(Context context) {
        return "";
    }

    public static String getMultiImeis(Context context, String separator) {
        return "";
    }

    public static String getMacAddress(Context context) {
        return "";
    }

    public static String getBluetoothAddress(Context context) {
        return "";
    }

    public static String getDeviceId(Context context) {
        return getAndroidId(context);
    }

    public static String getDeviceSerial(Context context) {
        return "";
    }

    public static String getSerial(Context context) {
        return "";
    }

    public static String getGaid(Context context) {
        return "";
    }

    public static String getOaid(Context context) {
        return "";
    }

    public static String getAid(Context context) {
        return getAndroidId(context);
    }

    public static String getAdiuExtras() {
        return "";
    }

    public static String[] getWifiSsidBssid() {
        return new String[]{"", ""};
    }

    public static String getSensorInfo() {
        return "";
    }

    public static String getCpuInfo() {
        return Build.HARDWARE;
    }

    public static String getCpuInfo(Context context) {
        return getCpuInfo();
    }

    public static String getCpuCount(Context context) {
        return String.valueOf(Runtime.getRuntime().availableProcessors());
    }

    public static String getArch() {
        return System.getProperty("os.arch", "");
    }

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    public static String getScreenInfo(Context context) {
        return getScreenWidth(context) + "*" + getScreenHeight(context);
    }

    public static String getTotalStorage(Context context) {
        return getStorageSummary();
    }

    public static String getStorageSummary() {
        try {
            StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
            return String.valueOf(stat.getTotalBytes() / 1024L);
        } catch (Throwable t) {
            return "";
        }
    }

    public static String getRam(Context context) {
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
            am.getMemoryInfo(info);
            return String.valueOf(info.totalMem / 1024L);
        } catch (Throwable t) {
            return "";
        }
    }
}
