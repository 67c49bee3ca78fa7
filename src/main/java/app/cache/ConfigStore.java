/*
 * Stores and reads single string values in a named SharedPreferences file, encrypting each value
 * with TextCodec before writing it and decrypting it after reading it. Both methods are
 * synchronized on the class and go through PrefsHelper for storage.
 */
package app.cache;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import app.digest.TextCodec;
import app.util.StringUtils;

public class ConfigStore {

    /**
     * Returns null for a null context, a blank file or key name, a missing or blank stored value,
     * or any failure while reading or decrypting.
     */
    public static synchronized String getValue(Context context, String spKey, String key) {
        if (context == null || StringUtils.isBlank(spKey) || StringUtils.isBlank(key)) {
            return null;
        }
        try {
            String ret = PrefsHelper.getPref(context, spKey, key, "");
            if (!StringUtils.isBlank(ret)) {
                return TextCodec.decrypt(TextCodec.getKey(), ret);
            }
        } catch (Throwable e) {
            return null;
        }
        return null;
    }

    /**
     * Does nothing on invalid arguments and swallows any failure in encryption or storage.
     */
    public static synchronized void putValue(final Context context, final String spKey, final String key,
            final String value) {
        if (StringUtils.isBlank(spKey) || StringUtils.isBlank(key) || context == null) {
            return;
        }
        try {
            String newValue = TextCodec.encrypt(TextCodec.getKey(), value);
            Map<String, String> maps = new HashMap<String, String>();
            maps.put(key, newValue);
            PrefsHelper.putPrefs(context, spKey, maps);
        } catch (Throwable e) {
        }
    }

}
