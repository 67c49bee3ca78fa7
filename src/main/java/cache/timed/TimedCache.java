/*
 * Keeps a process-wide map from integer keys to values stamped with SystemClock.elapsedRealtime(),
 * and loads a value through a caller's Callable when the stored one is missing, older than the
 * allowed age, or rejected by the caller's Validator. putCached creates the map lazily under the
 * class lock and clearCache drops it, while getCached reads the map reference without locking.
 * getOrLoad ties these together: it returns a usable cached value, or runs the loader inline or on
 * the shared pool, stores whatever it returns, and turns any failure into a logged null.
 */
package cache.timed;

import statistics.BehaviorTracker;

import android.content.Context;
import android.os.SystemClock;
import android.util.Pair;

import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import util.LogUtil;
import util.SdkUtil;
import app.evdeno.EvdeNo;

public class TimedCache {
    public static final String TAG = "CDT";
    /**
     * Shared pool of 16 threads, used by getOrLoad only when async is true.
     */
    public static ExecutorService executor = Executors.newFixedThreadPool(16);
    /**
     * Null until the first putCached; each entry pairs its store time in elapsed-realtime
     * milliseconds with the stored object.
     */
    public static ConcurrentHashMap<Integer, Pair<Long, ?>> cacheMap = null;
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    public static final int TYPE_4 = 4;
    public static final int TYPE_5 = 5;

    public static Context getAppContext(Context context) {
        if (context == null) {
            return null;
        }
        return context.getApplicationContext();
    }

    public interface Validator<T, R> {
        R validate(T t);
    }

    public static synchronized void clearCache() {
        cacheMap = null;
    }

    /**
     * Synchronized so two racing first calls cannot each create a map; a repeated key replaces the
     * old entry and restarts its age.
     */
    public static synchronized void putCached(int key, Object o) {
        if (cacheMap == null) {
            cacheMap = new ConcurrentHashMap<>();
        }
        cacheMap.put(key, new Pair<>(SystemClock.elapsedRealtime(), o));
    }

    /**
     * Gives (FALSE, null) when there is no map, no entry, or the entry is too old, else (TRUE,
     * value), where the value may itself be null. Example: stored at 10,000 ms with a 5-second
     * timeout (5,000 ms), a read at 15,000 ms is still a hit and one at 15,001 ms is a miss.
     */
    public static Pair<Boolean, ?> getCached(int key, TimeUnit timeUnit, long cacheTimeout) {
        // Reading the field once means a concurrent clearCache cannot null the map between the
        // null check and the lookup.
        ConcurrentHashMap<Integer, Pair<Long, ?>> map = cacheMap;
        if (map == null) {
            return new Pair<>(Boolean.FALSE, null);
        }
        Pair<Long, ?> pair = map.get(key);
        if (pair == null) {
            return new Pair<>(Boolean.FALSE, null);
        }
        Long last = (Long) pair.first;
        Object value = pair.second;
        if (last == null || SystemClock.elapsedRealtime() - last.longValue() > TimeUnit.MILLISECONDS.convert(cacheTimeout, timeUnit)) {
            return new Pair<>(Boolean.FALSE, null);
        }
        return new Pair<>(Boolean.TRUE, value);
    }

    public static <T> T getOrLoad(int key, long cacheTimeout, TimeUnit cacheTimeoutUnit, Validator<Object, Boolean> validator, Callable<T> callback, boolean async, long asyncTimeout, TimeUnit asyncTimeoutUnit, EvdeNo evdeNo, boolean timeout) {

        try {
            Pair<Boolean, ?> cached = getCached(key, cacheTimeoutUnit, cacheTimeout);
            // The validator runs only on a hit; a hit it rejects is treated like a miss and
            // reloaded.
            if (cached.first.booleanValue() && validator.validate(cached.second).booleanValue()) {
                LogUtil.log("getC", key + " got " + cached.second);
                return (T) cached.second;
            }
            T result = null;
            // Loading is skipped on the main thread when requested.
            if (!timeout || !SdkUtil.isMainThread()) {
                if (async) {
                    // Waits at most asyncTimeout; a timeout, interruption or loader exception is
                    // raised here and handled by the catch below.
                    result = executor.submit(callback).get(asyncTimeout, asyncTimeoutUnit);
                } else {
                    result = callback.call();
                }
                // Stores even a null result, so later calls within the age window see a hit whose
                // null value the validator then judges.
                putCached(key, result);
            } else {
                BehaviorTracker.logInfo(evdeNo, "biz", "ch_get_main", "" + key);
                LogUtil.log("getC", key + " skip");
            }
            LogUtil.log("getC", key + " new " + result);
            return result;
        } catch (Throwable e) {
            LogUtil.logError(TAG, "ch_get_e|" + key, e);
            BehaviorTracker.logError(evdeNo, "biz", "ch_get_e|" + key, e);
            LogUtil.log("getC", key + " err");
            return null;
        }
    }
}
