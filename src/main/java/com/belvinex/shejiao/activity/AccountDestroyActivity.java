/*
 * Runs account deletion behind a password field and two dialogs. A tap hides the keyboard and
 * checks that a password was typed; a confirmation dialog then sends it through
 * DestroyAccountCallback. The server's result model supplies the text of a final one-button
 * dialog, and confirming that dialog calls logout from the base class.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.dialog.DialogUtils;
import com.belvinex.shejiao.model.AccountDestroyResultModel;
import com.belvinex.shejiao.net.DestroyAccountRequest;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.widget.utils.ProgressDialogHelper;

import app.ui.binding.AccountDestroyBinding;

import okhttp3.Call;

public class AccountDestroyActivity extends BaseActivity {

    AccountDestroyBinding binding;

    private void setListeners() {
        binding.destroyButton.setOnClickListener(this::onDestroyClick);
    }

    private boolean isPasswordInputValid() {
        // getText can be null, so it is checked first; only empty text fails, and a password of
        // spaces passes.
        final boolean isEmpty = binding.passwordInput.getText() == null || TextUtils.isEmpty(binding.passwordInput.getText().toString());
        final boolean valid = !(isEmpty);

        if (!valid) {

            ToastUtils.showShort(R.string.input_pwd_tips);
        }
        return valid;
    }

    private static void dismissDialog2(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void onDestroyClick(View v) {
        KeyboardUtils.hideSoftInput(this);

        if (isPasswordInputValid()) {
            showDestroyConfirmDialog();
        }
    }

    /**
     * Logout runs only after the user acknowledges the server's result text.
     */
    private void onDestroyResultConfirm(DialogInterface dialog, int which) {
        dialog.dismiss();
        logout();
    }

    private void onDestroyConfirmed(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The password is read again when the user confirms, so any edits made while the dialog
        // was open are what gets sent.
        if (null != binding.passwordInput.getText()) {
            DestroyAccountCallback callback = new DestroyAccountCallback();
            callback.request(binding.passwordInput.getText().toString());
        }
    }

    /**
     * The dialog body is the server-supplied dialogTips text, shown as is.
     */
    private void showDestroyResult(AccountDestroyResultModel model) {
        try {


            KeyboardUtils.hideSoftInput(this);
            DialogUtils.showRedOneButtonDialog(this,
                    getString(R.string.tips),
                    model.dialogTips,
                    getString(R.string.ok),
                    (d, w) -> onDestroyResultConfirm(d, w));

        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    private void showDestroyConfirmDialog() {
        try {


            DialogUtils.showRedTwoButtonResDialog(this,
                    R.string.important_tips, R.string.destory_tips_content,
                    R.string.ok_destroy,
                    (d, w) -> onDestroyConfirmed(d, w),
                    R.string.cancel,
                    AccountDestroyActivity::dismissDialog2);

        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AccountDestroyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setListeners();
    }

    class DestroyAccountCallback extends DestroyAccountRequest {

        @Override
        public void onPostExecute(AccountDestroyResultModel model) {

            // The progress dialog closes before the null check, so a null model ends with no
            // dialog or message.
            ProgressDialogHelper.getInstance().dismiss();
            if (model != null) {
                showDestroyResult(model);
            }
        }

        @Override
        public void onErrorResult(ErrorResult failedResult) {
            ProgressDialogHelper.getInstance().dismiss();
            ToastUtils.showShort(failedResult.msg);
        }

        @Override
        public Call request(final String password) {
            ProgressDialogHelper.getInstance().showMessageRes(AccountDestroyActivity.this, R.string.dialog_request_submit);
            return super.request(password);
        }
    }
}
