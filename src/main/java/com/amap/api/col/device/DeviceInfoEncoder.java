/*
 * Gathers app and device identifiers into a DeviceInfo. serialize writes its 26 string fields in a
 * fixed order as length-prefixed records, compresses them and encrypts the leading block with
 * CryptoUtil's public key. Some callers Base64-encode that output. getTimeStamp, buildDeviceInfo
 * and computeSignature produce the pieces of a signed value: the timestamp carries a package-valid
 * flag, and the signature hashes the app signature, a truncated timestamp and the info. Public
 * methods catch Throwable, log it with tag "CI" and return null.
 */
package com.amap.api.col.device;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * 设备信息工具类
 */
public final class DeviceInfoEncoder {

    public static String getEncryptedInfo(Context context) {
        return getDeviceInfoString(context);
    }

    /**
     * Overwrites the second-to-last digit with the checkPackageValid flag: "1234567890123" becomes
     * "1234567890103" when invalid and "1234567890113" when valid.
     */
    public static String getTimeStamp() {
        String timestamp = null;
        try {
            timestamp = String.valueOf(System.currentTimeMillis());
            String flag = !AppInfoUtil.checkPackageValid() ? "0" : "1";
            int index = timestamp.length();
            timestamp = timestamp.substring(0, index - 2) + flag + timestamp.substring(index - 1);
        } catch (Throwable e) {
            ErrorLogger.logError(e, "CI", "TS");
        }

        return timestamp;
    }

    /**
     * Only package and version name are set; every other field stays null and is written as an
     * empty record.
     */
    public static String buildDeviceInfo(Context context) {
        String info = null;
        try {
            DeviceInfo deviceInfo = new DeviceInfo();
            deviceInfo.packageName = AppInfoUtil.getPackageName(context);
            deviceInfo.versionName = AppInfoUtil.getVersionName(context);
            info = encodeInfo(deviceInfo);
        } catch (Throwable e) {
            ErrorLogger.logError(e, "CI", "IX");
        }
        return info;
    }

    /**
     * Drops the last three characters of the timestamp, flag digit included, so "1234567890103"
     * contributes "1234567890". The hash then runs over "signature:1234567890:info". A null
     * timestamp throws inside the try and yields null.
     */
    public static String computeSignature(Context context, String timestamp, String info) {
        String signature = null;
        try {
            String append = AppInfoUtil.getAppSignature(context) + ':' + timestamp.substring(0, timestamp.length() - 3) + ':' + info;
            signature = ChannelNameEncoder.stringMd5(append);
        } catch (Throwable e) {
            ErrorLogger.logError(e, "CI", "Sco");
        }
        return signature;
    }

    private static String encodeInfo(DeviceInfo info) {
        return Base64Codec.encodeToString(serialize(info));
    }

    /**
     * The two flags become serialIsWifi and fetchOaid; the result is compressed and encrypted but
     * not Base64-encoded.
     */
    public static byte[] getDeviceInfoBytes(Context context, boolean b, boolean b2) {
        try {
            return serialize(collectDeviceInfo(context, b, b2));
        } catch (Throwable e) {
            ErrorLogger.logError(e, "CI", "gz");
        }

        return null;
    }

    /**
     * The length byte is the byte count, or 0xFF for anything over 255 bytes; null and empty
     * values both write a zero length with no data.
     */
    private static void writeString(ByteArrayOutputStream buffer, String value) {
        if (!TextUtils.isEmpty(value)) {
            int e = value.getBytes().length > 255 ? (byte) 0xFF : (byte) value.getBytes().length;
            CryptoUtil.writeLengthPrefixed(buffer, (byte) e, CryptoUtil.toBytes(value));
        } else {
            CryptoUtil.writeLengthPrefixed(buffer, (byte) 0, new byte[0]);
        }
    }

    public static byte[] encryptRsa(byte[] content) throws CertificateException, InvalidKeySpecException,
            NoSuchAlgorithmException, NullPointerException, IOException, InvalidKeyException, NoSuchPaddingException, IllegalBlockSizeException, BadPaddingException {
        return Base64Codec.encryptWithRsa(content);
    }


    /**
     * serialIsWifi set to true leaves SSID and BSSID empty instead of querying them. OAID is added
     * when the caller asks and FeatureFlags allows it, or whenever oaidForced is set. extraParams
     * builds a pipe-separated key=value list such as "aid=…|serial=…|storage=…|ram=…|arch=…". aid,
     * serial, storage, ram and arch are always present, and the other keys appear only when
     * non-empty.
     */
    private static DeviceInfo collectDeviceInfo(Context context, boolean serialIsWifi, boolean fetchOaid) {
        DeviceInfo value = new DeviceInfo();
        value.imei = DeviceInfoProvider.getImei(context);
        value.imsi = DeviceInfoProvider.getImsi(context);
        String androidId = DeviceInfoProvider.getAndroidId(context);
        // A null Android ID is stored as "" so it serializes as an empty record.
        if (androidId == null) {
            androidId = "";
        }
        value.androidId = androidId;
        value.packageName = AppInfoUtil.getPackageName(context);
        value.manufacturer = Build.MANUFACTURER;
        value.model = Build.MODEL;
        value.device = Build.DEVICE;
        value.appName = AppInfoUtil.getAppName(context);
        value.versionName = AppInfoUtil.getVersionName(context);
        String sdkVersion = String.valueOf(Build.VERSION.SDK_INT);
        value.sdkVersion = sdkVersion;
        value.screenInfo = DeviceInfoProvider.getScreenInfo(context);
        value.cpuInfo = DeviceInfoProvider.getCpuInfo(context);
        value.screenWidth = DeviceInfoProvider.getScreenWidth(context) + "";
        value.screenHeight = DeviceInfoProvider.getScreenHeight(context) + "";
        value.totalStorage = DeviceInfoProvider.getTotalStorage(context);
        value.cpuCount = DeviceInfoProvider.getCpuCount(context);
        value.reserved1 = "";
        value.reserved2 = "";
        if (serialIsWifi) {
            value.wifiSsid = "";
            value.wifiBssid = "";
        } else {
            String[] wifiSerial = DeviceInfoProvider.getWifiSsidBssid();
            value.wifiSsid = wifiSerial[0];
            value.wifiBssid = wifiSerial[1];
        }
        value.sensorInfo = DeviceInfoProvider.getSensorInfo();
        String gaid = DeviceInfoProvider.getGaid(context);
        if (!TextUtils.isEmpty(gaid)) {
            value.gaid = gaid;
        } else {
            value.gaid = "";
        }
        value.extraParams = "aid=" + DeviceInfoProvider.getAid(context);
        if ((fetchOaid && FeatureFlags.oaidAllowed) || FeatureFlags.oaidForced) {
            String oaid = DeviceInfoProvider.getOaid(context);
            if (!TextUtils.isEmpty(oaid)) {
                value.extraParams += "|oaid=" + oaid;
            }
        }

        String imeis = DeviceInfoProvider.getMultiImeis(context, ",");
        if (!TextUtils.isEmpty(imeis)) {
            value.extraParams += "|multiImeis=" + imeis;
        }

        String meid = DeviceInfoProvider.getMeid(context);
        if (!TextUtils.isEmpty(meid)) {
            value.extraParams += "|meid=" + meid;
        }

        value.extraParams += "|serial=" + DeviceInfoProvider.getSerial(context);

        String adiuExtras = DeviceInfoProvider.getAdiuExtras();
        if (!TextUtils.isEmpty(adiuExtras)) {
            value.extraParams += "|adiuExtras=" + adiuExtras;
        }

        value.extraParams += "|storage=" + DeviceInfoProvider.getStorageSummary()
                + "|ram=" + DeviceInfoProvider.getRam(context) + "|arch=" + DeviceInfoProvider.getArch();

        String customInfo = OptionsManager.getInstance().getCustomInfo();
        if (!TextUtils.isEmpty(customInfo)) {
            value.customInfo = customInfo;
        } else {
            value.customInfo = "";
        }

        return value;
    }


    /**
     * The write order defines the record layout, so reordering or inserting a call changes what
     * each position means. reserved3 and reserved4 are never assigned and go out as empty records.
     * Returns null if compression or encryption throws.
     */
    private static byte[] serialize(DeviceInfo value) {
        ByteArrayOutputStream buffer = null;
        try {
            buffer = new ByteArrayOutputStream();

            writeString(buffer, value.imei);
            writeString(buffer, value.imsi);
            writeString(buffer, value.androidId);
            writeString(buffer, value.packageName);
            writeString(buffer, value.model);
            writeString(buffer, value.manufacturer);
            writeString(buffer, value.device);
            writeString(buffer, value.appName);
            writeString(buffer, value.versionName);
            writeString(buffer, value.sdkVersion);
            writeString(buffer, value.screenInfo);
            writeString(buffer, value.cpuInfo);
            writeString(buffer, value.screenWidth);
            writeString(buffer, value.screenHeight);
            writeString(buffer, value.totalStorage);
            writeString(buffer, value.cpuCount);
            writeString(buffer, value.reserved1);
            writeString(buffer, value.reserved2);
            writeString(buffer, value.wifiSsid);
            writeString(buffer, value.wifiBssid);
            writeString(buffer, value.reserved3);
            writeString(buffer, value.reserved4);
            writeString(buffer, value.sensorInfo);
            writeString(buffer, value.gaid);
            writeString(buffer, value.extraParams);
            writeString(buffer, value.customInfo);
            return encryptBlocks(CryptoUtil.compress(buffer.toByteArray()));
        } catch (Throwable e) {
            ErrorLogger.logError(e, "CI", "gzx");
        } finally {
            try {
                if (buffer != null) {
                    buffer.close();
                }
            } catch (Throwable e2) {
                e2.printStackTrace();
            }
        }

        return null;
    }

    /**
     * Input of at most 117 bytes is encrypted whole. Longer input has only its first 117 bytes
     * encrypted; the first 128 bytes of that ciphertext are kept and the rest of the input is
     * appended unchanged. For example, 300 bytes become 128 + 183 = 311 bytes.
     */
    private static byte[] encryptBlocks(byte[] content) throws CertificateException, InvalidKeySpecException,
            NoSuchAlgorithmException, NullPointerException, IOException, InvalidKeyException, NoSuchPaddingException, IllegalBlockSizeException, BadPaddingException {
        PublicKey key = CryptoUtil.getPublicKey();
        byte[] result;
        if (content.length > 117) {
            // 只加密前 117 字节（密文取 128 字节），其余内容原样追加
            byte[][] array = new byte[1][];
            array[0] = new byte[117];
            System.arraycopy(content, 0, array[0], 0, 117);
            byte[][] buf2 = new byte[1][];
            buf2[0] = Base64Codec.encryptWithRsaKey(array[0], key);
            array[0] = new byte[content.length + 128 - 117];
            System.arraycopy(buf2[0], 0, array[0], 0, 128);
            System.arraycopy(content, 117, array[0], 128, content.length - 117);
            result = array[0];
        } else {
            result = Base64Codec.encryptWithRsaKey(content, key);
        }
        return result;
    }


    /**
     * Collects with Wi-Fi queried and OAID not requested, so OAID appears only when oaidForced is
     * set.
     */
    private static String getDeviceInfoString(Context ctx) {
        try {
            return encodeInfo(collectDeviceInfo(ctx, false, false));
        } catch (Throwable e) {
            ErrorLogger.logError(e, "CI", "gCXi");
        }
        return null;
    }


    private static final class DeviceInfo {

        String imei;
        String imsi;
        String androidId;
        String model;
        String cpuInfo;
        String device;
        String cpuCount;
        String sensorInfo;
        String packageName;
        String appName;
        String versionName;
        String sdkVersion;
        String screenInfo;
        String screenWidth;
        String screenHeight;
        String totalStorage;
        String customInfo;
        String reserved2;
        String manufacturer;
        String reserved1;
        String wifiSsid;
        String wifiBssid;
        String reserved3;
        String reserved4;
        String gaid;
        String extraParams;

        DeviceInfo() {

        }
    }

}
