/*
 * Runs the phone-number login screen, which offers a zone-86 mobile number or WeChat. For a
 * number, the next button asks the server how that number should proceed. Answers 0 and 1 request
 * an SMS captcha tagged with this class's name, and the matching CodeMessageEvent opens the
 * captcha screen; answer 2 opens password login. For WeChat, a random state goes out with the auth
 * request, and only the WechatAuthEvent echoing it fetches the profile and tries a WeChat login,
 * opening registration on a 404. EventBus is registered in onStart and unregistered in onDestroy,
 * and the inner request classes write the fields that later steps read.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.ThirdAccountBaseActivity;
import com.belvinex.shejiao.eventbus.CodeMessageEvent;
import com.belvinex.shejiao.eventbus.WechatAuthEvent;
import com.belvinex.shejiao.manager.AppConfigManager;
import com.belvinex.shejiao.model.UsersLoginModel;
import com.belvinex.shejiao.model.WechatUserInfo;
import com.belvinex.shejiao.net.LoginRegisterWayRequest;
import com.belvinex.shejiao.net.LoginWechatRequest;
import com.belvinex.shejiao.net.WechatUserInfoRequest;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.utils.SmsSendChecker;
import com.belvinex.shejiao.widget.utils.ProgressDialogHelper;

import java.util.UUID;

import app.ui.binding.PhoneLoginBinding;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PhoneLoginActivity extends ThirdAccountBaseActivity {
    PhoneLoginBinding binding;

    /**
     * Holds the 0 or 1 answer from the register-way request, and is forwarded to the captcha
     * screen once the SMS send succeeds.
     */
    private int captchaType;

    /**
     * A fresh random value for each WeChat attempt; onWechatLoginEvent drops any auth response
     * whose state differs, so a reply to an earlier attempt is ignored.
     */
    String wechatState;

    /**
     * Set only when the user-info request returns both a non-empty openid and unionid;
     * openRegisterSubmit reads these fields rather than its parameters, so it must run after that
     * step.
     */
    private String wxOpenId = "";
    private String wxUnionId = "";

    /**
     * 处理操作
     *
     * @param actionCode 操作代码 ( 0. 微信登录 1. 发送短信 )
     */
    private void handleAction(int actionCode) {
        // An exception from either branch is printed and swallowed, so a failed click leaves the
        // screen as it was.
        try {
            KeyboardUtils.hideSoftInput(this);

            if (actionCode == 0) {
                // Each click replaces the previous state, so only the latest WeChat attempt can be
                // answered.
                wechatState = UUID.randomUUID().toString();
                startWechatAuth(wechatState);
            } else if (actionCode == 1) {
                // 发送短信
                if (binding.phoneInput.getText() == null) return;

                // The server's answer arrives in PhoneRegisterWayRequest.onPostExecute, which
                // chooses between the SMS captcha and password login; the zone is always 86.
                PhoneRegisterWayRequest phoneRegisterWayRequest = new PhoneRegisterWayRequest();
                phoneRegisterWayRequest.request("86", binding.phoneInput.getText().toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void fillPhoneFromIntent() {
        String phone = getIntent().getStringExtra("phone");
        if (!TextUtils.isEmpty(phone)) {
            binding.phoneInput.setText(phone);
        }
    }

    private void setupListeners() {
        // KeyboardUtils passes the soft-input height, so a value of 0 means the keyboard closed
        // and the phone field drops its focus.
        KeyboardUtils.registerSoftInputChangedListener(this, this::clearPhoneFocus);
        binding.phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button is enabled only while the current text passes RegexUtils.isMobileSimple, so an
                // empty or null field keeps it disabled.
                binding.nextButton
                        .setEnabled(
                                binding.phoneInput.getText() != null &&
                                        RegexUtils.isMobileSimple(binding.phoneInput.getText().toString()));
            }
        });
        binding.nextButton.setOnClickListener(this::onSendSmsClick);
        binding.includeThirdAccount.wechatLogin.setOnClickListener(this::onWechatClick);
    }

    private void clearPhoneFocus(int phoneState) {
        if (phoneState == 0) {
            binding.phoneInput.clearFocus();
        }
    }

    private void updateWechatVisibility() {
        // With no WeChat app id configured the whole WeChat row is gone, so handleAction(0) can be
        // reached only when one exists.
        binding.includeThirdAccount.wechatLoginLayout.setVisibility(AppConfigManager.getInstance().hasWxAppId() ? View.VISIBLE : View.GONE);
    }

    private void onSendSmsClick(View view) {
        handleAction(1);
    }

    private void onWechatClick(View view) {
        handleAction(0);
    }

    /**
     * Opens registration as type 1 with the WeChat profile; openid and unionid come from the
     * fields set by WechatUserInfoCallback, not from the arguments.
     */
    public void openRegisterSubmit(String nickName,
                                   int sex,
                                   String imageUrl,
                                   String wxToken,
                                   String refreshToken) {

        Intent intent = new Intent(this, RegisterSubmitActivity.class);
        intent.putExtra("nickname", nickName);
        intent.putExtra("gender", sex);
        intent.putExtra("wx_openid", wxOpenId);
        intent.putExtra("access_token", wxToken);
        intent.putExtra("type", 1);
        intent.putExtra("faceurl", imageUrl);
        intent.putExtra("unionid", wxUnionId);
        intent.putExtra("refresh_token", refreshToken);
        startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = PhoneLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The title is hidden only when both the support action bar and the toolbar from
            // initToolbar exist.
            if (initToolbar() != null) {
                actionBar.setDisplayShowTitleEnabled(false);
            }
        }

        updateWechatVisibility();
        setupListeners();
        // Runs after setupListeners, so a prefilled number passes through the TextWatcher and
        // enables the next button when it passes the mobile check.
        fillPhoneFromIntent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Pairs with the registration in onStart; the activity stays registered while stopped, so
        // results still reach it when another screen is on top.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendSmsEvent(CodeMessageEvent event) {
        try {
            // requestSmsCaptcha was given this class's name as its tag, so captcha results
            // requested by other screens are skipped here.
            if (!getClass().getName().equals(event.message)) return;

            if (!SmsSendChecker.isSmsRequestSuccess(event)) return;

            // 发送成功
            if (binding.phoneInput.getText() != null) {
                Intent intent = new Intent(this, SmsCaptchaSubmitActivity.class);
                intent.putExtra("captcha_type", captchaType);
                intent.putExtra("phone", binding.phoneInput.getText().toString());
                intent.putExtra("phone_zone", "86");
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // onStart runs on every return to the foreground, and EventBus throws if the same
        // subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWechatLoginEvent(WechatAuthEvent event) {
        try {
            // A null state in the response throws here and is caught below, like any other
            // mismatch it ends the handling.
            if (!event.authResp.state.equals(wechatState)) return;

            // The inherited flag is reset for any matching response, including a refused or failed
            // one, before errCode is checked.
            wechatAuthorizing = false;

            if (event.authResp.errCode != 0) return;

            String code = event.authResp.code;
            // Only a successful response carrying a non-empty code goes on to the user-info
            // request.
            if (TextUtils.isEmpty(code)) return;

            new WechatUserInfoCallback().request(code);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the server how the entered number should proceed, showing a progress dialog while the
     * request runs and dismissing it on both success and error.
     */
    class PhoneRegisterWayRequest extends LoginRegisterWayRequest {

        @Override
        public Call request(String phone_zone, String phone) {
            ProgressDialogHelper.getInstance().showMessageRes(PhoneLoginActivity.this, R.string.dialog_request_submit);
            return super.request(phone_zone, phone);
        }

        @Override
        public void onPostExecute(Integer result) {
            try {
                ProgressDialogHelper.getInstance().dismiss();

                // Values other than 0, 1 and 2 only close the dialog; a null result fails at
                // unboxing and is caught below.
                if (result == 0 || result == 1) {
                    captchaType = result;
                    if (binding.phoneInput.getText() != null) {
                        // The class-name tag is what onSendSmsEvent compares against to recognise
                        // its own result.
                        requestSmsCaptcha("86",
                                binding.phoneInput.getText().toString(),
                                PhoneLoginActivity.this.getClass().getName(),
                                captchaType);
                    }
                } else if (result == 2) {
                    // 转到帐号密码登录
                    if (binding.phoneInput.getText() != null) {
                        // Password login opens with the zone and the entered number prefilled.
                        Intent intent = new Intent(PhoneLoginActivity.this, AccountPwdLoginActivity.class);
                        intent.putExtra("phone_zone", "86");
                        intent.putExtra("phone", binding.phoneInput.getText().toString());
                        startActivity(intent);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            ProgressDialogHelper.getInstance().dismiss();
            ToastUtils.showShort(errorResult.msg);
        }
    }

    /**
     * Logs in with the WeChat openid; the profile it holds is used only when the server answers
     * that the account is unregistered.
     */
    class WechatLoginRequest extends LoginWechatRequest {

        WechatUserInfo userInfo;

        WechatLoginRequest(WechatUserInfo userInfo) {
            this.userInfo = userInfo;
        }

        @Override
        public void onPostExecute(UsersLoginModel result) {
            // handleLoginResult is inherited; the dialog opened by WechatUserInfoCallback is not
            // dismissed in this method.
            handleLoginResult(result);
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            ProgressDialogHelper.getInstance().dismiss();

            if (errorResult == null) return;

            // 未注册
            if (errorResult.code == 404) {
                // Registration is filled from the stored profile: nickname, sex, avatar URL and
                // both tokens.
                openRegisterSubmit(userInfo.nickname,
                        userInfo.sex,
                        userInfo.headimgurl,
                        userInfo.access_token,
                        userInfo.refresh_token);
                return;
            }

            ToastUtils.showShort(errorResult.msg);
        }
    }

    /**
     * Exchanges the WeChat auth code for the user's profile, then chains into WechatLoginRequest;
     * the dialog opened here stays up across both requests.
     */
    class WechatUserInfoCallback extends WechatUserInfoRequest {

        @Override
        public Call request(String wx_openid) {
            // The dialog is attached to whichever activity is on top, which may not be this one.
            ProgressDialogHelper.getInstance().showMessageRes(ActivityUtils.getTopActivity(), R.string.dialog_request_submit);
            return super.request(wx_openid);
        }

        @Override
        public void onPostExecute(WechatUserInfo result) {
            // Both ids are required; otherwise the flow stops with only the dialog dismissed and
            // no login attempted.
            if (result == null || TextUtils.isEmpty(result.openid) || TextUtils.isEmpty(result.unionid)) {
                ProgressDialogHelper.getInstance().dismiss();
                return;
            }
            wxOpenId = result.openid;
            wxUnionId = result.unionid;

            WechatLoginRequest wechatLoginRequest = new WechatLoginRequest(result);
            wechatLoginRequest.request(wxOpenId);
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            ProgressDialogHelper.getInstance().dismiss();
            ToastUtils.showShort(errorResult.msg);
        }
    }

}
