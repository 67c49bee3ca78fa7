/*
 * Estimates server time from the difference between a server timestamp and the device's monotonic
 * boot clock, refreshed once a minute. A read adds the current boot clock to that offset, so later
 * changes to the device's wall clock do not shift the result. Until the first successful sync, the
 * device's wall clock is returned instead.
 */
package com.belvinex.shejiao.manager;

import android.os.Handler;
import android.os.SystemClock;

import com.belvinex.shejiao.net.ServerTimeSynRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

/**
 * 系统时间管理类
 */
public class ServerTimeManager {
    private static ServerTimeManager instance = null;

    private long offsetMillis;

    private boolean synced = false;

    public static synchronized ServerTimeManager getInstance() {
        if (instance == null) {
            instance = new ServerTimeManager();
        }
        return instance;
    }

    private synchronized long setServerTime(long serverTimeMillis) {
        // 记录 offset
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Example: server time 1,000,000 at elapsedRealtime 400 gives an offset of 999,600; when
        // elapsedRealtime reaches 1,400, getServerTimeMillis returns 1,001,000.
        offsetMillis = serverTimeMillis - elapsedRealtime;
        synced = true;
        return serverTimeMillis;
    }

    public synchronized long getServerTimeMillis() {
        if (!synced) {
            // 还没同步，退化到系统时间
            return System.currentTimeMillis();
        }
        return offsetMillis + SystemClock.elapsedRealtime();
    }

    public void startPeriodicSync() {
        // Each call creates its own Handler on the calling thread's Looper and starts its own
        // loop, so a second call adds a second loop instead of replacing the first.
        try {
            // 每隔1分钟同步一次服务器系统时间
            Handler handler = new Handler();
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    // 执行任务
                    new ServerTimeSyncTask().request();
                    // 下次任务安排
                    handler.postDelayed(this, 60 * 1000);
                }
            };
            handler.postDelayed(runnable, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 同步服务器系统时间
     */
    class ServerTimeSyncTask extends ServerTimeSynRequest {
        @Override
        public void onPostExecute(Long serverTimeMillis) {
            // Null or non-positive values are ignored, and onErrorResult drops errors, so a failed
            // sync keeps the last offset.
            if (serverTimeMillis != null && serverTimeMillis > 0) {
                setServerTime(serverTimeMillis);
            }
        }

        @Override
        public void onErrorResult(ErrorResult error) {
        }
    }
}
