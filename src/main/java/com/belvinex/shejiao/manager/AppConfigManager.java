/*
 * Keeps one process-wide copy of the app configuration model and exposes its string fields with
 * empty-string defaults. The model comes from a disk cache or from a network request.
 * syncAppConfig chooses between the two using a stored sync timestamp and whether cached JSON
 * exists. A successful fetch goes through saveAppConfig, which updates memory, the timestamp and
 * the cache together; a failed fetch is retried on a delay up to a fixed limit. Every getter reads
 * through getAppInfo, which loads the cache lazily, so values saved by an earlier run are
 * available before any sync.
 */
package com.belvinex.shejiao.manager;

import android.os.Handler;
import android.text.TextUtils;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.google.gson.Gson;
import com.belvinex.shejiao.MyApplication;
import com.belvinex.shejiao.model.AppInfoModel;
import com.belvinex.shejiao.net.AppConfigInfoRequest;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.utils.SharedPrefsUtils;

import okhttp3.Call;

public class AppConfigManager {

    private static AppConfigManager instance;
    /**
     * Static, so all callers share one model; it is only ever replaced by a non-null value through
     * setAppInfo.
     */
    private static AppInfoModel appInfo;
    /**
     * Counts requests in the current sync round: each fetcher's request adds one and syncAppConfig
     * resets it to 0. With maxRetryCount 5, counts 1 to 4 allow another attempt, and after the
     * fifth failure 5 < 5 is false, so a round makes at most five requests.
     */
    int retryCount = 0;
    static final int maxRetryCount = 5;


    /**
     * Routes network results back into this manager: success stores the model and an error
     * schedules another attempt.
     */
    class AppConfigFetcher extends AppConfigInfoRequest {

        @Override
        public void onPostExecute(AppInfoModel appInfo) {
            saveAppConfig(appInfo);
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            scheduleRetry();
        }

        @Override
        public Call request() {
            // Counting before the call is sent makes the first request and every retry count
            // toward the limit checked in scheduleRetry.
            retryCount++;
            return super.request();
        }
    }

    /**
     * Reads the same key that saveAppConfig writes. An empty string leaves the current model as it
     * was, and a parse failure is printed and swallowed.
     */
    private void loadFromCache() {
        try {
            String json = CacheDiskUtils.getInstance().getString("app_config.json");
            if (!TextUtils.isEmpty(json)) {
                setAppInfo(new Gson().fromJson(json, AppInfoModel.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void saveAppConfig(AppInfoModel appInfo) {
        try {
            if (appInfo != null) {
                setAppInfo(appInfo);
                // Records when this copy was obtained; syncAppConfig compares it with the current
                // time to decide whether to refetch.
                SharedPrefsUtils.putLong(MyApplication.getInstance(), "app_config_info_syn_time", System.currentTimeMillis());
                CacheDiskUtils.getInstance().put(
                        "app_config.json",
                        new Gson().toJson(appInfo)
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void fetchFromNetwork() {
        new AppConfigFetcher().request();
    }

    /**
     * Ignores null, so an empty response or failed parse can never clear a model that is already
     * loaded.
     */
    private void setAppInfo(AppInfoModel appInfo) {
        if (appInfo != null) {
            this.appInfo = appInfo;
        }
    }

    private void scheduleRetry() {
        if (retryCount < maxRetryCount) {
            // The next attempt runs 500 ms later, posted through a Handler rather than retried
            // inline from the error callback.
            new Handler().postDelayed(this::fetchFromNetwork, 500);
        }
    }

    public static synchronized AppConfigManager getInstance() {
        if (instance == null) {
            instance = new AppConfigManager();
        }
        return instance;
    }

    /**
     * Each string getter follows the same pattern: return "" when no model can be loaded or the
     * field is empty, otherwise return the field.
     */
    public String getMiAppKey() {
        if (getAppInfo() == null || TextUtils.isEmpty(getAppInfo().getMiAppkey())) {
            return "";
        }
        return getAppInfo().getMiAppkey();
    }

    public String getAliyunPhoneAuthSecretKey() {
        if (getAppInfo() == null || TextUtils.isEmpty(getAppInfo().getAliyunPhoneAuthSecretkey())) {
            return "";
        }
        return getAppInfo().getAliyunPhoneAuthSecretkey();
    }

    public String getHuaweiAppId() {
        if (getAppInfo() == null || TextUtils.isEmpty(getAppInfo().getHuaweiAppid())) {
            return "";
        }
        return getAppInfo().getHuaweiAppid();
    }

    /**
     * Entry point for every getter. While memory is empty it tries the disk cache on each call, so
     * it can still return null if no config was ever saved.
     */
    public AppInfoModel getAppInfo() {
        if (appInfo == null) {
            loadFromCache();
        }
        return appInfo;
    }

    public String getMiAppId() {

        if (getAppInfo() == null || TextUtils.isEmpty(getAppInfo().getMiAppid())) {
            return "";
        }
        return getAppInfo().getMiAppid();
    }

    public String getOppoAppKey() {
        if (getAppInfo() == null || TextUtils.isEmpty(getAppInfo().getOppoAppkey())) {
            return "";
        }
        return getAppInfo().getOppoAppkey();
    }

    public String getOppoAppSecret() {

        if (getAppInfo() == null || TextUtils.isEmpty(getAppInfo().getOppoAppsecret())) {
            return "";
        }
        return getAppInfo().getOppoAppsecret();
    }

    public String getUmengAppKey() {
        if (getAppInfo() == null || TextUtils.isEmpty(getAppInfo().getUmengAppkey())) {
            return "";
        }
        return getAppInfo().getUmengAppkey();
    }

    public String getVpushAppKey() {
        if (getAppInfo() == null || TextUtils.isEmpty(getAppInfo().getVpushAppkey())) {
            return "";
        }
        return getAppInfo().getVpushAppkey();
    }

    public String getVpushAppId() {
        if (getAppInfo() == null || TextUtils.isEmpty(getAppInfo().getVpushAppid())) {
            return "";
        }
        return getAppInfo().getVpushAppid();
    }

    public String getWxAppId() {
        if (getAppInfo() == null || TextUtils.isEmpty(getAppInfo().getWxAppid())) {
            return "";
        }
        return getAppInfo().getWxAppid();
    }

    /**
     * Same test as getAliyunPhoneAuthSecretKey, but it reports whether the value is present
     * instead of returning it.
     */
    public boolean hasAliyunPhoneAuthSecretKey() {
        if (getAppInfo() == null || TextUtils.isEmpty(getAppInfo().getAliyunPhoneAuthSecretkey())) {
            return false;
        }
        return true;
    }

    /**
     * retryCount is cleared so failures from an earlier round do not use up this round's attempts.
     * Example: a sync 200,000 ms ago gives 200000 > 180000, so a request is sent; a sync 60,000 ms
     * ago with cached JSON present just reloads the cache.
     */
    public void syncAppConfig() {
        try {
            long synTime = SharedPrefsUtils.getLong(MyApplication.getInstance(), "app_config_info_syn_time");
            // Refetch when the cached copy is older than three minutes or missing
            boolean timeout = (System.currentTimeMillis() - synTime) > 180 * 1000;

            String json = CacheDiskUtils.getInstance().getString("app_config.json");
            if (timeout || TextUtils.isEmpty(json)) {
                retryCount = 0;
                new AppConfigFetcher().request();
            } else {
                loadFromCache();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean hasWxAppId() {
        if (getAppInfo() == null || TextUtils.isEmpty(getAppInfo().getWxAppid())) {
            return false;
        }
        return true;
    }
}
