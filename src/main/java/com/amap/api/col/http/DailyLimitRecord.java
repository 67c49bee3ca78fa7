/*
 * Keeps a per-day request count in stored values under prefKey, as a "date|count" string with the
 * date in yyyyMMdd form. recordUsage adds to the count for the current date, and canRequest
 * compares that count with dailyLimit. getMaxLimit reports a limit that also consults the next
 * LimitBase in the chain. An access flag of 1 from DeviceInfoProvider skips recording and makes
 * canRequest return true.
 */
package com.amap.api.col.http;

import android.content.Context;
import android.text.TextUtils;

/**
 * 日流量控制类
 * 
 */
public final class DailyLimitRecord extends LimitBase {
    private Context context;
    private int dailyLimit;
    private String prefKey = "iKey";
    private boolean enabled;
    private int primaryLimit;
    private int fallbackLimit = 0;// 备选最大次数

    public DailyLimitRecord(Context context, boolean flag, int i, int j, String s, int k) {
        setup(context, flag, i, j, s, k);
    }

    private void setup(Context context, boolean flag, int i, int j, String s, int k) {
        this.context = context;
        enabled = flag;
        primaryLimit = i;
        dailyLimit = j;
        prefKey = s;
        fallbackLimit = k;
    }

    @Override
    public final void recordUsage(int i) {
        // With access flag 1, nothing is recorded.
        if (DeviceInfoProvider.getAccessFlag(context) == 1) {
            return;
        }
        String date = TimeUtil.format(System.currentTimeMillis(), "yyyyMMdd");
        String realData = FileLocator.getStoredValue(context, prefKey);
        if (!TextUtils.isEmpty(realData)) {
            String[] temps = realData.split("\\|");
            if (temps != null && temps.length >= 2) {
                // Counts carry over only within the same date; a count from another day is
                // discarded and replaced by i. For example, a stored count of 5 for today plus i
                // of 3 writes today's date with 8.
                if (date.equals(temps[0])) {
                    i += Integer.parseInt(temps[1]);
                }
            } else {
                // A stored value without a "|"-separated count is removed before the new one is
                // written.
                FileLocator.removeStoredValue(context, prefKey);
            }
        }
        FileLocator.putStoredValue(context, prefKey, date + "|" + i);
    }

    @Override
    protected final boolean canRequest() {
        if (DeviceInfoProvider.getAccessFlag(context) == 1) {
            return true;
        }
        if (!enabled) {
            return false;
        }
        String realData = FileLocator.getStoredValue(context, prefKey);
        if (TextUtils.isEmpty(realData)) {
            return true;
        }
        String[] temps = realData.split("\\|");
        if (temps == null || temps.length < 2) {
            FileLocator.removeStoredValue(context, prefKey);
            return true;
        }
        realData = temps[0];
        // Returns true on a new day, or when today's count is below dailyLimit; with dailyLimit
        // 10, a count of 9 allows the request and 10 refuses it.
        return !TimeUtil.format(System.currentTimeMillis(), "yyyyMMdd").equals(realData) || Integer.parseInt(temps[1]) < dailyLimit;
    }

    @Override
    public final int getMaxLimit() {
        int i = 0x7fffffff;
        // Example: flag 0 and primaryLimit 100 give 100; flag 1 or primaryLimit 0 falls back to
        // fallbackLimit if it is positive, else to Integer.MAX_VALUE.
        if (DeviceInfoProvider.getAccessFlag(context) != 1 && primaryLimit > 0)
            i = primaryLimit;
        else if (fallbackLimit > 0 && fallbackLimit < 0x7fffffff)
            i = fallbackLimit;
        // The chain's next limit wins when it is larger, so a primary limit of 100 with a next
        // limit of 500 returns 500.
        if (next != null)
            i = Math.max(i, next.getMaxLimit());
        return i;
    }
}
