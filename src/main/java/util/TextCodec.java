package util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * 文本与 Base64 互转
 */
public final class TextCodec {
    public static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String decode(String text) {
        return new String(Base64.decode(text, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }
}
