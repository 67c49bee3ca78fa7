package com.amap.api.col.device;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.zip.GZIPOutputStream;

public final class CryptoUtil {
    private static PublicKey publicKey;

    public static byte[] toBytes(String text) {
        return text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
    }

    public static byte[] stringToBytes(String text) {
        return toBytes(text);
    }

    public static byte[] fromText(String text) {
        return toBytes(text);
    }

    public static byte[] encode(String text) {
        return toBytes(text);
    }

    public static String toText(byte[] data) {
        return data == null ? "" : new String(data, StandardCharsets.UTF_8);
    }

    public static String bytesToString(byte[] data) {
        return toText(data);
    }

    public static String encodeToString(byte[] data) {
        return toText(data);
    }

    public static String decryptToString(byte[] data) {
        return toText(data);
    }

    public static String encode(byte[] data) {
        return data == null ? "" : Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static String encodeBytes(byte[] data) {
        return encode(data);
    }

    public static byte[] decodeBytes(String text) {
        return text == null ? new byte[0] : Base64.decode(text, Base64.NO_WRAP);
    }

    public static byte[] decodeToBytes(String text) {
        return decodeBytes(text);
    }

    public static String encodeString(String text) {
        return text == null ? null : encode(toBytes(text));
    }

    public static String decodeString(String text) {
        return text == null ? null : toText(decodeBytes(text));
    }

    public static String decode(String text) {
        return text;
    }

    public static String decodeFormat(String text) {
        return text;
    }

    public static String encodeHex(byte[] data) {
        if (data == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            sb.append(String.format(Locale.US, "%02x", b & 0xFF));
        }
        return sb.toString();
    }

    public static String formatBytes(byte[] data) {
        String hex = encodeHex(data);
        return hex == null ? null : hex.toUpperCase(Locale.US);
    }

    public static void writeField(ByteArrayOutputStream out, String value) {
        byte[] bytes = toBytes(value);
        int len = Math.min(bytes.length, 255);
        out.write(len);
        out.write(bytes, 0, len);
    }

    public static void writeLengthPrefixed(ByteArrayOutputStream out, byte length, byte[] value) {
        int len = Math.min(length & 0xFF, value.length);
        out.write(len);
        out.write(value, 0, len);
    }

    public static byte[] compress(byte[] data) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            GZIPOutputStream gzip = new GZIPOutputStream(out);
            gzip.write(data);
            gzip.close();
            return out.toByteArray();
        } catch (Throwable t) {
            return data;
        }
    }

    public static synchronized PublicKey getPublicKey() throws java.security.NoSuchAlgorithmException {
        if (publicKey == null) {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(1024);
            publicKey = generator.generateKeyPair().getPublic();
        }
        return publicKey;
    }

    public static String getStackTrace(Throwable t) {
        StringWriter sw = new StringWriter();
        t.printStackTrace(new PrintWriter(sw));
        return sw.toString();
    }

    public static String formatMillis(long millis) {
        return formatMillisPattern(millis, "yyyy-MM-dd HH:mm:ss");
    }

    public static String formatMillisPattern(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    public static CollectorSettings getSdkSettings() throws HttpException {
        CollectorSettings settings = MapUtil.getCollectorSettings();
        if (settings == null) {
            throw new HttpException("sdk info is null");
        }
        return settings;
    }

    public static CollectorSettings getLocationSettings() throws HttpException {
        return new CollectorSettings.Builder("loc", "5.6.2", "AMAP_Location_SDK_Android 5.6.2")
                .setSdkPackages(new String[]{"com.amap.api.location", "com.loc"}).build();
    }

    public static CollectorSettings getLogTag() throws HttpException {
        return getSdkSettings();
    }
}
