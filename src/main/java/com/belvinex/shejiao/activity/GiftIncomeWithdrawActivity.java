/*
 * Shows the signed-in user's gift income balance and its total, and lets the user withdraw it. The
 * figures come from the wallet held by UserSessionManager. The withdraw button sends a request. On
 * success the returned wallet is stored back into the session and the screen closes. On failure
 * only the server's message is shown.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.manager.UserSessionManager;
import com.belvinex.shejiao.model.WalletModel;
import com.belvinex.shejiao.net.UsersGiftWithdrawRequest;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.widget.utils.ProgressDialogHelper;

import java.text.DecimalFormat;

import app.ui.binding.GiftIncomeWithdrawBinding;

import okhttp3.Call;

public class GiftIncomeWithdrawActivity extends BaseActivity {

    GiftIncomeWithdrawBinding binding;

    /**
     * Leaves the fields as laid out when there is no login model or no wallet. Both amounts use
     * two fixed decimals: 1234.5 becomes 1234.50 and 0.5 becomes 0.50. The total is then placed
     * into the sun_rmb_format string.
     */
    private void showWallet() {
        try {
            if (UserSessionManager.getInstance().getLoginModel() == null
                    || UserSessionManager.getInstance().getLoginModel().wallet == null)
                return;
            DecimalFormat decimalFormat = new DecimalFormat("##0.00");
            binding.giftIncome.setText(decimalFormat.format(UserSessionManager.getInstance().getLoginModel().wallet.giftIncome));
            binding.giftIncomeTotal.setText(getString(R.string.sun_rmb_format,
                    decimalFormat.format(UserSessionManager.getInstance().getLoginModel().wallet.giftIncomeTotal)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupListeners() {
        binding.allWithdraw.setOnClickListener(this::onWithdrawClick);
    }

    private void onWithdrawClick(View v) {
        new WithdrawRequest().request();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = GiftIncomeWithdrawBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        showWallet();
        setupListeners();
    }

    /**
     * Wraps the withdraw call in a progress dialog. The dialog is shown before the base request
     * starts and dismissed in both the success and the error callback.
     */
    class WithdrawRequest extends UsersGiftWithdrawRequest {
        @Override
        public Call request() {
            ProgressDialogHelper.getInstance().showMessageRes(GiftIncomeWithdrawActivity.this, R.string.dialog_request_submit);
            return super.request();
        }

        @Override
        public void onPostExecute(WalletModel walletModel) {
            ProgressDialogHelper.getInstance().dismiss();
            ToastUtils.showShort(R.string.withdraw_success);
            // The session wallet is updated before finishing, so code that reads it later gets the
            // balance the server returned.
            UserSessionManager.getInstance().updateWallet(walletModel);
            GiftIncomeWithdrawActivity.this.finish();
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            ProgressDialogHelper.getInstance().dismiss();
            ToastUtils.showShort(error.msg);
        }
    }
}
