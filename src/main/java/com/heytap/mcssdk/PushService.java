/*
 * Singleton client that turns each public push call into a numbered command and sends it to an
 * external push service app. Each call checks for a context, and for some commands a register id,
 * and then passes a per-command rate limiter. It then builds an Intent that carries the command
 * number, the app credentials, the register id, the SDK version and a merged JSON extra, and
 * starts the service with it; the alias list query instead binds to the service and sends the same
 * extras over AIDL. The target package and action are resolved once into static fields.
 */
package com.heytap.mcssdk;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;

import com.heytap.mcssdk.codec.StringCodec;
import com.heytap.mcssdk.handler.StatHandler;
import com.heytap.mcssdk.handler.TaskHandler;
import com.heytap.mcssdk.handler.TimeHandler;
import com.heytap.mcssdk.listener.MessageListener;
import com.heytap.mcssdk.listener.PushMessageListener;
import com.heytap.mcssdk.listener.SdkMessageListener;
import com.heytap.mcssdk.utils.Logger;
import com.heytap.mcssdk.utils.PackageUtils;
import com.heytap.mcssdk.utils.StatUtils;
import com.heytap.msp.push.callback.ICallBackResultService;
import com.heytap.msp.push.callback.IGetAppNotificationCallBackService;
import com.heytap.msp.push.callback.ISetAppNotificationCallBackService;
import com.heytap.msp.push.mode.MessageStat;
import com.mcs.aidl.PushAidl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import support.AppLimitBean;
import support.WeekUtils;

public class PushService implements PushApi {
    /**
     * More than this many calls of one command inside one window count as too frequent, so the
     * third call within a window is refused.
     */
    private static final int MAX_COMMANDS_PER_WINDOW = 2;
    private static final int MAX_MINUTE = 59;
    private static final int MAX_HOUR = 23;
    private static final int HOURS_PER_DAY = 24;
    private static final String KEY_TYPE = "type";

    /**
     * Lowest version code of the push service app that isSupportPush accepts.
     */
    private static final int MIN_PUSH_VERSION = 1019;

    private static final String KEY_APP_PACKAGE = "appPackage";

    private static final String KEY_SUPPORT_OPEN_PUSH = "supportOpenPush";
    /**
     * Length of the rate limit window in milliseconds, measured from the call that opened the
     * window.
     */
    private static final int RATE_LIMIT_WINDOW_MS = 1000;
    private static final String KEY_MESSAGE_TYPE = "messageType";
    private static final String KEY_MESSAGE_ID = "messageID";
    private static final String KEY_TASK_ID = "taskID";
    private static final String KEY_GLOBAL_ID = "globalID";
    private static final String KEY_EVENT_ID = "eventID";
    private static final String KEY_EXTRA = "extra";
    private static final String KEY_PUSH_SDK_VERSION = "pushSdkVersion";
    private static final String KEY_VERSION_CODE = "versionCode";
    private static final String KEY_VERSION_NAME = "versionName";



    /**
     * StringCodec decodes this into the action used when the package was found by querying
     * services; the result is cached in serviceAction.
     */
    private static final String encodedAction = "Y29tLm1jcy5hY3Rpb24uUkVDRUlWRV9TREtfTUVTU0FHRQ==";
    /**
     * PackageUtils.decode turns these codes into the action used when no package was found.
     */
    private static final int[] serviceActionCodes = {
            99, 111, 109, 46, 99, 111, 108, 111, 114, 111, 115, 46,
            109, 99, 115, 115, 100, 107, 46, 97, 99, 116, 105, 111,
            110, 46, 82, 69, 67, 69, 73, 86, 69, 95, 83, 68, 75,
            95, 77, 69, 83, 83, 65, 71, 69
    };
    /**
     * Decoded into the package name used when the query finds no qualifying service.
     */
    private static final int[] fallbackPackageCodes = {
            99, 111, 109, 46, 99, 111, 108, 111,
            114, 111, 115, 46, 109, 99, 115
    };
    /**
     * Static and resolved only while null, so the first resolution holds for every later call in
     * the process.
     */
    private static String servicePackage = null;
    /**
     * True only when servicePackage came from the service query and not from the fallback; it
     * decides which action getServiceAction returns.
     */
    private static boolean hasServicePackage = false;

    /**
     * Lazily filled cache of the decoded action; empty means it has not been decoded yet.
     */
    private static String serviceAction = "";

    /**
     * Counts constructions; the constructor refuses to run once this is non-zero, which keeps the
     * holder's instance the only one.
     */
    private static int instanceCount = 0;
    /**
     * Rate limit state keyed by command number, created on the first use of each command and
     * updated in place afterwards.
     */
    private ConcurrentHashMap<Integer, AppLimitBean> commandLimits;
    private List<MessageListener> listeners;
    private List<TaskHandler> taskHandlers;
    private Context context;
    private String appKey;
    private String appSecret;
    private ICallBackResultService callback;
    private IGetAppNotificationCallBackService appNotificationGetCallback;
    private ISetAppNotificationCallBackService setAppNotificationCallback;
    /**
     * Set only through setRegisterId; isReady, and so the pause, resume and status commands, need
     * it to be non-null.
     */
    private String registerId = null;

    private PushService() {
        listeners = new ArrayList<>();
        taskHandlers = new ArrayList<>();
        // The check and the increment run under the class lock, so two constructions running at
        // the same time cannot both pass.
        synchronized (PushService.class) {
            if (instanceCount > 0) {
                throw new RuntimeException("PushService can't create again!");
            }
            instanceCount++;
        }
        // The stat and time handlers, then the SDK and push message listeners, are registered in
        // that order and exposed through the getters for other code to walk.
        addTaskHandler(new StatHandler());

        addTaskHandler(new TimeHandler());

        addListener(new SdkMessageListener());
        addListener(new PushMessageListener());
        commandLimits = new ConcurrentHashMap<>();
    }

    /**
     * 校验是否达到频次限制
     * @param command 当前操作
     * @return true 达到限制 false 未达限制
     */
    public boolean isCommandLimited(int command) {
        // Every check counts as a call, because getCommandLimit increments or resets the counter
        // before the test. Example: calls at 0, 300 and 600 ms give counts 1, 2 and 3, so the
        // third is limited; a call at 1100 ms is more than 1000 ms past the window start, resets
        // the count to 1 and passes.
        boolean isLimited = false;
        AppLimitBean limitBean = getCommandLimit(command);
        // 达到频次限制
        if(command != 12291 && command != 12312 &&  limitBean.getCount() > MAX_COMMANDS_PER_WINDOW) {
            isLimited = true;
        }
        return  isLimited;
    }

    /**
     * Sends a command by binding to the push service instead of starting it, after the same rate
     * limit check; getAliasList is its only caller here.
     */
    public void getCommandLimits2(int command) {
        if (isCommandLimited(command)) {
            if (callback != null) {
                // 频繁操作
                callback.onError(toErrorCode(command), "api_call_too_frequently");
            }
            return;
        }

        // Built before binding; the connection reads its extras once the service connects, which
        // happens asynchronously.
        final Intent intent = buildIntent(command, "", null);
            context.bindService(intent, new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder iBinder) {
                    Bundle bundle = new Bundle();
                    // Copies every intent extra, including type, params and the JSON extra string,
                    // into the bundle sent over AIDL.
                    bundle.putAll(intent.getExtras());
                    try {
                        PushAidl push = PushAidl.Stub.asInterface(iBinder);
                        push.sendBundle(bundle);
                    } catch (Exception e) {
                        Logger.debug("bindMcsService exception:" + e);
                    }
                    // Unbinds right after the single send, also when the send threw, so each call
                    // holds the binding only briefly.
                    context.unbindService(this);
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {

                }
            }, Context.BIND_AUTO_CREATE);

    }

    /**
     * 校验上次更新时间 限制当前周期为1000ms
     * @param limitBean 被限制操作bean
     */
    private boolean isUpdateDue(AppLimitBean limitBean) {
        long lastedTime = limitBean.getLastedTime();
        long currentTime = System.currentTimeMillis();
        Logger.debug("checkTimeNeedUpdate : lastedTime " + lastedTime + " currentTime:" + currentTime);
        // Strictly greater, so a call exactly 1000 ms after the window start still counts in the
        // old window.
        return currentTime  - lastedTime > RATE_LIMIT_WINDOW_MS;
    }

    private AppLimitBean getCommandLimit(int command) {
        String message;
        boolean needUpdate;
        AppLimitBean appLimitBean = null;
        // 操作已记录
        if (commandLimits.containsKey(command)) {
            appLimitBean = commandLimits.get(command);
            needUpdate = isUpdateDue(appLimitBean);
            if (needUpdate) {
                appLimitBean.setCount(1);
                appLimitBean.setLastedTime(System.currentTimeMillis());
                message = "addCommandToMap : appLimitBean.setCount(1)";
            } else {
                appLimitBean.setCount(appLimitBean.getCount() + 1);
                message = "addCommandToMap :appLimitBean.getCount() + 1";
            }
            Logger.debug(message);
        } else {
            // 操作未记录
            appLimitBean = new AppLimitBean(System.currentTimeMillis(), 1);
            commandLimits.put(command, appLimitBean);
            Logger.debug("addCommandToMap :appBean is null");
        }
        return appLimitBean;
    }

    private synchronized void addTaskHandler(TaskHandler taskHandler) {
        if (taskHandler != null) {
            taskHandlers.add(taskHandler);
        }
    }

    /**
     * SingletonHolder's class initialization creates the instance on the first call, so
     * construction is lazy and happens once.
     */
    public static PushService getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private synchronized void addListener(MessageListener messageListener) {
        if (messageListener != null) {
            listeners.add(messageListener);
        }
    }

    /**
     * Commands that act on an existing registration need both a context and a register id.
     */
    private boolean isReady() {
        return hasContext() && hasRegisterId();
    }

    private boolean hasContext() {
        return context != null;
    }

    private boolean hasRegisterId() {
        return registerId != null;
    }

    private Intent buildIntent(int command, String commandArguments, JSONObject extra) {
        // The host app's version name and code go into the JSON extra first, and every key of the
        // caller's extra is copied over them, so a caller key with the same name replaces them.
        // Exceptions during the merge are swallowed and the finally block stores whatever was
        // built, so the intent always carries an extra string. Needs a non-null context.
        Intent intent = new Intent();
        intent.setAction(getServiceAction(context));
        intent.setPackage(getPushPackage(context));
        intent.putExtra(KEY_TYPE, command);
        JSONObject pushInfo = new JSONObject();
        try {
            pushInfo.putOpt(KEY_VERSION_NAME, PackageUtils.getVersionName(context, context.getPackageName()));
            pushInfo.putOpt(KEY_VERSION_CODE, PackageUtils.getVersionCode(context, context.getPackageName()));
            if (extra != null) {
                Iterator<String> iterator = extra.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    Object value = extra.get(key);
                    pushInfo.putOpt(key, value);
                }
            }
        } catch (Exception e) {
        } finally {
            intent.putExtra(KEY_EXTRA, pushInfo.toString());
        }

        // Passed unchanged: the alias tip for 12307, the JSON time window for 12298, and empty for
        // the other commands.
        intent.putExtra("params", commandArguments);
        intent.putExtra(KEY_APP_PACKAGE, context.getPackageName());
        intent.putExtra("appKey", appKey);
        intent.putExtra("appSecret", appSecret);
        intent.putExtra("registerID", registerId);
        intent.putExtra("sdkVersion", PushService.getSdkVersion());
        return intent;
    }

    /**
     * Returns the first service that answers the action and whose package is a system app or
     * shares the android package's uid; below Android N the query result is not examined and null
     * is returned.
     */
    private String findMcsPackage(Context context) {
        // Decodes the action once and caches it for getServiceAction as well.
        if (TextUtils.isEmpty(serviceAction)) {
            serviceAction = new String(StringCodec.decode(encodedAction));
        }
        Intent intent = new Intent(serviceAction);
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> resolveInfos = packageManager.queryIntentServices(intent, 8192);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            for (ResolveInfo info : resolveInfos) {
                String serviceName = info.serviceInfo.packageName;
                try {
                    // A package that cannot be looked up throws NameNotFoundException, which is
                    // caught, and the loop moves on to the next result.
                    ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(serviceName, 0);
                    boolean isSystemApp = (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM;
                    // Either test qualifies the package: the system flag, or the same uid as the
                    // android platform package.
                    boolean isSystemApp2 = context.getPackageManager().getPackageUid(serviceName, 0) == context.getPackageManager().getPackageUid("android", 0);
                    if (isSystemApp || isSystemApp2) {
                        return serviceName;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                }
            }
        }
        return null;
    }

    public static int getSdkVersionCode() {
        return 3000;
    }

    public static String getSdkVersion() {
        return "3.0.0";
    }

    private boolean isSupportPush(Context context) {
        // Also stores the application context when none is set, so calling this satisfies later
        // hasContext checks. Support needs the push package to be installed, at version 1019 or
        // higher, with the supportOpenPush meta-data flag set.
        if (this.context == null) {
            this.context = context.getApplicationContext();
        }
        String servicePackage = getPushPackage(this.context);
        return PackageUtils.isPackageInstalled(this.context, servicePackage) && PackageUtils.getVersionCode(this.context, servicePackage) >= MIN_PUSH_VERSION && PackageUtils.hasMetaDataFlag(this.context, servicePackage, KEY_SUPPORT_OPEN_PUSH);
    }

    @Deprecated
    private static void reportAppStart(Context context) {
        // Reports an app_start stat for this package, with no extra data.
        StatUtils.reportStat(context, new MessageStat(context.getPackageName(), "app_start", null));
    }

    /**
     * Shorthand for commands that take no argument string.
     */
    private void sendCommand(int command, JSONObject jsonObject) {
        startCommandService(command, "", jsonObject);
    }

    private void startCommandService(int command, String commandArguments, JSONObject extra) {
        // A limited command is not sent; the stored callback, if any, gets the error code from
        // toErrorCode and the api_call_too_frequently message.
        if (isCommandLimited(command)) {
            if (callback != null) {
                // 频繁操作
                callback.onError(toErrorCode(command), "api_call_too_frequently");
            }
            return;
        }
        // Failures to build or start the intent are logged, not thrown, and no callback is told.
        try {
            Intent intent = buildIntent(command, commandArguments, extra);
            context.startService(intent);
        } catch (Exception e) {
            Logger.error("startMcsService--Exception" + e.getMessage());
        }
    }

    @Override
    public void openPush() {
        openPushWithParams(null);
    }

    @Override
    public void openPushWithParams(JSONObject extra) {
        // Opening push needs only a context, not a register id.
        if (hasContext()) {
            sendCommand(12311, extra);
        } else {
            Logger.info("mcssdk---", "please call the register first!");
        }
    }

    @Override
    public void registerApp(Context context, String appKey, String appSecret, ICallBackResultService callBackResultService) {
        registerWithContext(context, appKey, appSecret, null, callBackResultService);
    }

    @Override
    public void getNotificationStatusWithParams(JSONObject extra) {
        // Without a context or register id, the callback gets -2 with status 0 and no command is
        // sent.
        if (isReady()) {
            sendCommand(12309, extra);
        } else if (getCallback() != null) {
            getCallback().onGetNotificationStatus(-2, 0);
        }
    }

    @Override
    public void getAppNotificationSwitch(IGetAppNotificationCallBackService callBack) {
        if (hasContext()) {
            // The callback is stored before sending so that the later reply can reach it through
            // getAppNotificationCallback; each call replaces the previous one.
            appNotificationGetCallback = callBack;
            sendCommand(12318, null);
        } else if (callBack != null) {
            callBack.onGetAppNotificationSwitch(-2, 0);
        }
    }

    @Override
    public void pausePushWithParams(JSONObject extra) {
        if (isReady()) {
            sendCommand(12299, extra);
        } else {
            Logger.info("mcssdk---", "please call the register first!");
        }
    }

    @Override
    public String getRegisterId() {
        return registerId;
    }

    @Override
    public void unRegister() {
        unRegisterWithParams(null);
    }

    @Override
    public void getAliasList() {
        if (hasContext()) {
            // Uses the bind path instead of startService and needs only a context.
            getCommandLimits2(12313);
        } else {
            Logger.info("mcssdk---", "please call the register first!");
        }
    }

    @Override
    public void setPushTimeRange(List<Integer> weekDays, int startHour, int startMin, int endHour, int endMin) {
        setPushTimeWithParams(weekDays, startHour, startMin, endHour, endMin, null);
    }

    @Override
    public void unRegisterWithParams(JSONObject extra) {
        // Unregistering needs only a context; without one the stored callback gets -2.
        if (hasContext()) {
            sendCommand(12290, extra);
        } else if (getCallback() != null) {
            getCallback().onUnRegister(-2);
        }
    }

    @Override
    public void registerWithContext(Context context, String appKey, String appSecret, JSONObject extra, ICallBackResultService callBackResultService) {
        // A null context, or push that is not available, is reported as onRegister(-2, null) to
        // the given callback, which is not stored in that case.
        if (context == null) {
            if (callBackResultService != null) {
                callBackResultService.onRegister(-2, null);
            }
            return;
        }
        // An already stored context is kept; the new one is used only when none is set.
        if (this.context == null) {
            this.context = context.getApplicationContext();
        }
        if (!PackageUtils.isPushAvailable(this.context)) {
            if (callBackResultService != null) {
                callBackResultService.onRegister(-2, null);
            }
            return;
        }
        // The credentials and callback are kept for every later command and error report.
        this.appKey = appKey;
        this.appSecret = appSecret;
        callback = callBackResultService;
        // The caller's own extra object gains the app version keys; a null extra is replaced by a
        // new object.
        if (extra == null) {
            extra = new JSONObject();
        }
        try {
            // The version values come from the context passed in, which may differ from the stored
            // one.
            extra.putOpt("appVersionCode", PackageUtils.getAppVersionCode(context));
            extra.putOpt("appVersionName", PackageUtils.getAppVersionName(context));
        } catch (JSONException e) {
            Logger.error("register-Exception:" + e.getMessage());
        }
        sendCommand(12289, extra);
    }

    @Override
    public void setNotificationStatusWithParams(JSONObject extra) {
        if (isReady()) {
            sendCommand(12308, extra);
        } else {
            Logger.info("mcssdk---", "please call the register first!");
        }
    }

    @Override
    public void setAliasWithParams(int tip, JSONObject extra) {
        if (isReady()) {
            // The tip is sent as its decimal string in the params extra.
            startCommandService(12307, tip + "", extra);
        } else {
            Logger.info("mcssdk---", "please call the register first!");
        }
    }

    @Override
    public void setAppNotificationSwitch(ISetAppNotificationCallBackService callBack) {
        if (hasContext()) {
            setAppNotificationCallback = callBack;
            // Shares the stored set callback with setAppNotificationSwitchWithCallback but sends
            // command 12317.
            sendCommand(12317, null);
        } else if (callBack != null) {
            callBack.onSetAppNotificationSwitch(-2);
        }
    }

    @Override
    public void resumePushWithParams(JSONObject extra) {
        if (isReady()) {
            sendCommand(12300, extra);
        } else {
            Logger.info("mcssdk---", "please call the register first!");
        }
    }

    @Override
    public void getAppNotificationStatusWithParams(JSONObject extra) {
        if (isReady()) {
            sendCommand(12310, extra);
        } else {
            Logger.info("mcssdk---", "please call the register first!");
        }
    }

    @Override
    public void pausePush() {
        pausePushWithParams(null);
    }

    @Override
    public void getNotificationStatus() {
        getNotificationStatusWithParams(null);
    }

    @Override
    public void setNotificationStatus() {
        setNotificationStatusWithParams(null);
    }

    @Override
    public void setRegisterId(String registerId) {
        // No validation is done; setting null makes isReady false again.
        this.registerId = registerId;
    }

    @Override
    public void getAppNotificationStatus() {
        getAppNotificationStatusWithParams(null);
    }

    @Override
    public void setAppNotificationSwitchWithCallback(ISetAppNotificationCallBackService callBack) {
        if (hasContext()) {
            setAppNotificationCallback = callBack;
            // Differs from setAppNotificationSwitch only in its command number, 12316.
            sendCommand(12316, null);
        } else if (callBack != null) {
            callBack.onSetAppNotificationSwitch(-2);
        }
    }

    @Override
    public void registerWithParams(JSONObject extra) {
        if (hasContext()) {
            sendCommand(12289, extra);
        } else if (getCallback() != null) {
            getCallback().onRegister(-2, null);
        }
    }

    @Override
    public void register() {
        registerWithParams(null);
    }

    @Override
    public void setAlias(int tip) {
        setAliasWithParams(tip, null);
    }

    @Override
    public void resumePush() {
        resumePushWithParams(null);
    }

    @Override
    public void setPushTimeWithParams(List<Integer> weekDays, int startHour, int startMin, int endHour, int endMin, JSONObject extra) {
        // Validation runs only when the client is ready; otherwise the stored callback gets -2
        // with a message and nothing is thrown.
        if (isReady()) {
            // Rejects an empty day list, negative start values, an end hour above 23 or before the
            // start hour, an end minute above 59, and an end before the start within the same
            // hour. Example: 8:30 to 8:15 fails the last rule, while 8:30 to 9:15 passes because
            // the hours differ.
            if (weekDays == null || weekDays.size() <= 0
                    || startHour < 0 || startMin < 0
                    || endHour < startHour || endHour > MAX_HOUR
                    || (endHour == startHour && endMin < startMin) || endMin > MAX_MINUTE) {
                throw new IllegalArgumentException("params are not all right,please check params");
            }
            try {
                JSONObject params = new JSONObject();
                // WeekUtils turns the day list into the string stored under weekDays.
                String weekDayStr = WeekUtils.toWeekDays(weekDays);
                params.put("weekDays", weekDayStr);
                params.put("startHour", startHour);
                params.put("startMin", startMin);
                params.put("endHour", endHour);
                params.put("endMin", endMin);
                // The window goes as a JSON string in the params extra, kept apart from the
                // caller's extra.
                startCommandService(12298, params.toString(), extra);
            } catch (JSONException e) {
                Logger.info("mcssdk---", e.getLocalizedMessage());
            }
        } else if (getCallback() != null) {
            getCallback().onSetPushTime(-2, "please call the register first!");
        }
    }

    /**
     * Returns the live map, not a copy, so changes made through it affect rate limiting.
     */
    public Map<Integer, AppLimitBean> getCommandLimits() {
        return commandLimits;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Maps a command number to the negative error code reported when that command is rate limited;
     * an unlisted command gives 0. Example: 12313, the alias list query, maps to -12.
     */
    public int toErrorCode(int command) {
        int errorCode = 0;
        switch (command) {
            case 12313:
                errorCode = -12;
                break;
            case 12306:
                errorCode = -10;
                break;
            case 12289:
                errorCode = -1;
                break;
            case 12310:
                errorCode = -8;
                break;
            case 12309:
                errorCode = -5;
                break;
            case 12311:
                errorCode = -9;
                break;
            case 12299:
                errorCode = -3;
                break;
            case 12300:
                errorCode = -4;
                break;
            case 12307:
                errorCode = -6;
                break;
            case 12316:
                errorCode = -15;
                break;
            case 12308:
                errorCode = -7;
                break;
            case 12298:
                errorCode = -11;
                break;
            case 12290:
                errorCode = -2;
                break;
            case 12291:
                errorCode = -14;
                break;
            case 12312:
                errorCode = -13;
                break;
            case 12318:
                errorCode = -17;
                break;
            case 12317:
                errorCode = -16;
                break;
        }
        return errorCode;
    }

    public void getPushStatus() {
        // Push status needs both a context and a register id; otherwise the callback gets -2 with
        // status 0.
        if (isReady()) {
            sendCommand(12306, null);
        } else if (getCallback() != null) {
            getCallback().onGetPushStatus(-2, 0);
        }
    }

    public int getMcsVersionCode() {
        // Version of the resolved push package, or 0 when there is no context; getMcsVersionName
        // returns an empty string in that case.
        if (hasContext()) {
            return PackageUtils.getVersionCode(context, getPushPackage(context));
        }
        return 0;
    }

    public String getMcsVersionName() {
        if (hasContext()) {
            return PackageUtils.getVersionName(context, getPushPackage(context));
        }
        return "";
    }


    public PushService init(Context context, boolean isLog) {
        // Rejects a null context, stores the application context and resolves the push package,
        // runs the annotation initializer and sets the log flag; returns this so calls can be
        // chained.
        if (context == null) {
            throw new IllegalArgumentException("context can't be null");
        }
        initContext(context);
        new Annotations.Initializer().init(this.context);
        Logger.setDebug(isLog);
        return this;
    }

    public void initContext(Context context) {
        // Always replaces the stored context, unlike registerWithContext, but resolves the package
        // only while the static cache is empty, in the same way getPushPackage does.
        Context appContext = context.getApplicationContext();
        this.context = appContext;
        if (servicePackage == null) {
            servicePackage = findMcsPackage(appContext);
            if (servicePackage == null) {
                servicePackage = PackageUtils.decode(fallbackPackageCodes); // 默认值
                hasServicePackage = false;
            } else {
                hasServicePackage = true;

            }
        }

    }


    public List<MessageListener> getListeners() {
        return listeners;
    }


    public boolean checkSupportPush(Context context) {
        return isSupportPush(context);
    }

    public List<TaskHandler> getTaskHandlers() {
        return taskHandlers;
    }

    public String getServiceAction(Context context) {
        // 如果 servicePackage 尚未初始化
        if (servicePackage == null) {
            // Resolving the package first gives hasServicePackage its value: when a package was
            // found the cached StringCodec action is returned, and in the fallback case
            // serviceActionCodes is decoded on each call.
            getPushPackage(context);
        }
        if (hasServicePackage) {
            if (TextUtils.isEmpty(serviceAction)) {
                serviceAction = new String(StringCodec.decode(encodedAction));
            }
            return serviceAction;
        } else {
            return PackageUtils.decode(serviceActionCodes);
        }
    }

    public String getPushPackage(Context context) {
        // The first call decides the result: a qualifying service package is stored with
        // hasServicePackage true, otherwise the decoded fallback is stored with false; later calls
        // return the cached value whatever context they pass.
        if (servicePackage == null) {
            String foundPackage = findMcsPackage(context);
            if (foundPackage == null) {
                servicePackage = PackageUtils.decode(fallbackPackageCodes); // 默认值
                hasServicePackage = false;
            } else {
                servicePackage = foundPackage;
                hasServicePackage = true;
            }
        }
        return servicePackage;
    }

    public void setAppInfo(String appKey, String appSecret) {
        // Stores the credentials without registering; buildIntent reads them for each later
        // command.
        this.appKey = appKey;
        this.appSecret = appSecret;
    }

    public ICallBackResultService getCallback() {
        return callback;
    }

    public void registerAll(Context context, String appKey, String appSecret, JSONObject extra, ICallBackResultService callBackResultService) {
        // Replaces the context, credentials and callback unconditionally, then sends the
        // unregister command 12290 with the given extra.
        this.appKey = appKey;
        this.appSecret = appSecret;
        this.context = context.getApplicationContext();
        callback = callBackResultService;
        unRegisterWithParams(extra);
    }

    public void setCallback(ICallBackResultService callback) {
        this.callback = callback;
    }

    public IGetAppNotificationCallBackService getAppNotificationCallback() {
        // Holds the last callback passed to getAppNotificationSwitch, for the code that delivers
        // the reply.
        return appNotificationGetCallback;
    }

    public ISetAppNotificationCallBackService getSetAppNotificationCallback() {
        return setAppNotificationCallback;
    }

    private static class SingletonHolder {
        /**
         * The JVM initializes this holder, and so constructs the instance, only on its first
         * access from getInstance, and class initialization locking makes that happen once.
         */
        private static final PushService INSTANCE = new PushService();
    }
}
