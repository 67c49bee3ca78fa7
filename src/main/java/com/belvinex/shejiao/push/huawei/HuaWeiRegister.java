/*
 * Requests a push token from the HMS SDK for the given app id and hands it to PushTokenManager. It
 * does this only in the main process, only below API 31 and only when the app id is non-empty.
 */
package com.belvinex.shejiao.push.huawei;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.ProcessUtils;
import com.huawei.hms.aaid.HmsInstanceId;
import com.belvinex.shejiao.manager.PushTokenManager;

public class HuaWeiRegister {
    public static void register(final Application application, final String appid) {
        try {
            if (ProcessUtils.isMainProcess() && !TextUtils.isEmpty(appid)) {
                // Build.VERSION.SDK_INT < 31=Android 12
                if (Build.VERSION.SDK_INT < 31) {
                    // getToken is a blocking call, so it runs on a plain worker thread. On API 31
                    // and above this method requests nothing.
                    new Thread() {
                        @Override
                        public void run() {
                            try {
                                // 申请华为Push Token
                                String token = HmsInstanceId.getInstance(application).getToken(appid, "HCM");
                                // An empty token is dropped rather than stored.
                                if (!TextUtils.isEmpty(token)) {
                                    PushTokenManager.getInstance().setHuaweiToken(token);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }.start();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }
}
