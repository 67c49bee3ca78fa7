/*
 * Keeps the logged-in user's session id and login model in static fields backed by shared
 * preferences, and handles the ways back to the login screen. The session id is resolved from
 * memory, then from the in-memory model, then from preferences, and being logged in means that id
 * is non-empty. saveLoginModel writes preferences and memory together; clearLoginData wipes both
 * and shuts down the IM client; updateWallet changes the cached model, persists it and posts a
 * WalletEvent.
 */
package com.belvinex.shejiao.manager;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.google.gson.Gson;
import com.belvinex.shejiao.MyApplication;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.LoginActivity;
import com.belvinex.shejiao.eventbus.WalletEvent;
import com.belvinex.shejiao.im.IMConnectionManager;
import com.belvinex.shejiao.model.UsersLoginModel;
import com.belvinex.shejiao.model.WalletModel;
import com.belvinex.shejiao.utils.SharedPrefsUtils;

import org.greenrobot.eventbus.EventBus;

import java.nio.charset.StandardCharsets;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * 用户会话管理类
 * 统一管理用户登录状态和会话SessionId
 */
public class UserSessionManager {
    private static UserSessionManager instance = null;
    /**
     * Static, so the singleton and any instance made through the public constructor share the same
     * session state.
     */
    private static String sessionId;
    private static UsersLoginModel loginModel;

    public static synchronized UserSessionManager getInstance() {
        if (instance == null) {
            instance = new UserSessionManager();
        }
        return instance;
    }

    public UserSessionManager() {

    }

    /**
     * Takes a View only so it matches View.OnClickListener for the method reference in
     * showLoginDialog. It finishes every activity and starts LoginActivity with NEW_TASK, which
     * allows the start from a non-activity context. Unlike showLoginInvalidAndRedirect, it leaves
     * the stored login data in place.
     */
    private static void redirectToLogin(View view) {
        ActivityUtils.finishAllActivities();
        Intent intent = new Intent(LocationManager2.getInstance().getContext(), LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        LocationManager2.getInstance().getContext().startActivity(intent);
    }

    /**
     * Shows a toast and clears the session before the same finish-and-launch steps as
     * redirectToLogin.
     */
    private void showLoginInvalidAndRedirect() {
        try {
            ToastUtils.showShort(R.string.login_invalid_tips);
            UserSessionManager.getInstance().clearLoginData();
            ActivityUtils.finishAllActivities();
            Intent intent = new Intent(LocationManager2.getInstance().getContext(), LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            LocationManager2.getInstance().getContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清除用户登录数据
     */
    public void clearLoginData() {
        try {
            // Assigned directly because setSessionId ignores empty values; emptying the preference
            // too stops getSessionId from reloading the old id.
            sessionId = "";
            loginModel = null;
            SharedPrefsUtils.putString(MyApplication.getInstance(), "login_sessionid", "");
            SharedPrefsUtils.putString(MyApplication.getInstance(), "login_userinfo", "");
            // IM断线
            IMConnectionManager.getInstance().disconnect();
            // Runs after the local session is already cleared, and disconnect comes before
            // destroyClient.
            IMConnectionManager.getInstance().destroyClient();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取用户登录模型
     */
    public UsersLoginModel getLoginModel() {
        // Loaded lazily; still null when no one is logged in or when the stored user info is
        // missing or unreadable.
        if (loginModel == null) {
            this.loadLoginModel();
        }
        return loginModel;
    }

    /**
     * 获取用户会话Id
     */
    public String getSessionId() {
        if (TextUtils.isEmpty(sessionId)) {
            if (loginModel != null) {
                sessionId = loginModel.sessionId;
            }
        }
        // Preferences are read on every call, but they are used only when memory and the model
        // gave no id; with both empty, the id comes from login_sessionid.
        String localSessionId = SharedPrefsUtils.getString(MyApplication.getInstance(), "login_sessionid");
        if (TextUtils.isEmpty(sessionId) && !TextUtils.isEmpty(localSessionId)) {
            sessionId = localSessionId;
        }
        return sessionId;
    }

    /**
     * 判断用户是否已登录
     *
     * @return 如果用户已登录，返回true；否则返回false
     */
    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(this.getSessionId());
    }

    /**
     * 加载用户登录模型
     */
    public void loadLoginModel() {
        try {
            // Skipped when logged out, so user info without a session id is never loaded; the
            // stored form is Base64 of the model's JSON, as written by persistLoginModel.
            if (this.isLoggedIn()) {
                String userinfoBase64 = SharedPrefsUtils.getString(MyApplication.getInstance(), "login_userinfo");
                if (!TextUtils.isEmpty(userinfoBase64)) {
                    Gson gson = new Gson();
                    byte[] userinfoBytes = EncodeUtils.base64Decode(userinfoBase64);
                    String userinfo = new String(userinfoBytes, StandardCharsets.UTF_8);
                    UsersLoginModel model = gson.fromJson(userinfo, UsersLoginModel.class);
                    if (model != null) {
                        this.setLoginModel(model);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存用户登录信息
     */
    public void saveLoginModel(UsersLoginModel loginModel) {
        if (loginModel != null) {
            try {
                // The saved account is the phone number when there is one, otherwise the uid: uid
                // 1024 with an empty phone stores "1024".
                String uidStr = String.valueOf(loginModel.uid);
                String account = uidStr;
                if (!TextUtils.isEmpty(loginModel.phone)) {
                    account = loginModel.phone;
                }
                SharedPrefsUtils.putString(MyApplication.getInstance(), "login_account", account);
                SharedPrefsUtils.putString(MyApplication.getInstance(), "login_phone", loginModel.phone);
                SharedPrefsUtils.putString(MyApplication.getInstance(), "login_sessionid", loginModel.sessionId);
                // 保存登录信息
                this.persistLoginModel(loginModel);
                // 更新内存变量
                this.setLoginModel(loginModel);
                // setSessionId ignores an empty id, so a model without one leaves any earlier
                // in-memory id in place.
                this.setSessionId(loginModel.sessionId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 保存登录信息到本地
     */
    public void persistLoginModel(UsersLoginModel loginModel) {
        if (loginModel != null) {
            try {
                Gson gson = new Gson();
                // Converted to JSON and then Base64-encoded; loadLoginModel reverses these steps.
                String loginModelJson = gson.toJson(loginModel);
                byte[] gzipBytes = loginModelJson.getBytes();
                String userinfoBase64 = EncodeUtils.base64Encode2String(gzipBytes);
                SharedPrefsUtils.putString(MyApplication.getInstance(), "login_userinfo", userinfoBase64);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 更新钱包信息
     */
    public void updateWallet(WalletModel walletModel) {
        try {
            // Skipped when no login model can be obtained; the cached model is changed in place,
            // so anything holding it sees the new wallet before the event is posted.
            if (walletModel != null && UserSessionManager.getInstance().getLoginModel() != null) {
                // 更新model
                UserSessionManager.getInstance().getLoginModel().isMember = walletModel.isMember;
                UserSessionManager.getInstance().getLoginModel().memberDeadline = walletModel.memberDeadline;
                UserSessionManager.getInstance().getLoginModel().wallet = walletModel;
                UserSessionManager.getInstance().persistLoginModel(UserSessionManager.getInstance().getLoginModel());
                WalletEvent walletEvent = new WalletEvent(walletModel);
                EventBus.getDefault().post(walletEvent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setSessionId(String sessionId) {
        // Empty values are ignored; clearLoginData is the way to end a session.
        if (!TextUtils.isEmpty(sessionId)) {
            UserSessionManager.sessionId = sessionId;
        }
    }

    public void setLoginModel(UsersLoginModel loginModel) {
        UserSessionManager.loginModel = loginModel;
    }

    /**
     * 展示重新登录对话框
     * 仅在有顶层Activity且用户已登录时显示
     */
    public void showLoginDialog() {
        try {
            Activity currentActivity = ActivityUtils.getTopActivity();
            // Shown only while a session exists; the dialog cannot be cancelled, so its button,
            // which leads to redirectToLogin, is the only way out.
            if (currentActivity == null || !UserSessionManager.getInstance().isLoggedIn()) {
                return;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(currentActivity);
            View dialogView = LayoutInflater.from(currentActivity).inflate(R.layout.dialog_view_02, null);
            FancyButton button = dialogView.findViewById(R.id.button);
            builder.setCancelable(false);
            builder.setView(dialogView);
            AlertDialog dialog = builder.create();
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(R.drawable.inset_round_dialog_bg_01);
            }
            dialog.show();
            button.setOnClickListener(UserSessionManager::redirectToLogin);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
