/*
 * Caches facts about the host app in static fields: label, package name, version name, API key and
 * a signing-certificate string. Each getter fills its field from PackageManager on first use and
 * returns the cached value after that. The API key comes from manifest meta-data. If that entry is
 * absent, it falls back to the k.store file, which SaveKeyTask writes in the background through
 * cacheApiKey. getAppSignature stores its result in signatureMd5, and checkPackageValid later
 * inspects that string and the package name. Most failures are logged through ErrorLogger and
 * answered with whatever is cached.
 */
package com.amap.api.col.device;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.util.Locale;

/**
 * 存放APP相关信息的工具类
 */
public final class AppInfoUtil {

    /**
     * An empty string means the label has not been loaded, so getAppName keeps retrying the lookup
     * while it stays empty.
     */
    private static String appLabel = "";

    private static String packageName = "";

    private static String versionName = "";

    /**
     * Set from the manifest, from the k.store file or by cacheApiKey; while it is null or empty,
     * readApiKeyFromManifest queries PackageManager again.
     */
    private static String apiKey = "";

    /**
     * Holds the last result of getAppSignature; checkPackageValid may reset it to null.
     */
    static String signatureMd5;

    /**
     * Once true, checkPackageValid returns true without rechecking anything.
     */
    static boolean packageValid = false;

    /**
     * Digests the bytes of the first signing certificate only, using the algorithm whose name
     * CryptoUtil decodes. It then appends the package name, so the result looks like "0A:FF:…:"
     * followed by the name. If anything throws, it returns the previous signatureMd5, which is
     * null if no call has succeeded yet.
     */
    public static String getAppSignature(Context context) {
        try {
            PackageInfo pkInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature signature = pkInfo.signatures[0];
            byte[] signatureByteArray = signature.toByteArray();
            MessageDigest md = MessageDigest.getInstance(CryptoUtil.decodeString("IU0hBMQ"));
            byte[] digestBytes = md.digest(signatureByteArray);
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < digestBytes.length; i++) {
                // Masking with 0xFF maps a negative byte such as -1 to 255, giving "FF" instead of
                // "FFFFFFFF"; a one-digit result such as "A" is padded to "0A" below.
                String value = Integer.toHexString(digestBytes[i] & 0xFF).toUpperCase(Locale.US);
                if (value.length() == 1) {
                    sb.append(0);
                }
                sb.append(value).append(':');
            }
            String packageName = pkInfo.packageName;
            if (isValidPackageName(packageName)) {
                packageName = pkInfo.packageName;
            }
            // With no cached name the device-reported name is used; otherwise getPackageName
            // returns the cached or setPackageName value.
            sb.append(TextUtils.isEmpty(AppInfoUtil.packageName) ? packageName : getPackageName(context));
            signatureMd5 = sb.toString();
            return signatureMd5;
        } catch (Throwable e) {
            ErrorLogger.logError(e, "AI", "gsp");
            return signatureMd5;
        }

    }

    /**
     * Returns the manifest or file key, or the static apiKey as it stands if the lookup throws.
     */
    public static String getApiKey(Context context) {

        try {
            return readApiKeyFromManifest(context);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return apiKey;
    }

    /**
     * Empty keys are ignored; the key is cached in memory at once and written to disk on the
     * global pool only when a context is given.
     */
    static void cacheApiKey(Context context, String apiKeyPara) {
        if (TextUtils.isEmpty(apiKeyPara)) {
            return;
        }
        apiKey = apiKeyPara;
        if (context != null) {
            GlobalThreadPool.getInstance().execute(new SaveKeyTask(context, apiKeyPara));
        }
    }

    public static void setPackageName(String name) {
        packageName = name;
    }

    /**
     * The stored signature string is checked first, so its result decides the outcome whenever it
     * is non-empty; a bad value is cleared and false returned. The package name is checked the
     * same way only when the signature is empty. When both are empty, or on exception, the result
     * is true.
     */
    static boolean checkPackageValid() {
        try {
            if (packageValid) {
                return true;
            }
            if (isValidPackageName(signatureMd5)) {
                packageValid = true;
                return true;
            }
            if (!TextUtils.isEmpty(signatureMd5)) {
                packageValid = false;
                signatureMd5 = null;
                return false;
            } else if (isValidPackageName(packageName)) {
                packageValid = true;
                return true;
            } else if (!TextUtils.isEmpty(packageName)) {
                packageValid = false;
                packageName = null;
                return false;
            }
        } catch (Throwable e) {
            // ignore
        }
        return true;
    }

    /**
     * Accepts characters 'A' through 'z' in code order, '0' through ':', and '.'. For example,
     * "com.demo" passes, while "com-demo" stops at '-', reports the string through ErrorReporter
     * and returns false. Null or empty input returns false without a report.
     */
    private static boolean isValidPackageName(String packageName) {
        if (!TextUtils.isEmpty(packageName)) {
            packageName.toCharArray();
            for (char c : packageName.toCharArray()) {
                if (('A' <= c && c <= 'z') || ('0' <= c && c <= ':') || '.' == c) {
                    continue;
                }
                try {
                    ErrorReporter.report(CryptoUtil.getLogTag(), packageName, "errorPackage");
                } catch (Throwable e) {
                    // ignore
                }
                return false;
            }
            return true;
        }
        return false;
    }

    public static String getAppName(Context context) {
        try {
            if (!"".equals(appLabel)) {
                return appLabel;
            }
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
            // The label is cast to String and cached, so later calls skip PackageManager.
            appLabel = (String) packageManager.getApplicationLabel(applicationInfo);
        } catch (Throwable e) {
            ErrorLogger.logError(e, "AI", "gAN");
        }
        return appLabel;
    }

    /**
     * A cached or setPackageName value wins; otherwise the context's package name is stored and
     * returned.
     */
    public static String getPackageName(Context context) {
        try {
            if (packageName != null && !"".equals(packageName)) {
                return packageName;
            }
            packageName = context.getPackageName();
            if (!isValidPackageName(packageName)) {
                packageName = context.getPackageName();
            }
        } catch (Throwable e) {
            ErrorLogger.logError(e, "AI", "gpck");
        }
        return packageName;
    }

    public static String getVersionName(Context context) {
        try {
            // The lookup runs only while the field is still the empty-string marker.
            if ("".equals(versionName)) {
                versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;

            } else {
                return versionName;
            }
        } catch (Throwable e) {
            ErrorLogger.logError(e, "AI", "gAV");
        }
        // A null version name from the lookup is returned as "".
        if (versionName == null) {
            return "";
        }
        return versionName;
    }

    /**
     * 获取api key，获取前先尝试刷新，获取到后会缓存
     *
     * @param context 上下文
     * @return apikey
     */
    public static String getApiKeyFresh(Context context) {
        // A failed refresh is ignored so the key is still read below.
        try {
            ApiKeySync.refresh(context);
        } catch (Throwable e) {
            // ignore
        }
        try {
            return readApiKeyFromManifest(context);
        } catch (Throwable e) {
            ErrorLogger.logError(e, "AI", "gKy");
            return apiKey;
        }
    }

    /**
     * Reads the whole k.store file, decrypts it, and accepts only a 32-character result, otherwise
     * "". Any error deletes the file, so the next read finds no file and returns "" at once.
     */
    private static String readCachedApiKey(Context context) {
        String apiKeyPath = ConfigKeys.getFilePath(context, "k.store");
        File saveFile = new File(apiKeyPath);
        if (!saveFile.exists()) {
            return "";
        } else {
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(saveFile);
                // The buffer is sized by available() and filled with a single read.
                byte[] data = new byte[fis.available()];
                fis.read(data);
                String key = CryptoUtil.decryptToString(data);
                return key.length() == 32 ? key : "";
            } catch (Throwable e) {
                ErrorLogger.logError(e, "AI", "gKe");
                try {
                    if (saveFile.exists()) {
                        saveFile.delete();
                    }
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
                return "";
            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * PackageManager is queried only while apiKey is null or empty; a missing ApplicationInfo or
     * meta-data returns apiKey unchanged. A manifest string wins. When the entry is absent, the
     * file fallback gives "" if the file is missing or invalid.
     */
    private static String readApiKeyFromManifest(Context context) throws PackageManager.NameNotFoundException {

        if (apiKey == null || apiKey.equals("")) {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo == null) {
                return apiKey;
            }
            Bundle metaData = appInfo.metaData;
            if (metaData == null) {
                return apiKey;
            }
            apiKey = metaData.getString("com.amap.api.v2.apikey");
            if (apiKey == null) {
                apiKey = readCachedApiKey(context);
            }
        }

        return apiKey;
    }
}
