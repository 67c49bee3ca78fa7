/*
 * Writes one value, encrypted with TextCodec, into a named SharedPreferences file with the same
 * steps as ConfigStore.putValue. It synchronizes on this class, so it does not exclude concurrent
 * ConfigStore writes.
 */
package app.cache;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import app.digest.TextCodec;
import app.util.StringUtils;

public final class ConfigWriter {

    /**
     * Returns without writing when the context is null or either name is blank, and swallows every
     * error.
     */
    public static synchronized void saveValue(final Context context, final String spKey, final String key,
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
