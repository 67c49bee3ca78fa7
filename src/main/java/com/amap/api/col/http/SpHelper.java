package com.amap.api.col.http;

import android.content.Context;
import android.content.SharedPreferences;

import com.amap.api.col.device.SharedPrefsHelper;

/**
 * SharedPreferences 小工具：转交 device 包里的 SharedPrefsHelper。
 */
public final class SpHelper {

    private SpHelper() {
    }

    /**
     * 缺失时返回 ""。
     */
    public static String getString(Context context, String prefsName, String key) {
        return SharedPrefsHelper.getStringOrDefault(context, prefsName, key, "");
    }

    public static void putString(Context context, String prefsName, String key, String value) {
        SharedPreferences.Editor editor = getEditor(context, prefsName);
        SharedPrefsHelper.putString(editor, key, value);
        commit(editor);
    }

    public static SharedPreferences.Editor getEditor(Context context, String prefsName) {
        return SharedPrefsHelper.getEditor(context, prefsName);
    }

    public static void remove(SharedPreferences.Editor editor, String key) {
        SharedPrefsHelper.remove(editor, key);
    }

    public static void commit(SharedPreferences.Editor editor) {
        SharedPrefsHelper.commit(editor);
    }
}
