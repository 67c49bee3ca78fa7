package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.RelativeLayout;

import app.ui.binding.LoginBinding;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mobile.auth.gatewayauth.LoginAuthActivity;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.belvinex.shejiao.MyApplication;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.ThirdAccountBaseActivity;
import com.belvinex.shejiao.dialog.PrivacyPolicyDialog;
import com.belvinex.shejiao.eventbus.WechatAuthEvent;
import com.belvinex.shejiao.eventbus.CodeMessageEvent;
import com.belvinex.shejiao.helper.AuthHelper;
import com.belvinex.shejiao.manager.AppConfigManager;
import com.belvinex.shejiao.manager.LocationReporter;
import com.belvinex.shejiao.model.MobileAuthLoginRegisterModel;
import com.belvinex.shejiao.model.UsersLoginModel;
import com.belvinex.shejiao.model.WechatUserInfo;
import com.belvinex.shejiao.net.LoginRegisterWayRequest;
import com.belvinex.shejiao.net.LoginWechatRequest;
import com.belvinex.shejiao.net.MobileAuthRequest;
import com.belvinex.shejiao.net.WechatUserInfoRequest;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.utils.SharedPrefsUtils;
import com.belvinex.shejiao.utils.AgreementTextHelper;
import com.belvinex.shejiao.utils.SmsSendChecker;
import com.belvinex.shejiao.widget.utils.ProgressDialogHelper;

import java.util.UUID;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends ThirdAccountBaseActivity {

    // 同意隐私政策后要执行的登录动作
    private static final int STATE_WECHAT = 0;
    private static final int STATE_PHONE = 1;
    // 点击一键登录页的登录按钮
    private static final int STATE_AUTH = 2;
    // 打开手机号登录页
    private static final int STATE_AUTH1 = 3;
    // 隐私勾选的来源：0 为本页勾选框，1 为一键登录页
    private static final int PRIVACY_FROM_WECHAT = 0;
    private static final int PRIVACY_FROM_AUTH = 1;
    LoginBinding binding;
    String wechatState;
    private String wechatOpenId = "", wechatUnionId = "";
    private PhoneNumberAuthHelper authHelper;
    private int captchaType;
    private boolean isPrivacyChecked = false;
    private boolean isAuthPrivacyChecked = false;
    private boolean isFirstTokenRequest = true;

    private void initAuthHelper() {
        if (!AppConfigManager.getInstance().hasAliyunPhoneAuthSecretKey()) {
            return;
        }
        authHelper = com.belvinex.shejiao.helper.AuthHelper.createAuthHelper(this, new TokenResultListener() {
            @Override
            public void onTokenSuccess(final String ret) {
                try {
                    TokenRet tokenRet = TokenRet.fromJson(ret);
                    if ("".equals(tokenRet.getCode())) {
                        startTokenLogin();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(final String ret) {
                if (isFirstTokenRequest) {
                    binding.phoneAuthLogin.setVisibility(View.GONE);
                    binding.loadingAnimationView.setVisibility(View.GONE);
                    binding.loginContentLay.setVisibility(View.VISIBLE);
                    isFirstTokenRequest = false;
                    return;
                }
                checkPrivacyThenRun(LoginActivity.this, STATE_AUTH1, 0);
            }
        });
    }

    private void savePrivacyAgreement() {
        if (isPrivacyChecked || isAuthPrivacyChecked) {
            SharedPrefsUtils.putBoolean(this, "is_login_agree_privacy", true);
            MyApplication.getInstance().initPushAfterLoginPrivacy();
        }
    }

    private void restoreLastPhone() {
        String phone = SharedPrefsUtils.getString(this, "login_phone");
        if (!TextUtils.isEmpty(phone)) {
            binding.phone.setText(phone);
        }
        LocationReporter.getInstance().requestIpLocation();
    }

    private void bindListeners() {
        KeyboardUtils.registerSoftInputChangedListener(this, i -> LoginActivity.this.onKeyboardVisibilityChanged(i));
        binding.phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start,
                                          final int count, final int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start,
                                      final int before, final int count) {
            }

            @Override
            public void afterTextChanged(final Editable s) {
                binding.next.setEnabled(binding.phone.getText() != null
                        && RegexUtils.isMobileSimple(binding.phone.getText().toString()));
            }
        });
        binding.next.setOnClickListener(v -> LoginActivity.this.onSendCodeClick(v));
        binding.includeThirdAccount.wechatLogin.setOnClickListener(v -> LoginActivity.this.onWechatClick(v));
        binding.includeAgreement.checkbox.setOnClickListener(v -> LoginActivity.this.onProtocolCheckClick(v));
        binding.phoneAuthLogin.setOnClickListener(v -> LoginActivity.this.onOneKeyClick(v));
    }

    private void startTokenLogin() {
        try {
            isAuthPrivacyChecked = false;
            AuthHelper.configureAuthUi(this, authHelper, new TokenResultListener() {
                @Override
                public void onTokenSuccess(final String ret) {
                    try {
                        TokenRet tokenRet = TokenRet.fromJson(ret);

                        if ("".equals(tokenRet.getCode())) {
                            binding.loadingAnimationView.postDelayed(() -> showLoginContent(), 500);
                        }
                        if ("".equals(tokenRet.getCode())) {
                            new MobileAuthLoginRequest().request(tokenRet.getToken());
                        }
                        isFirstTokenRequest = false;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onTokenFailed(final String ret) {
                    try {
                        authHelper.hideLoginLoading();
                        authHelper.quitLoginPage();
                        TokenRet tokenRet = TokenRet.fromJson(ret);
                        if ("".equals(tokenRet.getCode())
                                || "".equals(tokenRet.getCode())
                                || isFirstTokenRequest) {
                            binding.loadingAnimationView.setVisibility(View.GONE);
                            binding.loginContentLay.setVisibility(View.VISIBLE);
                        } else if (isAuthPrivacyChecked) {
                            openPhoneLogin();
                        }
                        binding.phoneAuthLogin.setVisibility(
                                isFirstTokenRequest && binding.phoneAuthLogin.getVisibility() == View.VISIBLE
                                        ? View.GONE : View.VISIBLE);
                        isFirstTokenRequest = false;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                private void showLoginContent() {
                    binding.loadingAnimationView.setVisibility(View.GONE);
                    binding.loginContentLay.setVisibility(View.VISIBLE);
                }
            }, (code, context, payload) -> LoginActivity.this.onAuthPageResult(code, context, payload), new AbstractPnsViewDelegate() {
                @Override
                public void onViewCreated(final View rootView) {
                    rootView.findViewById(R.id.include_third_account).setVisibility(
                            AppConfigManager.getInstance().hasWxAppId() ? View.VISIBLE : View.GONE);
                    rootView.findViewById(R.id.wechat_login).setOnClickListener(this::onWechatLoginClick);
                }

                private void onWechatLoginClick(View view) {
                    checkPrivacyThenRun(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), STATE_WECHAT, PRIVACY_FROM_AUTH);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initViews() {
        refreshProtocolCheckbox();
        binding.includeAgreement.agreement.setMovementMethod(LinkMovementMethod.getInstance());
        binding.includeAgreement.agreement.setText(AgreementTextHelper.buildAgreementText(this, null, null));
        binding.includeAgreement.agreement.setHighlightColor(Color.TRANSPARENT);
        binding.loadingAnimationView.setVisibility(AppConfigManager.getInstance().hasAliyunPhoneAuthSecretKey()
                ? View.VISIBLE : View.GONE);
        binding.loginContentLay.setVisibility(AppConfigManager.getInstance().hasAliyunPhoneAuthSecretKey()
                ? View.GONE : View.VISIBLE);
        binding.includeThirdAccount.thirdAccountLayout.setVisibility(AppConfigManager.getInstance().hasWxAppId()
                ? View.VISIBLE : View.GONE);
        binding.phoneAuthLogin.setVisibility(AppConfigManager.getInstance().hasAliyunPhoneAuthSecretKey()
                ? View.VISIBLE : View.GONE);
    }

    private void onKeyboardVisibilityChanged(int height) {
        if (height == 0) {
            binding.phone.clearFocus();
        }
    }

    private void onSendCodeClick(View view) {
        checkPrivacyThenRun(this, STATE_PHONE, 0);
    }

    private void onWechatClick(View view) {
        checkPrivacyThenRun(this, STATE_WECHAT, 0);
    }

    private void onProtocolCheckClick(View view) {
        isPrivacyChecked = !isPrivacyChecked;
        refreshProtocolCheckbox();
        savePrivacyAgreement();
    }

    private void onAuthPageResult(String code, Context context, String payload) {
        try {
            JsonObject jsonObject = JsonParser.parseString(payload).getAsJsonObject();
            if ("".equals(code) && !jsonObject.get("isChecked").getAsBoolean()) {
                checkPrivacyThenRun(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), STATE_AUTH, PRIVACY_FROM_AUTH);
                return;
            }
            if ("".equals(code)) {
                isAuthPrivacyChecked = jsonObject.get("isChecked").getAsBoolean();
                savePrivacyAgreement();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onOneKeyClick(View view) {
        isFirstTokenRequest = false;
        initAuthHelper();
    }

    private void onPrivacyAgreed(int source, int state) {
        if (source == PRIVACY_FROM_WECHAT) {
            isPrivacyChecked = true;
            refreshProtocolCheckbox();
        } else {
            if (authHelper != null && source == PRIVACY_FROM_AUTH) {
                isAuthPrivacyChecked = true;
                authHelper.setProtocolChecked(true);
            }
        }
        savePrivacyAgreement();
        handleLoginAction(state);
    }

    private void handleLoginAction(int state) {
        try {
            if (state == STATE_WECHAT) {
                wechatState = UUID.randomUUID().toString();
                startWechatAuth(wechatState);
            } else if (state == STATE_PHONE) {
                KeyboardUtils.hideSoftInput(this);
                if (binding.phone.getText() == null) {
                    return;
                }
                new SendSmsCodeRequest().request("86", binding.phone.getText().toString());
            } else if (state == STATE_AUTH) {
                if (com.blankj.utilcode.util.ActivityUtils.getTopActivity() instanceof LoginAuthActivity) {
                    RelativeLayout authRootView = ((LoginAuthActivity) com.blankj.utilcode.util.ActivityUtils.getTopActivity()).findViewById(R.id.authsdk_login_view);
                    if (authRootView != null) authRootView.performClick();
                }
            } else if (state == STATE_AUTH1) {
                openPhoneLogin();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openPhoneLogin() {
        Intent intent = new Intent(this, PhoneLoginActivity.class);
        intent.putExtra("phone", binding.phone.getText() == null
                ? ""
                : binding.phone.getText().toString());
        startActivity(intent);
    }

    private void navigateAfterAuth(MobileAuthLoginRegisterModel model) {
        try {
            String phone = model.phone == null ? "" : model.phone;
            String smsCode = model.code == null ? "" : model.code;
            String zone = model.zone == null ? "" : model.zone;
            Intent intent = new Intent(this, AppConfigManager.getInstance().hasWxAppId()
                    ? RegisterBindWechatActivity.class
                    : RegisterSubmitActivity.class);
            intent.putExtra("phone", phone);
            intent.putExtra("phone_zone", zone);
            intent.putExtra("sms_code", smsCode);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void checkPrivacyThenRun(Activity activity, int state, int source) {
        try {
            KeyboardUtils.hideSoftInput(activity);
            if ((isPrivacyChecked && source == 0) || (isAuthPrivacyChecked && source == 1)) {
                handleLoginAction(state);
                return;
            }
            String carrierName = authHelper != null && source == 1
                    ? authHelper.getCurrentCarrierName() : null;
            PrivacyPolicyDialog dialog = new PrivacyPolicyDialog(activity, carrierName);
            dialog.setOnAgreeListener(() -> onPrivacyAgreed(source, state));
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void refreshProtocolCheckbox() {
        binding.includeAgreement.checkbox.setColorFilter(getResources().getColor(
                isPrivacyChecked ? R.color.colorAccent : R.color.text_gray));
        binding.includeAgreement.checkbox.setImageResource(isPrivacyChecked
                ? R.mipmap.icon_checked_04 : R.mipmap.icon_checked_03);
    }

    public void navigateToRegister(final String nickname, final int gender, final String faceUrl,
                                   String accessToken, String refreshToken) {
        Intent intent = new Intent(this, RegisterSubmitActivity.class);
        intent.putExtra("nickname", nickname);
        intent.putExtra("gender", gender);
        intent.putExtra("wx_openid", wechatOpenId);
        intent.putExtra("access_token", accessToken);
        intent.putExtra("type", 1);
        intent.putExtra("faceurl", faceUrl);
        intent.putExtra("unionid", wechatUnionId);
        intent.putExtra("refresh_token", refreshToken);
        startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        androidx.appcompat.app.ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null && initToolbar() != null) {
            setNavigationIconWithTint(R.mipmap.icon_action_bar_close_black, getResources().getColor(R.color.text_gray), 12);
            supportActionBar.setDisplayShowTitleEnabled(false);
        }

        initViews();
        bindListeners();
        restoreLastPhone();
        initAuthHelper();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        LocationReporter.getInstance().stopLocating();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendSmsEvent(final CodeMessageEvent event) {
        try {
            if (!this.getClass().getName().equals(event.message)) {
                return;
            }
            if (SmsSendChecker.isSmsRequestSuccess(event)) {
                if (binding.phone.getText() == null) {
                    return;
                }
                Intent intent = new Intent(this, SmsCaptchaSubmitActivity.class);
                intent.putExtra("captcha_type", captchaType);
                intent.putExtra("phone", binding.phone.getText().toString());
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
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWechatLoginEvent(final WechatAuthEvent event) {
        try {
            if (!event.authResp.state.equals(wechatState)) {
                return;
            }
            wechatAuthorizing = false;
            if (event.authResp.errCode != BaseResp.ErrCode.ERR_OK) {
                return;
            }
            String authCode = event.authResp.code;
            if (TextUtils.isEmpty(authCode)) {
                return;
            }
            new WechatUserInfoLoader().request(authCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    class SendSmsCodeRequest extends LoginRegisterWayRequest {
        @Override
        public Call request(String zone, String mobile) {
            ProgressDialogHelper.getInstance().showMessageRes(LoginActivity.this, R.string.dialog_request_submit);
            return super.request(zone, mobile);
        }

        @Override
        public void onPostExecute(Integer res) {
            try {
                ProgressDialogHelper.getInstance().dismiss();
                if (res == 0 || res == 1) {
                    captchaType = res;
                    if (binding.phone.getText() == null) {
                        return;
                    }
                    requestSmsCaptcha("86", binding.phone.getText().toString(),
                            LoginActivity.this.getClass().getName(), captchaType);
                } else if (res == 2 && binding.phone.getText() != null) {
                    Intent intent = new Intent(LoginActivity.this, AccountPwdLoginActivity.class);
                    intent.putExtra("phone_zone", "86");
                    intent.putExtra("phone", LoginActivity.this.binding.phone.getText().toString());
                    startActivity(intent);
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

    class WechatUserInfoLoader extends WechatUserInfoRequest {
        @Override
        public Call request(String authCode) {
            ProgressDialogHelper.getInstance().showMessageRes(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), R.string.dialog_request_submit);
            return super.request(authCode);
        }

        @Override
        public void onPostExecute(WechatUserInfo model) {
            if (model == null || TextUtils.isEmpty(model.openid) || TextUtils.isEmpty(model.unionid)) {
                ProgressDialogHelper.getInstance().dismiss();
                return;
            }
            wechatOpenId = model.openid;
            wechatUnionId = model.unionid;
            new WechatLoginRequest(model).request(wechatOpenId);
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            ProgressDialogHelper.getInstance().dismiss();
            ToastUtils.showShort(errorResult.msg);
        }
    }

    class WechatLoginRequest extends LoginWechatRequest {
        WechatUserInfo info;

        WechatLoginRequest(final WechatUserInfo info) {
            this.info = info;
        }

        @Override
        public void onPostExecute(UsersLoginModel users) {
            ProgressDialogHelper.getInstance().dismiss();
            handleLoginResult(users);
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            ProgressDialogHelper.getInstance().dismiss();
            if (errorResult == null) {
                return;
            }
            if (errorResult.code == 404) {
                navigateToRegister(info.nickname, info.sex, info.headimgurl,
                        info.access_token, info.refresh_token);
            } else {
                ToastUtils.showShort(errorResult.msg);
            }
        }
    }

    class MobileAuthLoginRequest extends MobileAuthRequest {

        @Override
        public void onPostExecute(MobileAuthLoginRegisterModel model) {
            try {
                if (model.type == 1) {
                    handleLoginResult(model.users);
                } else {
                    navigateAfterAuth(model);
                }

                if (authHelper != null) {
                    authHelper.hideLoginLoading();
                    authHelper.quitLoginPage();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            try {
                ToastUtils.showShort(errorResult.msg);

                if (authHelper != null) {
                    authHelper.hideLoginLoading();
                    authHelper.quitLoginPage();
                }
                checkPrivacyThenRun(LoginActivity.this, STATE_AUTH1, 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
