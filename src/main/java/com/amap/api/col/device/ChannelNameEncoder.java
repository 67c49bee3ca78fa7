/*
 * Computes message digests of files, byte arrays and strings and renders them as text through
 * CryptoUtil, with the algorithm name decoded at run time from a constant. The public methods
 * catch failures, log them through ErrorLogger or print the stack trace, and return null or an
 * empty digest instead of throwing. The string variants share stringDigestBytes, which converts
 * the text with CryptoUtil.toBytes before hashing. They differ in how errors are reported and
 * whether encodeHex or formatBytes renders the result.
 */
package com.amap.api.col.device;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class ChannelNameEncoder {
    /**
     * Returns null for an empty path, a path that is not a regular file, or any failure while
     * hashing, which falls through to the final return; the stream is closed in finally either
     * way.
     */
    public static String fileMd5(String path) {
        FileInputStream in = null;
        try {
            if (TextUtils.isEmpty(path)) {
                return null;
            }
            File file = new File(path);
            if (!file.isFile() || !file.exists()) {
                return null;
            }
            byte[] buffer = new byte[2048];
            MessageDigest digest = MessageDigest.getInstance(CryptoUtil.decode("ETUQ1"));

            in = new FileInputStream(file);
            int len;
            // Feeds only the bytes actually read, so a short final chunk hashes no stale buffer
            // contents; a 5000-byte file is hashed as 2048, 2048 and 904 bytes.
            while ((len = in.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }

            return CryptoUtil.encodeHex(digest.digest());
        } catch (Throwable error) {
            ErrorLogger.logError(error, "MD5", "gfm");
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e2) {
                    ErrorLogger.logError(e2, "MD5", "gfm");
                }
            }
        }
        return null;
    }

    public static String bytesMd5(byte[] data) {
        return CryptoUtil.encodeHex(digest(data, CryptoUtil.decode("ETUQ1")));
    }

    /**
     * Returns null after logging if the algorithm lookup or the update throws, for example on an
     * unknown algorithm name.
     */
    public static byte[] digest(byte[] data, String algorithm) {
        byte[] result = null;
        try {
            MessageDigest instance = MessageDigest.getInstance(algorithm);
            instance.update(data);
            result = instance.digest();
        } catch (Throwable e) {
            ErrorLogger.logError(e, "MD5", "gmb");
        }
        return result;
    }

    public static String stringMd5(String cleartext) {
        byte[] digestBytes;
        if (cleartext == null) {
            return null;
        }
        digestBytes = stringDigestBytesQuietly(cleartext);
        return CryptoUtil.encodeHex(digestBytes);
    }

    private static byte[] stringDigestBytesQuietly(String input) {
        try {
            return stringDigestBytes(input);
        } catch (Throwable error) {
            ErrorLogger.logError(error, "MD5", "gmb");
            // On failure stringMd5 gets an empty array rather than an exception.
            return new byte[0];
        }
    }

    public static String stringMd5Quietly(String input) {
        return CryptoUtil.formatBytes(stringDigestBytesSafe(input));
    }

    /**
     * Same as stringDigestBytesQuietly except that errors are printed to the stack trace instead
     * of going to ErrorLogger.
     */
    private static byte[] stringDigestBytesSafe(String input) {
        try {
            return stringDigestBytes(input);
        } catch (Throwable error) {
            error.printStackTrace();
            return new byte[0];
        }
    }

    private static byte[] stringDigestBytes(String text) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        if (text == null) {
            return null;
        }
        MessageDigest digest = MessageDigest.getInstance(CryptoUtil.decode("ETUQ1"));
        digest.update(CryptoUtil.toBytes(text));
        return digest.digest();
    }
}
