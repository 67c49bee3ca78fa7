/*
 * Collects an SMS verification code for a phone number, checks it with the server, and then
 * continues one of four flows picked by the captcha_type extra: registration, SMS login, password
 * reset or phone binding. onCreate reads the intent extras, starts a 60-second resend countdown
 * and wires up the code field and the resend button. EventBus delivers the resend result to
 * onSendSmsEvent. Filling in the code fires SmsSubmitCallback, whose success handler branches by
 * captchaType into LoginSmsCallback, BindPhoneCallback or a new activity. A progress dialog is
 * shown before each submit, login and bind request, and both callbacks of each request dismiss it.
 * The back key and the home button both go through a confirm dialog before leaving.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.dialog.DialogUtils;
import com.belvinex.shejiao.eventbus.EmptyEvent;
import com.belvinex.shejiao.eventbus.CodeMessageEvent;
import com.belvinex.shejiao.manager.AppConfigManager;
import com.belvinex.shejiao.manager.UserSessionManager;
import com.belvinex.shejiao.model.UsersLoginModel;
import com.belvinex.shejiao.net.BindPhoneRequest;
import com.belvinex.shejiao.net.LoginSmsRequest;
import com.belvinex.shejiao.net.SmsCaptchaSubmitRequest;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.utils.SmsSendChecker;
import com.belvinex.shejiao.widget.utils.ProgressDialogHelper;
import com.belvinex.vcedittext.VerificationCodeActions;

import java.text.MessageFormat;

import app.ui.binding.SmsCaptchaSubmitBinding;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SmsCaptchaSubmitActivity extends BaseActivity {

    // 倒计时
    private CountDownTimer countDownTimer;
    /**
     * Taken unchanged from the "phone" extra, and used both for display and for every request.
     */
    private String phone;
    /**
     * Country calling code without the plus sign; falls back to 86 when the extra is missing or
     * empty.
     */
    private String phoneZone;
    // 0 快速注册
    // 1 短信验证码登录
    // 2 重置密码
    // 3 绑定手机号
    private int captchaType;

    /** {@link #showExitDialog()} 中仅确认后置 true；Cancel/返回键不置，避免 onDismiss 误判。 */
    private boolean exitConfirmed = false;

    SmsCaptchaSubmitBinding binding;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SmsCaptchaSubmitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // This must run in onCreate, because onDestroy calls cancel on countDownTimer without a
        // null check.
        initPhoneAndTimer();
        bindListeners();
    }

    @Override
    public void onBackPressed() {
        // The back key never finishes the activity directly; only the OK button of the dialog
        // calls finish.
        showExitDialog();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Each resume opens the soft keyboard on the code field after a 200 ms delay.
        new Handler().postDelayed(this::hideCodeKeyboardOnResume, 200);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the keyboard on pause; the delayed call in onResume reopens it when the user
        // comes back.
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(binding.smsCode);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            showExitDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        countDownTimer.cancel();
        // Registration happens in onStart but is undone only here, so the activity stays
        // subscribed while stopped; the isRegistered check in onStart keeps a restart from
        // registering twice, which EventBus rejects with an exception.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(SmsCaptchaSubmitActivity.this)) {
            EventBus.getDefault().register(SmsCaptchaSubmitActivity.this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendSmsEvent(CodeMessageEvent event) {
        try {
            // 只处理本页面发出的请求
            if (!SmsCaptchaSubmitActivity.this.getClass().getName().equals(event.message)) {
                return;
            }

            // On success the countdown view replaces the resend prompt and the 60-second timer
            // starts again.
            if (SmsSendChecker.isSmsRequestSuccess(event)) {
                binding.countdownLay.setVisibility(View.VISIBLE);
                binding.noGetCode.setVisibility(View.GONE);
                countDownTimer.start();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the soft keyboard on the code field; onResume posts this with a 200 ms delay.
     */
    private void hideCodeKeyboardOnResume() {
        KeyboardUtils.showSoftInput(binding.smsCode);
    }

    /**
     * Shows the same keyboard; onExitDialogDismiss calls it when the user did not confirm leaving.
     */
    private void hideCodeKeyboard() {
        KeyboardUtils.showSoftInput(binding.smsCode);
    }

    /**
     * The keyboard is hidden first so it does not cover the dialog; captchaType 0, or any value
     * outside 1 to 3, gets back_tips_01.
     */
    private void showExitDialog() {
        KeyboardUtils.hideSoftInput(this);
        int tipMsg;
        if (captchaType == 1) {
            tipMsg = R.string.back_tips_06;
        } else if (captchaType == 2) {
            tipMsg = R.string.back_tips_02;
        } else if (captchaType == 3) {
            tipMsg = R.string.back_tips_03;
        } else {
            tipMsg = R.string.back_tips_01;
        }

        // onExitDialogDismiss runs on every way the dialog closes, including after OK, which is
        // why onExitConfirmed sets the flag before dismissing.
        DialogUtils.showRedTwoButtonResDialog(this, R.string.tips,
                tipMsg, R.string.ok,
                this::onExitConfirmed,
                R.string.cancel,
                SmsCaptchaSubmitActivity::onExitCancelled)
                .setOnDismissListener(this::onExitDialogDismiss);
    }

    private void initPhoneAndTimer() {
        phone = getIntent().getStringExtra("phone");
        // A missing captcha_type gives 0, the registration flow.
        captchaType = getIntent().getIntExtra("captcha_type", 0);
        phoneZone = getIntent().getStringExtra("phone_zone");
        if (TextUtils.isEmpty(phoneZone)) {
            phoneZone = "86";
        }

        // For zone 86 and phone 12345 the label reads (+86)12345; the values are passed as
        // strings, so no number formatting is applied.
        binding.phoneNumber.setText(MessageFormat.format("(+{0}){1}",
                phoneZone, phone));

        // 创建倒计时类
        countDownTimer = new CountDownTimer(1000 * 60, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // 用剩余时间除以1000得到剩余秒数
                binding.countdown.setText(String.valueOf(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                //  倒计时结束
                binding.countdownLay.setVisibility(View.GONE);
                // When the countdown ends, the noGetCode view becomes visible again in place of
                // the countdown.
                binding.noGetCode.setVisibility(View.VISIBLE);
            }
        };

        // 开始倒计时
        countDownTimer.start();
    }

    private void bindListeners() {
        binding.smsCode.setOnVerificationCodeChangedListener(new VerificationCodeActions.OnVerificationCodeChangedListener() {
            @Override
            public void onInputCompleted(CharSequence s) {
                if (KeyboardUtils.isSoftInputVisible(SmsCaptchaSubmitActivity.this)) {
                    KeyboardUtils.hideSoftInput(binding.smsCode);
                }
                ProgressDialogHelper.getInstance().showMessageRes(
                        SmsCaptchaSubmitActivity.this,
                        R.string.dialog_request_submit);
                // s is the completed code; the server's answer arrives in
                // SmsSubmitCallback.onPostExecute or onErrorResult, and both close the progress
                // dialog shown above.
                new SmsSubmitCallback().request(phone, phoneZone, s.toString(), captchaType);
            }

            @Override
            public void onCodeChanged(CharSequence s, int start, int before, int count) {
            }
        });

        // 重新发送
        binding.renewSend.setOnClickListener(v -> requestSmsCaptcha(phoneZone, phone, getClass().getName(), captchaType));
    }

    /**
     * The flag is set before dismiss, because dismissing at once calls onExitDialogDismiss, which
     * must see it to skip reopening the keyboard on a closing screen.
     */
    private void onExitConfirmed(DialogInterface dialog, int which) {
        exitConfirmed = true;
        dialog.dismiss();
        finish();
    }

    private static void onExitCancelled(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * After Cancel or the back key, the code keyboard comes back 200 ms later.
     */
    private void onExitDialogDismiss(DialogInterface dialog) {
        if (!exitConfirmed) {
            new Handler().postDelayed(this::hideCodeKeyboard, 200);
        }
    }

    /**
     * Only a successful check moves on; the branch is chosen by captchaType, and a value outside 0
     * to 3 just closes the progress dialog.
     */
    class SmsSubmitCallback extends SmsCaptchaSubmitRequest {
        @Override
        public void onPostExecute(String s) {
            try {
                ProgressDialogHelper.getInstance().dismiss();

                String phone = SmsCaptchaSubmitActivity.this.phone;
                // The code is read again from the widget rather than from the completed string; a
                // null text becomes an empty string.
                String smsCode = binding.smsCode.getText() != null
                        ? binding.smsCode.getText().toString() : "";
                String phoneZone = SmsCaptchaSubmitActivity.this.phoneZone;
                if (captchaType == 0) { // 快速注册
                    gotoRegisterPage();
                } else if (captchaType == 1) { // 短信验证码登录
                    // The dialog closed just above is reopened for the follow-up login request;
                    // LoginSmsCallback closes it.
                    ProgressDialogHelper.getInstance().showMessageRes(
                            SmsCaptchaSubmitActivity.this,
                            R.string.dialog_request_submit);
                    new LoginSmsCallback().request(phone, phoneZone, smsCode, "", "");
                } else if (captchaType == 2) { // 重置密码
                    Intent intent = new Intent(SmsCaptchaSubmitActivity.this, RecoverPwdActivity.class);
                    intent.putExtra("phone", phone);
                    intent.putExtra("phone_zone", phoneZone);
                    intent.putExtra("sms_code", smsCode);
                    // This screen stays open beneath the reset page, whereas the registration
                    // branch finishes it.
                    startActivity(intent);
                } else if (captchaType == 3) { // 绑定手机号
                    // BindPhoneCallback.request opens its own progress dialog before sending.
                    new BindPhoneCallback().request(phone, smsCode, phoneZone);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            ProgressDialogHelper.getInstance().dismiss();
            ToastUtils.showShort(result.msg);
            // The wrong code is cleared so it can be typed again, and the keyboard is reopened
            // after 200 ms.
            binding.smsCode.setText("");
            new Handler().postDelayed(this::hideCodeKeyboardAfterError, 200);
        }

        private void hideCodeKeyboardAfterError() {
            KeyboardUtils.showSoftInput(binding.smsCode);
        }
    }

    class LoginSmsCallback extends LoginSmsRequest {
        @Override
        public void onPostExecute(UsersLoginModel usersLoginModel) {
            try {
                ProgressDialogHelper.getInstance().dismiss();
                handleLoginResult(usersLoginModel);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            ProgressDialogHelper.getInstance().dismiss();
            // On a 406 code the caller gets RESULT_OK with phone, zone, the entered code and
            // captcha_type now 0, and this screen closes; any other error only shows its message.
            if (result.code == 406) {
                // 切换为快速注册，并把结果返回给上个页面
                captchaType = 0;
                Intent i = new Intent();
                i.putExtra("phone", phone);
                i.putExtra("captcha_type", captchaType);
                i.putExtra("sms_code",
                        binding.smsCode.getText() != null
                                ? binding.smsCode.getText().toString() : "");
                i.putExtra("phone_zone", phoneZone);
                setResult(Activity.RESULT_OK, i);
                finish();
            } else {
                ToastUtils.showShort(result.msg);
            }
        }
    }

    class BindPhoneCallback extends BindPhoneRequest {
        @Override
        public void onPostExecute(String s) {
            try {
                ProgressDialogHelper.getInstance().dismiss();
                // 绑定成功
                if (!TextUtils.isEmpty(s)) {
                    // The returned number is written to the cached login model and persisted, so
                    // the session holds the new phone.
                    UserSessionManager.getInstance().getLoginModel().phone = s;
                    UserSessionManager.getInstance().persistLoginModel(
                            UserSessionManager.getInstance().getLoginModel());
                    // EmptyEvent carries no data; it only tells subscribers that the login model
                    // changed.
                    EventBus.getDefault().post(new EmptyEvent());

                    Intent intent = new Intent(
                            SmsCaptchaSubmitActivity.this, SecurityCenterActivity.class);
                    // If a SecurityCenterActivity is already in the back stack, CLEAR_TOP returns
                    // to it and finishes the activities above it, this one included.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    ToastUtils.showShort(R.string.bind_success);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            ProgressDialogHelper.getInstance().dismiss();
            ToastUtils.showShort(result.msg);
        }

        @Override
        public Call request(String phone, String smsCode, String countryCode) {
            ProgressDialogHelper.getInstance().showMessageRes(
                    SmsCaptchaSubmitActivity.this,
                    R.string.dialog_request_submit);
            return super.request(phone, smsCode, countryCode);
        }
    }

    /**
     * Opens the WeChat-binding registration screen when a WeChat app id is configured, otherwise
     * the plain submit screen, passing phone, zone and code. It then finishes, so the back key
     * skips this page.
     */
    private void gotoRegisterPage() {
        try {
            String phone = this.phone;
            String smsCode = binding.smsCode.getText() != null
                    ? binding.smsCode.getText().toString() : "";
            String phoneZone = this.phoneZone;
            Class<?> targetClass = AppConfigManager.getInstance().hasWxAppId()
                    ? RegisterBindWechatActivity.class
                    : RegisterSubmitActivity.class;
            Intent i = new Intent(this, targetClass);
            i.putExtra("phone", phone);
            i.putExtra("phone_zone", phoneZone);
            i.putExtra("sms_code", smsCode);
            startActivity(i);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
