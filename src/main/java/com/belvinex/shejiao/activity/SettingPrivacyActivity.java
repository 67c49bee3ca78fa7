/*
 * Shows one switch for personalised recommendations, kept in the disk-cache entry
 * recommend_config.json. On create the entry is parsed into a RecommendSettingModel, with the
 * setting on when nothing is cached, and each toggle writes the whole model back to that entry; no
 * network request is made here.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.google.gson.Gson;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.model.RecommendSettingModel;

import app.ui.binding.PrivacySettingBinding;

/**
 * 隐私设置
 */
public class SettingPrivacyActivity extends BaseActivity {

    private RecommendSettingModel recommendSetting;

    PrivacySettingBinding binding;

    /**
     * Runs before the listener is bound, so recommendSetting is already set when a toggle arrives.
     */
    private void loadRecommendSetting() {
        String json = CacheDiskUtils.getInstance().getString("recommend_config.json");
        if (!TextUtils.isEmpty(json)) {
            Gson gson = new Gson();
            recommendSetting = gson.fromJson(json, RecommendSettingModel.class);
        }
        if (recommendSetting == null) {
            recommendSetting = new RecommendSettingModel();
            recommendSetting.setPersonaliseRecommend(true);
        }
        refreshSwitch();
    }

    private void bindSwitchListener() {
        binding.svRecommend01.setOnSettingItemClick(this::onPersonaliseRecommendChanged);
    }

    /**
     * A null model shows the switch on, the same as the default.
     */
    private void refreshSwitch() {
        try {
            binding.svRecommend01.setRightSwitch(recommendSetting == null || recommendSetting.isPersonaliseRecommend());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves at once on each toggle, replacing the cached JSON with the updated model.
     */
    private void onPersonaliseRecommendChanged(boolean checked, View v) {
        recommendSetting.setPersonaliseRecommend(checked);
        Gson gson = new Gson();
        CacheDiskUtils.getInstance().put("recommend_config.json", gson.toJson(recommendSetting));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PrivacySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        loadRecommendSetting();
        bindSwitchListener();
    }
}
