/*
 * Shows the settings menu, where each row's click either starts another activity or opens a
 * dialog. Confirming the clear-cache dialog dismisses it and posts a success toast 800 ms later.
 * The quit dialog lists two items: the first shows a progress dialog and sends a logout request
 * whose success and error callbacks both dismiss that dialog and run logout(); the second finishes
 * every activity through ActivityUtils.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.dialog.DialogUtils;
import com.belvinex.shejiao.net.LogoutLoginRequest;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.widget.utils.ProgressDialogHelper;

import app.ui.binding.SettingBinding;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity {

    SettingBinding binding;


    private void openSecurityCenter(View v) {
        Intent intent = new Intent(this, SecurityCenterActivity.class);
        startActivity(intent);
    }

    /**
     * Called once from onCreate after the binding is set; each row gets one handler by method
     * reference.
     */
    private void bindClickListeners() {
        binding.notifyView.setOnClickListener(this::openNotifySettings);
        binding.clearCacheView.setOnClickListener(this::onClearCacheClick);
        binding.accountSecurityView.setOnClickListener(this::openSecurityCenter);
        binding.blacklistView.setOnClickListener(this::openBlacklist);
        binding.quitLay.setOnClickListener(this::onQuitClick);
        binding.aboutView.setOnClickListener(this::openAbout);
        binding.helpView.setOnClickListener(this::openHelpFeedback);
        binding.privacySettingView.setOnClickListener(this::openPrivacy);
    }

    private void openNotifySettings(View v) {
        Intent intent = new Intent(this, SettingNotifyActivity.class);
        startActivity(intent);
    }

    private void onClearCacheClick(View v) {
        showClearCacheDialog();
    }

    private void openHelpFeedback(View v) {
        Intent intent = new Intent(this, HelpFeedbackActivity.class);
        startActivity(intent);
    }

    private void onQuitClick(View v) {
        showQuitDialog();
    }

    private void openBlacklist(View v) {
        Intent intent = new Intent(this, BlacklistActivity.class);
        startActivity(intent);
    }

    private void openAbout(View v) {
        Intent intent = new Intent(this, AboutActivity.class);
        startActivity(intent);
    }

    private void openPrivacy(View v) {
        Intent intent = new Intent(this, SettingPrivacyActivity.class);
        startActivity(intent);
    }

    private static void showClearCacheSuccessToast() {
        ToastUtils.showShort(R.string.clear_cache_success);
    }

    /**
     * Static because it reads no activity state. The Handler is made on the thread running the
     * button click, the main thread, so the toast appears there after 800 ms.
     */
    private static void onClearCacheConfirmed(DialogInterface dialog, int which) {
        dialog.dismiss();
        new Handler().postDelayed(SettingActivity::showClearCacheSuccessToast, 800);
    }

    /**
     * Both callbacks dismiss the shared progress dialog and run logout(), so the quit goes ahead
     * whether or not the request succeeds.
     */
    class LogoutCallback extends LogoutLoginRequest {
        @Override
        public void onPostExecute(Boolean honey) {
            ProgressDialogHelper.getInstance().dismiss();
            logout();
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            ProgressDialogHelper.getInstance().dismiss();
            logout();
        }
    }

    /**
     * i is the position picked from the quit_items array: 0 sends the logout request behind a
     * progress dialog, 1 finishes every activity, and any other position does nothing.
     */
    private void onQuitOptionSelected(DialogInterface dialogInterface, int i) {
        switch (i) {
            case 0:
                ProgressDialogHelper.getInstance().showMessageRes(SettingActivity.this, R.string.dialog_request_submit);
                new LogoutCallback().request();
                break;
            case 1:
                ActivityUtils.finishAllActivities();
                break;
        }
    }

    private void showClearCacheDialog() {

        // Static method references serve as both button listeners, since neither needs the
        // activity.
        DialogUtils.showRedTwoButtonResDialog
                (
                        this,
                        R.string.clear_cache, R.string.clear_cache_tips,
                        R.string.clear, SettingActivity::onClearCacheConfirmed,
                        R.string.cancel, SettingActivity::onCancelDialog
                );

    }

    /**
     * With setItems a tap on an item is the choice itself: it calls onQuitOptionSelected and
     * closes the dialog, with no separate confirm button.
     */
    private void showQuitDialog() {
        new AlertDialog.Builder(this)
                .setItems(R.array.quit_items, this::onQuitOptionSelected)
                .setTitle(R.string.quit)
                .show();
    }

    private static void onCancelDialog(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bindClickListeners();
    }
}
