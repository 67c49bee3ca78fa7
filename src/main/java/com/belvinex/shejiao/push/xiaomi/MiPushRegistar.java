/*
 * Starts and stops MiPush registration, each on a new thread; the register result comes back
 * through MiPushBroadcastReceiver.
 */
package com.belvinex.shejiao.push.xiaomi;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ProcessUtils;
import com.xiaomi.mipush.sdk.MiPushClient;

public class MiPushRegistar {
    /**
     * 注册小米推送以获取token
     */
    public static void register(final Context context, final String appId, final String appKey) {
        try {
            // Registration happens only in the main process and only with a non-empty app ID and
            // key; otherwise no thread is started.
            if (ProcessUtils.isMainProcess() && !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(appKey)) {
                Runnable runnable = () -> MiPushClient.registerPush(context, appId, appKey);
                new Thread(runnable).start();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void unregister(final Context context) {
        try {
            // Unlike register, unregister has no main-process check.
            Runnable runnable = () -> MiPushClient.unregisterPush(context);
            new Thread(runnable).start();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
