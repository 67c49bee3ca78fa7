package tracker;

import android.content.Context;

import app.evdeno.EvdeNo;

/**
 * 调用过程埋点，记入调用的 TrackerSession
 */
public final class BehaviorTracker {
    public static void recordEvent(EvdeNo evdeNo, String type, String name, String value) {
        if (evdeNo != null) {
            evdeNo.tracker.info(type, name, value);
        }
    }

    public static void recordFlag(EvdeNo evdeNo, String type, String name) {
        if (evdeNo != null) {
            evdeNo.tracker.debug(type, name);
        }
    }

    public static void recordInvoke(Context context, EvdeNo evdeNo, String output, String input) {
        statistics.BehaviorTracker.recordStat(context, evdeNo, output, input);
    }

    public static void logEvent(EvdeNo evdeNo, String type, String name) {
        recordFlag(evdeNo, type, name);
    }

    public static void logEventWithValue(EvdeNo evdeNo, String type, String name, String value) {
        recordEvent(evdeNo, type, name, value);
    }
}
