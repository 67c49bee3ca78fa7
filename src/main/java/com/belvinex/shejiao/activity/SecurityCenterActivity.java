/*
 * Shows the account's security status: phone binding, WeChat and Alipay binding, a
 * password-strength label and an overall security level. Every value is read from the session's
 * login model, and each row opens its own screen. The activity registers on EventBus in onStart
 * and unregisters in onDestroy. PositionEvent refreshes the third-party bindings and the level,
 * and EmptyEvent refreshes the phone binding and the level.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.ui.binding.SecurityCenterBinding;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.eventbus.EmptyEvent;
import com.belvinex.shejiao.eventbus.PositionEvent;
import com.belvinex.shejiao.manager.AppConfigManager;
import com.belvinex.shejiao.manager.UserSessionManager;
import com.belvinex.shejiao.model.UsersSsoModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 安全中心
 */
public class SecurityCenterActivity extends BaseActivity {

    SecurityCenterBinding binding;

    private void initData() {
        try {
            refreshPhoneBindStatus();
            refreshSsoBindStatus();
            refreshSecurityLevel();
            // 密码等级
            if (UserSessionManager.getInstance().getLoginModel() != null) {
                // A pwdLevel other than 1, 2 or 3 leaves the row's right-hand text unset.
                if (UserSessionManager.getInstance().getLoginModel().pwdLevel == 1) {
                    binding.modifyPwd.setRightText(getString(R.string.pwd_level1));
                } else if (UserSessionManager.getInstance().getLoginModel().pwdLevel == 2) {
                    binding.modifyPwd.setRightText(getString(R.string.pwd_level2));
                } else if (UserSessionManager.getInstance().getLoginModel().pwdLevel == 3) {
                    binding.modifyPwd.setRightText(getString(R.string.pwd_level3));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupListeners() {
        binding.modifyPwd.setOnClickListener(view -> openModifyPassword(view));

        binding.bindPhone.setOnClickListener(view -> openPhoneBind(view));

        binding.bindWechat.setOnClickListener(view -> openWechatBind(view));

        binding.bindAlipay.setOnClickListener(view -> openAlipayBind(view));

        binding.accountDestroy.setOnClickListener(view -> openAccountDestroy(view));
    }

    private void openWechatBind(View view) {
        Intent intent = new Intent(this, AccountBindStatusActivity.class);
        // The WeChat and Alipay rows open the same screen and differ only by bind_social_type, 1
        // here and 3 for Alipay.
        intent.putExtra("bind_social_type", 1);
        startActivity(intent);
    }

    private void updateDestroyVisibility() {
        // The WeChat row is hidden unless a WeChat app id is configured; this runs before initData
        // fills in its text.
        binding.bindWechat.setVisibility(AppConfigManager.getInstance().hasWxAppId() ? View.VISIBLE : View.GONE);
    }

    private void openModifyPassword(View view) {
        startActivity(new Intent(this, ModifyPasswordActivity.class));
    }

    private void openPhoneBind(View view) {
        startActivity(new Intent(this, AccountPhoneBindStatusActivity.class));
    }

    private void openAlipayBind(View view) {
        Intent intent = new Intent(this, AccountBindStatusActivity.class);
        intent.putExtra("bind_social_type", 3);
        startActivity(intent);
    }

    private void openAccountDestroy(View view) {
        startActivity(new Intent(this, AccountDestroyActivity.class));
    }

    private void refreshPhoneBindStatus() {
        // 手机号
        if (UserSessionManager.getInstance().getLoginModel() != null) {
            if (TextUtils.isEmpty(UserSessionManager.getInstance().getLoginModel().phone)) {
                binding.bindPhone.setRightText(getString(R.string.not_bind));
            } else {
                binding.bindPhone.setRightText(getString(R.string.already_bind));
            }
        } else {
            // With no login model the phone row still shows the already-bound text.
            binding.bindPhone.setRightText(getString(R.string.already_bind));
        }
    }

    private void refreshSsoBindStatus() {
        try {
            // 第三方账号绑定
            if (UserSessionManager.getInstance().getLoginModel() != null) {
                UsersSsoModel bindAccount = UserSessionManager.getInstance().getLoginModel().sso;
                // WeChat counts as bound when its openid is non-empty, and Alipay when its userid
                // is non-empty.
                if (bindAccount != null && !TextUtils.isEmpty(bindAccount.wechatOpenid)) {
                    binding.bindWechat.setRightText(getString(R.string.already_bind));
                } else {
                    binding.bindWechat.setRightText(getString(R.string.not_bind));
                }
                if (bindAccount != null && !TextUtils.isEmpty(bindAccount.alipayUserid)) {
                    binding.bindAlipay.setRightText(getString(R.string.already_bind));
                } else {
                    binding.bindAlipay.setRightText(getString(R.string.not_bind));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void refreshSecurityLevel() {
        try {
            // 安全等级
            if (UserSessionManager.getInstance().getLoginModel() != null) {
                // Points are 40 for a phone, 15 for WeChat, and 20 or 30 for password level 2 or
                // 3; Alipay adds nothing. For example, phone plus level 3 gives 70, which is below
                // 80 and shows security_level_02, and adding WeChat gives 85, which shows
                // security_level_03. The maximum is 85.
                int level = 0;
                UsersSsoModel bindAccount = UserSessionManager.getInstance().getLoginModel().sso;
                if (!TextUtils.isEmpty(UserSessionManager.getInstance().getLoginModel().phone)) {
                    level = level + 40;
                }
                if (bindAccount != null && !TextUtils.isEmpty(bindAccount.wechatOpenid)) {
                    level = level + 15;
                }
                if (UserSessionManager.getInstance().getLoginModel().pwdLevel == 2) {
                    level = level + 20;
                } else if (UserSessionManager.getInstance().getLoginModel().pwdLevel == 3) {
                    level = level + 30;
                }
                if (level < 60) {
                    binding.securityLevel.setText(R.string.security_level_01);
                } else if (level < 80) {
                    binding.securityLevel.setText(R.string.security_level_02);
                } else {
                    binding.securityLevel.setText(R.string.security_level_03);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 绑定账号变化事件
     *
     * @param event 绑定账号变化事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindAccountChangeEvent(PositionEvent event) {
        // A binding change can alter both the rows and the WeChat points, so both are refreshed.
        refreshSsoBindStatus();
        refreshSecurityLevel();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SecurityCenterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // 根据是否配置微信决定微信绑定入口是否显示
        updateDestroyVisibility();
        // 初始化数据
        initData();
        // 设置监听
        setupListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // 订阅者注册，注册成功后可以接收到发送的数据并处理。否则数据不会接收和处理。
        if (!EventBus.getDefault().isRegistered(this)) {
            // onStart runs each time the screen returns to the foreground, hence the isRegistered
            // guard; because unregistering waits for onDestroy, events are also handled while the
            // screen is stopped.
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 用户信息变化事件
     *
     * @param event 用户信息变化事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUsersInfoChangeEvent(EmptyEvent event) {
        // Phone changes affect the phone row and its 40 points, so both are refreshed; the
        // password row is not refreshed here.
        refreshPhoneBindStatus();
        refreshSecurityLevel();
    }

}
