// Stand-in for OPPO/HeyTap push (com.heytap.msp.push), not served: push is not supported here and registration does nothing more.
package com.heytap.mcssdk.utils;

import android.content.Context;

import com.heytap.msp.push.mode.MessageStat;

import java.util.List;

public final class StatUtils {
    public static boolean reportStat(Context context, List<MessageStat> stats) {
        return false;
    }

    public static boolean reportStat(Context context, MessageStat stat) {
        return false;
    }
}
