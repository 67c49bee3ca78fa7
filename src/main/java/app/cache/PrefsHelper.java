/*
 * Thin wrapper over private-mode SharedPreferences: one method reads a single string, and the
 * other writes a whole map of strings through one editor.
 */
package app.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import java.util.Map;
import java.util.Set;

public final class PrefsHelper {

    /**
     * Returns def when the key is absent. A null context throws here, so callers check it first.
     */
    public static String getPref(final Context context, final String spKey, final String key, final String def) {
        SharedPreferences sp = context.getSharedPreferences(spKey, Context.MODE_PRIVATE);
        return sp.getString(key, def);
    }

    /**
     * Every entry of maps goes into the same editor, so they are stored together by the single
     * commit below.
     */
    public static void putPrefs(final Context context, final String spKey, final Map<String, String> maps) {
        SharedPreferences sp = context.getSharedPreferences(spKey, Context.MODE_PRIVATE);
        final Editor editor = sp.edit();
        if (null != editor) {
            Set<String> keys = maps.keySet();
            for (String key : keys) {
                String value = maps.get(key);
                editor.putString(key, value);
            }
            // use commit instead of apply
            editor.commit();
        }
    }

}
