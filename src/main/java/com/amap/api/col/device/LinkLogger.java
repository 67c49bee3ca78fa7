package com.amap.api.col.device;

import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Collapses repeated log events. Each distinct level/tag/message triple is counted, and it is
 * reported only after it passes 100 occurrences or when onFinish flushes everything.
 */
public final class LinkLogger implements ResultCallback {
    
    /**
     * Static, so counts are shared by every LinkLogger instance.
     */
    private static Map<String, LinkCounter> counters = new ConcurrentHashMap<String, LinkCounter>();

    final class LinkCounter {
        // 用于 log 日志的打印
        String tag = "";
        String message = "";
        int level;
        // 表示日志的计数器
        final AtomicInteger count;

        /**
         * 构造方法，初始化计数器
         *
         * @param level 日志等级
         * @param tag 日志Tag
         * @param message 日志内容
         */
        public LinkCounter(int level, String tag, String message) {
            // 初始化成员变量
            this.tag = tag;
            this.message = message;
            this.level = level;

            count = new AtomicInteger(0);
        }

        /**
         * 增加计数器并返回当前计数
         *
         * @return 递增后的计数值
         */
        public final int increment() {
            return count.incrementAndGet();
        }
    }

    /**
     * 将日志提交到日志收集器，并在调试模式下将日志信息打印到本地
     *
     * @param level 日志等级（0 为普通信息，非 0 为错误信息）
     * @param tag 日志标签
     * @param message 日志内容
     * @param count 日志计数
     */
    private static void reportCounter(int level, String tag, String message, int count) {
        // Both branches record the same text. The level only decides the local Log priority in
        // logLocal.
        if (level == 0) {
            LogCollector.getInstance(MapUtil.getCollectorSettings()).log(
                    LogRecord.newInfo(tag, message + " counter " + count));
        } else {
            LogCollector.getInstance(MapUtil.getCollectorSettings()).log(
                    LogRecord.newError(tag, message + " counter " + count));
        }
        // 本地调试模式下，打印日志
        if (DebugConfig.debugEnabled) {
            logLocal(level, tag, message + " counter " + count);
        }
    }

    /**
     * 构建一个独一无二的 Key
     *
     * @param level 日志级别
     * @param tag 日志标签
     * @param message 日志内容
     * @return 唯一 Key 字符串
     */
    private static String buildKey(int level, String tag, String message) {
        // The tag length is part of the key, so level 1, tag "a", message "bc" and level 1,
        // tag "ab", message "c" get separate counters. A null tag or message counts as empty.
        String t = tag == null ? "" : tag;
        return level + ":" + t.length() + ":" + t
                + (message == null ? "" : message);
    }

    /**
     * 在本地打印日志
     *
     * @param level 日志级别
     * @param tag 日志标签
     * @param message 日志内容
     */
    private static void logLocal(int level, String tag, String message) {
        if (level == 0) {
            Log.i("linklog", tag + " " + message);
        } else {
            Log.e("linklog", tag + " " + message);
        }
    }
    
    @Override
    public final void onResult(int level, String tag, String message) {
        // Every Throwable is swallowed so that logging never throws into the caller.
        try {
            // 根据日志级别、标签、内容构建一个唯一的计数 key
            String key = buildKey(level, tag, message);

            LinkCounter counter;
            int current;
            synchronized (counters) {
                // 从计数器缓存中获取该日志对应的计数器
                counter = counters.get(key);
                // 如果当前计数器还未创建，则新建并放入缓存中
                if (null == counter) {
                    counter = new LinkCounter(level, tag, message);
                    counters.put(key, counter);
                }
                current = counter.increment();
                if (current > 100) {
                    counters.remove(key);
                }
            }

            // 如果日志计数器超过了 100 次，则上报计数结果并移除计数器
            if (current > 100) {
                reportCounter(counter.level, counter.tag, counter.message, current);
            }
        } catch (Throwable e) {
            // 捕获异常，但不做处理
        }
    }
    
    @Override
    public final void onFinish() {
        try {
            // Counters still under the threshold are reported with their current count.
            for (Map.Entry<String, LinkCounter> entry : counters.entrySet()) {
                LinkCounter counter = entry.getValue();
                if (null != counter) {
                    reportCounter(counter.level, counter.tag, counter.message, counter.count.get());
                }
            }
            // Cleared only after reporting so pending counts are not lost. flushAll comes last so
            // it includes the records just added.
            counters.clear();
            LogCollector.getInstance(MapUtil.getCollectorSettings()).flushAll();
        } catch (Throwable e) {
            // 捕获异常，但不做处理
        }
    }
    
}
