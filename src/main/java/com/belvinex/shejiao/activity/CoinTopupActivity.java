/*
 * Shows a coin top-up screen with the user's avatar, nickname and balance from UserSessionManager,
 * a list of coin price packages and a pay button. Prices appear at once from a disk cache and are
 * fetched again when the cache is empty or stale. A successful fetch rewrites both the cache and
 * the sync timestamp. Paying passes the selected package's payInfo to PayManager. Payment results
 * arrive through EventBus as a PayEvent and are handed back to PayManager, while a WalletEvent
 * redraws the header.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.adapter.CoinPriceAdapter;
import com.belvinex.shejiao.eventbus.PayEvent;
import com.belvinex.shejiao.eventbus.WalletEvent;
import com.belvinex.shejiao.helper.PayManager;
import com.belvinex.shejiao.manager.UserSessionManager;
import com.belvinex.shejiao.model.CoinPriceModel;
import com.belvinex.shejiao.net.CoinPriceListRequest;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.utils.ImageLoadUtils;
import com.belvinex.shejiao.utils.SharedPrefsUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.ui.binding.ActivityCoinTopupBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CoinTopupActivity extends BaseActivity {

    ActivityCoinTopupBinding binding;

    List<CoinPriceModel> priceList;
    CoinPriceAdapter priceAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCoinTopupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        loadPriceList();
        setupClickListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Registration happens in onStart and is removed only here, so the screen keeps receiving
        // wallet and payment events while it is stopped in the background.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check skips a second register call when onStart runs again; EventBus
        // rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWalletChangeEvent(WalletEvent walletEvent) {
        refreshUserInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWechatPayEvent(PayEvent payEvent) {
        PayManager.getInstance().onWxPayResponse(payEvent);
    }

    private void setupPriceAdapter() {
        priceAdapter = new CoinPriceAdapter(priceList, binding.payPrice);
        binding.recyclerView.setAdapter(priceAdapter);
        priceAdapter.setOnItemClickListener((adapter, view, position) -> onPriceItemClick(adapter, view, position));
    }

    private void setupClickListeners() {
        binding.pay.setOnClickListener(this::onPayClick);
    }

    private void loadPriceList() {
        try {
            // The header is filled first, so it still shows if reading the price cache fails.
            refreshUserInfo();

            priceList = new ArrayList<>();
            String jsonData = CacheDiskUtils.getInstance().getString("coin_price.json");
            if (!TextUtils.isEmpty(jsonData)) {
                Type listType = new TypeToken<List<CoinPriceModel>>() {}.getType();
                List<CoinPriceModel> cachedList = new Gson().fromJson(jsonData, listType);
                if (cachedList != null && cachedList.size() > 0) {
                    priceList.addAll(cachedList);
                }
            }

            setupPriceAdapter();

            // Refresh from the server when the cache is empty or older than five minutes
            long lastSyncTime = SharedPrefsUtils.getLong(this, "syn_coin_price_time");
            // Example: a sync 240000 ms ago keeps the cache, while a sync 300001 ms ago triggers a
            // fetch.
            boolean needRefresh = System.currentTimeMillis() - lastSyncTime > 300000L;

            // An empty cache also triggers a fetch, whatever its age.
            if (priceList.size() <= 0 || needRefresh) {
                new CoinPriceLoadCallback().request();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onPriceItemClick(BaseQuickAdapter adapter, View view, int position) {
        priceAdapter.setSelectedPosition(position);
    }

    private void onPayClick(View view) {
        try {
            // An empty list or an out-of-range selected position throws, and the exception is
            // caught, so the tap does nothing.
            PayManager.getInstance().pay(this, priceList.get(priceAdapter.getSelectedPosition()).payInfo, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the session login model on every call. If the model or its wallet is null, the
     * exception stops the remaining fields from updating and is only logged.
     */
    private void refreshUserInfo() {
        try {
            ImageLoadUtils.loadUrlWithPlaceholderAndError(this, binding.avatar, UserSessionManager.getInstance().getLoginModel().avatarUrl, R.mipmap.default_avatar, R.mipmap.default_avatar);
            binding.nickname.setText(UserSessionManager.getInstance().getLoginModel().nickname);
            binding.balance.setText(getString(R.string.account_balance_format, UserSessionManager.getInstance().getLoginModel().wallet.coinNum));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    class CoinPriceLoadCallback extends CoinPriceListRequest {

        @Override
        public void onPostExecute(List<CoinPriceModel> priceModels) {
            try {
                // A null or empty response keeps the cached list and leaves the timestamp
                // unchanged, so the next visit fetches again.
                if (priceModels != null && priceModels.size() > 0) {
                    priceList.clear();
                    priceList.addAll(priceModels);
                    priceAdapter.notifyDataSetChanged();

                    CacheDiskUtils.getInstance().put("coin_price.json", new Gson().toJson(priceModels));
                    // The timestamp is written only after the cache write succeeds, so
                    // loadPriceList measures staleness from this fetch.
                    SharedPrefsUtils.putLong(CoinTopupActivity.this, "syn_coin_price_time", System.currentTimeMillis());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            // Only shows a toast; the cached prices stay on screen.
            ToastUtils.showShort(errorResult.msg);
        }
    }

}
