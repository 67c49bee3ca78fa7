/*
 * Keeps this device's push-service registration tokens in shared preferences and mirrors them to
 * the server. Each setter stores one token and asks for an upload, but an upload runs only once
 * the server's record has been fetched into the static pushTokenModel. fetchPushTokens does that
 * first fetch and on later calls just re-uploads. Every upload sends all eight stored tokens
 * together, and the server's reply replaces the in-memory record.
 */
package com.belvinex.shejiao.manager;

import com.heytap.msp.push.HeytapPushManager;
import com.belvinex.shejiao.MyApplication;
import com.belvinex.shejiao.model.UsersPushTokenModel;
import com.belvinex.shejiao.net.GetUsersPushTokenRequest;
import com.belvinex.shejiao.net.UsersPushTokenUpdateRequest;
import com.belvinex.shejiao.utils.SharedPrefsUtils;

public class PushTokenManager {
    private static PushTokenManager instance = null;

    // 保存的消息推送token信息
    private static UsersPushTokenModel pushTokenModel = null;

    /**
     * pushTokenModel is static so the static nested PushTokenUpdateTask can write it; it is
     * non-null only after the server has returned a record at least once.
     */
    private UsersPushTokenModel getPushTokenModel() {
        return pushTokenModel;
    }

    public static synchronized PushTokenManager getInstance() {
        if (instance == null) {
            instance = new PushTokenManager();
        }
        return instance;
    }

    /**
     * 上传token数据
     */
    private void uploadPushTokens() {
        try {
            // Nothing is sent before the first fetch; a token set during that window stays in
            // preferences and goes out with the upload that follows the fetch.
            if (pushTokenModel != null) {
                UsersPushTokenModel params = new UsersPushTokenModel();
                params.umpush = this.getUmengToken();
                params.mipush = this.getXiaomiToken();
                params.xgpush = this.getXgToken();
                params.huaweipush = this.getHuaweiToken();
                params.jpush = this.getJpushToken();
                params.opush = this.getOppoToken();
                params.vivopush = this.getVivoToken();
                params.meizupush = this.getMeizuToken();
                // 是否支持oppo推送
                try {
                    // Wrapped in its own try so that a failing HeytapPushManager check leaves the
                    // flag at its default and the tokens are still uploaded.
                    params.isSupportOppo = HeytapPushManager.isSupportPush(LocationManager2.getInstance().getContext());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // 更新消息推送token信息
                new PushTokenUpdateTask().request(params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each getter reads one token by a fixed preference key, and the setters below write the same
     * keys, so the two sets of keys must stay in step.
     */
    public String getHuaweiToken() {
        return SharedPrefsUtils.getString(MyApplication.getInstance(), "huaweipush");
    }

    public String getXiaomiToken() {
        return SharedPrefsUtils.getString(MyApplication.getInstance(), "mipush");
    }

    public String getJpushToken() {
        return SharedPrefsUtils.getString(MyApplication.getInstance(), "jpush");
    }

    public String getMeizuToken() {
        return SharedPrefsUtils.getString(MyApplication.getInstance(), "meizupush");
    }

    public String getOppoToken() {
        return SharedPrefsUtils.getString(MyApplication.getInstance(), "opush");
    }

    public String getUmengToken() {
        return SharedPrefsUtils.getString(MyApplication.getInstance(), "umpush");
    }

    public String getVivoToken() {
        return SharedPrefsUtils.getString(MyApplication.getInstance(), "vivopush");
    }

    public String getXgToken() {
        return SharedPrefsUtils.getString(MyApplication.getInstance(), "xgpush");
    }

    public void setHuaweiToken(String token) {
        SharedPrefsUtils.putString(MyApplication.getInstance(), "huaweipush", token);
        this.uploadPushTokens();
    }

    /**
     * 获取、更新消息推送token信息
     */
    public void fetchPushTokens() {
        // The first call fetches, and PushTokenFetchTask then uploads in onPostExecute; a null
        // fetch result leaves the model null, so the next call fetches again.
        if (this.getPushTokenModel() == null) {
            // 获取消息推送token信息
            new PushTokenFetchTask().request();
        } else {
            // 更新消息推送token信息
            this.uploadPushTokens();
        }
    }

    public void setJpushToken(String token) {
        SharedPrefsUtils.putString(MyApplication.getInstance(), "jpush", token);
        this.uploadPushTokens();
    }

    public void setXiaomiToken(String token) {
        SharedPrefsUtils.putString(MyApplication.getInstance(), "mipush", token);
        this.uploadPushTokens();
    }

    public void setOppoToken(String token) {
        SharedPrefsUtils.putString(MyApplication.getInstance(), "opush", token);
        this.uploadPushTokens();
    }

    public void setMeizuToken(String token) {
        SharedPrefsUtils.putString(MyApplication.getInstance(), "meizupush", token);
        this.uploadPushTokens();
    }

    public void setUmengToken(String token) {
        SharedPrefsUtils.putString(MyApplication.getInstance(), "umpush", token);
        this.uploadPushTokens();
    }

    public void setXgToken(String token) {
        SharedPrefsUtils.putString(MyApplication.getInstance(), "xgpush", token);
        this.uploadPushTokens();
    }

    public void setVivoToken(String token) {
        SharedPrefsUtils.putString(MyApplication.getInstance(), "vivopush", token);
        this.uploadPushTokens();
    }

    /**
     * 获取消息推送令牌信息
     */
    class PushTokenFetchTask extends GetUsersPushTokenRequest {
        @Override
        public void onPostExecute(UsersPushTokenModel model) {
            // Only a non-null reply is stored, and the stored tokens are uploaded right after it.
            if (model != null) {
                // 保存token信息到内存
                pushTokenModel = model;
                // 更新消息推送token信息
                uploadPushTokens();
            }
        }
    }

    /**
     * 更新消息推送token信息
     */
    static class PushTokenUpdateTask extends UsersPushTokenUpdateRequest {
        @Override
        public void onPostExecute(UsersPushTokenModel model) {
            // Replaces the in-memory record with the server's answer; a null reply keeps the
            // previous record.
            if (model != null) {
                // 更新内存变量
                pushTokenModel = model;
            }
        }
    }
}
