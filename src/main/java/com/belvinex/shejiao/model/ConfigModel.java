/*
 * Holds server-provided settings in snake_case private fields and exposes them through getters
 * that turn missing values into defaults. Integer getters treat 0 as unset and substitute a fixed
 * fallback, so an explicit 0 can never be returned for those settings. Flag settings are stored as
 * strings and compared case-insensitively with "true"; some count as off when empty, others as on.
 */
package com.belvinex.shejiao.model;

import android.text.TextUtils;

import app.config.AppSettings;

/**
 * @noinspection unused
 */
public class ConfigModel {

    private String amap_web_api_key;
    private String baidu_map_web_api_ak;
    private int app_heartbeat_interval_time;
    private String im_appid;
    private int im_conversation_line_sync_time;
    private int max_tag_sel;
    private String is_close_checkin;
    private int read_phone_coin_num;
    private int min_pwd_length;
    private int max_pwd_length;
    private int comment_reply_show_max_num;
    private int users_notify_setting_sync_time;
    private int gift_store_sync_time;
    private int follow_sync_time;
    private int users_contact_sync_time;
    private int users_sticke_packs_sync_time;
    private int member_price_sync_time;
    private int coin_price_sync_time;
    private int be_blacklist_sync_time;
    private String is_enable_love_movie;
    private String is_enable_love_books;
    private String is_enable_love_music;
    private double min_withdraw_money;
    private double max_withdraw_money;
    private int day_max_greet_msg_num;
    private String is_open_distance;
    private String kefu_contact_01;
    private String kefu_contact_02;
    private int msg_coin_price;
    private String poi_code_01;
    private String sole_default_pay;

    /**
     * Only null or an empty string triggers the fallback; a whitespace-only key is returned as is.
     */
    public String getAmapWebApiKey() {
        // 为空时使用内置的默认 key
        return TextUtils.isEmpty(amap_web_api_key) ? "YOUR_AMAP_WEB_API_KEY" : amap_web_api_key;
    }

    /**
     * Returned unchanged, so null when absent, unlike the AMap key.
     */
    public String getBaiduMapWebApiAk() {
        return baidu_map_web_api_ak;
    }

    /**
     * Zero means unset and yields 10; for example 0 gives 10 and 15 gives 15, while negative
     * values pass through.
     */
    public int getAppHeartbeatIntervalTime() {
        return app_heartbeat_interval_time == 0 ? 10 : app_heartbeat_interval_time;
    }

    public int getIMConversationLineSyncTime() {
        return im_conversation_line_sync_time == 0 ? 30 : im_conversation_line_sync_time;
    }

    public String getIMAppid() {
        return im_appid;
    }

    /**
     * False for null, empty or any text other than "true" in any case, so check-in stays open
     * unless explicitly closed.
     */
    public boolean getIsCloseCheckin() {
        return !TextUtils.isEmpty(is_close_checkin) && is_close_checkin.equalsIgnoreCase("true");
    }

    /**
     * 获取不到时默认提供6个标签选择
     *
     * @return 最大标签数
     */
    public int getMaxTagSel() {
        return max_tag_sel == 0 ? 6 : max_tag_sel;
    }

    /**
     * No fallback: an unset value reads as 0.
     */
    public int getReadPhoneCoinNum() {
        return read_phone_coin_num;
    }

    /**
     * 默认6~18
     *
     * @return 最小密码长度
     */
    public int getMinPwdLength() {
        return min_pwd_length == 0 ? 6 : min_pwd_length;
    }

    /**
     * Min and max fall back independently, so setting only one keeps the other at its default.
     */
    public int getMaxPwdLength() {
        return max_pwd_length == 0 ? 18 : max_pwd_length;
    }

    public int getCommentReplyShowMaxNum() {
        return comment_reply_show_max_num == 0 ? 3 : comment_reply_show_max_num;
    }

    /**
     * Falls back to 1440, as the follow and be-blacklist sync times do.
     */
    public int getUsersNotifySettingSyncTtime() {
        return users_notify_setting_sync_time == 0 ? 1440 : users_notify_setting_sync_time;
    }

    public int getGiftStoreSyncTime() {
        return gift_store_sync_time == 0 ? 10 : gift_store_sync_time;
    }

    public int getFollowSyncTime() {
        return follow_sync_time == 0 ? 1440 : follow_sync_time;
    }

    public int getUsersContactSyncTime() {
        return users_contact_sync_time == 0 ? 30 : users_contact_sync_time;
    }

    public int getUsersStickePacksSyncTime() {
        return users_sticke_packs_sync_time == 0 ? 120 : users_sticke_packs_sync_time;
    }

    public int getMemberPriceSyncTime() {
        return member_price_sync_time == 0 ? 5 : member_price_sync_time;
    }

    public int getCoinPriceSyncTime() {
        return coin_price_sync_time == 0 ? 5 : coin_price_sync_time;
    }

    public int getBeBlacklistSyncTime() {
        return be_blacklist_sync_time == 0 ? 1440 : be_blacklist_sync_time;
    }

    /**
     * Opposite default to the check-in flag: null or empty enables the feature, and only a
     * non-empty value other than "true", such as "false" or "no", disables it.
     */
    public boolean getIsEnableLoveMovie() {
        return TextUtils.isEmpty(is_enable_love_movie) || is_enable_love_movie.equalsIgnoreCase("true");
    }

    public boolean getIsEnableLoveBooks() {
        return TextUtils.isEmpty(is_enable_love_books) || is_enable_love_books.equalsIgnoreCase("true");
    }

    public boolean getIsEnableLoveMusic() {
        return TextUtils.isEmpty(is_enable_love_music) || is_enable_love_music.equalsIgnoreCase("true");
    }

    /**
     * Withdraw limits have no fallback and read 0.0 when unset.
     */
    public double getMinWithdrawMoney() {
        return min_withdraw_money;
    }

    public double getMaxWithdrawMoney() {
        return max_withdraw_money;
    }

    public int getDayMaxGreetMsgNum() {
        return day_max_greet_msg_num == 0 ? 3 : day_max_greet_msg_num;
    }

    /**
     * Off unless the value equals "true" ignoring case.
     */
    public boolean getIsOpenDistance() {
        return !TextUtils.isEmpty(is_open_distance) && is_open_distance.equalsIgnoreCase("true");
    }

    public String getKefuContact01() {
        return kefu_contact_01;
    }

    public String getKefuContact02() {
        return kefu_contact_02;
    }

    /**
     * No fallback, so it reads 0 when unset; it is the only setting with a setter and can be
     * overwritten after loading.
     */
    public int getMsgCoinPrice() {
        return msg_coin_price;
    }

    public void setMsgCoinPrice(int msg_coin_price) {
        this.msg_coin_price = msg_coin_price;
    }

    public String getPoiCode01() {
        // Falls back to AppSettings.timeSlots when null or empty.
        return TextUtils.isEmpty(poi_code_01) ? AppSettings.timeSlots : poi_code_01;
    }

    public boolean getSoleDefaultPay() {
        // Off unless the value equals "true" ignoring case.
        return !TextUtils.isEmpty(sole_default_pay) && sole_default_pay.equalsIgnoreCase("true");
    }
}
