package com.amap.api.col.device;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Typed access to a named, MODE_PRIVATE SharedPreferences file. On read, the runtime type of the
 * default value picks the getter.
 */
public final class PreferenceUtil {

    /**
     * 获取 Long 类型的偏好值
     *
     * @param context 上下文
     * @param performanceName SharedPreferences 文件名
     * @param key 偏好 key
     * @param defaultValue 默认值
     * @return 返回获取的 Long 值，若获取失败则返回默认值
     */
    public static Long getLong(Context context, String performanceName, String key,
                               Long defaultValue) {
        // Null comes back only for a null context or a default of an unsupported type, and then
        // the default is returned. A value stored under the key with a different type makes the
        // SharedPreferences getter throw ClassCastException.
        Object valueTemp = readValue(context, performanceName, key, defaultValue);
        if (null != valueTemp) {
            return (Long) valueTemp;
        }
        return defaultValue;
    }

    /**
     * 获取 String 类型的偏好值
     *
     * @param context 上下文
     * @param performanceName SharedPreferences 文件名
     * @param key 偏好 key
     * @param defaultValue 默认值
     * @return 返回获取的字符串值，若获取失败则返回默认值
     */
    public static String getString(Context context, String performanceName, String key,
                                   String defaultValue) {
        Object valueTemp = readValue(context, performanceName, key, defaultValue);
        if (null != valueTemp) {
            return (String) valueTemp;
        }
        return defaultValue;
    }

    /**
     * 保存偏好值到指定的 SharedPreferences 文件中
     *
     * @param context 上下文
     * @param performanceName SharedPreferences 文件名
     * @param key 偏好 key
     * @param value 偏好值
     */
    public static void putValue(Context context, String performanceName, String key, Object value) {
        // With a null context the write is silently skipped.
        if (context == null) {
            return;
        }

        SharedPreferences pref = context
                .getSharedPreferences(performanceName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();

        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // Any other type is stored as its toString() and can be read back only with getString.
            // The value must be non-null to reach this call.
            editor.putString(key, value.toString());
        }

        // apply() writes in the background and reports no result.
        editor.apply();
    }

    /**
     * 读取偏好值
     *
     * 根据默认值的类型，返回相应类型的值；如果未找到，返回默认值。
     *
     * @param context 上下文
     * @param performanceName SharedPreferences 文件名
     * @param key 偏好 key
     * @param defaultValue 默认值
     * @return 返回读取的值，若未找到则返回默认值
     */
    private static Object readValue(Context context, String performanceName, String key,
                                    Object defaultValue) {
        if (context == null) {
            return null;
        }

        Object value;
        SharedPreferences pref = context.getSharedPreferences(performanceName,
                Context.MODE_PRIVATE);

        // A null default matches no branch, so the result is null and getLong/getString return
        // that null default.
        if (defaultValue instanceof String) {
            value = pref.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            value = pref.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            value = pref.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            value = pref.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            value = pref.getLong(key, (Long) defaultValue);
        } else {
            value = null;
        }

        return value;
    }
}
