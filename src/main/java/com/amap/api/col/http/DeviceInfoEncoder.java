/*
 * Gathers device and app identifiers into a record, packs the record into a binary layout, runs it
 * through TimeUtil.compress, and encrypts its leading part with a public key, returning either
 * bytes or an encoded string. Data flows from collectDeviceInfo into serializeDeviceInfo, which
 * calls writeLengthPrefixed for each field, then into rsaEncryptBlocks. The class also builds
 * request values: generateRequestId folds AppInfoUtil's package check into a timestamp, and
 * computeSignature hashes the signature string with a trimmed request id and a time. Errors are
 * logged and become null results, except in encrypt.
 */
package com.amap.api.col.http;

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
 * 设备信息建立器
 * 将设备的基本信息加密，并提供签名计算方法
 */
public final class DeviceInfoEncoder {

    // ==================== 公开API方法 ====================

    /**
     * 获取加密设备信息
     */
    public static String getEncodedInfo(Context context) {
        return encodeDeviceInfo(context);
    }

    /**
     * 获取加密后的设备信息
     */
    public static byte[] getEncryptedInfo(Context context, boolean includeOaid) {
        // Collection failures are caught here; serialization failures already yield null inside
        // serializeDeviceInfo, so both paths return null.
        try {
            DeviceInfo info = collectDeviceInfo(context, includeOaid);
            return serializeDeviceInfo(info);
        } catch (Throwable e) {
            ErrorLog.log(e, "CI", "gz");
            return null;
        }
    }

    /**
     * 加密数据
     */
    public static byte[] encrypt(byte[] data) throws CertificateException, InvalidKeySpecException,
            NoSuchAlgorithmException, NullPointerException, IOException, InvalidKeyException, NoSuchPaddingException,
            IllegalBlockSizeException, BadPaddingException {
        // Unlike the other public methods, exceptions from the cipher reach the caller.
        return RsaCipher.encrypt(data);
    }

    /**
     * 计算签名hash
     */
    public static String computeSignature(Context context, String requestId, String requestTime) {
        String signature = null;
        try {
            // The last three characters of the request id are dropped before hashing. Example: the
            // id "1234567890113" contributes "1234567890", giving signatureHash + ":1234567890:" +
            // requestTime. A null id, or an id shorter than three characters, ends in the catch
            // and returns null.
            int id = requestId.length();
            signature = AppInfoUtil.getSignatureHash(context) + ":"
                    + requestId.substring(0, id - 3) + ":" + requestTime;
            signature = Md5Utils.getMd5(signature);
        } catch (Throwable e) {
            ErrorLog.log(e, "CI", "Sco");
            signature = null;
        }
        return signature;
    }

    /**
     * 生成请求ID
     * 时间戳倒数第二位替换为packageName有效性标识
     */
    public static String generateRequestId() {
        String timestamp = null;
        try {
            // Example: "1234567890123" with a valid package becomes "12345678901" + "1" + "3" =
            // "1234567890113". If an exception occurs after the timestamp is read, the timestamp
            // is returned unmodified.
            timestamp = String.valueOf(System.currentTimeMillis());
            String flag = "";
            if (AppInfoUtil.checkPackageValid()) {
                flag = "1";
            } else {
                flag = "0";
            }

            int length = timestamp.length();
            timestamp = timestamp.substring(0, length - 2)
                    + flag + timestamp.substring(length - 1);

        } catch (Throwable e) {
            ErrorLog.log(e, "CI", "TS");
        }
        return timestamp;
    }

    // ==================== 内部实现 ====================

    /**
     * 收集设备信息并编码为字符串
     */
    private static String encodeDeviceInfo(Context context) {
        try {
            // Oaid is not requested here, so it is included only when SdkConstants.oaidForced is
            // set.
            DeviceInfo info = collectDeviceInfo(context, false);
            return packEncodedInfo(info);
        } catch (Throwable e) {
            ErrorLog.log(e, "CI", "gCXi");
        }
        return null;
    }

    /**
     * 收集设备信息
     */
    private static DeviceInfo collectDeviceInfo(Context context, boolean includeOaid) {
        DeviceInfo info = new DeviceInfo();

        info.imsi = DeviceInfoProvider.getImsi(context);
        info.deviceId = DeviceInfoProvider.getDeviceId(context);
        // Only subscriberId and deviceToken are turned from null into ""; other provider values
        // are stored as returned, and writeLengthPrefixed writes null or empty as a zero-length
        // field.
        String subscriberId = DeviceInfoProvider.getSubscriberId(context);
        info.subscriberId = subscriberId == null ? "" : subscriberId;
        info.packageName = AppInfoUtil.getPackageName(context);
        info.model = android.os.Build.MODEL;
        info.manufacturer = android.os.Build.MANUFACTURER;
        info.device = android.os.Build.DEVICE;
        info.appName = AppInfoUtil.getAppName(context);
        info.appVersion = AppInfoUtil.getVersionName(context);
        info.sdkVersion = String.valueOf(Build.VERSION.SDK_INT);
        info.macAddress = DeviceInfoProvider.getMacAddress(context);
        info.wifiMac = DeviceInfoProvider.getWifiMac(context);
        // Appending "" converts the provider results to strings.
        info.cellId = DeviceInfoProvider.getCellId(context) + "";
        info.lac = DeviceInfoProvider.getLac(context) + "";
        info.androidId = DeviceInfoProvider.getAndroidId(context);
        info.serialNumber = DeviceInfoProvider.getSerialNumber(context);
        info.reservedField1 = "";
        info.reservedField2 = "";

        // The provider must return at least two elements; a shorter array throws, and the
        // exception is caught and logged by getEncryptedInfo or encodeDeviceInfo.
        String[] osInfo = DeviceInfoProvider.getOsVersionInfo();
        info.osVersionName = osInfo[0];
        info.osVersionCode = osInfo[1];

        info.cpuAbi = DeviceInfoProvider.getCpuAbi();

        String deviceToken = DeviceInfoProvider.getDeviceToken(context);
        if (!TextUtils.isEmpty(deviceToken)) {
            info.deviceToken = deviceToken;
        } else {
            info.deviceToken = "";
        }

        // Extras form a '|'-separated list of key=value pairs that starts with aid. The oaid,
        // multiImeis, meid and adiuExtras entries are added only when non-empty, while serial,
        // storage, ram and arch are always appended, even when empty.
        info.extras = "aid=" + DeviceInfoProvider.getAid(context);

        // Oaid is added when the caller asks and SdkConstants allows it, or whenever SdkConstants
        // forces it, whatever the caller asked.
        if ((includeOaid && SdkConstants.oaidAllowed)
                || SdkConstants.oaidForced) {
            String oaid = DeviceInfoProvider.getOaid(context);
            if (!TextUtils.isEmpty(oaid)) {
                info.extras = info.extras + "|oaid=" + oaid;
            }
        }

        String imeiList = DeviceInfoProvider.getMultiImeis(context, ",");
        if (!TextUtils.isEmpty(imeiList)) {
            info.extras = info.extras + "|multiImeis=" + imeiList;
        }

        String meid = DeviceInfoProvider.getMeid(context);
        if (!TextUtils.isEmpty(meid)) {
            info.extras = info.extras + "|meid=" + meid;
        }

        String serial = DeviceInfoProvider.getSerial(context);
        info.extras = info.extras + "|serial=" + serial;

        String adiu = DeviceInfoProvider.getAdiuExtras();
        if (!TextUtils.isEmpty(adiu)) {
            info.extras = info.extras + "|adiuExtras=" + adiu;
        }

        info.extras = info.extras + "|storage=" + DeviceInfoProvider.getStorage();

        String ram = DeviceInfoProvider.getRam(context);
        info.extras = info.extras + "|ram=" + ram;

        String arch = DeviceInfoProvider.getArch();
        info.extras = info.extras + "|arch=" + arch;

        String configInfo = ExtraInfoProvider.getInstance().getConfigInfo();
        if (!TextUtils.isEmpty(configInfo)) {
            info.configInfo = configInfo;
        } else {
            info.configInfo = "";
        }

        return info;
    }

    /**
     * 将设备信息序列化并加密为字节数组
     */
    private static byte[] serializeDeviceInfo(DeviceInfo info) {
        byte[] encryptedResult = null;
        ByteArrayOutputStream buffer = null;
        try {
            buffer = new ByteArrayOutputStream();

            // All 26 fields are written in a fixed order, and the unset reservedField3 and
            // reservedField4 still take a zero-length slot. Inserting, removing or reordering a
            // field changes the byte layout.
            writeLengthPrefixed(buffer, info.imsi);
            writeLengthPrefixed(buffer, info.deviceId);
            writeLengthPrefixed(buffer, info.subscriberId);
            writeLengthPrefixed(buffer, info.packageName);
            writeLengthPrefixed(buffer, info.model);
            writeLengthPrefixed(buffer, info.manufacturer);
            writeLengthPrefixed(buffer, info.device);
            writeLengthPrefixed(buffer, info.appName);
            writeLengthPrefixed(buffer, info.appVersion);
            writeLengthPrefixed(buffer, info.sdkVersion);
            writeLengthPrefixed(buffer, info.macAddress);
            writeLengthPrefixed(buffer, info.wifiMac);
            writeLengthPrefixed(buffer, info.cellId);
            writeLengthPrefixed(buffer, info.lac);
            writeLengthPrefixed(buffer, info.androidId);
            writeLengthPrefixed(buffer, info.serialNumber);
            writeLengthPrefixed(buffer, info.reservedField1);
            writeLengthPrefixed(buffer, info.reservedField2);
            writeLengthPrefixed(buffer, info.osVersionName);
            writeLengthPrefixed(buffer, info.osVersionCode);
            writeLengthPrefixed(buffer, info.reservedField3);
            writeLengthPrefixed(buffer, info.reservedField4);
            writeLengthPrefixed(buffer, info.cpuAbi);
            writeLengthPrefixed(buffer, info.deviceToken);
            writeLengthPrefixed(buffer, info.extras);
            writeLengthPrefixed(buffer, info.configInfo);

            byte[] rawBytes = buffer.toByteArray();

            // The packed record passes through TimeUtil.compress before encryption, so the RSA
            // step sees the compressed bytes, not the raw layout.
            byte[] zipEncrypted = TimeUtil.compress(rawBytes);

            encryptedResult = rsaEncryptBlocks(zipEncrypted);
        } catch (Throwable e) {
            ErrorLog.log(e, "CI", "gzx");
        } finally {
            try {
                if (null != buffer) {
                    buffer.close();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        return encryptedResult;
    }

    /**
     * RSA加密前117字节，其余数据原样附加在128字节密文之后
     */
    private static byte[] rsaEncryptBlocks(byte[] data) throws CertificateException,
            InvalidKeySpecException, NoSuchAlgorithmException, NullPointerException, IOException,
            InvalidKeyException, NoSuchPaddingException, IllegalBlockSizeException, BadPaddingException {
        // Only the first 117 bytes go through the cipher, whose output must be at least 128 bytes
        // because 128 are copied. Example: 300 input bytes give a 311-byte result, made of 128
        // bytes of ciphertext followed by the remaining 183 bytes unchanged. Inputs of 117 bytes
        // or fewer are encrypted whole.
        java.security.PublicKey publicKey = TimeUtil.getPublicKey();
        if (data.length > 117) {
            byte[] block1 = new byte[117];
            System.arraycopy(data, 0, block1, 0, 117);
            block1 = RsaCipher.encryptWithKey(block1, publicKey);
            byte[] result = new byte[data.length + 128 - 117];
            System.arraycopy(block1, 0, result, 0, 128);
            System.arraycopy(data, 117, result, 128,
                    data.length - 117);
            return result;
        } else {
            return RsaCipher.encryptWithKey(data, publicKey);
        }
    }

    // 写入长度前缀（超过255字节时长度记为-1）及内容
    private static void writeLengthPrefixed(ByteArrayOutputStream buffer, String value) {
        // The length byte comes from value.getBytes(), while the payload comes from
        // TimeUtil.stringToBytes. A byte count above 255 is stored as -1, and counts from 128 to
        // 255 wrap to negative values under Java's byte cast, so 200 is stored as -56.
        if (!TextUtils.isEmpty(value)) {
            byte len = value.getBytes().length > 255 ? (byte) -1 : (byte) value.getBytes().length;
            byte[] data = TimeUtil.stringToBytes(value);
            TimeUtil.writeField(buffer, len, data);
        } else {
            TimeUtil.writeField(buffer, (byte) 0, new byte[0]);
        }
    }

    /**
     * 序列化设备信息并编码为字符串
     */
    private static String packEncodedInfo(DeviceInfo info) {
        // A null result from serializeDeviceInfo is passed to RsaCipher.encode as it is.
        byte[] buffer = serializeDeviceInfo(info);
        return RsaCipher.encode(buffer);
    }
    /**
     * 设备信息数据模型
     */
    private static final class DeviceInfo {
        /**
         * Filled by collectDeviceInfo and read one field at a time by serializeDeviceInfo; fields
         * that are never assigned stay null.
         */
        String imsi;
        String deviceId;
        String subscriberId;
        String packageName;
        String model;
        String manufacturer;
        String device;
        String appName;
        String appVersion;
        String sdkVersion;
        String macAddress;
        String wifiMac;
        String cellId;
        String lac;
        String androidId;
        String serialNumber;
        /**
         * reservedField1 and reservedField2 are set to empty strings, while reservedField3 and
         * reservedField4 are never assigned.
         */
        String reservedField1;
        String reservedField2;
        String osVersionName;
        String osVersionCode;
        String reservedField3;
        String reservedField4;
        String cpuAbi;
        String deviceToken;
        String extras;
        String configInfo;
    }
}
