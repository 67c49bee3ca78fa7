/*
 * Wraps the Heytap push SDK: register initialises it, then registers in the main process when both
 * keys are set and the device supports push, and one shared static callback receives the results.
 * A successful registration stores the register ID through PushTokenManager, and push or
 * notification status reports are posted on the default EventBus as CountEvent. The callback reads
 * the static mContext, so register must run before any result arrives.
 */
package com.belvinex.shejiao.push.oppo;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ProcessUtils;
import com.heytap.msp.push.HeytapPushManager;
import com.heytap.msp.push.callback.ICallBackResultService;
import com.belvinex.shejiao.eventbus.CountEvent;
import com.belvinex.shejiao.manager.PushTokenManager;

import org.greenrobot.eventbus.EventBus;

public class OppoRegister {
    /**
     * Single callback instance handed to HeytapPushManager.register; unregister, push-time and
     * error results are ignored.
     */
    private static final ICallBackResultService mPushCallback = new ICallBackResultService() {
        @Override
        public void onRegister(int responseCode, String registerID) {
            // A response code of 0 is treated as success; any other code is only logged together
            // with the returned ID.
            if (responseCode == 0) {
                OppoRegister.reportToken(mContext, registerID);
                Log.d("opush", "token:" + registerID);
            } else {
                Log.d("opush", "onRegister code=" + responseCode + ",regid=" + registerID);
            }
        }

        @Override
        public void onUnRegister(int responseCode) {

        }

        @Override
        public void onSetPushTime(int responseCode, String pushTime) {

        }

        @Override
        public void onGetPushStatus(final int code, int status) {
            // Only the status value goes into the event; the result code is dropped.
            EventBus.getDefault().post(new CountEvent(status));
        }

        @Override
        public void onError(int i, String s) {

        }

        @Override
        public void onGetNotificationStatus(final int code, final int status) {
            EventBus.getDefault().post(new CountEvent(status));
        }
    };

    /**
     * Application context saved by register; it stays null until then, and reportToken discards
     * tokens while it is null.
     */
    private static Context mContext = null;

    /**
     * 暂停推送服务, 调用该API后, 将不再接收到push消息
     */
    public static void pausePush() {
        HeytapPushManager.pausePush();
    }

    /**
     * 恢复推送服务
     */
    public static void resumePush() {
        HeytapPushManager.resumePush();
    }

    /**
     * 注销
     */
    public static void unregister() {
        HeytapPushManager.unRegister();
    }

    /**
     * 初始化OPPO推送，条件满足时注册推送
     *
     * @param context  context
     */
    public static void register(Context context, final String appKey, final String appSecret) {
        try {
            mContext = context.getApplicationContext();
            // init runs before the main-process check, so every process that calls register
            // initialises the SDK, but only the main process registers.
            HeytapPushManager.init(mContext, false);
            if (ProcessUtils.isMainProcess() && !TextUtils.isEmpty(appKey) && !TextUtils.isEmpty(appSecret)) {
                if (HeytapPushManager.isSupportPush(mContext)) {
                    HeytapPushManager.register(mContext, appKey, appSecret, mPushCallback);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 设置回调接口的实现类
     *
     * @param pushService 回调接口实现类
     */
    public static void setPushCallback(ICallBackResultService pushService) {
        HeytapPushManager.setPushCallback(pushService);
    }

    /**
     * 保存 Token
     *
     * @param context  context
     * @param registId regid
     */
    private static void reportToken(Context context, String registId) {
        if (!TextUtils.isEmpty(registId) && context != null) {
            PushTokenManager.getInstance().setOppoToken(registId);
        }
    }
}
