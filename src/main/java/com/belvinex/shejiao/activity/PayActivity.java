/*
 * A checkout screen that reads a product and its payment methods from the launching intent, shows
 * the price per method, and has the server create an order when the user pays. The order's
 * platform field then routes the payment to WeChat Pay, Alipay or the in-app balance. Alipay
 * results come back through PayResultHandler and WeChat results come back as an EventBus PayEvent;
 * both then poll the order status through OrderQueryRequest with delayed retries. Every successful
 * path refreshes the wallet through WalletBalanceRequest, which closes the screen. The requests
 * share orderSn, payType, prepayId and the two retry counters held on the activity.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.adapter.PayMethodAdapter;
import com.belvinex.shejiao.alipay.PayResult;
import com.belvinex.shejiao.dialog.DialogUtils;
import com.belvinex.shejiao.eventbus.PayEvent;
import com.belvinex.shejiao.manager.UserSessionManager;
import com.belvinex.shejiao.manager.WeChatApiManager;
import com.belvinex.shejiao.model.PayMethodModel;
import com.belvinex.shejiao.model.PayModel;
import com.belvinex.shejiao.model.PayOrderModel;
import com.belvinex.shejiao.model.PayQueryModel;
import com.belvinex.shejiao.model.WalletModel;
import com.belvinex.shejiao.net.BalancePayMemberRequest;
import com.belvinex.shejiao.net.PayOrderCreateRequest;
import com.belvinex.shejiao.net.PayOrderQueryRequest;
import com.belvinex.shejiao.net.UsersWalletBalanceRequest;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.widget.utils.ProgressDialogHelper;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.Map;

import app.ui.binding.PayBinding;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayActivity extends BaseActivity {

    PayBinding binding;

    /**
     * The message "what" value that tags an Alipay result posted from the payment thread, so the
     * handler can recognize it.
     */
    static final int SDK_PAY_FLAG = 1;

    /**
     * Caps both the order-status polls per cycle and the extra wallet-balance attempts.
     */
    static final int MAX_RETRY_COUNT = 5;

    PayMethodAdapter payMethodAdapter;

    PayModel payModel;

    /**
     * Incremented by each OrderQueryRequest.request call and compared in retryQuery. It is reset
     * to 0 on success or when polling gives up, so each payment starts a fresh count.
     */
    int queryRetryCount = 0;

    /**
     * Counts wallet-balance retries. Nothing in this class resets it, so the cap applies across
     * the whole activity instance.
     */
    int walletRetryCount = 0;

    /**
     * Created during field initialization, so the Handler binds to the looper of the thread
     * building the activity. Alipay results posted from the background thread are therefore
     * handled there.
     */
    private final PayResultHandler resultHandler = new PayResultHandler(this);

    int payType;

    /**
     * Set only on the WeChat and Alipay paths, before the SDK is invoked, so the later status
     * query has the order number.
     */
    String orderSn;

    /**
     * Remembered from the WeChat request so that onWechatPayEvent ignores responses for any other
     * prepay id.
     */
    String prepayId;

    /**
     * Holds the activity weakly, so a payment thread that outlives the screen does not keep it in
     * memory.
     */
    private static class PayResultHandler extends Handler {
        private final WeakReference<PayActivity> activityRef;

        PayResultHandler(PayActivity activity) {
            super();
            activityRef = new WeakReference<>(activity);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            PayActivity activity = activityRef.get();
            switch (msg.what) {
                // Both branches query the server, since the order status decides the outcome. Only
                // the success status polls with retries; any other status makes a single query and
                // reports failure if it is not paid.
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ProgressDialogHelper.getInstance().showMessageRes(activity, R.string.dialog_request_submit);
                        // 发起查询
                        activity.new OrderQueryRequest(true).request(activity.orderSn, activity.payType);
                    } else {
                        // 发起查询
                        ProgressDialogHelper.getInstance().showMessageRes(activity, R.string.dialog_request_submit);
                        activity.new OrderQueryRequest(false).request(activity.orderSn, activity.payType);
                    }
                    break;
                }
                default:
                    break;
            }
        }

    }

    /**
     * Reads the extras "pay_info" and "pay_type" (default -1). When no PayModel is passed, the
     * adapter and price views stay unset.
     */
    private void loadPayInfo() {
        payModel = getIntent().getParcelableExtra("pay_info");
        payType = getIntent().getIntExtra("pay_type", -1);
        if (payModel != null) {
            // Overwrites the session wallet balance with the one sent along with the product,
            // because onPayMethodClicked checks the balance against this session value.
            UserSessionManager.getInstance().getLoginModel().wallet.walletBalance
                    = payModel.walletBalance;
            // 价格
            showPrices();
            // 支付方式
            payMethodAdapter = new PayMethodAdapter(payModel.payConfigs);
            binding.recyclerView.setAdapter(payMethodAdapter);
            payMethodAdapter.setOnItemClickListener(this::onPayMethodClicked);
        }
    }

    /**
     * Any exception from building the dialog is only printed, so the back action then does
     * nothing.
     */
    private void showExitConfirm() {
        try {
            DialogUtils.showRedTwoButtonResDialog(this, R.string.tips,
                    R.string.back_tips_04, R.string.ok,
                    (dialog, which) -> confirmExit(dialog, which),
                    R.string.cancel,
                    (dialog, which) -> dismissDialog(dialog, which));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindListeners() {
        binding.pay.setOnClickListener(this::onPayButtonClicked);
    }

    private void setupPriceView() {
        // Strikes through the original price. It is shown only when the selected method is
        // cheaper.
        binding.originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        binding.originalPrice.getPaint().setAntiAlias(true);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupPriceView();
        loadPayInfo();
        bindListeners();
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void confirmExit(DialogInterface dialog, int which) {
        dialog.dismiss();
        finish();
    }

    /**
     * Selecting a method updates the discount line, the adapter's selection and an animated total.
     */
    private void onPayMethodClicked(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        try {
            PayMethodModel model = (PayMethodModel) adapter.getItem(position);
            if (model != null) {
                // When the balance method costs more than the wallet holds, the click is ignored
                // and the earlier selection stays. For example, a balance of 10.0 against a price
                // of 12.0 returns here.
                if (model.payCode.equals("balance")) {
                    if (UserSessionManager.getInstance().getLoginModel().wallet.walletBalance
                            < model.price) {
                        // 钱包余额不足
                        return;
                    }
                }

                // 支付方式
                updateDiscountVisibility(model);
                payMethodAdapter.setSelectedPosition(position);

                DecimalFormat decimalFormat = new DecimalFormat("##0.00");

                // 金额动画
                binding.price.setDuration(400);
                // Animates over 400 ms from the displayed text to the new price. The pattern
                // "##0.00" has no grouping, so 1234.5 shows as "1234.50" and 0.5 as "0.50".
                binding.price.setNumberString(binding.price.getText().toString(),
                        decimalFormat.format(model.price));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onPayButtonClicked(View view) {
        // Uses whichever row the adapter marks as selected to pick the payment code sent with the
        // product id.
        PayMethodModel methodModel = payMethodAdapter.getData().get(payMethodAdapter.getSelectedPosition());
        new OrderCreateRequest().request(payModel.productId, methodModel.payCode, payType);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            showExitConfirm();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // 微信支付结果
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWechatPayEvent(PayEvent event) {
        try {
            if (event.payResp != null) {
                // A null stored prepayId, or a different one, drops the event. Error codes other
                // than 0, -1 and -2 produce no feedback.
                if (prepayId != null && prepayId.equals(event.payResp.prepayId)) {
                    if (event.payResp.errCode == 0) {
                        ProgressDialogHelper.getInstance().showMessageRes(this, R.string.dialog_request_submit);
                        new OrderQueryRequest(true).request(orderSn, payType);
                    } else if (event.payResp.errCode == -1) {
                        ToastUtils.showShort("支付失败");
                    } else if (event.payResp.errCode == -2) {
                        ToastUtils.showShort("取消支付");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 支付宝支付
    private void runAlipay(PayOrderModel payModel) {
        PayTask alipay = new PayTask(PayActivity.this);
        // payV2 blocks until the Alipay flow ends, which is why this runs on the thread started in
        // startAlipay. The result map is handed to the handler rather than touching views here.
        Map<String, String> result = alipay.payV2(payModel.payInfo, true);
        Message message = new Message();
        message.what = SDK_PAY_FLAG;
        message.obj = result;
        resultHandler.sendMessage(message);
    }

    private void startAlipay(PayOrderModel model) {
        try {
            // orderSn must be stored before the thread starts, because the handler's query reads
            // it when the result arrives.
            orderSn = model.orderSn;
            Runnable payRunnable = () -> runAlipay(model);
            Thread alipayThread = new Thread(payRunnable);
            alipayThread.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 显示价格
    private void showPrices() {
        try {
            if (payModel != null) {
                DecimalFormat decimalFormat = new DecimalFormat("##0.00");
                binding.price.setText(decimalFormat.format(payModel.price));
                binding.productName.setText(payModel.productName);
                binding.originalPrice.setText(getString(R.string.rmb_symbol_format,
                        decimalFormat.format(payModel.price)));
                // The first method flagged defaultSelect overrides the displayed total with its
                // own price. If none is flagged, the base product price stays.
                for (PayMethodModel item : payModel.payConfigs) {
                    if (item.defaultSelect) {
                        binding.price.setText(decimalFormat.format(item.price));
                        updateDiscountVisibility(item);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 查询订单
    private void queryOrder(boolean showDialog) {
        new OrderQueryRequest(showDialog).request(orderSn, payType);
    }

    // 查询订单
    class OrderQueryRequest extends PayOrderQueryRequest {

        /**
         * On a non-paid status, true keeps polling while false reports failure at once. A null
         * response or network error with false still reports failure without retrying, but a null
         * model is retried either way.
         */
        boolean retryOnFailure;

        OrderQueryRequest(boolean retryOnFailure) {
            this.retryOnFailure = retryOnFailure;
        }

        @Override
        public Call request(String orderSn, int payType) {
            // Counting here means every retry scheduled by retryQuery also counts. The first call
            // makes it 1, and a failure at 5 stops the polling, so a cycle makes at most 5 queries
            // about 1.5 s apart.
            queryRetryCount++;
            return super.request(orderSn, payType);
        }

        @Override
        public void onPostExecute(PayQueryModel payQueryModel) {
            if (payQueryModel != null) {
                if (payQueryModel.orderStatus == 1) {
                    // 订单已支付
                    ToastUtils.showShort(R.string.pay_success);
                    queryRetryCount = 0;
                    // 更新本地余额
                    new WalletBalanceRequest().request();
                } else {
                    if (retryOnFailure) {
                        retryQuery(retryOnFailure);
                    } else {
                        ProgressDialogHelper.getInstance().dismiss();
                        ToastUtils.showShort(R.string.pay_failure);
                        queryRetryCount = 0;
                    }
                }
            } else {
                retryQuery(retryOnFailure);
            }
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            if (retryOnFailure) {
                retryQuery(retryOnFailure);
            } else {
                ProgressDialogHelper.getInstance().dismiss();
                ToastUtils.showShort(R.string.pay_failure);
                queryRetryCount = 0;
            }
        }
    }

    class BalancePayRequest extends BalancePayMemberRequest {
        @Override
        public void onPostExecute(PayQueryModel payQueryModel) {
            if (payQueryModel != null) {
                // Balance payments are not polled: a status other than 1 or a null model fails
                // immediately. On success, WalletBalanceRequest dismisses the progress dialog and
                // closes the screen.
                if (payQueryModel.orderStatus == 1) {
                    // 订单已支付
                    ToastUtils.showShort(R.string.pay_success);
                    // 更新本地余额
                    new WalletBalanceRequest().request();
                } else {
                    ProgressDialogHelper.getInstance().dismiss();
                    ToastUtils.showShort(R.string.pay_failure);
                }
            } else {
                ProgressDialogHelper.getInstance().dismiss();
                ToastUtils.showShort(R.string.pay_failure);
            }
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            ProgressDialogHelper.getInstance().dismiss();
            ToastUtils.showShort(errorResult.msg);
        }

        @Override
        public Call request(String orderSn, int payType) {
            ProgressDialogHelper.getInstance().showMessageRes(PayActivity.this,
                    R.string.dialog_request_submit);
            return super.request(orderSn, payType);
        }
    }

    // 创建订单
    class OrderCreateRequest extends PayOrderCreateRequest {
        @Override
        public Call request(int productId, String payPlatform, int payType) {
            ProgressDialogHelper.getInstance().showMessageRes(PayActivity.this,
                    R.string.dialog_request_submit);
            return super.request(productId, payPlatform, payType);
        }

        @Override
        public void onPostExecute(PayOrderModel orderModel) {
            // The creation dialog is dismissed before dispatch. The balance path shows its own
            // dialog again, and an unrecognized platform leaves the user on the screen with
            // nothing further.
            ProgressDialogHelper.getInstance().dismiss();
            if (orderModel != null) {
                switch (orderModel.payPlatform) {
                    case "wxpay":
                        startWechatPay(orderModel);
                        break;
                    case "alipay":
                        startAlipay(orderModel);
                        break;
                    case "balance":
                        // The order number is passed directly and orderSn is not updated, since
                        // balance payments need no later query.
                        new BalancePayRequest().request(orderModel.orderSn, payType);
                        break;
                    default:
                        break;
                }
            }
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            ProgressDialogHelper.getInstance().dismiss();
            ToastUtils.showShort(errorResult.msg);
        }
    }

    class WalletBalanceRequest extends UsersWalletBalanceRequest {
        @Override
        public void onPostExecute(WalletModel walletModel) {
            try {
                if (walletModel != null) {
                    ProgressDialogHelper.getInstance().dismiss();
                    UserSessionManager.getInstance().updateWallet(walletModel);
                    finish();
                } else {
                    // A null wallet is retried up to MAX_RETRY_COUNT times. After that the screen
                    // still closes, because the payment has already succeeded at this point.
                    if (walletRetryCount < MAX_RETRY_COUNT) {
                        walletRetryCount++;
                        new WalletBalanceRequest().request();
                    } else {
                        ProgressDialogHelper.getInstance().dismiss();
                        finish();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // The screen is closed even if updating the session fails, so the user is not left
                // on a paid checkout.
                finish();
            }
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            // 尝试重试 MAX_RETRY_COUNT 次
            if (walletRetryCount < MAX_RETRY_COUNT) {
                walletRetryCount++;
                new WalletBalanceRequest().request();
            } else {
                ProgressDialogHelper.getInstance().dismiss();
                ToastUtils.showShort(errorResult.msg);
                finish();
            }
        }
    }

    /**
     * Passes the same flag on as showDialog to queryOrder, which rebuilds an OrderQueryRequest
     * with it. This keeps the retry policy fixed for the whole cycle.
     */
    private void retryQuery(boolean showDialog) {
        if (queryRetryCount < MAX_RETRY_COUNT) {
            // A new Handler on the current looper delays the next query by 1500 ms.
            new Handler().postDelayed(() -> queryOrder(showDialog), 1500);
        } else {
            ToastUtils.showShort(R.string.pay_failure);
            ProgressDialogHelper.getInstance().dismiss();
            queryRetryCount = 0;
        }
    }

    private void startWechatPay(PayOrderModel orderModel) {
        try {
            orderSn = orderModel.orderSn;
            Gson gson = new Gson();
            Type type = new TypeToken<Map<String, String>>() {
            }.getType();
            // payInfo is a JSON object of string fields, and its lowercase keys are copied one by
            // one into the WeChat PayReq. A malformed payload throws into the catch below, and no
            // request is sent.
            Map<String, String> map = gson.fromJson(orderModel.payInfo, type);

            PayReq req = new PayReq();
            req.appId = map.get("appid");
            req.partnerId = map.get("partnerid");
            req.prepayId = map.get("prepayid");
            req.packageValue = map.get("package");
            req.nonceStr = map.get("noncestr");
            req.timeStamp = map.get("timestamp");
            req.sign = map.get("sign");

            prepayId = req.prepayId;

            // The API is created with the app id from the order before sending, so the request
            // goes out under the app id the server returned.
            WeChatApiManager.getInstance().createWxApi(req.appId);
            WeChatApiManager.getInstance().getCustomWxApi().sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * For example, a base price of 30.00 with a method price of 25.00 shows the struck original.
     * Equal or higher method prices hide it.
     */
    private void updateDiscountVisibility(PayMethodModel item) {
        if (payModel.price > item.price) {
            binding.originalPrice.setVisibility(View.VISIBLE);
        } else {
            binding.originalPrice.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground, so the check prevents registering twice.
        // Unregistering only in onDestroy keeps events arriving while another app is in front.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        showExitConfirm();
    }
}
