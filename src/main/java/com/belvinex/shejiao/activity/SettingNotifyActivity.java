/*
 * Shows eight notification switches backed by one UsersNotifySettingModel. On create the model is
 * read from the disk-cache entry users_notify_setting.json, or built with every flag on when the
 * entry gives nothing, and copied onto the switches before their listeners are attached. Each
 * toggle writes the matching flag into the model and sends the whole model in an update request.
 * Only a successful reply overwrites the cache with the server's copy, stamps the sync time and
 * makes NotifySettingManager reload.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.google.gson.Gson;
import com.belvinex.itemview.ItemView;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.manager.NotifySettingManager;
import com.belvinex.shejiao.model.UsersNotifySettingModel;
import com.belvinex.shejiao.net.UsersNotifySettingUpdateRequest;
import com.belvinex.shejiao.utils.SharedPrefsUtils;

import app.ui.binding.SettingNotifyBinding;

/**
 * 通知设置
 */
public class SettingNotifyActivity extends BaseActivity implements ItemView.OnSettingItemClickListener {

    /**
     * Shared by loading, refreshing and clicks; it holds an edit as soon as a switch is toggled,
     * before any reply arrives.
     */
    UsersNotifySettingModel settingsModel;

    SettingNotifyBinding binding;

    private void bindSwitchListeners() {
        binding.notify01.setOnSettingItemClick(this);
        binding.notify02.setOnSettingItemClick(this);
        binding.notify03.setOnSettingItemClick(this);
        binding.notify04.setOnSettingItemClick(this);
        binding.notify05.setOnSettingItemClick(this);
        binding.notify06.setOnSettingItemClick(this);
        binding.notify07.setOnSettingItemClick(this);
        binding.notify08.setOnSettingItemClick(this);
    }

    /**
     * An empty or missing cache entry, and JSON that Gson maps to null, both fall through to the
     * all-on defaults.
     */
    private void loadNotifySettings() {
        try {
            String json = CacheDiskUtils.getInstance().getString("users_notify_setting.json");
            if (!TextUtils.isEmpty(json)) {
                Gson gson = new Gson();
                settingsModel = gson.fromJson(json, UsersNotifySettingModel.class);
            }
            if (settingsModel == null) {
                settingsModel = new UsersNotifySettingModel();
                settingsModel.isNewMessageNotify = true;
                settingsModel.isNotifyShowDetails = true;
                settingsModel.isNotifySound = true;
                settingsModel.isNotifyShock = true;
                settingsModel.isPraiseNotify = true;
                settingsModel.isCommentNotify = true;
                settingsModel.isDynamicUpdateNotify = true;
                settingsModel.isForwardCollectionNotify = true;
            }
            refreshSwitches();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null model shows every switch on, matching the defaults in loadNotifySettings.
     */
    private void refreshSwitches() {
        try {
            binding.notify01.setRightSwitch(settingsModel == null || settingsModel.isNewMessageNotify);
            binding.notify02.setRightSwitch(settingsModel == null || settingsModel.isNotifyShowDetails);
            binding.notify03.setRightSwitch(settingsModel == null || settingsModel.isNotifySound);
            binding.notify04.setRightSwitch(settingsModel == null || settingsModel.isNotifyShock);
            binding.notify05.setRightSwitch(settingsModel == null || settingsModel.isPraiseNotify);
            binding.notify06.setRightSwitch(settingsModel == null || settingsModel.isCommentNotify);
            binding.notify07.setRightSwitch(settingsModel == null || settingsModel.isDynamicUpdateNotify);
            binding.notify08.setRightSwitch(settingsModel == null || settingsModel.isForwardCollectionNotify);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Caches the model returned in the reply, not the local one, stores the sync time in
     * milliseconds in shared preferences, then has NotifySettingManager reload its settings.
     */
    class SaveNotifySettingCallback extends UsersNotifySettingUpdateRequest {
        @Override
        public void onPostExecute(UsersNotifySettingModel postResult) {
            CacheDiskUtils.getInstance().put("users_notify_setting.json", new Gson().toJson(postResult));
            SharedPrefsUtils.putLong(SettingNotifyActivity.this, "users_notify_setting_syn_time", System.currentTimeMillis());
            NotifySettingManager.getInstance().loadSettings();
        }
    }

    /**
     * Maps the clicked view's id to one flag; an id outside the eight changes nothing but still
     * sends the full model.
     */
    @Override
    public void onSettingItemClick(boolean value, View view) {
        int id = view.getId();
        if (R.id.sv_notify_01 == id) {
            settingsModel.isNewMessageNotify = value;
        } else if (R.id.sv_notify_02 == id) {
            settingsModel.isNotifyShowDetails = value;
        } else if (R.id.sv_notify_03 == id) {
            settingsModel.isNotifySound = value;
        } else if (R.id.sv_notify_04 == id) {
            settingsModel.isNotifyShock = value;
        } else if (R.id.sv_notify_05 == id) {
            settingsModel.isPraiseNotify = value;
        } else if (R.id.sv_notify_06 == id) {
            settingsModel.isCommentNotify = value;
        } else if (R.id.sv_notify_07 == id) {
            settingsModel.isDynamicUpdateNotify = value;
        } else if (R.id.sv_notify_08 == id) {
            settingsModel.isForwardCollectionNotify = value;
        }
        new SaveNotifySettingCallback().request(settingsModel);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SettingNotifyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Loading runs before the listeners are attached, so clicks arrive only after the model
        // and switches are set up.
        loadNotifySettings();
        bindSwitchListeners();
    }
}
