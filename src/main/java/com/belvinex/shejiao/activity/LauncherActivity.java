/*
 * Splash screen that gates entry on privacy consent and then sends the user to login. On a first
 * run, or when the stored flag is false, it shows a dialog that cannot be cancelled. The dialog
 * text links to the user agreement and the privacy policy. Agreeing saves the flag, initializes
 * the SDKs and starts the login check, while refusing finishes every activity. The login check
 * records startTime and either requests the saved session or moves on. navigateDelayed uses
 * startTime to keep the splash visible for at least splashDelay milliseconds before opening login.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ToastUtils;
import com.belvinex.shejiao.MyApplication;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.dialog.DialogUtils;
import com.belvinex.shejiao.manager.UserSessionManager;
import com.belvinex.shejiao.model.UsersLoginModel;
import com.belvinex.shejiao.net.LoginSessionRequest;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.utils.SharedPrefsUtils;

import mehdi.sakout.fancybuttons.FancyButton;

import app.config.ApiPaths;

import app.ui.binding.LauncherBinding;

/**
 * 启动/闪屏页
 */
public class LauncherActivity extends BaseActivity {
    // 闪屏页持续时间
    private final int splashDelay = 1500;
    // views
    LauncherBinding binding;
    // data
    private long startTime;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LauncherBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // 检查是否已同意隐私协议的值是否为真
        boolean isAgreePrivacy = SharedPrefsUtils.getBoolean(this, "is_agree_privacy", false);
        // The default is false, so a fresh install or cleared data shows the consent dialog before
        // anything else runs.
        if (!isAgreePrivacy) {
            // 没有
            showPrivacyDialog();
        } else {
            checkLogin();
        }
    }

    private void noop() {
    }

    /**
     * 构建协议条款
     */
    private SpannableString buildAgreementSpan(final String[] keywords, String body) {
        // 在此内容中添加可点击范围
        SpannableString spannableString = new SpannableString(body);
        try {
            for (String keyword : keywords) {
                // Only the first occurrence of each keyword becomes a link, and a keyword missing
                // from the body (index -1) is skipped.
                int start = body.indexOf(keyword, 0);
                if (start > -1) {
                    // For example, a start of 10 and the six-character "《用户协议》" give an end of 16,
                    // and the span covers indexes 10 to 15.
                    int end = start + keyword.length();
                    ClickableSpan clickableSpan = new ClickableSpan() {

                        @Override
                        public void onClick(@NonNull View widget) {
                            // 用户协议、隐私政策
                            if (keyword.equals("《用户协议》")) {
                                // The keyword is compared inside the click handler, so each span
                                // opens the page for its own keyword.
                                DialogUtils.showWebDialog(LauncherActivity.this,
                                        "用户协议", ApiPaths.agreementUrl);
                            } else if (keyword.equals("《隐私政策》")) {
                                DialogUtils.showWebDialog(LauncherActivity.this,
                                        "隐私权政策", ApiPaths.privacyPolicyUrl);
                            }
                        }

                        // Replaces the default link styling with a blue colour, a white background
                        // and no underline.
                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            // 设置文本颜色
                            ds.setColor(Color.parseColor("#0095F1"));
                            // 设置文本的背景颜色
                            ds.bgColor = Color.parseColor("#FFFFFFFF");
                            ds.setUnderlineText(false);   //去掉下划线
                        }
                    };
                    // INCLUSIVE_EXCLUSIVE means text inserted at the start of the range joins the
                    // span, while text inserted at the end does not.
                    spannableString.setSpan(clickableSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return spannableString;
    }

    /**
     * 显示隐私授权弹窗
     */
    private void showPrivacyDialog() {
        // Any failure while building the dialog is logged and the dialog is not shown.
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // 加载得到的view
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_view_17, null);
            // 获取view内的布局
            FancyButton agreeButton = view.findViewById(R.id.button);
            // The button and both text views come from the custom layout, so these ids must exist
            // in dialog_view_17.
            TextView notAgreeExit = view.findViewById(R.id.not_agree_exit);
            TextView tvSecondContent = view.findViewById(R.id.content);

            // 去除文字下方的高亮色
            tvSecondContent.setHighlightColor(Color.TRANSPARENT);
            // 使超链接生效
            tvSecondContent.setMovementMethod(LinkMovementMethod.getInstance());

            // 读取第二段文本的值
            String content = getResources().getString(R.string.dialog_privacy_content);
            // 要显示的关键词
            String[] keywords = new String[]{"《用户协议》", "《隐私政策》"};

            // 获取完整协议条款
            SpannableString spannableString = buildAgreementSpan(keywords, content);

            // 添加至文本
            tvSecondContent.setText(spannableString);

            // 添加进构造器
            builder.setCancelable(false);
            // Together with the back-key override, making the dialog non-cancelable leaves the two
            // buttons as the only ways out.
            builder.setView(view);

            // 创建弹窗
            AlertDialog dialog = builder.create();
            // 赋值背景
            Window windows = dialog.getWindow();
            // getWindow can return null, in which case the default dialog background stays.
            if (windows != null) {
                windows.setBackgroundDrawableResource(R.drawable.inset_round_dialog_bg_01);
            }

            // The lambda captures the dialog so that onAgreeClick can dismiss it.
            agreeButton.setOnClickListener(v -> onAgreeClick(dialog, v));
            // The static method fits View.OnClickListener because it takes a single View.
            notAgreeExit.setOnClickListener(LauncherActivity::onExitClick);

            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 同意协议
     */
    private void onAgreeClick(AlertDialog dialog, View v0) {
        // 关掉弹窗
        dialog.dismiss();

        // 设置ture进配置文件
        SharedPrefsUtils.putBoolean(this, "is_agree_privacy", true);

        // 初始化SDK
        MyApplication.getInstance().initSdks();

        // The order of steps is: save the flag so the next launch skips the dialog, initialize the
        // SDKs, then check login.
        checkLogin();
    }

    /**
     * 不同意，退出App
     */
    private static void onExitClick(View v) {
        // Finishing every activity ends the app when consent is refused.
        com.blankj.utilcode.util.ActivityUtils.finishAllActivities();
    }

    /**
     * 检测是否已经登录
     */
    private void checkLogin() {
        try {
            // startTime is set here, not in onCreate, so on a first run the splash time counts
            // from when the user agrees.
            startTime = System.currentTimeMillis();

            // A stored session triggers a network request. Its success goes to handleLoginResult,
            // and its error falls back to navigateDelayed.
            if (UserSessionManager.getInstance().isLoggedIn()) {
                // 请求客户端登录会话信息
                new LoginRequest2().request();
            } else {
                // 跳转至登陆页
                navigateDelayed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 跳转至要前往的页面，延迟时间为还剩多长时间未持续完，如果已超过了持续时间，就是立即跳转
     */
    public void navigateDelayed() {
        // Elapsed time since checkLogin. With 400 ms elapsed the delay becomes 1500 - 400 = 1100
        // ms, and with 2000 ms elapsed it becomes 0.
        long delay = System.currentTimeMillis() - startTime;
        if (delay < splashDelay) {
            delay = splashDelay - delay;
        } else {
            delay = 0L;
        }
        // The Handler is created on the calling thread's looper, and goToLogin runs there once the
        // delay has passed.
        new Handler().postDelayed(this::goToLogin, delay);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 不交给父类处理，忽略返回键
            return false;
        } else {
            // The back key never reaches super, so the splash cannot be left with back, and every
            // other key gets the default handling.
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 跳转至登陆页面
     */
    private void goToLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        // The flag lets the login screen tell that it was opened from the splash.
        intent.putExtra("is_from_launcher", true);
        startActivity(intent);
        // The login activity is started first, and then the open activities, including this
        // splash, are finished.
        com.blankj.utilcode.util.ActivityUtils.finishAllActivities(true);
    }

    /**
     * 请求登录会话
     */
    class LoginRequest2 extends LoginSessionRequest {

        @Override
        public void onPostExecute(UsersLoginModel body) {
            // Success hands the session model to handleLoginResult, and this path does not call
            // navigateDelayed.
            handleLoginResult(body);
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            // After the error toast, the user still goes to login once the splash time has passed.
            ToastUtils.showShort(errorResult.msg);
            // 跳转至登录页
            navigateDelayed();
        }
    }
}
