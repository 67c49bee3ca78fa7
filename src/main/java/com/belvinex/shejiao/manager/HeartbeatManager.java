/*
 * Sends an app heartbeat request on a repeating schedule, but only while a user session exists.
 * One shared instance owns a Handler and a Runnable that re-posts itself, and startHeartbeat
 * removes any earlier runnable before building a new one, so a repeated call replaces the old loop
 * instead of adding a second.
 */
package com.belvinex.shejiao.manager;

import android.os.Handler;

import com.belvinex.shejiao.net.SendAppHeartbeatRequest;

/**
 * The interval is read once, when the singleton is built, as the configured seconds times 1000; a
 * setting of 30 gives 30000 ms, and later config changes do not reach it.
 */
public class HeartbeatManager {
    private static HeartbeatManager instance = null;

    private Handler handler;

    private Runnable heartbeatRunnable;

    // 定义定时任务的间隔时间
    private final int intervalMillis = ConfigManager.getInstance().getConfig().getAppHeartbeatIntervalTime() * 1000;

    public static synchronized HeartbeatManager getInstance() {
        if (instance == null) {
            instance = new HeartbeatManager();
        }
        return instance;
    }

    public void startHeartbeat() {
        // The catch also covers new Handler(), which throws on a thread without a Looper; in that
        // case no beat is ever scheduled.
        try {
            // 停止可能存在的旧定时任务
            if (handler != null && heartbeatRunnable != null) {
                // Removing the earlier runnable stops the old loop, so two calls never send beats
                // twice per interval.
                handler.removeCallbacks(heartbeatRunnable);
            }

            // 创建新的Handler和Runnable
            handler = new Handler();
            // Re-posts itself after every run, logged in or not, so beats resume by themselves
            // after a later login; the first run is posted with delay 0.
            heartbeatRunnable = new Runnable() {
                @Override
                public void run() {
                    // 发送心跳
                    if (UserSessionManager.getInstance().isLoggedIn()) {
                        SendAppHeartbeatRequest request = new SendAppHeartbeatRequest();
                        request.request();
                    }

                    // 重新设置下一个定时任务
                    handler.postDelayed(this, intervalMillis);
                }
            };

            // 启动定时任务
            handler.postDelayed(heartbeatRunnable, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
