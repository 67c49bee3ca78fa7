/*
 * Works the same way as AppConfigManager for a second configuration model. A singleton keeps a
 * static copy, refresh chooses between the disk cache and a network fetch using a stored sync
 * time, and a failed fetch is retried after 500 ms until five requests have been made in the
 * round. Unlike that manager, getConfig never returns null: if neither memory nor cache holds a
 * model, it creates an empty ConfigModel.
 */
package com.belvinex.shejiao.manager;

import android.os.Handler;
import android.text.TextUtils;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.google.gson.Gson;
import com.belvinex.shejiao.MyApplication;
import com.belvinex.shejiao.model.ConfigModel;
import com.belvinex.shejiao.net.AppConfigRequest;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.utils.SharedPrefsUtils;

import okhttp3.Call;

public class ConfigManager {
    private static ConfigManager instance;
    int retryCount = 0;
    static final int maxRetryCount = 5;

    private static ConfigModel config = null;

    class ConfigFetcher extends AppConfigRequest {

        @Override
        public void onPostExecute(ConfigModel config) {
            saveConfig(config);
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            scheduleRetry();
        }

        @Override
        public Call request() {
            retryCount++;
            return super.request();
        }
    }

    /**
     * Updates the sync timestamp, the disk cache and memory, in that order. A null result changes
     * none of them, so the next refresh still sees the old timestamp.
     */
    private void saveConfig(ConfigModel config) {
        if (config != null) {
            SharedPrefsUtils.putLong(MyApplication.getInstance(), "config_syn_time", System.currentTimeMillis());
            CacheDiskUtils.getInstance().put(
                    "config.json",
                    new Gson().toJson(config)
            );
            setConfig(config);
        }
    }

    private void loadFromCache() {
        try {
            String json = CacheDiskUtils.getInstance().getString("config.json");
            if (!TextUtils.isEmpty(json)) {
                setConfig(new Gson().fromJson(json, ConfigModel.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static synchronized ConfigManager getInstance() {
        if (instance == null) {
            instance = new ConfigManager();
        }
        return instance;
    }

    private void fetchFromNetwork() {
        new ConfigFetcher().request();
    }

    private void setConfig(ConfigModel config) {
        if (config != null) {
            this.config = config;
        }
    }

    private void scheduleRetry() {
        if (retryCount < maxRetryCount) {
            new Handler().postDelayed(this::fetchFromNetwork, 500);
        }
    }

    /**
     * The empty placeholder is stored in the static field, so later calls return it without
     * reading the cache again. It is replaced only when a fetch succeeds or a cache load goes
     * through setConfig.
     */
    public ConfigModel getConfig() {
        if (config == null) {
            loadFromCache();

            if (config == null) {
                config = new ConfigModel();
            }
        }
        return config;
    }

    /**
     * Example: a sync time 200,000 ms old gives 200000 > 180000 and triggers a fetch. retryCount
     * is cleared first so the round gets its full five requests.
     */
    public void refresh() {
        try {
            long synTime = SharedPrefsUtils.getLong(MyApplication.getInstance(), "config_syn_time");
            // Refetch when the cached copy is older than three minutes or missing
            boolean timeout = (System.currentTimeMillis() - synTime) > 180 * 1000;
            String json = CacheDiskUtils.getInstance().getString("config.json");

            if (timeout || TextUtils.isEmpty(json)) {
                retryCount = 0;
                new ConfigFetcher().request();
            } else {
                loadFromCache();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
