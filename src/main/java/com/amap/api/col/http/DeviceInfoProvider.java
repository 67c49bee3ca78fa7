package com.amap.api.col.http;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;

/**
 * 设备信息：大多转交 device 包里的 DeviceInfoProvider。
 */
public final class DeviceInfoProvider {

    private DeviceInfoProvider() {
    }

    /**
     * 1 表示 WiFi，0 表示移动网络，-1 表示无网络。
     */
    public static int getAccessFlag(Context context) {
        return com.amap.api.col.device.DeviceInfoProvider.getConnectionType(context);
    }

    public static int getDeviceState(Context context) {
        return getAccessFlag(context);
    }

    public static String getDeviceId(Context context) {
        return com.amap.api.col.device.DeviceInfoProvider.getDeviceId(context);
    }

    public static String getAltDeviceId(Context context) {
        return com.amap.api.col.device.DeviceInfoProvider.getAdiuExtras();
    }

    public static String getImsi(Context context) {
        return com.amap.api.col.device.DeviceInfoProvider.getImsi(context);
    }

    public static String getSubscriberId(Context context) {
        return com.amap.api.col.device.DeviceInfoProvider.getImsi(context);
    }

    public static String getMacAddress(Context context) {
        return com.amap.api.col.device.DeviceInfoProvider.getMacAddress(context);
    }

    /**
     * 当前 WiFi 的 BSSID。
     */
    public static String getWifiMac(Context context) {
        String[] ssidBssid = com.amap.api.col.device.DeviceInfoProvider.getWifiSsidBssid();
        return ssidBssid != null && ssidBssid.length > 1 ? ssidBssid[1] : "";
    }

    private static GsmCellLocation gsmCell(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null && tm.getCellLocation() instanceof GsmCellLocation) {
                return (GsmCellLocation) tm.getCellLocation();
            }
        } catch (Throwable t) {
        }
        return null;
    }

    /**
     * 取不到时为 -1。
     */
    public static int getCellId(Context context) {
        GsmCellLocation cell = gsmCell(context);
        return cell != null ? cell.getCid() : -1;
    }

    public static int getLac(Context context) {
        GsmCellLocation cell = gsmCell(context);
        return cell != null ? cell.getLac() : -1;
    }

    public static String getAndroidId(Context context) {
        return com.amap.api.col.device.DeviceInfoProvider.getAndroidId(context);
    }

    public static String getSerialNumber(Context context) {
        return com.amap.api.col.device.DeviceInfoProvider.getDeviceSerial(context);
    }

    /**
     * {系统版本名, API 级别}。
     */
    public static String[] getOsVersionInfo() {
        return new String[]{Build.VERSION.RELEASE, String.valueOf(Build.VERSION.SDK_INT)};
    }

    public static String getCpuAbi() {
        String[] abis = Build.SUPPORTED_ABIS;
        return abis != null && abis.length > 0 ? abis[0] : "";
    }

    public static String getDeviceToken(Context context) {
        return com.amap.api.col.device.DeviceInfoProvider.getGaid(context);
    }

    public static String getAid(Context context) {
        return com.amap.api.col.device.DeviceInfoProvider.getAid(context);
    }

    public static String getOaid(Context context) {
        return com.amap.api.col.device.DeviceInfoProvider.getOaid(context);
    }

    public static String getMultiImeis(Context context, String separator) {
        return com.amap.api.col.device.DeviceInfoProvider.getMultiImeis(context, separator);
    }

    public static String getMeid(Context context) {
        return com.amap.api.col.device.DeviceInfoProvider.getMeid(context);
    }

    public static String getSerial(Context context) {
        return com.amap.api.col.device.DeviceInfoProvider.getSerial(context);
    }

    public static String getAdiuExtras() {
        return com.amap.api.col.device.DeviceInfoProvider.getAdiuExtras();
    }

    public static String getStorage() {
        return com.amap.api.col.device.DeviceInfoProvider.getStorageSummary();
    }

    public static String getRam(Context context) {
        return com.amap.api.col.device.DeviceInfoProvider.getRam(context);
    }

    public static String getArch() {
        return com.amap.api.col.device.DeviceInfoProvider.getArch();
    }
}
