/*
 * Handles the password login step for a phone number that the caller passes in the "phone" and
 * "phone_zone" extras. The number is shown formatted, and the login button is enabled only while
 * the password has non-whitespace text. Login sends the phone, zone and password as typed through
 * LoginRequest. Forgot password asks for confirmation, then calls the inherited requestSmsCaptcha
 * tagged with this class's name. The send result comes back as a CodeMessageEvent over EventBus,
 * registered in onStart and released in onDestroy. Only an event carrying that tag and passing
 * SmsSendChecker opens SmsCaptchaSubmitActivity.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.content.DialogInterface;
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
import com.belvinex.shejiao.dialog.DialogUtils;
import com.belvinex.shejiao.eventbus.CodeMessageEvent;
import com.belvinex.shejiao.model.UsersLoginModel;
import com.belvinex.shejiao.net.LoginRequest;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.utils.SmsSendChecker;
import com.belvinex.shejiao.widget.utils.ProgressDialogHelper;

import java.text.MessageFormat;

import app.ui.binding.AccountPwdLoginBinding;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AccountPwdLoginActivity extends BaseActivity {

    AccountPwdLoginBinding binding;
    private String phone;
    private String phoneZone;
    /**
     * Type 2 goes both into the SMS request and into the extras of the submit screen.
     */
    private final int captchaType = 2;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AccountPwdLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
        showPhoneNumber();
        setupListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Registration lasts from the first onStart until destruction, so a send result that
        // arrives while the screen is stopped is still handled.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground. The check avoids a second register call,
        // which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void showPhoneNumber() {
        // The caller must supply the phone extra; without it, phone.length() below throws.
        phone = getIntent().getStringExtra("phone");
        phoneZone = getIntent().getStringExtra("phone_zone");
        // An 11-digit number is grouped 3-4-4. For example, zone "86" and phone "13812345678" give
        // "+86 138 1234 5678". Any other length is shown unsplit after the zone.
        if (phone.length() == 11) {
            String phoneNumberText = MessageFormat.format("+{0} {1} {2} {3}", phoneZone, phone.substring(0, 3), phone.substring(3, 7), phone.substring(7, 11));
            binding.phoneNumberText.setText(getString(R.string.phone_number_phone_number, phoneNumberText));
        } else {
            String phoneNumberText = MessageFormat.format("+{0} {1}", phoneZone, phone);
            binding.phoneNumberText.setText(getString(R.string.phone_number_phone_number, phoneNumberText));
        }
    }

    private void setupListeners() {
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
                // Because of trim, a password of only spaces keeps the button disabled, but
                // onLoginClick still sends the untrimmed text.
                binding.loginButton.setEnabled(binding.passwordInput.getText() != null && binding.passwordInput.getText().toString().trim().length() > 0);
            }
        });
        binding.forgetPwdText.setOnClickListener(this::onForgotPasswordClick);
        binding.loginButton.setOnClickListener(this::onLoginClick);
    }

    private void onKeyboardStateChanged(int state) {
        // a soft input height of 0 means the keyboard is hidden
        if (state == 0) {
            // Focus is dropped when the keyboard hides, so the field does not stay focused with no
            // keyboard on screen.
            binding.passwordInput.clearFocus();
        }
    }

    private void onForgotPasswordClick(View view) {
        DialogUtils.showRedTwoButtonResDialog(this, R.string.tips, R.string.foget_pwd_send_sms_tips, R.string.ok, this::onSendSmsConfirmed, R.string.cancel, AccountPwdLoginActivity::dismissDialog);
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void onSendSmsConfirmed(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The class name is the tag that onSendSmsEvent compares against, tying the event back to
        // this request.
        requestSmsCaptcha(phoneZone, phone, this.getClass().getName(), captchaType);
    }

    private void onLoginClick(View view) {
        KeyboardUtils.hideSoftInput(this);
        if (binding.passwordInput.getText() != null) {
            LoginHandler handler = new LoginHandler();
            // The password is sent exactly as typed, including any surrounding spaces.
            handler.request(phone, phoneZone, binding.passwordInput.getText().toString());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendSmsEvent(CodeMessageEvent event) {
        try {
            // Events whose message differs from this class's name are ignored, so only the SMS
            // request started here leads to the submit screen.
            if (this.getClass().getName().equals(event.message)) {
                if (SmsSendChecker.isSmsRequestSuccess(event)) {
                    Intent intent = new Intent(AccountPwdLoginActivity.this, SmsCaptchaSubmitActivity.class);
                    intent.putExtra("captcha_type", captchaType);
                    intent.putExtra("phone", phone);
                    intent.putExtra("phone_zone", phoneZone);
                    // This screen stays in the back stack under the submit screen; it is not
                    // finished.
                    startActivity(intent);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    class LoginHandler extends LoginRequest {

        @Override
        public void onPostExecute(UsersLoginModel loginModel) {
            // The progress dialog is dismissed before the result is handed to the inherited
            // handleLoginResult.
            ProgressDialogHelper.getInstance().dismiss();
            handleLoginResult(loginModel);
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            ProgressDialogHelper.getInstance().dismiss();
            // Every login error is shown only as a toast of its message; the screen stays as it
            // was.
            ToastUtils.showShort(result.msg);
        }

        @Override
        public Call request(String phone, String phoneZone, String password) {
            ProgressDialogHelper.getInstance().showMessageRes(AccountPwdLoginActivity.this, R.string.dialog_request_submit);
            return super.request(phone, phoneZone, password);
        }
    }
}
