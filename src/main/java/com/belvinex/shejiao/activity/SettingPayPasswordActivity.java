/*
 * Inflates SettingPayPasswordBinding and sets it as the content view; this activity attaches no
 * listeners and loads no data of its own.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.os.Bundle;

import com.belvinex.shejiao.activity.base.BaseActivity;

import app.ui.binding.SettingPayPasswordBinding;

/**
 * 设置支付密码
 */
public class SettingPayPasswordActivity extends BaseActivity {

    SettingPayPasswordBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SettingPayPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
