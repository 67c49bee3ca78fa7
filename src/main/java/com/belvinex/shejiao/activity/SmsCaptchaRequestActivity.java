package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.eventbus.CodeMessageEvent;
import com.belvinex.shejiao.manager.UserSessionManager;
import com.belvinex.shejiao.utils.SmsSendChecker;

import app.ui.binding.SmsCaptchaRequestBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 输入手机号并请求短信验证码（captcha_type 3 为绑定手机号）。发送成功后打开验证码输入页面，
 * 并以 RESULT_OK 关闭本页面。
 */
public class SmsCaptchaRequestActivity extends BaseActivity {

    SmsCaptchaRequestBinding binding;

    private int captchaType;

    private final String phoneZone = "86";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SmsCaptchaRequestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        captchaType = getIntent().getIntExtra("captcha_type", 3);
        // 已绑定手机号时为更换手机号
        if (UserSessionManager.getInstance().getLoginModel() != null && !TextUtils.isEmpty(UserSessionManager.getInstance().getLoginModel().phone)) {
            binding.captchaTips.setText(R.string.replace_phone);
        } else {
            binding.captchaTips.setText(R.string.bind_phone);
        }
        setupListeners();
    }

    private void setupListeners() {
        binding.next.setEnabled(false);
        binding.phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.next.setEnabled(binding.phone.getText() != null
                        && RegexUtils.isMobileSimple(binding.phone.getText().toString()));
            }
        });
        binding.next.setOnClickListener(this::onNextClick);
    }

    private void onNextClick(View view) {
        KeyboardUtils.hideSoftInput(this);
        if (binding.phone.getText() != null) {
            requestSmsCaptcha(phoneZone, binding.phone.getText().toString(), getClass().getName(), captchaType);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendSmsEvent(CodeMessageEvent event) {
        try {
            // 只处理本页面发出的请求
            if (!getClass().getName().equals(event.message)) return;

            if (!SmsSendChecker.isSmsRequestSuccess(event)) return;

            if (binding.phone.getText() != null) {
                Intent intent = new Intent(this, SmsCaptchaSubmitActivity.class);
                intent.putExtra("captcha_type", captchaType);
                intent.putExtra("phone", binding.phone.getText().toString());
                intent.putExtra("phone_zone", phoneZone);
                startActivity(intent);
                setResult(RESULT_OK);
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
