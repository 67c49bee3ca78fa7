/*
 * Runs a purchase end to end. A server order is created for a product and pay code, and its pay
 * info goes to the Alipay or WeChat SDK according to the order's payPlatform. The order status is
 * then polled with bounded retries, and a confirmed payment triggers a wallet balance refresh. The
 * singleton's fields (activity, orderSn, prepayId, requestType and two retry counters) carry state
 * between these asynchronous steps. A payment starts at pay() or startPay(); SDK results come back
 * through payHandler for Alipay or onWxPayResponse for WeChat, and both lead to queryOrderStatus.
 */
package com.belvinex.shejiao.helper;

import androidx.annotation.NonNull;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.alipay.PayResult;
import com.belvinex.shejiao.dialog.PayDialog;
import com.belvinex.shejiao.eventbus.PayEvent;
import com.belvinex.shejiao.manager.ConfigManager;
import com.belvinex.shejiao.manager.UserSessionManager;
import com.belvinex.shejiao.manager.WeChatApiManager;
import com.belvinex.shejiao.model.PayMethodModel;
import com.belvinex.shejiao.model.PayModel;
import com.belvinex.shejiao.model.PayOrderModel;
import com.belvinex.shejiao.model.PayQueryModel;
import com.belvinex.shejiao.model.WalletModel;
import com.belvinex.shejiao.net.PayOrderCreateRequest;
import com.belvinex.shejiao.net.PayOrderQueryRequest;
import com.belvinex.shejiao.net.UsersWalletBalanceRequest;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.widget.utils.ProgressDialogHelper;

import java.lang.reflect.Type;
import java.util.Map;

import okhttp3.Call;

public class PayManager {

    /**
     * Lazily created singleton; pay(), payHandler and onWxPayResponse all go through
     * getInstance(), so every payment in progress shares orderSn, prepayId, requestType and the
     * retry counters.
     */
    private static PayManager sInstance;
    /**
     * Caps both counters: at most five order queries per cycle, and at most five extra balance
     * requests after the first.
     */
    static final int MAX_RETRY_COUNT = 5;
    static final int MSG_PAY_RESULT = 1;
    /**
     * Set by startPay and used later to host the Alipay task and the progress dialog in
     * queryOrderStatus, so startPay must run before either.
     */
    private Activity activity;
    public String orderSn;
    /**
     * Set after a WeChat request is sent; onWxPayResponse only acts on a response carrying this
     * same id.
     */
    public String prepayId;

    /**
     * Counts queries sent in the current cycle (incremented in PayQueryTask.request) and is reset
     * to 0 on success or final failure; walletRetries counts balance retries the same way.
     */
    int payQueryRetries = 0;
    int walletRetries = 0;

    /**
     * Passed unchanged to both order creation and order queries.
     */
    public int requestType = 0;

    public static PayManager getInstance() {
        if (sInstance == null) {
            sInstance = new PayManager();
        }
        return sInstance;
    }

    /**
     * Callback from the pay dialog: pays for the dialog's product with the method the user picked.
     */
    private static void payWithSelectedMethod(Activity activity, int requestType, PayModel data,
                                              PayMethodModel model) {
        PayManager.getInstance().startPay(activity, data.productId, model.payCode, requestType);
    }

    private void queryPayStatus(boolean showMessage) {
        new PayQueryTask(showMessage).request(orderSn, requestType);
    }

    //call Alipay
    private void runAlipay(PayOrderModel data) {
        // Runs on the background thread started by payWithAlipay, because payV2 blocks until the
        // Alipay flow ends; it returns the result fields as a map.
        PayTask pay = new PayTask(activity);
        Map<String, String> result = pay.payV2(data.payInfo, true);
        Message msg = new Message();
        msg.what = MSG_PAY_RESULT;
        msg.obj = result;
        // payHandler runs on the main looper, so the follow-up query, its dialog and its toasts
        // happen on the UI thread.
        payHandler.sendMessage(msg);
    }

    private void payWithAlipay(PayOrderModel data) {
        try {
            // Stored before the thread starts so payHandler can query this order when the result
            // arrives.
            orderSn = data.orderSn;
            Runnable payRunnable = () -> runAlipay(data);
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void scheduleQueryRetry(boolean showMessage) {
        // Worked example: queryOrderStatus sends query 1 (counter 1). Each failure while the
        // counter is under 5 schedules another query 1.5 seconds later, so queries 2 to 5 run.
        // After the fifth fails the counter is 5, the check fails, and the failure toast is shown.
        if (payQueryRetries < MAX_RETRY_COUNT) {
            Handler handler = new Handler();
            handler.postDelayed(() -> queryPayStatus(showMessage), 1500L);
        } else {
            ToastUtils.showShort(R.string.pay_failure);
            ProgressDialogHelper.getInstance().dismiss();
            // Reset so the next payment starts a fresh cycle.
            payQueryRetries = 0;
        }
    }

    //call wxpay
    private void payWithWxpay(PayOrderModel data) {
        try {
            orderSn = data.orderSn;
            Map<String, String> map;
            Gson gson = new Gson();
            Type type = new TypeToken<Map<String, String>>() {
            }.getType();
            // payInfo is read as a flat JSON object of string values whose keys fill the PayReq
            // fields below; a parse error lands in the catch and no request is sent.
            map = gson.fromJson(data.payInfo, type);
            PayReq payRequest = new PayReq();
            payRequest.appId = map.get("appid");
            payRequest.partnerId = map.get("partnerid");
            payRequest.prepayId = map.get("prepayid");
            payRequest.packageValue = map.get("package");
            payRequest.nonceStr = map.get("noncestr");
            payRequest.timeStamp = map.get("timestamp");
            payRequest.sign = map.get("sign");
            // Kept so the later PayEvent can be matched to this request.
            prepayId = payRequest.prepayId;
            // The WeChat API is set up with the order's appId before the request is sent through
            // it; the outcome arrives later as a PayEvent passed to onWxPayResponse.
            WeChatApiManager.getInstance().createWxApi(payRequest.appId);
            WeChatApiManager.getInstance().getCustomWxApi().sendReq(payRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startPay(Activity activity, int productId, String payCode, int reqType) {
        // Stored before the async order request because the PayOrderCreator callback and later
        // queries read them from this instance.
        this.activity = activity;
        requestType = reqType;
        new PayOrderCreator().request(productId, payCode, reqType);
    }

    /**
     * Pays directly when sole default pay is enabled and only one pay method is offered,
     * otherwise lets the user pick a method in the pay dialog.
     */
    public void pay(final Activity activity, final PayModel payModel, final int requestType) {
        if (payModel != null) {
            try {
                // Direct pay needs both the config switch and exactly one method; with zero or
                // several methods, or with the switch off, the dialog is shown. A null payModel
                // does nothing.
                if (ConfigManager.getInstance().getConfig().getSoleDefaultPay()
                        && payModel.payConfigs != null && payModel.payConfigs.size() == 1) {
                    getInstance().startPay(activity, payModel.productId,
                            payModel.payConfigs.get(0).payCode, requestType);
                    return;
                }

                PayDialog payDialog = new PayDialog(activity, payModel);
                payDialog.setOnPayListener(
                        (model, payMethod) -> payWithSelectedMethod(activity, requestType, model,
                                payMethod));
                payDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void queryOrderStatus(boolean showMessage, String orderSn, int requestType) {
        // Uses the activity stored by startPay. The dialog stays up through the retries:
        // PayQueryTask dismisses it on failure, and WalletBalanceTask dismisses it after a
        // successful payment.
        ProgressDialogHelper.getInstance().showMessageRes(activity,
                R.string.dialog_request_submit);
        new PayQueryTask(showMessage).request(orderSn, requestType);
    }

    //call Alipay
    private final Handler payHandler = new Handler(
            Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            try {
                if (msg.what == MSG_PAY_RESULT) {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    // Only a 9000 status turns on retries in PayQueryTask; any other status gets a
                    // single query, and an unpaid answer then ends the cycle at once with the
                    // failure toast.
                    String resultStatus = payResult.getResultStatus();

                    // Alipay reports a successful payment with status "9000"
                    getInstance().queryOrderStatus(TextUtils.equals(resultStatus, "9000"), orderSn,
                            requestType);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    //call wxpay
    public void onWxPayResponse(PayEvent event) {
        try {
            // Only the response for the pending prepayId is handled; clearing it at once makes a
            // repeated event for the same request do nothing.
            if (event.payResp != null && getInstance().prepayId != null
                    && getInstance().prepayId.equals(event.payResp.prepayId)) {
                getInstance().prepayId = null;
                // errCode 0 queries with retries; -1 and -2 only show a toast; any other code is
                // dropped after prepayId has been cleared.
                if (event.payResp.errCode == 0) {
                    getInstance().queryOrderStatus(true, getInstance().orderSn,
                            getInstance().requestType);
                } else if (event.payResp.errCode == -1) {
                    ToastUtils.showShort("支付失败");
                } else if (event.payResp.errCode == -2) {
                    ToastUtils.showShort("取消支付");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Order Query task
     */
    private class PayQueryTask extends PayOrderQueryRequest {

        /**
         * True turns an unpaid or failed query into another attempt through scheduleQueryRetry;
         * false ends the cycle on the first bad answer.
         */
        boolean retryOnFail;

        PayQueryTask(boolean showMessage) {
            retryOnFail = showMessage;
        }

        @Override
        public void onPostExecute(PayQueryModel data) {
            if (data != null) {
                // orderStatus 1 is the only status treated as paid; the dialog is left up for
                // WalletBalanceTask to close.
                if (data.orderStatus == 1) {
                    ToastUtils.showShort(R.string.pay_success);
                    payQueryRetries = 0;
                    new WalletBalanceTask().request();
                } else {
                    if (retryOnFail) {
                        scheduleQueryRetry(retryOnFail);
                    } else {
                        ProgressDialogHelper.getInstance().dismiss();
                        ToastUtils.showShort(R.string.pay_failure);
                        payQueryRetries = 0;
                    }
                }
            } else {
                // A null body is retried whatever retryOnFail says, still bounded by
                // MAX_RETRY_COUNT.
                scheduleQueryRetry(retryOnFail);
            }
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            if (retryOnFail) {
                scheduleQueryRetry(retryOnFail);
            } else {
                ProgressDialogHelper.getInstance().dismiss();
                ToastUtils.showShort(R.string.pay_failure);
                payQueryRetries = 0;
            }
        }

        // counts every query attempt for the retry limit
        @Override
        public Call request(String orderSn, int requestType) {
            payQueryRetries++;
            return super.request(orderSn, requestType);
        }
    }

    /**
     * Pay Request task
     */
    class PayOrderCreator extends PayOrderCreateRequest {
        @Override
        public void onPostExecute(final PayOrderModel data) {
            if (data != null) {
                // Chooses the SDK from the server's payPlatform; any other value does nothing.
                switch (data.payPlatform) {
                    case "wxpay":
                        payWithWxpay(data);
                        break;
                    case "alipay":
                        payWithAlipay(data);
                        break;
                }
            }
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            // Order creation has no retry; the server's message is shown as is.
            ToastUtils.showShort(result.msg);
        }
    }

    /**
     * Wallet Balance task
     */
    class WalletBalanceTask extends UsersWalletBalanceRequest {
        @Override
        public void onPostExecute(WalletModel walletModel) {
            try {
                if (walletModel != null) {
                    ProgressDialogHelper.getInstance().dismiss();
                    UserSessionManager.getInstance().updateWallet(walletModel);
                    walletRetries = 0;
                } else {
                    // Up to five retries after the first request, so at most six balance requests;
                    // the dialog closes on the first success or when the limit is reached.
                    if (walletRetries < MAX_RETRY_COUNT) {
                        walletRetries++;
                        new WalletBalanceTask().request();
                    } else {
                        ProgressDialogHelper.getInstance().dismiss();
                        walletRetries = 0;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // The dialog and counter are reset even on an exception, so a later payment starts
                // clean.
                ProgressDialogHelper.getInstance().dismiss();
                walletRetries = 0;
            }
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            // Errors share the counter with null results; only the final failure shows the server
            // message.
            if (walletRetries < MAX_RETRY_COUNT) {
                walletRetries++;
                new WalletBalanceTask().request();
            } else {
                ProgressDialogHelper.getInstance().dismiss();
                walletRetries = 0;
                ToastUtils.showShort(result.msg);
            }
        }
    }
}
