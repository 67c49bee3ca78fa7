/*
 * Wallet screen that shows coin count, wallet balance and gift income from the logged-in user's
 * session, with entries to top-up, balance, transaction history, gifts, gift withdrawal, help and
 * a pay-password menu item. On creation it renders the session wallet at once. It then asks the
 * server for a fresh balance, stores it in the session and renders again; a WalletEvent on the
 * EventBus also triggers a re-render. The help category is fetched only when the disk cache key
 * "wallet_help_category.json" is empty. The help button reads that same key, so it opens nothing
 * until a fetch has filled it.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.gson.Gson;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.eventbus.WalletEvent;
import com.belvinex.shejiao.manager.UserSessionManager;
import com.belvinex.shejiao.model.HelpCategoryModel;
import com.belvinex.shejiao.model.WalletModel;
import com.belvinex.shejiao.net.HelpWalletRequest;
import com.belvinex.shejiao.net.UsersWalletBalanceRequest;

import java.text.DecimalFormat;

import app.ui.binding.MyWalletBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 钱包
 */
public class MyWalletActivity extends BaseActivity {

    MyWalletBinding binding;

    /**
     * 加载钱包信息
     */
    private void loadWalletData() {
        // 刷新钱包
        refreshWalletInfo();
        // 更新钱包
        new WalletBalanceRequest().request();
        // 获取帮助数据结构
        String categoryJson = CacheDiskUtils.getInstance().getString("wallet_help_category.json");
        // Empty covers both a missing entry and an empty string. Once the entry is filled, this
        // screen never fetches it again.
        if (TextUtils.isEmpty(categoryJson)) {
            // 如果不存在，拉取新的数据
            new WalletHelpRequest().request();
        }
    }

    /**
     * 绑定点击事件
     */
    private void bindClickListeners() {
        // 更新遮罩触发高度
        binding.balanceLay.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener removes itself on its first call, so the trigger height is computed
                // once, after balanceLay has been measured.
                binding.balanceLay.getViewTreeObserver().removeOnPreDrawListener(this);
                // The scrim shows once the visible toolbar height drops below the balance area's
                // height less 40dp. For example, a 600px area on a 3x screen gives 600 - 120 =
                // 480px.
                int triggerHeight = binding.balanceLay.getHeight() - SizeUtils.dp2px(40f);
                binding.toolbarLayout.setScrimVisibleHeightTrigger(triggerHeight);
                // Returning true lets this frame draw as normal.
                return true;
            }
        });
        // 我的金币
        View.OnClickListener onClickListener = (v) -> onTopupClick(v);
        binding.topupCoin.setOnClickListener(onClickListener);
        binding.coinLay.setOnClickListener(onClickListener);
        // 我的余额
        binding.myBalance.setOnClickListener(v -> onBalanceClick(v));
        // 交易记录
        binding.sv02.setOnClickListener(v -> onTransactionHistoryClick(v));
        // 礼物
        binding.sv01.setOnClickListener(v -> onGiftClick(v));
        // 帮助与反馈
        binding.sv03.setOnClickListener(v -> onHelpClick(v));
        // 礼物收入
        binding.giftIncomeLay.setOnClickListener(v -> onGiftWithdrawClick(v));
    }

    /**
     * 设置余额区域的顶部外边距
     */
    private void adjustToolbarMargin() {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.balanceLay.getLayoutParams();
        // Pushes the balance area below the status bar plus the action bar; for example, a 72px
        // status bar and a 168px action bar give a 240px top margin. The params are edited in
        // place during onCreate, before the first layout.
        layoutParams.topMargin = BarUtils.getStatusBarHeight() + BarUtils.getActionBarHeight();
    }

    // 我的余额
    private void onBalanceClick(View view) {
        startActivity(new Intent(this, MyBalanceActivity.class));
    }

    // 交易记录
    private void onTransactionHistoryClick(View view) {
        startActivity(new Intent(this, TransactionHistoryActivity.class));
    }

    // 帮助与反馈
    private void onHelpClick(View view) {
        try {
            Gson mGson = new Gson();
            String categoryJson = CacheDiskUtils.getInstance().getString("wallet_help_category.json");
            // Without cached category data the tap does nothing.
            if (!TextUtils.isEmpty(categoryJson)) {
                // Parses the object that WalletHelpRequest stored. Its id and name become the
                // extras for the problem list screen.
                HelpCategoryModel model = mGson.fromJson(categoryJson, HelpCategoryModel.class);
                if (model != null) {
                    Intent intent = new Intent(this, HelpCategoryProblemActivity.class);
                    intent.putExtra("id", model.id);
                    intent.putExtra("title", model.name);
                    startActivity(intent);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 礼物
    private void onGiftClick(View view) {
        startActivity(new Intent(this, MyGiftActivity.class));
    }

    // 礼物提现
    private void onGiftWithdrawClick(View view) {
        startActivity(new Intent(this, GiftIncomeWithdrawActivity.class));
    }

    // 充值
    private void onTopupClick(View view) {
        startActivity(new Intent(this, CoinTopupActivity.class));
    }

    /**
     * 刷新钱包信息
     */
    private void refreshWalletInfo() {
        try {
            // 钱包
            if (UserSessionManager.getInstance().getLoginModel() != null && UserSessionManager.getInstance().getLoginModel().wallet != null) {
                binding.coinBalance.setText(String.valueOf(UserSessionManager.getInstance().getLoginModel().wallet.coinNum));
                // Formats with two fixed decimals and at least one integer digit: 0.5 shows as
                // 0.50, and 1234.567 shows as 1234.57.
                DecimalFormat format = new DecimalFormat("##0.00");
                binding.walletBalance.setText(format.format(UserSessionManager.getInstance().getLoginModel().wallet.walletBalance));
                binding.giftIncome.setText(format.format(UserSessionManager.getInstance().getLoginModel().wallet.giftIncome));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MyWalletBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        com.qmuiteam.qmui.util.QMUIStatusBarHelper.setStatusBarDarkMode(this);
        // toolbar comes from BaseActivity and may be null.
        if (toolbar != null) {
            toolbar.setNavigationIcon(R.mipmap.icon_action_bar_back_white);
        }

        // 设置余额区域的顶部外边距
        adjustToolbarMargin();

        // 加载钱包数据
        loadWalletData();

        // 绑定点击事件
        bindClickListeners();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.my_wallet_more, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onStart. Because unregistering waits until here, wallet
        // events still arrive while the screen is stopped but alive.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();
        if (id == R.id.setting_pay_pwd) {
            startActivity(new Intent(this, SettingPayPasswordActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
        // 注册消息事件
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Delivered on the main thread because the handler writes to views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWalletChangeEvent(WalletEvent event) {
        refreshWalletInfo();
    }

    // 钱包信息更新
    class WalletBalanceRequest extends UsersWalletBalanceRequest {
        @Override
        public void onPostExecute(WalletModel walletModel) {
            if (walletModel != null) {
                try {
                    // The session is updated first because refreshWalletInfo reads only from the
                    // session.
                    UserSessionManager.getInstance().updateWallet(walletModel);
                    // 刷新钱包
                    refreshWalletInfo();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    // 帮助信息
    static class WalletHelpRequest extends HelpWalletRequest {
        @Override
        public void onPostExecute(HelpCategoryModel categoryModel) {
            if (categoryModel != null) {
                Gson mGson = new Gson();
                // Serialised to JSON under the key read by loadWalletData and onHelpClick.
                CacheDiskUtils.getInstance().put("wallet_help_category.json", mGson.toJson(categoryModel));
            }
        }
    }

}
