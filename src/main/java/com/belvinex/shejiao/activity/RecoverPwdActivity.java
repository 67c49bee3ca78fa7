/*
 * Final step of password recovery. It reads the phone number, area code and SMS code passed in the
 * intent, lets the user type a new password and submits all four with RecoverPwdRequest. The next
 * button is enabled only while the trimmed password has at least 8 characters, and this is
 * re-checked after every edit. Submitting shows a progress dialog that both callbacks dismiss.
 * Success is handed to handleLoginResult and failure shows the server message.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.model.UsersLoginModel;
import com.belvinex.shejiao.net.RecoverPwdRequest;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.widget.utils.ProgressDialogHelper;

import app.ui.binding.RecoverPwdActivityBinding;

import okhttp3.Call;

public class RecoverPwdActivity extends BaseActivity {

    RecoverPwdActivityBinding binding;

    private String phone; // 手机号
    private String phoneZone; // 手机号区号

    private String smsCode; // 验证码

    /**
     * Missing extras leave these fields null; they are read back only in onSubmitClick.
     */
    private void readIntentExtras() {
        Intent intent = this.getIntent();
        this.phone = intent.getStringExtra("phone");
        this.phoneZone = intent.getStringExtra("phone_zone");
        this.smsCode = intent.getStringExtra("sms_code");
    }

    private void setListeners() {
        KeyboardUtils.registerSoftInputChangedListener(this, this::onKeyboardStateChanged);

        binding.passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 校验提交按钮是否可用
                RecoverPwdActivity.this.checkSubmitButtonEnabled();
            }
        });

        binding.nextButton.setOnClickListener(this::onSubmitClick);
    }

    /**
     * A height of 0 means the soft keyboard closed; clearing focus then removes the cursor from
     * the password field.
     */
    private void onKeyboardStateChanged(int height) {
        if (height == 0) {
            // 键盘收起时清除焦点
            binding.passwordInput.clearFocus();
        }
    }

    /**
     * Trimming means surrounding spaces do not count: "  abcdefg  " has 7 characters after trim
     * and keeps the button disabled, while "abcdefgh" enables it.
     */
    private void checkSubmitButtonEnabled() {
        boolean isButtonEnabled =
                binding.passwordInput.getText() != null &&
                        binding.passwordInput.getText().toString().trim().length() >= 8;

        binding.nextButton.setEnabled(isButtonEnabled);
    }

    /**
     * 点击了提交按钮
     */
    private void onSubmitClick(View v) {
        // 关闭软键盘
        KeyboardUtils.hideSoftInput(this);

        // The password is submitted untrimmed, so any leading or trailing spaces become part of
        // it.
        if (binding.passwordInput.getText() != null) {
            RecoverPwdCallback callback = new RecoverPwdCallback();
            callback.request(
                    this.phone, this.phoneZone, this.smsCode, // 手机号码和验证码
                    binding.passwordInput.getText().toString() // 登录密码
            );
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = RecoverPwdActivityBinding.inflate(this.getLayoutInflater());
        this.setContentView(binding.getRoot());

        // The title is hidden and the navigation icon is removed from the toolbar, leaving no back
        // arrow on this step.
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);

            this.initToolbar().setNavigationIcon(null);
        }

        this.readIntentExtras();

        this.setListeners();
    }

    class RecoverPwdCallback extends RecoverPwdRequest {

        /**
         * Overrides request only to show the progress dialog before delegating, so every request
         * pairs with the dismiss in onPostExecute or onErrorResult.
         */
        @Override
        public Call request(String phone, String phonezone, String smscode, String password) {

            ProgressDialogHelper.getInstance().showMessageRes(RecoverPwdActivity.this, R.string.dialog_request_submit);

            return super.request(phone, phonezone, smscode, password);
        }

        @Override
        public void onPostExecute(UsersLoginModel result) {

            ProgressDialogHelper.getInstance().dismiss();

            RecoverPwdActivity.this.handleLoginResult(result);
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {

            ProgressDialogHelper.getInstance().dismiss();

            ToastUtils.showShort(errorResult.msg);
        }
    }

}
