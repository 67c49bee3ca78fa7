/*
 * Lets the user withdraw wallet balance to a bound account. On create, the withdraw button is
 * disabled and WithdrawInfoRequest fetches the limits and tips; a non-null reply swaps the spinner
 * for the content. Each edit of the amount is checked against the session wallet balance to set
 * the button state. Pressing the button checks the bound account and the min/max limits before
 * WalletWithdrawRequest is sent. On success the session wallet is updated, SuccessActivity opens
 * and this screen finishes. A PositionEvent from EventBus refreshes the account row's text.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.dialog.DialogUtils;
import com.belvinex.shejiao.eventbus.PositionEvent;
import com.belvinex.shejiao.manager.UserSessionManager;
import com.belvinex.shejiao.model.WalletModel;
import com.belvinex.shejiao.model.WithdrawInfoModel;
import com.belvinex.shejiao.net.WalletWithdrawRequest;
import com.belvinex.shejiao.net.WithdrawInfoRequest;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.widget.utils.ProgressDialogHelper;

import java.text.DecimalFormat;

import app.ui.binding.BalanceWithdrawBinding;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BalanceWithdrawActivity extends BaseActivity {

    BalanceWithdrawBinding binding;
    /**
     * Stays null until the info request returns a model. Until then, reading its limits in
     * validateWithdrawInput throws inside that method's try, so validation returns false.
     */
    WithdrawInfoModel withdrawInfo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BalanceWithdrawBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loadWithdrawInfo();
        setupListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void loadWithdrawInfo() {
        // The button starts disabled; only updateWithdrawButtonState, driven by the text watcher,
        // enables it again.
        binding.withdrawButton.setEnabled(false);
        WithdrawInfoHandler handler = new WithdrawInfoHandler();
        handler.request();
    }

    class WithdrawInfoHandler extends WithdrawInfoRequest {

        @Override
        public void onPostExecute(WithdrawInfoModel infoModel) {
            if (infoModel != null) {
                withdrawInfo = infoModel;
                // Only a non-null model reveals the content. A null model or an error leaves the
                // spinner showing, and an error adds just a toast.
                updateBalanceViews();
                binding.contentLayout.setVisibility(View.VISIBLE);
                binding.spinKit.setVisibility(View.GONE);
            }
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            ToastUtils.showShort(result.msg);
        }
    }

    private void setupListeners() {
        binding.moneyText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateWithdrawButtonState();
            }
        });
        binding.allWithdrawText.setOnClickListener(this::onFillMaxClick);
        binding.withdrawButton.setOnClickListener(this::onWithdrawClick);
        binding.withdrawAccountItem.setOnClickListener(this::onBindAccountClick);
    }

    /**
     * Setting the text fires the watcher, so the button state is re-evaluated at once. This reads
     * wallet with the same null checks used in updateBalanceViews.
     */
    private void onFillMaxClick(View view) {
        // String.valueOf does not round. A balance of 12.5 fills "12.5", and a missing wallet
        // fills "0.0", which the watcher reads as zero and so keeps the button disabled.
        binding.moneyText.setText(String.valueOf(UserSessionManager.getInstance().getLoginModel() != null && UserSessionManager.getInstance().getLoginModel().wallet != null ? UserSessionManager.getInstance().getLoginModel().wallet.walletBalance : 0.0));
    }

    private void onWithdrawClick(View view) {
        KeyboardUtils.hideSoftInput(binding.moneyText);
        // The same text was already parsed during validation, so text that fails to parse makes
        // validation return false and does not reach the parse below.
        if (validateWithdrawInput()) {
            if (binding.moneyText.getText() != null) {
                WalletWithdrawHandler handler = new WalletWithdrawHandler();
                handler.request(Double.parseDouble(binding.moneyText.getText().toString()));
            }
        }
    }

    private boolean validateWithdrawInput() {
        boolean isValid = false;
        try {
            // The bound account is checked first. Without an alipayUserid only a toast is shown,
            // and the limits are never compared.
            if (UserSessionManager.getInstance().getLoginModel() != null && UserSessionManager.getInstance().getLoginModel().sso != null && !TextUtils.isEmpty(UserSessionManager.getInstance().getLoginModel().sso.alipayUserid)) {
                if (binding.moneyText.getText() != null) {
                    String moneyStr = binding.moneyText.getText().toString();
                    // An empty field counts as 0. For example, with a minimum of 10 an empty field
                    // shows the minimum dialog quoting 10.
                    moneyStr = TextUtils.isEmpty(moneyStr) ? "0" : moneyStr;
                    double money = Double.parseDouble(moneyStr);
                    // Both bounds are inclusive. With a minimum of 10 and a maximum of 500,
                    // amounts of 10 and 500 pass, while 9.99 and 500.01 are rejected. The wallet
                    // balance is not checked here; only the watcher compares against it.
                    if (withdrawInfo.minWithdrawMoney > money) {
                        showErrorDialog(getString(R.string.withdraw_input_error_tips_02, withdrawInfo.minWithdrawMoney));
                    } else if (withdrawInfo.maxWithdrawMoney < money) {
                        showErrorDialog(getString(R.string.withdraw_input_error_tips_03, withdrawInfo.maxWithdrawMoney));
                    } else {
                        isValid = true;
                    }
                }
            } else {
                ToastUtils.showShort(R.string.withdraw_input_account_02);
            }
        } catch (Exception e) {
            // Parse failures and a null withdrawInfo end here, leaving isValid false, so no
            // request is sent.
            e.printStackTrace();
        }
        return isValid;
    }

    private void showErrorDialog(String errorMessage) {
        try {
            DialogUtils.showOneButtonDialog(this, getString(R.string.tips), errorMessage, getString(R.string.ok), BalanceWithdrawActivity::dismissDialog);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    class WalletWithdrawHandler extends WalletWithdrawRequest {

        @Override
        public void onPostExecute(WalletModel walletModel) {
            ProgressDialogHelper.getInstance().dismiss();
            if (walletModel != null) {
                // The returned wallet is stored before leaving, so later reads of the session
                // wallet see the balance after the withdrawal.
                UserSessionManager.getInstance().updateWallet(walletModel);
                Intent intent = new Intent(BalanceWithdrawActivity.this, SuccessActivity.class);
                intent.putExtra("title", getString(R.string.success_03));
                intent.putExtra("message", getString(R.string.success_02));
                startActivity(intent);
                // Finishing means going back from the success screen does not return to this form.
                finish();
            }
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            ProgressDialogHelper.getInstance().dismiss();
            ToastUtils.showShort(result.msg);
        }

        @Override
        public Call request(double amount) {
            ProgressDialogHelper.getInstance().showMessageRes(BalanceWithdrawActivity.this, R.string.dialog_request_submit);
            return super.request(amount);
        }
    }

    private void onBindAccountClick(View view) {
        // When an account is already bound, tapping the row does nothing.
        if (UserSessionManager.getInstance().getLoginModel() != null && UserSessionManager.getInstance().getLoginModel().sso != null && !TextUtils.isEmpty(UserSessionManager.getInstance().getLoginModel().sso.alipayUserid)) {
            return;
        }
        Intent intent = new Intent(BalanceWithdrawActivity.this, AccountBindStatusActivity.class);
        intent.putExtra("bind_social_type", 3);
        startActivity(intent);
    }

    private void updateBalanceViews() {
        try {
            // "##0.00" always gives two decimals, at least one integer digit and no grouping
            // separator. For example, 1234.5 becomes "1234.50" and 0 becomes "0.00".
            DecimalFormat decimalFormat = new DecimalFormat("##0.00");
            double balance = UserSessionManager.getInstance().getLoginModel() != null && UserSessionManager.getInstance().getLoginModel().wallet != null ? UserSessionManager.getInstance().getLoginModel().wallet.walletBalance : 0;
            binding.balanceText.setText(getString(R.string.balance_format, decimalFormat.format(balance)));
            // Tips stay empty while withdrawInfo is null.
            binding.withdrawTipsText.setText(withdrawInfo != null ? withdrawInfo.withdrawTips : "");
            updateAccountText();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateAccountText() {
        try {
            if (UserSessionManager.getInstance().getLoginModel() != null && UserSessionManager.getInstance().getLoginModel().sso != null && !TextUtils.isEmpty(UserSessionManager.getInstance().getLoginModel().sso.alipayUserid)) {
                binding.withdrawAccountItem.setLeftText(getString(R.string.withdraw_input_account_01, UserSessionManager.getInstance().getLoginModel().sso.alipayUserid));
            } else {
                binding.withdrawAccountItem.setLeftText(getString(R.string.withdraw_input_account_02));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The cases are checked in order: over balance, then zero, then valid. With a balance of 50,
     * "60" shows the error tips and disables the button, "" counts as 0 and disables it with no
     * error, and "20" enables it. If the login model or wallet is null, the over-balance case is
     * skipped. Text that fails to parse, such as ".", throws into the catch and leaves the
     * previous state in place.
     */
    public void updateWithdrawButtonState() {
        try {
            if (binding.moneyText.getText() != null) {
                String moneyStr = binding.moneyText.getText().toString();
                moneyStr = TextUtils.isEmpty(moneyStr) ? "0" : moneyStr;
                double money = Double.parseDouble(moneyStr);
                if (UserSessionManager.getInstance().getLoginModel() != null && UserSessionManager.getInstance().getLoginModel().wallet != null && money > UserSessionManager.getInstance().getLoginModel().wallet.walletBalance) {
                    binding.balanceInfoLayout.setVisibility(View.GONE);
                    binding.inputErrorTips.setVisibility(View.VISIBLE);
                    binding.inputErrorTips.setText(R.string.withdraw_input_error_tips_01);
                    binding.withdrawButton.setEnabled(false);
                } else if (money == 0.0) {
                    binding.balanceInfoLayout.setVisibility(View.VISIBLE);
                    binding.inputErrorTips.setVisibility(View.GONE);
                    binding.withdrawButton.setEnabled(false);
                } else {
                    binding.balanceInfoLayout.setVisibility(View.VISIBLE);
                    binding.inputErrorTips.setVisibility(View.GONE);
                    binding.withdrawButton.setEnabled(true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindAccountChangeEvent(PositionEvent event) {
        updateAccountText();
    }
}
