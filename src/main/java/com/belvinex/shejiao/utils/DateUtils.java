/*
 * Date helpers based on the device's default calendar and time zone: a whole-year age, a
 * yesterday/today/tomorrow label, and the midnight that starts a day relative to today.
 */
package com.belvinex.shejiao.utils;

import com.blankj.utilcode.util.TimeUtils;

import java.util.Calendar;
import java.util.Date;

public class DateUtils {
    /**
     * Counts the years between the birthday and now, minus one if this year's birthday has not
     * come yet; a birthday in the future gives 0. For example, years 30 apart in the same month,
     * with today's day one before the birth day, gives 29.
     */
    public static int getAge(Date birthday) {
        Calendar calendar = Calendar.getInstance();
        if (calendar.getTime().before(birthday)) {
            return 0;
        }
        int yearNow = calendar.get(Calendar.YEAR);
        int monthNow = calendar.get(Calendar.MONTH);
        int dayOfMonthNow = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.setTime(birthday);
        int yearBirth = calendar.get(Calendar.YEAR);
        int monthBirth = calendar.get(Calendar.MONTH);
        int dayOfMonthBirth = calendar.get(Calendar.DAY_OF_MONTH);
        int yearDiff = yearNow - yearBirth;
        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                if (dayOfMonthNow < dayOfMonthBirth) {
                    return yearDiff - 1;
                }
                return yearDiff;
            }
            return yearDiff - 1;
        }
        return yearDiff;
    }

    public static String getRelativeDayString(long timeMillis) {
        try {
            Calendar dateCalendar = Calendar.getInstance();
            dateCalendar.setTimeInMillis(timeMillis);
            dateCalendar.set(Calendar.HOUR_OF_DAY, 0);
            dateCalendar.set(Calendar.MINUTE, 0);
            dateCalendar.set(Calendar.SECOND, 0);
            dateCalendar.set(Calendar.MILLISECOND, 0);
            // The time is first cut to local midnight, so it equals exactly one of the three day
            // starts when it falls on that day.
            if (dateCalendar.getTimeInMillis() == getDayStartMillis(-1)) {
                return "昨天";
            }
            if (dateCalendar.getTimeInMillis() == getDayStartMillis(0)) {
                return "今天";
            }
            if (dateCalendar.getTimeInMillis() == getDayStartMillis(1)) {
                return "明天";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any other day, or a failure above, falls back to month/day formatting.
        return TimeUtils.millis2String(timeMillis, "MM/dd");
    }

    public static long getDayStartMillis(int i) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add rolls across month and year ends, so -1 on the first of a month gives the
        // last day of the previous month.
        calendar.add(Calendar.DAY_OF_MONTH, i);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
