/*
 * Reads and caches the host app's identity: its label, package name, version name, an API key from
 * manifest meta-data or a stored file, and a string built from the signing certificate digest plus
 * the package name. Most getters fill a static field on their first successful call and return the
 * cached value afterwards. checkPackageValid works only from what getSignatureHash and
 * getPackageName have already cached, and isValidPackageName is the character filter both paths
 * share. Failures are caught and logged, and the previously cached value is returned.
 */
package com.amap.api.col.http;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.util.Locale;

public final class AppInfoUtil {

    /**
     * An empty string marks a value as not loaded yet; the getters test for it before querying the
     * package manager.
     */
    private static String appName = "";
    private static String packageName = "";
    private static String versionName = "";
    private static String apiKey = "";
    /**
     * Cached result of checkPackageValid; once it is true, later checks return at once without
     * looking at the strings again.
     */
    static boolean packageValid;
    /**
     * Set by getSignatureHash to uppercase hex digest bytes, each followed by a colon, then the
     * package name; it stays null until that method succeeds.
     */
    static String signatureHash;

    /**
     * Same lookup as getApiKey, but it skips context setup and only prints failures; on error it
     * returns whatever key is cached, possibly empty.
     */
    public static String getApiKeyQuietly(Context context) {
        try {
            return loadApiKey(context);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return apiKey;
    }

    public static String getApiKey(Context context) {
        try {
            // A failure here is ignored so that key loading still runs.
            AppContext.init(context);
        } catch (Throwable localThrowable) {
        }
        try {
            return loadApiKey(context);
        } catch (Throwable e) {
            ErrorLog.log(e, "AI", "gKy"
            );
        }
        return apiKey;
    }

    /**
     * Null or empty input is ignored, so a key that is already loaded is never blanked out.
     */
    static void setApiKey(String apiKeyStr) {
        if (TextUtils.isEmpty(apiKeyStr))
            return;
        apiKey = apiKeyStr;
    }


    /**
     * Checks run in this order: cached success, then the signature string, then the package name.
     * A non-empty value that fails the filter is cleared and the result is false, so the next call
     * moves on to the next source. When both strings are empty, or an exception occurs, the result
     * is true.
     */
    static boolean checkPackageValid() {
        try {
            if (packageValid) {
                return true;
            }
            if (isValidPackageName(signatureHash)) {
                packageValid = true;
                return true;
            }
            if (!TextUtils.isEmpty(signatureHash)) {
                packageValid = false;
                signatureHash = null;
                return false;
            }
            if (isValidPackageName(packageName)) {
                packageValid = true;
                return true;
            }
            if (!TextUtils.isEmpty(packageName)) {
                packageValid = false;
                packageName = null;
                return false;
            }
        } catch (Throwable localThrowable) {
        }
        return true;
    }

    public static String getAppName(Context context) {
        try {
            // Only a non-empty cached label short-circuits; a failed lookup leaves "" so the next
            // call tries again.
            if (!"".equals(appName)) {
                return appName;
            }
            PackageManager packageManager = context.getPackageManager();
            appName = (String) packageManager.getApplicationLabel(
                    packageManager.getApplicationInfo(context.getPackageName(), 0));
        } catch (Throwable e) {
            ErrorLog.log(e, "AI", "gAN"
            );
        }
        return appName;
    }

    public static String getPackageName(Context context) {
        try {
            // Null is handled here as well, since checkPackageValid can clear the field to null.
            if ((packageName == null) || ("".equals(packageName))) {
                packageName = context.getPackageName();
                if (!AppInfoUtil.isValidPackageName(packageName)) {
                    packageName = context.getPackageName();
                }
            } else {
                return packageName;
            }
        } catch (Throwable e) {
            ErrorLog.log(e, "AI", "gpck");
        }
        return packageName;
    }


    /**
     * A character passes if it lies between 'A' and 'z', between '0' and ':', or is '.'. Example:
     * "0A:FF:com.example" passes because ':' falls in the second range, while "com-example" fails
     * at '-'. The first failing character sends one error report, and a failure of that report is
     * swallowed.
     */
    private static boolean isValidPackageName(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        packageName.toCharArray();
        for (char c : packageName.toCharArray()) {
            if ((!('A' <= c) || !(c <= 'z')) &&
                    (!('0' <= c) || !(c <= ':')) && (c != '.')) {
                try {
                    ErrorReporter.report(TimeUtil.getContext(), packageName, "errorPackage");
                } catch (Throwable localThrowable) {
                }
                return false;
            }
        }
        return true;
    }

    public static String getVersionName(Context paramContext) {
        try {
            if (!"".equals(versionName)) {
                return versionName;
            }
            PackageManager packageManager =paramContext.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(paramContext.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (Throwable e) {
            ErrorLog.log(e, "AI", "gAV"
            );
        }
        // A package with no version name yields null here; this call returns an empty string in
        // its place.
        if (versionName == null) {
            return "";
        }
        return versionName;
    }

    public static String getSignatureHash(Context paramContext) {
        try {
            PackageManager packageManager = paramContext.getPackageManager();
            // Only the first signing certificate is read.
            PackageInfo packageInfo = packageManager.getPackageInfo(paramContext.getPackageName(), 64);
            byte[] by = packageInfo.signatures[0].toByteArray();
            MessageDigest messageDigest = MessageDigest.getInstance(TimeUtil.decode("IU0hBMQ"));
            byte[] digestBytes = messageDigest.digest(by);
            StringBuffer hashCodeBuffer = new StringBuffer();
            // Each digest byte becomes two uppercase hex digits followed by a colon. Masking with
            // 0xFF keeps negative bytes positive, so the bytes 0x0A and 0xFF give "0A:FF:".
            for (int i = 0; i < digestBytes.length; ++i) {
                String hex = Integer.toHexString(digestBytes[i] & 0xFF).toUpperCase(Locale.US);
                if (hex.length() == 1) {
                    hashCodeBuffer.append("0");
                }
                hashCodeBuffer.append(hex);
                hashCodeBuffer.append(":");
            }
            String packageName = packageInfo.packageName;
            if (AppInfoUtil.isValidPackageName(packageName)) {
                packageName = packageInfo.packageName;
            }
            // When a package name is already cached, it replaces the one from PackageInfo, so the
            // suffix matches what getPackageName reports.
            if (!TextUtils.isEmpty(AppInfoUtil.packageName)) {
                packageName = AppInfoUtil.getPackageName(paramContext);
            }
            signatureHash = hashCodeBuffer.append(packageName).toString();
        } catch (Throwable e) {
            ErrorLog.log(e, "AI", "gsp");
        }
        // On failure the earlier value is returned, which may be null.
        return signatureHash;
    }

    private static String loadApiKey(Context context) throws PackageManager.NameNotFoundException {
        // Meta-data is read only while no key is cached. A missing manifest entry falls back to
        // the file, which gives "" when the file is absent or its content is unusable.
        if ((apiKey == null) || (apiKey.equals(""))) {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128);
            if (applicationInfo == null)
                return apiKey;
            Bundle localBundle = applicationInfo.metaData;
            if (localBundle == null)
                return apiKey;
            apiKey = localBundle.getString("com.amap.api.v2.apikey");
            if (apiKey == null)
                apiKey = readApiKeyFromFile(context);
        }
        return apiKey;
    }

    private static String readApiKeyFromFile(Context context) {
        // File content is accepted only when it decodes to exactly 32 characters; anything else
        // returns "". A read failure also deletes the file.
        String path = FileLocator.getFilePath(context, "k.store");
        File file = new File(path);
        if (!file.exists()) {
            return "";
        }
        FileInputStream is = null;
        try {
            is = new FileInputStream(file);
            byte[] arrayOfByte = new byte[is.available()];
            is.read(arrayOfByte);
            String key = TimeUtil.bytesToString(arrayOfByte);
            if (key.length() == 32) {
                return key;
            }
        } catch (Throwable e) {
            ErrorLog.log(e, "AI", "gKe");
            try {
                if (file.exists()) {
                    file.delete();
                }
            } catch (Throwable e1) {
                e1.printStackTrace();
            }
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return "";
    }
}
