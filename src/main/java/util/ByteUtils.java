package util;

import android.util.Base64;

public final class ByteUtils {
    public static String encode(byte[] bytes, int flags) {
        return Base64.encodeToString(bytes, flags);
    }
}
