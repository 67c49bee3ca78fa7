package com.amap.api.col.http;

import android.content.Context;

/**
 * Last step of the periodic upload: the ANR trace check.
 */
public final class StatReporter {
    public static void report(Context context) {
        AnrReporter.reportAnr(context);
    }
}
