/*
 * Time-interval limit whose check passes only when at least intervalMs milliseconds have passed
 * since the last successful result. The last success time is kept in memory and persisted through
 * ConfigKeys under key, so the interval holds across restarts.
 */
package com.amap.api.col.device;

import android.content.Context;
import android.text.TextUtils;

public final class EngineFactory extends DownloadStatus {

    protected int intervalMs;
    protected long lastTime = 0;
    private String key;
    private Context context;

    public EngineFactory(final Context context, final int times, final String key, final DownloadStatus next) {
        super(next);
        this.intervalMs = times;
        this.key = key;
        this.context = context;
    }

    /**
     * A successful result records the current time both in memory and in storage. A failure leaves
     * the previous time, so the next check may pass again.
     */
    @Override
    public final void onResult(final boolean result) {
        super.onResult(result);
        if (result) {
            lastTime = System.currentTimeMillis();
            ConfigKeys.writeValue(context, key, String.valueOf(lastTime));
        }
    }

    @Override
    protected final boolean check() {
        // A zero time means nothing is cached yet, so the stored value is loaded. With nothing
        // stored the time stays 0 and the check passes. Non-numeric stored text makes parseLong
        // throw out of check. Example: intervalMs 60000 and a success 30000 ms ago give 30000 >=
        // 60000, which is false.
        if (lastTime == 0) {
            String value = ConfigKeys.readValue(context, key);
            lastTime = TextUtils.isEmpty(value) ? 0 : Long.parseLong(value);
        }
        return System.currentTimeMillis() - lastTime >= intervalMs;
    }
}
