// Stand-in for OPPO/HeyTap push (com.heytap.msp.push), not served: push is not supported here and registration does nothing more.
package com.heytap.msp.push;

import android.content.Context;

import com.heytap.msp.push.callback.ICallBackResultService;

public final class HeytapPushManager {
    public static void init(Context context, boolean needLog) {
    }

    public static boolean isSupportPush(Context context) {
        return false;
    }

    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
    }

    public static void unRegister() {
    }

    public static void setPushCallback(ICallBackResultService callback) {
    }

    public static String getRegisterID() {
        return null;
    }

    public static void pausePush() {
    }

    public static void resumePush() {
    }

    public static void getPushStatus() {
    }

    public static void getNotificationStatus() {
    }

    public static void requestNotificationPermission() {
    }

    public static void openNotificationSettings() {
    }
}
