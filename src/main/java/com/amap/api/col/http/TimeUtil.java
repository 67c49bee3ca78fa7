package com.amap.api.col.http;

import android.content.Context;

import com.amap.api.col.device.CryptoUtil;

import java.io.ByteArrayOutputStream;
import java.security.PublicKey;
import java.util.Calendar;

/**
 * Byte, string and time helpers of the report code, shared with the device package's CryptoUtil.
 */
public final class TimeUtil {
    public static String format(long millis, String pattern) {
        return CryptoUtil.formatMillisPattern(millis, pattern);
    }

    public static Calendar parseTime(String time, String pattern) {
        return com.amap.api.col.device.TimeUtil.parseTime(time, pattern);
    }

    public static byte[] getBytes(String text) {
        return CryptoUtil.toBytes(text);
    }

    public static byte[] toBytes(String text) {
        return CryptoUtil.toBytes(text);
    }

    public static byte[] stringToBytes(String text) {
        return CryptoUtil.stringToBytes(text);
    }

    public static String bytesToString(byte[] data) {
        return CryptoUtil.bytesToString(data);
    }

    public static String decode(String text) {
        return CryptoUtil.decode(text);
    }

    public static String decodeString(String text) {
        return CryptoUtil.decodeString(text);
    }

    // two bytes, high byte first
    public static byte[] intToBytes(int value) {
        return new byte[]{(byte) (value >> 8), (byte) value};
    }

    public static byte[] lengthToBytes(int length) {
        return intToBytes(length);
    }

    public static void writeField(ByteArrayOutputStream out, String value) {
        CryptoUtil.writeField(out, value);
    }

    public static void writeField(ByteArrayOutputStream out, byte length, byte[] value) {
        CryptoUtil.writeLengthPrefixed(out, length, value);
    }

    public static byte[] compress(byte[] data) {
        return CryptoUtil.compress(data);
    }

    public static PublicKey getPublicKey() throws java.security.NoSuchAlgorithmException {
        return CryptoUtil.getPublicKey();
    }

    public static String getStackTrace(Throwable t) {
        return CryptoUtil.getStackTrace(t);
    }

    public static Context getContext() {
        return AppContext.context;
    }

    // the search SDK's own settings, for traces of com.amap.api.col
    public static ConfigItem createApiConfig() throws AMapException2 {
        return new ConfigItem(ConfigFactory.PRODUCT, ConfigFactory.VERSION, ConfigFactory.PRODUCT, new String[]{"com.amap.api.services"});
    }

    public static ConfigItem createCoreConfig() throws AMapException2 {
        return new ConfigItem("loc", "5.6.2", "AMAP_Location_SDK_Android 5.6.2", new String[]{"com.amap.api.location", "com.loc"});
    }
}
