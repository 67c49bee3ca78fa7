/*
 * Daily upload-count limit kept in a ConfigKeys entry as a day and a count. When the connection
 * type is not 1, it records how many items were sent today, and a main instance blocks once
 * today's count reaches limit2. On connection type 1 nothing is counted and the check always
 * passes. getLimit picks limit1 when the type is not 1 and limit1 is positive, else limit3 when
 * positive, else Integer.MAX_VALUE, and takes the larger of that and any next node's limit.
 */
package com.amap.api.col.device;

import android.content.Context;
import android.text.TextUtils;

public final class StoreFactory extends DownloadStatus {

    private Context context;
    private boolean main;
    private int limit1;
    private int limit2;
    private int limit3 = 0;
    /**
     * The "iKey" default is always replaced in init by the value argument.
     */
    private String key = "iKey";

    /**
     * This five-argument form sets limit3 to 0, so getLimit never picks limit3 for it.
     */
    public StoreFactory(final Context context, final boolean main,
                        final int limit1, final int limit2, final String value) {
        init(context, main, limit1, limit2, value, 0);
    }

    public StoreFactory(final Context context, final boolean main,
                        final int limit1, final int limit2,
                        final String value, final int limit3) {
        init(context, main, limit1, limit2, value, limit3);
    }

    private void init(final Context context, final boolean main,
                      final int limit1, final int limit2,
                      final String value, final int limit3) {
        this.context = context;
        this.main = main;
        this.limit1 = limit1;
        this.limit2 = limit2;
        this.key = value;
        this.limit3 = limit3;
    }

    /**
     * Example: type 0 with limit1 200 gives 200; type 1 with limit3 50 gives 50; type 1 with
     * limit3 0 gives Integer.MAX_VALUE. A next node can only raise the result.
     */
    @Override
    public final int getLimit() {
        int type = DeviceInfoProvider.getConnectionType(context);
        int limit = Integer.MAX_VALUE;
        if(type != 1 && limit1 > 0){
            limit = limit1;
        }else if(limit3 > 0 && limit3 < Integer.MAX_VALUE) {
            limit = limit3;
        }
        if(next != null)
            return Math.max(limit, next.getLimit());//两者中取较大限制值,可能返回Integer.MAX_VALUE
        return limit;
    }

    // Stored as "yyyyMMdd|count" for the current day
    @Override
    public final void recordCount(final int count) {
        // On connection type 1 nothing is recorded. This override does not pass the count on to
        // next.
        if (DeviceInfoProvider.getConnectionType(context) == 1) {
            return;
        }
        final String dateFormat = CryptoUtil.formatMillisPattern(System.currentTimeMillis(), "yyyyMMdd");
        String binding = ConfigKeys.readValue(context, key);
        // A value from a previous day, or no value, starts from count alone. A malformed value is
        // removed and also replaced by count. A non-numeric count part makes parseInt throw.
        // Example: stored "D|3" for today D and count 2 writes "D|5".
        int realCount = count;
        if (!TextUtils.isEmpty(binding)) {
            String[] sources = binding.split("\\|");
            if (sources == null || sources.length < 2) {
                ConfigKeys.removeValue(context, key);

            } else if (dateFormat.equals(sources[0])) {
                realCount = count + Integer.parseInt(sources[1]);
            }
        }
        ConfigKeys.writeValue(context, key, dateFormat + "|" + realCount);
    }

    @Override
    protected final boolean check() {
        // Tests run in order: type 1 passes, then a non-main instance fails, and otherwise the
        // stored daily count decides. Empty or malformed storage passes, with malformed values
        // removed first, and a stored day other than today also passes.
        int type = DeviceInfoProvider.getConnectionType(context);
        if (type == 1) {
            return true;

        } else if (!main) {
            return false;
        }

        String binding = ConfigKeys.readValue(context, key);
        if (TextUtils.isEmpty(binding)) {
            return true;
        }

        String[] sources = binding.split("\\|");
        if (sources == null || sources.length < 2) {
            ConfigKeys.removeValue(context, key);
            return true;
        }

        final String dateFormat = CryptoUtil.formatMillisPattern(System.currentTimeMillis(), "yyyyMMdd");
        String value = sources[0];
        if (!dateFormat.equals(value))
            return true;

        // Example: with limit2 10, stored "D|9" for today passes and "D|10" fails.
        return Integer.parseInt(sources[1]) < limit2;
    }
}
