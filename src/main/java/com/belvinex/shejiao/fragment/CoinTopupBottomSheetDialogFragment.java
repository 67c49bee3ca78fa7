/*
 * Shows a bottom-anchored dialog that lists coin price packages and hands the package the user
 * picks to a listener supplied by the caller. onCreateDialog inflates the binding and builds a
 * Dialog whose style depends on the "show_background" argument. It then configures the window and
 * fills the list from a JSON copy cached on disk. The list is fetched from the network when that
 * copy is empty or the last sync is more than five minutes old. The fetch callback clears and
 * refills the shared coinPriceList, notifies the adapter, and rewrites both the cache and the sync
 * timestamp. The listener receives the measured sheet height, show, dismiss and confirm events.
 */
package com.belvinex.shejiao.fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialogFragment;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.adapter.CoinPriceAdapter;
import com.belvinex.shejiao.manager.UserSessionManager;
import com.belvinex.shejiao.model.CoinPriceModel;
import com.belvinex.shejiao.net.CoinPriceListRequest;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.utils.SharedPrefsUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.ui.binding.Dialog08Binding;

/**
 * 金币充值弹窗
 */
public class CoinTopupBottomSheetDialogFragment extends AppCompatDialogFragment {

    /**
     * Set only through setListener or newInstance, not through the arguments Bundle; every
     * callback checks it for null before use.
     */
    private CoinTopupListener listener;
    /*--View
    --------------------------------------------------------------------------------*/
    Dialog08Binding binding;
    /*--List
    --------------------------------------------------------------------------------*/
    private List<CoinPriceModel> coinPriceList;
    /**
     * Tracks the selected row; onConfirmClick reads the selection from here rather than from a
     * field on the fragment.
     */
    private CoinPriceAdapter adapter;

    /**
     * Instances are built through newInstance, which attaches the listener and the price and shade
     * arguments.
     */
    private CoinTopupBottomSheetDialogFragment(){}

    /**
     * Needs binding to be inflated already, because setupAdapter and the balance tip both write to
     * it; any exception is printed and the dialog still opens.
     */
    private void loadCoinPrices() {
        try {
            //读取本地
            coinPriceList = new ArrayList<>();
            // The same key that CoinPriceFetcher writes after a successful fetch, so each later
            // opening starts from the most recent server list.
            String coinPriceJson = CacheDiskUtils.getInstance().getString("coin_price.json");
            if(!TextUtils.isEmpty(coinPriceJson)) {
                // The anonymous TypeToken subclass keeps the generic List<CoinPriceModel> type at
                // runtime so Gson can build model objects instead of maps.
                Type type = new TypeToken<List<CoinPriceModel>>() {
                }.getType();
                List<CoinPriceModel> list =  new Gson().fromJson(coinPriceJson, type);
                // A null or empty parse result leaves coinPriceList empty, which then forces a
                // network fetch below.
                if (list != null && list.size() > 0) {
                    coinPriceList.addAll(list);
                }
            }
            //适配器
            setupAdapter();
            //5分钟后从网络获取
            long lastTime = SharedPrefsUtils.getLong(getContext(), "syn_coin_price_time");
            // 300000 ms is five minutes. For example, lastTime 1000000 and now 1250000 give
            // 250000, which is not a timeout, so a non-empty cache is used as is.
            boolean isTimeout = System.currentTimeMillis() - lastTime > 300000L;
            // An empty list triggers a fetch whatever the timestamp says.
            if (!(coinPriceList.size() > 0) || isTimeout) {
                new CoinPriceFetcher().request();
            }
            //余额
            if (getArguments() != null) {
                // Bundle.getInt returns 0 when the "price" key is missing.
                int price = getArguments().getInt("price");
                // Without a login model or wallet, the tip keeps whatever text the layout gives
                // it.
                if (UserSessionManager.getInstance().getLoginModel() != null && UserSessionManager.getInstance().getLoginModel().wallet != null) {
                    // For example, price 100 with coinNum 60 shows the insufficient-balance text;
                    // price 50 shows format_02 filled with the 60 balance.
                    if (price > UserSessionManager.getInstance().getLoginModel().wallet.coinNum) {
                        binding.coinBalanceTips.setText(getString(R.string.coin_topup_format_01));
                    } else {
                        binding.coinBalanceTips.setText(getString(R.string.coin_topup_format_02, UserSessionManager.getInstance().getLoginModel().wallet.coinNum));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupAdapter() {
        adapter = new CoinPriceAdapter(coinPriceList, null);
        binding.recyclerView.setAdapter(adapter);
        // A tap only moves the selection; the purchase is handed off from the pay button.
        adapter.setOnItemClickListener(this::onCoinItemClick);
    }

    /**
     * 页面暂停时关闭弹窗
     */
    @Override
    public void onPause() {
        super.onPause();
        // Uses the state-loss variant so the dismissal does not fail if the host's state has
        // already been saved.
        dismissAllowingStateLoss();
    }

    private void setupListeners() {
        // The pre-draw callback runs after layout, so contentLayout already has its real height
        // when it is reported.
        binding.contentLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener removes itself first so the height is reported once; returning true
                // lets the frame draw.
                binding.contentLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                if (listener != null) {
                    listener.onSheetHeightMeasured(getDialog(), binding.contentLayout.getHeight());
                }
                return true;
            }
        });

        binding.payButton.setOnClickListener(this::onConfirmClick);
    }

    private void onCoinItemClick(BaseQuickAdapter adapter, View view, int position) {
        this.adapter.setSelectedPosition(position);
    }

    private void onConfirmClick(View view) {
        int position = adapter.getSelectedPosition();
        // Guards against no selection (a negative position) and against a position that is out of
        // range after the list was replaced.
        if (position < 0 || position >= coinPriceList.size()) {
            return;
        }
        if (listener != null) {
            // The dialog is not dismissed here; the listener decides what to do with it.
            listener.onConfirm(getDialog(), coinPriceList.get(position));
        }
    }

    /**
     * 创建实例
     */
    public static CoinTopupBottomSheetDialogFragment newInstance(int price, boolean showShade, CoinTopupListener listener) {
        CoinTopupBottomSheetDialogFragment dialog = new CoinTopupBottomSheetDialogFragment();
        dialog.setListener(listener);
        Bundle bundle = new Bundle();
        bundle.putInt("price", price);
        // Read back in onCreateDialog to choose between the BottomSheetDialog and BottomDialog
        // styles.
        bundle.putBoolean("show_background", showShade);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * 设置监听器
     */
    public void setListener(CoinTopupListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDismiss(getDialog());
        }
    }

    /**
     * Registered as the show listener in configureDialog.
     */
    private void onDialogShow(DialogInterface dialog) {
        if (listener != null) {
            listener.onShow(getDialog());
        }
    }

    private void configureDialog(Dialog dialog) {
        try {
            // The no-title feature has to be requested before setContentView, or the window
            // rejects it.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(binding.getRoot());
            dialog.setCanceledOnTouchOutside(true);
            Window window = dialog.getWindow();
            if (window != null) {
                //设置宽度和位置
                WindowManager.LayoutParams params = window.getAttributes();
                // Bottom gravity combined with full width pins the sheet to the bottom edge across
                // the screen.
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(params);
                //设置动画
                window.setWindowAnimations(R.style.BottomSheetAnim);
            }
            //监听事件
            dialog.setOnShowListener(this::onDialogShow);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        binding = Dialog08Binding.inflate(LayoutInflater.from(getContext()));

        // With no context, the default dialog is returned and the list, listeners and window setup
        // are all skipped.
        if (getContext() == null) {
            return super.onCreateDialog(savedInstanceState);
        }

        //show shade
        boolean showShade = false;
        if(getArguments() != null) {
            showShade = getArguments().getBoolean("show_background");
        }
        Dialog dialog = new Dialog(getContext(), showShade ? R.style.BottomSheetDialog : R.style.BottomDialog);
        configureDialog(dialog);

        // These run after configureDialog because they only fill views of the binding that is
        // already set as the content.
        loadCoinPrices();
        setupListeners();

        return dialog;
    }

    /**
     * Each callback receives getDialog() so the caller can act on the window, for example to
     * dismiss it.
     */
    public interface CoinTopupListener {
        void onSheetHeightMeasured(Dialog dialog, int sheetHeight);
        void onConfirm(Dialog dialog, CoinPriceModel model);
        void onShow(Dialog dialog);
        void onDismiss(Dialog dialog);
    }

    /*--Network
    --------------------------------------------------------------------------------*/
    class CoinPriceFetcher extends CoinPriceListRequest {
        @Override
        public void onPostExecute(List<CoinPriceModel> data) {
            try {
                // A null or empty response keeps the current list and does not refresh the
                // timestamp, so the next opening tries again.
                if (data != null && data.size() > 0) {
                    coinPriceList.clear();
                    coinPriceList.addAll(data);
                    adapter.notifyDataSetChanged();

                    CacheDiskUtils.getInstance().put("coin_price.json", new Gson().toJson(data));
                    SharedPrefsUtils.putLong(getContext(), "syn_coin_price_time", System.currentTimeMillis());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            // On error the cached list stays on screen; only the message is shown.
            ToastUtils.showShort(error.msg);
        }
    }

}
