/*
 * Holds the user's notification preferences in memory and loads them lazily from a JSON entry in
 * the disk cache. getSettings loads only on first use and then returns the same object; a direct
 * loadSettings call re-reads the disk entry and replaces the cached object.
 */
package com.belvinex.shejiao.manager;

import android.text.TextUtils;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.google.gson.Gson;
import com.belvinex.shejiao.model.UsersNotifySettingModel;

/**
 * 系统消息通知设置管理类
 */
public class NotifySettingManager {
    private static NotifySettingManager instance = null;
    // 消息通知设置model
    private UsersNotifySettingModel settings = null;

    public static synchronized NotifySettingManager getInstance() {
        if (instance == null) {
            instance = new NotifySettingManager();
        }
        return instance;
    }

    public UsersNotifySettingModel getSettings() {
        if (settings != null) {
            return settings;
        }
        this.loadSettings();
        return settings;
    }

    public void loadSettings() {
        try {
            // Defaults are set only on the first load, with every option on, so if no cached entry
            // exists or it fails to parse, everything stays enabled.
            if (settings == null) {
                settings = new UsersNotifySettingModel();
                settings.isNewMessageNotify = true;
                settings.isNotifyShowDetails = true;
                settings.isNotifySound = true;
                settings.isNotifyShock = true;
                settings.isPraiseNotify = true;
                settings.isCommentNotify = true;
                settings.isDynamicUpdateNotify = true;
                settings.isForwardCollectionNotify = true;
            }
            String settingsJson = CacheDiskUtils.getInstance().getString("users_notify_setting.json");
            if (!TextUtils.isEmpty(settingsJson)) {
                Gson gson = new Gson();
                UsersNotifySettingModel model = gson.fromJson(settingsJson, UsersNotifySettingModel.class);
                if (model != null) {
                    // A parsed model replaces the defaults as a whole object; individual fields
                    // are not merged.
                    settings = model;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
