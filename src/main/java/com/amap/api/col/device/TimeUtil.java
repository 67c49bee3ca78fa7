package com.amap.api.col.device;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class TimeUtil {
    public static Calendar parseTime(String time, String pattern) {
        Calendar result = Calendar.getInstance();
        try {
            Calendar parsed = Calendar.getInstance();
            parsed.setTime(new SimpleDateFormat(pattern, Locale.US).parse(time));
            result.set(Calendar.HOUR_OF_DAY, parsed.get(Calendar.HOUR_OF_DAY));
            result.set(Calendar.MINUTE, parsed.get(Calendar.MINUTE));
            result.set(Calendar.SECOND, parsed.get(Calendar.SECOND));
        } catch (Throwable t) {
        }
        return result;
    }
}
