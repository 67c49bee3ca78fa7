/*
 * Wraps the app's default SharedPreferences in static read and write helpers keyed by the string
 * constants declared here. Reads fall back to fixed defaults when a key is absent, except
 * getBoolean, which takes the caller's default. Writes are synchronized on the class and use
 * commit, so each returns only after the value is written and reports whether that succeeded.
 */
package com.belvinex.shejiao.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SharedPrefsUtils {
    /**
     * These strings are the stored identifiers, so renaming one makes data saved under the old
     * name unreachable.
     */
    public static final String UPLOAD_LOADTE = "upload_loadte";
    public static final String PID = "pid";
    public static final String FIRST_SETTING_PERMISSION = "first_setting_permission";
    public static final String LOCATION = "location";
    public static final String LOGIN_ACCOUNT = "login_account";
    public static final String LOGIN_SESSIONID = "login_sessionid";
    public static final String LOGIN_PHONE = "login_phone";
    public static final String LOGIN_USERINFO = "login_userinfo";
    public static final String DYNAMIC_MOOD = "dynamic_mood";
    public static final String UPLOAD_LOADTE_TIME = "upload_loadte_time";
    public static final String IS_DEBUG_MODEL = "is_debug_model";
    public static final String FOLLOW_SYNC_TIME = "follow_sync_time";
    public static final String KEYBOARD_HEIGHT = "keyboard_height";
    public static final String USERS_CONTACT_SYNC_TIME = "users_contact_sync_time";
    public static final String CONFIG_SYN_TIME = "config_syn_time";
    public static final String APP_CONFIG_INFO_SYN_TIME = "app_config_info_syn_time";
    public static final String SYN_MEMBER_PRICE_TIME = "syn_member_price_time";
    // Prefix; a suffix is appended to form the full key.
    public static final String SYN_STICKER_TIME_PREFIX = "syn_sticker_time_";
    public static final String SYN_COIN_PRICE_TIME = "syn_coin_price_time";
    public static final String MIIT_MDID_OAID = "miit_mdid_oaid";
    public static final String USERS_NOTIFY_SETTING_SYN_TIME = "users_notify_setting_syn_time";
    public static final String CLOSE_CONVERSATION_PUSH_NOTICE_TIME = "close_conversation_push_notice_time";
    public static final String BE_BLACKLIST_SYNC_TIME = "be_blacklist_sync_time";
    public static final String GIFT_STORE_SYN_TIME = "gift_store_syn_time";
    public static final String MIIT_MDID_AAID = "miit_mdid_aaid";
    public static final String MIIT_MDID_VAID = "miit_mdid_vaid";
    public static final String UTDID = "utdid";
    public static final String IS_REQUEST_OPPO_NOTIFICATION_PERMISSION = "is_request_oppo_notification_permission";
    public static final String MAIN_LOCATION_PERMISSION_TIPS_TIME = "main_location_permission_tips_time";
    public static final String ARE_NOTIFICATIONS_ENABLED = "are_notifications_enabled";
    public static final String IS_AGREE_PRIVACY = "is_agree_privacy";
    public static final String IS_LOGIN_AGREE_PRIVACY = "is_login_agree_privacy";
    public static final String MAIN_ACTIVITY_PERMISSION_NEVER_ASK_AGAIN = "main_activity_permission_never_ask_again";
    public static final String PERMISSION_REQUEST_TIME = "permission_request_time";

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        // The default preferences file is looked up on each call, so any Context from the same app
        // reaches the same store.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getBoolean(key, defaultValue);
    }

    /**
     * Returns 0 both for a missing key and for a stored 0, so callers cannot tell them apart. As
     * with any SharedPreferences getter, a key holding another type throws ClassCastException.
     */
    public static int getInt2(Context context, String key) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getInt(key, 0);
    }

    /**
     * A missing key reads as 0L, and the same type rule as getInt2 applies.
     */
    public static long getLong(Context context, String key) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getLong(key, 0);
    }

    /**
     * Defaults to an empty string rather than null for a missing key. Writing null through
     * putString removes the key, so it also reads back as empty.
     */
    public static String getString(Context context, String key) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getString(key, "");
    }


    /**
     * Static synchronized methods lock the class, so these four writers never run concurrently
     * with each other in one process. commit writes to disk on the calling thread and returns
     * false if the write fails.
     */
    public static synchronized boolean putLong(Context context, String key, long value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.edit().putLong(key, value).commit();
    }

    public static synchronized boolean putInt2(Context context, String key, int value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.edit().putInt(key, value).commit();
    }

    public static synchronized boolean putString(Context context, String key, String value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.edit().putString(key, value).commit();
    }

    public static synchronized boolean putBoolean(Context context, String key, boolean value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.edit().putBoolean(key, value).commit();
    }
}
