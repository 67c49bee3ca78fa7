/*
 * Registration step that offers to link a WeChat account before the profile submission screen.
 * Tapping bind starts WeChat authorization with a fresh random state. The WechatAuthEvent reply
 * arrives on the main thread while the activity is registered on EventBus between onStart and
 * onDestroy, and it is accepted only when its state matches. The auth code is exchanged for WeChat
 * user info, and then the phone, area code, SMS code and WeChat ids are sent to
 * RegisterWechatLoginRequest. Success goes to handleLoginResult. A failed bind opens
 * RegisterSubmitActivity with the WeChat profile, while incomplete WeChat info or the skip menu
 * item opens it with only the phone data.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.ThirdAccountBaseActivity;
import com.belvinex.shejiao.eventbus.WechatAuthEvent;
import com.belvinex.shejiao.model.UsersLoginModel;
import com.belvinex.shejiao.model.WechatUserInfo;
import com.belvinex.shejiao.net.RegisterWechatLoginRequest;
import com.belvinex.shejiao.net.WechatUserInfoRequest;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.widget.utils.ProgressDialogHelper;

import java.util.UUID;

import app.ui.binding.RegisterBindWechatBinding;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 注册流程-绑定微信账号Activity
 */
public class RegisterBindWechatActivity extends ThirdAccountBaseActivity {

    RegisterBindWechatBinding binding;

    private String phone; // 提交的手机号
    private String phoneZone; // 提交的手机号区号
    private String smsCode; // 提交的验证码

    /**
     * Set only once WechatUserInfoCallback has a result with openid, unionid and access_token;
     * submitWechatInfo reads it after the bind request fails.
     */
    private WechatUserInfo wechatUserInfo;

    /**
     * 读取Intent携带的数据
     */
    private void readIntentExtras() {
        Intent intent = this.getIntent();
        this.phone = intent.getStringExtra("phone");
        this.phoneZone = intent.getStringExtra("phone_zone");
        this.smsCode = intent.getStringExtra("sms_code");
    }

    /**
     * Falls back to the phone-only path unless the stored info has openid, unionid and
     * access_token all present, so the WeChat extras are sent only as a complete set of ids.
     */
    private void submitWechatInfo() {
        if (this.wechatUserInfo == null ||
                TextUtils.isEmpty(this.wechatUserInfo.openid) ||
                TextUtils.isEmpty(this.wechatUserInfo.unionid) ||
                TextUtils.isEmpty(this.wechatUserInfo.access_token)) {

            this.jumpToRegisterSubmit();

            return;
        }

        Intent intent = new Intent(this, RegisterSubmitActivity.class);
        intent.putExtra("nickname", this.wechatUserInfo.nickname);
        // The WeChat sex value travels under the "gender" key and the avatar URL under "faceurl".
        intent.putExtra("gender", this.wechatUserInfo.sex);
        intent.putExtra("faceurl", this.wechatUserInfo.headimgurl);

        intent.putExtra("access_token", this.wechatUserInfo.access_token);
        intent.putExtra("refresh_token", this.wechatUserInfo.refresh_token);

        intent.putExtra("phone", this.phone);
        intent.putExtra("phone_zone", this.phoneZone);
        intent.putExtra("sms_code", this.smsCode);

        intent.putExtra("wx_openid", this.wechatUserInfo.openid);
        intent.putExtra("unionid", this.wechatUserInfo.unionid);

        // 跳转到注册/提交资料
        this.startActivity(intent);
    }

    private void setListeners() {
        binding.bindButton.setOnClickListener(this::onWechatLoginClick);
    }

    /**
     * Random per tap; onWechatLoginEvent drops any auth reply whose state differs, such as one
     * answering an earlier tap or another screen's request.
     */
    private String state;

    /**
     * 点击微信登录按钮
     */
    private void onWechatLoginClick(View v) {
        this.state = UUID.randomUUID().toString();

        this.startWechatAuth(this.state);
    }

    /**
     * 跳转到注册提交页面
     */
    private void jumpToRegisterSubmit() {
        // Used by the skip menu item and when WeChat returns incomplete info; it carries only the
        // phone, area code and SMS code.
        Intent intent = new Intent(this, RegisterSubmitActivity.class);

        intent.putExtra("phone", this.phone);
        intent.putExtra("sms_code", this.smsCode);
        intent.putExtra("phone_zone", this.phoneZone);

        this.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = RegisterBindWechatBinding.inflate(this.getLayoutInflater());
        this.setContentView(binding.getRoot());

        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);

            this.initToolbar().setNavigationIcon(null);
        }

        this.readIntentExtras();

        this.setListeners();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the menu whose jump item lets the user skip binding.
        this.getMenuInflater().inflate(R.menu.menu_jump, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.jump) {
            // 跳转到注册提交页面
            this.jumpToRegisterSubmit();

            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWechatLoginEvent(WechatAuthEvent event) {
        // 授权登录回调

        try {
            // With no tap yet, this.state is null, equals returns false and the event is ignored;
            // a null authResp or state on the event throws and is only logged.
            if (!event.authResp.state.equals(this.state)) {
                return;
            }

            // The inherited wechatAuthorizing flag is cleared for both success and failure
            // replies, but only when the state matches.
            this.wechatAuthorizing = false;

            // A cancelled or denied authorization leaves the user on this screen with no message.
            if (event.authResp.errCode != BaseResp.ErrCode.ERR_OK) {
                // 失败
                return;
            }

            String code = event.authResp.code;
            if (TextUtils.isEmpty(code)) {
                return;
            }

            // 获取用户信息
            WechatUserInfoCallback callback = new WechatUserInfoCallback();
            callback.request(code);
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

    class WechatUserInfoCallback extends WechatUserInfoRequest {
        @Override
        public Call request(String code) {
            // The dialog attaches to whichever activity is on top and stays open through the
            // following bind request; only the error paths and WechatLoginCallback dismiss it.
            ProgressDialogHelper.getInstance().showMessageRes(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), R.string.dialog_request_submit);

            return super.request(code);
        }

        @Override
        public void onPostExecute(WechatUserInfo result) {
            try {
                if (result == null ||
                        TextUtils.isEmpty(result.openid) ||
                        TextUtils.isEmpty(result.unionid) ||
                        TextUtils.isEmpty(result.access_token)) {

                    ProgressDialogHelper.getInstance().dismiss();

                    // 跳转到注册提交页面
                    jumpToRegisterSubmit();

                    return;
                }

                // Stored before the bind request so submitWechatInfo can use it if binding fails.
                wechatUserInfo = result;

                // 提交绑定到服务器
                WechatLoginCallback callback = new WechatLoginCallback();
                callback.request(phoneZone, phone, smsCode, result.unionid, result.openid, result.access_token);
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

    class WechatLoginCallback extends RegisterWechatLoginRequest {
        @Override
        public void onPostExecute(UsersLoginModel result) {
            ProgressDialogHelper.getInstance().dismiss();

            // 处理登录回调结果
            RegisterBindWechatActivity.this.handleLoginResult(result);
        }

        /**
         * A bind failure shows no toast; it moves on to profile submission with the WeChat data
         * instead.
         */
        @Override
        public void onErrorResult(ErrorResult errorResult) {
            ProgressDialogHelper.getInstance().dismiss();

            // 提交资料
            RegisterBindWechatActivity.this.submitWechatInfo();
        }
    }

}
