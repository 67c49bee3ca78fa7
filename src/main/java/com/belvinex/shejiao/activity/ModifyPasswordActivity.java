/*
 * Lets the user set a new password and sends it to the server. The "from_type" extra picks the
 * mode: 0 (the default) is an ordinary change that the user can leave with back, and 1 hides the
 * navigation icon, ignores back and may offer a jump menu item. The OK button follows the typed
 * text, and a tap hides the keyboard and starts a PasswordSubmitRequest. That request shows a
 * progress dialog, and on success it shows a toast for the mode and closes the screen.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.manager.UserSessionManager;
import com.belvinex.shejiao.net.ModifyPwdRequest;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.widget.utils.ProgressDialogHelper;

import app.ui.binding.ModifyPasswordBinding;

import okhttp3.Call;

public class ModifyPasswordActivity extends BaseActivity {

    /**
     * Set in setupActionBar during onCreate. onCreateOptionsMenu, onBackPressed and the request
     * callback read it afterwards.
     */
    int fromType;

    ModifyPasswordBinding binding;

    private void setupActionBar() {

        // Falls back to 0 when the caller passed no "from_type", so an ordinary launch acts as a
        // plain password change.
        fromType = getIntent().getIntExtra("from_type", 0);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {

            // Both branches hide the title. Only mode 1 also removes the navigation icon, so the
            // toolbar gives no way back.
            if (fromType == 1) {
                actionBar.setDisplayShowTitleEnabled(false);
                //取消导航icon
                initToolbar().setNavigationIcon(null);
            } else {
                actionBar.setDisplayShowTitleEnabled(false);
            }
        }
    }

    /**
     * Gets the value from KeyboardUtils' soft-input listener, where 0 is taken to mean the
     * keyboard has closed. Any other value leaves the focus alone.
     */
    private void onKeyboardStateChanged(int state) {
        if (state == 0) {
            // 键盘隐藏
            binding.password.clearFocus();
        }
    }

    private void setupListeners() {

        KeyboardUtils.registerSoftInputChangedListener(this, this::onKeyboardStateChanged);

        // Only afterTextChanged does any work: it turns the OK button on or off after each edit.
        binding.password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // The length is counted after trimming. For example, "  1234567  " has 7
                // characters and keeps OK disabled, and "abcd1234" has 8 and enables it. Only this
                // check trims: onSubmitClick sends the text as typed.
                binding.ok.setEnabled(binding.password.getText() != null
                        && binding.password.getText().toString().trim().length() >= 8);

            }
        });

        binding.ok.setOnClickListener(this::onSubmitClick);
    }

    private void onSubmitClick(View view) {

        KeyboardUtils.hideSoftInput(binding.password);

        if (binding.password.getText() != null) {
            // Each tap makes a fresh request object, and its callbacks report back into this
            // activity.
            PasswordSubmitRequest request = new PasswordSubmitRequest();
            request.request(binding.password.getText().toString());
        }

    }

    @Override
    public void onBackPressed() {

        // Only mode 0 reaches the default back handling. For any other mode the key does nothing.
        if (fromType == 0) {
            super.onBackPressed();
        }
        // fromType=1 , 不能返回
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ModifyPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupActionBar();
        setupListeners();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // The jump item is added only in mode 1 and only when the login model's
        // isForciblySettingPwd is false. This line expects getLoginModel() to return a login
        // model.
        if (!UserSessionManager.getInstance().getLoginModel().isForciblySettingPwd && fromType == 1) {
            MenuInflater inflater = getMenuInflater();
            inflater.inflate(R.menu.menu_jump, menu);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Jump closes the screen without sending anything.
        if (item.getItemId() == R.id.jump) {
            // jmp

            finish();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * 密码修改提交
     */
    class PasswordSubmitRequest extends ModifyPwdRequest {

        @Override
        public Call request(String pwd) {
            // The dialog goes up before super.request starts the call, so it is already showing
            // when a result or error comes back.
            ProgressDialogHelper.getInstance().showMessageRes(ModifyPasswordActivity.this, R.string.dialog_request_submit);
            return super.request(pwd);
        }

        @Override
        public void onPostExecute(Boolean success) {

            // The dialog is dismissed on every result. When success is false the screen stays open
            // and shows no toast.
            ProgressDialogHelper.getInstance().dismiss();

            if (success) {

                // Mode 0 shows the "modified" message and other modes show the "set" message. Both
                // then finish.
                if (fromType == 0) {
                    ToastUtils.showShort(R.string.modify_pwd_success_tips);
                } else {
                    ToastUtils.showShort(R.string.setting_success);
                }

                ModifyPasswordActivity.this.finish();
            }

        }

        @Override
        public void onErrorResult(ErrorResult result) {
            // On error the dialog also closes and the server's message is shown, so the user can
            // edit the text and submit again.
            ProgressDialogHelper.getInstance().dismiss();
            ToastUtils.showShort(result.msg);
        }
    }
}
