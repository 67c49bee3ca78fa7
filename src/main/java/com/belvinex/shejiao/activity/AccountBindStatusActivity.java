/*
 * Lets the user bind or unbind one third-party account against the logged-in user's SSO record:
 * WeChat when the intent's bind_social_type is 1, Alipay when it is 3. When an id is already
 * stored, the button offers an unbind confirmation; otherwise it starts authorization. WeChat
 * replies arrive as an EventBus event matched by a random state. For Alipay, the screen fetches
 * auth info, runs the SDK on a worker thread and passes the result to a main-thread handler. Each
 * request callback shows and dismisses a progress dialog, stores the returned SSO model in the
 * session, posts a PositionEvent and closes the screen.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.alipay.sdk.app.AuthTask;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.ThirdAccountBaseActivity;
import com.belvinex.shejiao.alipay.AuthResult;
import com.belvinex.shejiao.dialog.DialogUtils;
import com.belvinex.shejiao.eventbus.PositionEvent;
import com.belvinex.shejiao.eventbus.WechatAuthEvent;
import com.belvinex.shejiao.manager.UserSessionManager;
import com.belvinex.shejiao.model.UsersSsoModel;
import com.belvinex.shejiao.net.AlipayAuthV2Request;
import com.belvinex.shejiao.net.BindAlipayRequest;
import com.belvinex.shejiao.net.BindWechatRequest;
import com.belvinex.shejiao.net.UnBindAccountRequest;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.widget.utils.ProgressDialogHelper;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import app.ui.binding.ActivityAccountBindStatusBinding;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AccountBindStatusActivity extends ThirdAccountBaseActivity {

    /**
     * Message code the Alipay worker thread uses to hand its result map to authHandler.
     */
    static final int MSG_AUTH_RESULT = 2;
    /**
     * Created along with the activity on the main thread, so its messages are handled there; it
     * holds only a weak reference to the activity.
     */
    private final AuthResultHandler authHandler = new AuthResultHandler(this);
    ActivityAccountBindStatusBinding binding;
    /**
     * 1 selects WeChat and 3 selects Alipay; any other non-zero value leaves the views at their
     * defaults and makes the button do nothing.
     */
    int bindType;
    /**
     * Snapshot of the session's SSO record taken when the screen opens. It is null when there is
     * no login model or no SSO data, and the screen then treats the account as unbound.
     */
    UsersSsoModel userSso;
    /**
     * Random token sent with the WeChat auth request and compared with the state echoed back in
     * WechatAuthEvent.
     */
    String wechatState;

    private void loadBindType() {
        try {
            bindType = getIntent().getIntExtra("bind_social_type", 0);

            if (null != UserSessionManager.getInstance().getLoginModel() && null != UserSessionManager.getInstance().getLoginModel().sso) {
                userSso = UserSessionManager.getInstance().getLoginModel().sso;
            }

            // A missing extra reads as 0, and the screen then closes at once.
            if (bindType != 0) {
                updateViewForType();
            } else {
                finish();
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void setListeners() {
        binding.bindButton.setOnClickListener(this::onBindButtonClick);
    }

    private void onBindButtonClick(View v) {
        if (bindType == 1) {

            // A stored openid means the account is already bound, so the tap asks to unbind
            // instead of binding.
            if (userSso != null && !TextUtils.isEmpty(userSso.wechatOpenid)) {
                showBindConfirmDialog(1);
            } else {
                // Each attempt gets a fresh state, so a reply to an earlier attempt no longer
                // matches.
                wechatState = UUID.randomUUID().toString();
                startWechatAuth(wechatState);
            }
        } else if (bindType == 3) {

            if (userSso != null && !TextUtils.isEmpty(userSso.alipayUserid)) {
                showBindConfirmDialog(3);
            } else {

                // The Alipay SDK needs auth info from the server first; AlipayAuthCallback fetches
                // it and then calls startAlipayAuth.
                AlipayAuthCallback callback = new AlipayAuthCallback();
                callback.request();
            }
        }
    }

    private void unbindAccount(int socialType, DialogInterface dialog, int which) {
        dialog.dismiss();
        UnBindAccountCallback callback = new UnBindAccountCallback();
        callback.request(socialType);
    }

    /**
     * Runs on the worker thread from startAlipayAuth because authV2 blocks until the Alipay flow
     * finishes. Its result map reaches the main thread through authHandler, and no views are
     * touched here.
     */
    private void authAlipay(String authInfo) {
        Map<String, String> result = new AuthTask(this).authV2(authInfo, true);
        Message msg = new Message();
        msg.what = MSG_AUTH_RESULT;
        msg.obj = result;
        authHandler.sendMessage(msg);
    }

    /**
     * Uses the same bindType and stored-id checks as onBindButtonClick, so the label always
     * matches what a tap will do.
     */
    private void updateBindButtonText() {
        try {
            boolean isBind = false;
            if (userSso != null) {
                if (bindType == 1 && !TextUtils.isEmpty(userSso.wechatOpenid)) {
                    isBind = true;
                } else if (bindType == 3 && !TextUtils.isEmpty(userSso.alipayUserid)) {
                    isBind = true;
                }
            }

            if (isBind) {
                binding.bindButton.setText(getString(R.string.unbind));
            } else {
                binding.bindButton.setText(getString(R.string.immediately_bind));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showBindConfirmDialog(int socialType) {
        // Every type other than 3 gets the WeChat text; only types 1 and 3 ever reach this dialog.
        int tipsResId = socialType == 3 ? R.string.dialog_tips_content_03 : R.string.dialog_tips_content_01;
        try {


            // The positive button dismisses the dialog and sends the unbind request for
            // socialType; the negative button only dismisses.
            DialogUtils.showRedTwoButtonResDialog(this,
                    R.string.tips, tipsResId,
                    R.string.ok,
                    (d, w) -> unbindAccount(socialType, d, w),
                    R.string.cancel,
                    AccountBindStatusActivity::dismissDialog);

        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    private void updateViewForType() {
        try {
            if (bindType == 1) {

                binding.bindIcon.setImageResource(R.mipmap.bind_wechat);

                binding.tips02.setText(R.string.bind_social_account_tips_02);

                ActionBar actionBar = getSupportActionBar();
                // requireNonNull throws when the theme has no action bar, and the catch then skips
                // the rest, including the button text update.
                Objects.requireNonNull(actionBar);
                actionBar.setTitle(R.string.bind_wechat);

            } else if (bindType == 3) {

                binding.bindIcon.setImageResource(R.mipmap.bind_alipay);

                binding.tips02.setText(R.string.bind_social_account_tips_04);

                ActionBar actionBar = getSupportActionBar();
                Objects.requireNonNull(actionBar);
                actionBar.setTitle(R.string.bind_alipay);
            }
            updateBindButtonText();
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    private void startAlipayAuth(final String authInfo) {
        try {

            // authAlipay must stay off the main thread, so each attempt starts a new thread of its
            // own.
            Runnable authRunnable = () -> authAlipay(authInfo);
            Thread authThread = new Thread(authRunnable);
            authThread.start();

        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAccountBindStatusBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loadBindType();
        setListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration is removed only here, so the subscriber stays registered while the screen
        // is stopped but still alive, such as while another app is in front.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check is needed because onStart runs again each time the screen
        // returns, and EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWechatLoginEvent(WechatAuthEvent event) {
        try {

            // Ignore responses to auth requests that this screen did not start.
            if (!event.authResp.state.equals(wechatState)) {
                return;
            }
            // The base-class wechatAuthorizing flag is cleared as soon as a matching reply
            // arrives, whether or not that reply succeeded.
            wechatAuthorizing = false;

            SendAuth.Resp resp = event.authResp;
            // A cancelled or denied reply, or one without a code, ends silently with no toast.
            if (resp.errCode != BaseResp.ErrCode.ERR_OK) {
                return;
            }

            String code = resp.code;
            if (TextUtils.isEmpty(code)) {
                return;
            }

            // The one-time code from WeChat goes to the server, which returns the updated SSO
            // record.
            BindWechatCallback callback = new BindWechatCallback();
            callback.request(code);

        } catch (Exception e) {

            e.printStackTrace();
        }

    }

    /**
     * Turns the Alipay result map into a bind request on the main thread, using the activity held
     * by the weak reference.
     */
    private static class AuthResultHandler extends Handler {
        private final WeakReference<AccountBindStatusActivity> activityRef;

        AuthResultHandler(AccountBindStatusActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            try {
                AccountBindStatusActivity activity = activityRef.get();
                if (msg.what == MSG_AUTH_RESULT) {
                    // The unchecked cast holds because authAlipay is the only sender of
                    // MSG_AUTH_RESULT, and it always puts the SDK result map in obj.
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // Binding goes on only when the status is exactly "9000" and the result code
                    // exactly "200". Any other pair, including a cancelled flow, shows the failure
                    // toast.
                    if (TextUtils.equals(resultStatus, "9000")
                            && TextUtils.equals(authResult.getResultCode(), "200")) {

                        // A success that carries no auth code ends silently.
                        if (!TextUtils.isEmpty(authResult.getAuthCode())) {
                            activity.new BindAlipayCallback().request(authResult.getAuthCode());
                        }
                    } else {

                        ToastUtils.showShort(R.string.auth_fail);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Finishes the WeChat bind once the server has exchanged the code.
     */
    class BindWechatCallback extends BindWechatRequest {

        @Override
        public void onPostExecute(UsersSsoModel model) {
            try {

                // The dialog is dismissed before the null check, so a null model closes it and
                // leaves the screen open without a message.
                ProgressDialogHelper.getInstance().dismiss();

                if (model != null) {
                    ToastUtils.showShort(R.string.bind_success);

                    // The new SSO record goes into the live login model and is persisted, so other
                    // screens see the binding. With no login model, nothing is stored, but the
                    // event and finish still happen.
                    if (UserSessionManager.getInstance().getLoginModel() != null) {
                        UserSessionManager.getInstance().getLoginModel().sso = model;
                        UserSessionManager.getInstance().persistLoginModel(UserSessionManager.getInstance().getLoginModel());
                    }
                    // 1 is the WeChat type, matching bindType.
                    EventBus.getDefault().post(new PositionEvent(1));
                    AccountBindStatusActivity.this.finish();
                }
            } catch (Exception e) {

                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResult(ErrorResult failedResult) {
            ProgressDialogHelper.getInstance().dismiss();
            ToastUtils.showShort(failedResult.msg);
        }

        @Override
        public Call request(final String code) {
            // Unlike the other callbacks, this one attaches the progress dialog to whichever
            // activity is on top rather than to this screen.
            ProgressDialogHelper.getInstance().showMessageRes(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), R.string.dialog_request_submit);
            return super.request(code);
        }
    }

    class UnBindAccountCallback extends UnBindAccountRequest {

        /**
         * Set in request and read in onPostExecute, so the PositionEvent carries the type that was
         * unbound.
         */
        public int socialType;

        @Override
        public void onPostExecute(UsersSsoModel model) {
            try {

                ProgressDialogHelper.getInstance().dismiss();
                if (model != null) {
                    ToastUtils.showShort(R.string.unbind_success);
                    if (UserSessionManager.getInstance().getLoginModel() != null) {
                        UserSessionManager.getInstance().getLoginModel().sso = model;
                        UserSessionManager.getInstance().persistLoginModel(UserSessionManager.getInstance().getLoginModel());
                    }
                    // Posts the unbound type, 1 or 3, so listeners can tell which account changed.
                    EventBus.getDefault().post(new PositionEvent(socialType));
                    AccountBindStatusActivity.this.finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResult(ErrorResult failedResult) {
            ProgressDialogHelper.getInstance().dismiss();
            ToastUtils.showShort(failedResult.msg);
        }

        @Override
        public Call request(Integer type) {
            socialType = type;
            ProgressDialogHelper.getInstance().showMessageRes(AccountBindStatusActivity.this, R.string.dialog_request_submit);
            return super.request(type);
        }
    }

    class AlipayAuthCallback extends AlipayAuthV2Request {

        @Override
        public void onPostExecute(String authInfo) {
            ProgressDialogHelper.getInstance().dismiss();

            // Empty auth info ends the flow with only the progress dialog closed.
            if (!TextUtils.isEmpty(authInfo)) {
                startAlipayAuth(authInfo);
            }
        }

        @Override
        public void onErrorResult(ErrorResult failedResult) {
            ProgressDialogHelper.getInstance().dismiss();
            ToastUtils.showShort(failedResult.msg);
        }

        @Override
        public Call request() {
            ProgressDialogHelper.getInstance().showMessageRes(AccountBindStatusActivity.this, R.string.dialog_request_submit);
            return super.request();
        }
    }

    class BindAlipayCallback extends BindAlipayRequest {

        @Override
        public void onPostExecute(UsersSsoModel model) {
            try {
                ProgressDialogHelper.getInstance().dismiss();

                if (model != null) {
                    ToastUtils.showShort(R.string.bind_success);

                    if (UserSessionManager.getInstance().getLoginModel() != null) {
                        UserSessionManager.getInstance().getLoginModel().sso = model;
                        UserSessionManager.getInstance().persistLoginModel(UserSessionManager.getInstance().getLoginModel());
                    }
                    // 3 is the Alipay type, matching bindType.
                    EventBus.getDefault().post(new PositionEvent(3));
                    AccountBindStatusActivity.this.finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResult(ErrorResult failedResult) {
            ProgressDialogHelper.getInstance().dismiss();
            ToastUtils.showShort(failedResult.msg);
        }

        @Override
        public Call request(String authCode) {
            ProgressDialogHelper.getInstance().showMessageRes(AccountBindStatusActivity.this, R.string.dialog_request_submit);
            return super.request(authCode);
        }
    }
}
