/*
 * Shows the logged-in user's wallet balance and links to withdrawal, to the wallet help and to the
 * transaction history. The balance is read from UserSessionManager's login model in onCreate. It
 * is read again whenever a WalletEvent arrives on EventBus, which the activity registers for in
 * onStart and leaves in onDestroy. Withdrawal opens only when the stored balance is above zero.
 * Help opens only when a cached help category can be parsed.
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

import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.eventbus.WalletEvent;
import com.belvinex.shejiao.manager.UserSessionManager;
import com.belvinex.shejiao.model.HelpCategoryModel;

import java.text.DecimalFormat;

import app.ui.binding.MyBalanceBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyBalanceActivity extends BaseActivity {


    MyBalanceBinding binding;

    /**
     * 绑定事件处理
     */
    private void setupClickListeners() {
        binding.withdraw.setOnClickListener(this::onWithdrawClick);
        binding.commonProblem.setOnClickListener(this::openWalletHelp);
    }

    private void openWalletHelp(View view) {
        // Reads a help category cached on disk as JSON. If nothing is cached or the string is
        // empty, the tap does nothing.
        String json = CacheDiskUtils.getInstance().getString("wallet_help_category.json");
        if (!TextUtils.isEmpty(json)) {
            Gson gson = new Gson();
            // The parsed category's id and name go to the help screen as "id" and "title". A null
            // parse result opens nothing.
            HelpCategoryModel category = gson.fromJson(json, HelpCategoryModel.class);
            if (category != null) {
                Intent intent = new Intent(this, HelpCategoryProblemActivity.class);
                intent.putExtra("id", category.id);
                intent.putExtra("title", category.name);
                startActivity(intent);
            }

        }

    }

    private void onWithdrawClick(View view) {

        // Any of three cases blocks withdrawal: no login model, no wallet, or a balance that is
        // not above zero. For example, a balance of 0.0 shows the no-balance toast. Because the
        // test is written as !(balance > 0), NaN is blocked as well.
        if (UserSessionManager.getInstance().getLoginModel() == null ||
                UserSessionManager.getInstance().getLoginModel().wallet == null ||
                !(UserSessionManager.getInstance().getLoginModel().wallet.walletBalance > 0)) {

            ToastUtils.showShort(R.string.withdraw_no_balance);
            return;
        }

        Intent intent = new Intent(this, BalanceWithdrawActivity.class);
        startActivity(intent);
    }

    /**
     * 显示余额信息
     */
    private void showBalance() {
        try {

            // Stays 0 when there is no login model or no wallet, so the screen shows "0.00"
            // instead of failing.
            double balance = 0;

            if (UserSessionManager.getInstance().getLoginModel() != null) {
                if (UserSessionManager.getInstance().getLoginModel().wallet != null) {
                    balance = UserSessionManager.getInstance().getLoginModel().wallet.walletBalance;
                }
            }

            // Always prints two decimals and no thousands separator. For example, 5 becomes
            // "5.00", 1234.5 becomes "1234.50" and 0.456 becomes "0.46".
            DecimalFormat formater = new DecimalFormat("##0.00");
            binding.balance.setText(formater.format(balance));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = MyBalanceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }

        showBalance();


        setupClickListeners();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.my_balance_menu, menu);

        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onStart. The activity stays subscribed between onStop
        // and onStart, so wallet events still update the balance while it is in the background.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // 余额 账单
        if (item.getItemId() == R.id.bill) {
            Intent intent = new Intent();
            intent.setClass(this, TransactionHistoryActivity.class);
            startActivity(intent);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws if the same subscriber registers twice. onStart runs each time the
        // screen returns to the front, so the check is needed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    /**
     * Delivered on the main thread because showBalance writes to a TextView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWalletChangeEvent(WalletEvent event) {

        showBalance();
    }


}
