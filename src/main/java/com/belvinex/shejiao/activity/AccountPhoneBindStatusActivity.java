/*
 * Shows whether the logged-in user has a phone bound and starts the bind or replace flow. onCreate
 * fills the icon, button label and info text from the session's login model once. With no phone,
 * the button opens the SMS captcha screen directly. With a phone, AllowBindPhoneHandler first asks
 * the server, and the same screen opens only when that call reports success. Both launches use
 * REQUEST_CODE_CAPTCHA, and a RESULT_OK for that code closes this screen.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.dialog.DialogUtils;
import com.belvinex.shejiao.manager.UserSessionManager;
import com.belvinex.shejiao.net.AllowBindPhoneRequest;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.widget.utils.ProgressDialogHelper;

import app.ui.binding.AccountPhoneBindStatusBinding;

import okhttp3.Call;

public class AccountPhoneBindStatusActivity extends BaseActivity {

    AccountPhoneBindStatusBinding binding;

    /**
     * Both captcha launches use this request code, and onActivityResult checks for it before
     * finishing.
     */
    public static final int REQUEST_CODE_CAPTCHA = 101;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AccountPhoneBindStatusBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // This is the only call to updateBindStatus, so the view reflects the session as it was
        // when the screen was created.
        updateBindStatus();
        setupListeners();
    }

    private void setupListeners() {
        binding.bindPhoneButton.setOnClickListener(this::onBindPhoneClick);
    }

    private void updateBindStatus() {
        // A phone counts as bound only when the login model exists and its phone is non-empty.
        // onBindPhoneClick repeats the same test, so the label and the action always agree.
        if (UserSessionManager.getInstance().getLoginModel() != null && !TextUtils.isEmpty(UserSessionManager.getInstance().getLoginModel().phone)) {
            binding.bindPhoneIcon.setImageResource(R.mipmap.bind_phone_success_icon);
            binding.bindPhoneButton.setText(getString(R.string.replace_phone));
            // The stored number is substituted into the bind_phone_info format string.
            binding.bindPhoneInfo.setText(String.format(getString(R.string.bind_phone_info), UserSessionManager.getInstance().getLoginModel().phone));
        } else {
            binding.bindPhoneIcon.setImageResource(R.mipmap.not_bing_phone_icon);
            binding.bindPhoneButton.setText(getString(R.string.bind_phone));
            binding.bindPhoneInfo.setText(R.string.not_bind_phone_info);
        }
    }

    private void onBindPhoneClick(View view) {
        if (UserSessionManager.getInstance().getLoginModel() != null && !TextUtils.isEmpty(UserSessionManager.getInstance().getLoginModel().phone)) {
            // Replacing an existing phone needs the server's permission first. The overridden
            // request() shows the progress dialog.
            AllowBindPhoneHandler handler = new AllowBindPhoneHandler();
            handler.request();
        } else {
            Intent intent = new Intent();
            intent.setClass(this, SmsCaptchaRequestActivity.class);
            // Both branches pass captcha_type 3, so the captcha screen gets the same type for a
            // first bind and a replacement.
            intent.putExtra("captcha_type", 3);
            startActivityForResult(intent, REQUEST_CODE_CAPTCHA);
        }
    }

    /**
     * Static so it can be passed as a method reference for the dialog's button; it only closes the
     * dialog.
     */
    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    class AllowBindPhoneHandler extends AllowBindPhoneRequest {

        @Override
        public void onPostExecute(Boolean success) {
            try {
                ProgressDialogHelper.getInstance().dismiss();
                // A false result only dismisses the progress dialog; no message is shown and no
                // screen opens.
                if (success) {
                    Intent intent = new Intent();
                    intent.setClass(AccountPhoneBindStatusActivity.this, SmsCaptchaRequestActivity.class);
                    intent.putExtra("captcha_type", 3);
                    startActivityForResult(intent, REQUEST_CODE_CAPTCHA);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            try {
                ProgressDialogHelper.getInstance().dismiss();
                if (result != null) {
                    // Errors of type 1 get a modal dialog and any other type gets a short toast. A
                    // null result only dismisses the progress dialog.
                    if (result.type == 1) {
                        showErrorDialog(result.msg);
                    } else {
                        ToastUtils.showShort(result.msg);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public Call request() {
            // The dialog is shown before the request is sent, so both callbacks can dismiss it
            // whichever one fires.
            ProgressDialogHelper.getInstance().showMessageRes(AccountPhoneBindStatusActivity.this, R.string.dialog_request_submit);
            return super.request();
        }
    }

    private void showErrorDialog(String msg) {
        try {
            DialogUtils.showRedOneButtonDialog(this, getString(R.string.tips), msg, getString(R.string.ok), AccountPhoneBindStatusActivity::dismissDialog);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the captcha request closes this screen; a cancelled
        // captcha leaves it open.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_CAPTCHA) {
                try {
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
