/*
 * Declares the push operations the SDK offers: registering and unregistering, opening, pausing and
 * resuming push, notification status and app notification switch queries and settings, aliases,
 * register id access and a daily push time window. Most operations have a plain form and a
 * WithParams form that takes an extra JSONObject, and PushService makes each plain form pass null
 * to its WithParams form. Results come back later through the callback interfaces, not as return
 * values; getRegisterId is the one exception.
 */
package com.heytap.mcssdk;

import android.content.Context;

import com.heytap.msp.push.callback.ICallBackResultService;
import com.heytap.msp.push.callback.IGetAppNotificationCallBackService;
import com.heytap.msp.push.callback.ISetAppNotificationCallBackService;

import java.util.List;

import org.json.JSONObject;

interface PushApi {
    void openPush();

    void openPushWithParams(JSONObject extra);

    /**
     * Same as registerWithContext with no extra parameters.
     */
    void registerApp(Context context, String appKey, String appSecret, ICallBackResultService callBackResultService);

    void getNotificationStatusWithParams(JSONObject extra);

    void getAppNotificationSwitch(IGetAppNotificationCallBackService callBack);

    void pausePushWithParams(JSONObject extra);

    String getRegisterId();

    void unRegister();

    void getAliasList();

    /**
     * The days are a list of integers, and the hours and minutes give one window per day whose end
     * may not come before its start.
     */
    void setPushTimeRange(List<Integer> weekDays, int startHour, int startMin, int endHour, int endMin);

    void unRegisterWithParams(JSONObject extra);

    void registerWithContext(Context context, String appKey, String appSecret, JSONObject extra, ICallBackResultService callBackResultService);

    @Deprecated
    void setNotificationStatusWithParams(JSONObject extra);

    @Deprecated
    void setAliasWithParams(int tip, JSONObject extra);

    void setAppNotificationSwitch(ISetAppNotificationCallBackService callBack);

    void resumePushWithParams(JSONObject extra);

    void getAppNotificationStatusWithParams(JSONObject extra);

    void pausePush();

    void getNotificationStatus();

    @Deprecated
    void setNotificationStatus();

    void setRegisterId(String registerId);

    void getAppNotificationStatus();

    void setAppNotificationSwitchWithCallback(ISetAppNotificationCallBackService callBack);

    void registerWithParams(JSONObject extra);

    void register();

    @Deprecated
    void setAlias(int tip);

    void resumePush();

    /**
     * Same window as setPushTimeRange, plus an extra JSON object that is merged into the command
     * sent to the push service.
     */
    void setPushTimeWithParams(List<Integer> weekDays, int startHour, int startMin, int endHour, int endMin, JSONObject extra);
}
