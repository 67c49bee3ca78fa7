/*
 * Formats chat message times and decides which messages in a conversation show a time header.
 * formatTimeAuto turns a Date into a relative Chinese label that grows more detailed with age:
 * time of day for today, 昨天 or 前天, a weekday within seven days, then a full date. The two mark
 * methods set IMessageTable.isTimeShow so a header appears only once five minutes have passed
 * since the last shown one. markTimeShowForList walks a whole list, while markTimeShowForMessage
 * checks one new message against the list already held.
 */
package com.belvinex.shejiao.utils;

import com.belvinex.shejiao.db.table.IMessageTable;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class TimeFormatUtils {

    /**
     * Uses the default locale and time zone; any failure, such as a null date, yields an empty
     * string instead of an exception.
     */
    private static String formatDate(Date date, String format) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.getDefault());
            simpleDateFormat.setTimeZone(TimeZone.getDefault());
            return simpleDateFormat.format(date);
        } catch (Exception e) {
            return "";
        }
    }

    public static String formatTimeAuto(Date date, boolean showDate) {
        String timeString = "";
        try {
            GregorianCalendar currentTime = new GregorianCalendar();
            currentTime.setTime(new Date());
            int currentYear = currentTime.get(Calendar.YEAR);
            int currentMonth = currentTime.get(Calendar.MONTH) + 1;
            int currentDay = currentTime.get(Calendar.DAY_OF_MONTH);

            GregorianCalendar timeToConvert = new GregorianCalendar();
            timeToConvert.setTime(date);
            int yearToConvert = timeToConvert.get(Calendar.YEAR);
            int monthToConvert = timeToConvert.get(Calendar.MONTH) + 1;
            int dayToConvert = timeToConvert.get(Calendar.DAY_OF_MONTH);
            int hourOfDayToConvert = timeToConvert.get(Calendar.HOUR_OF_DAY);

            String timeQuantumString = "";
            // Hour buckets: 0–5 is 凌晨, 6–11 is 上午, and 12–23 is 下午.
            if (hourOfDayToConvert >= 0 && hourOfDayToConvert < 6) {
                timeQuantumString = "凌晨";
            } else if (hourOfDayToConvert >= 6 && hourOfDayToConvert < 12) {
                timeQuantumString = "上午";
            } else if (hourOfDayToConvert >= 12 && hourOfDayToConvert < 24) {
                timeQuantumString = "下午";
            }

            String timeString2 = "";
            // The clock time is kept only when showDate is set; it carries a leading space that
            // later branches either trim or keep.
            if (showDate) {
                timeString2 = " " + formatDate(date, "H:mm");
            }

            if (currentYear == yearToConvert) {
                long j = currentTime.getTimeInMillis() - timeToConvert.getTimeInMillis();
                if (currentMonth == monthToConvert && currentDay == dayToConvert) {
                    // Today always shows the period and the time, whatever showDate is, so 14:05
                    // gives 下午14:05.
                    timeString = timeQuantumString.trim() + formatDate(date, "H:mm");
                } else {
                    GregorianCalendar yesterdayCalendar = new GregorianCalendar();
                    yesterdayCalendar.add(Calendar.DATE, -1);
                    GregorianCalendar yesterdayCalendar2 = new GregorianCalendar();
                    yesterdayCalendar2.add(Calendar.DATE, -2);
                    // Older labels include the period only when showDate is set: 昨天 下午14:05 with
                    // showDate, and plain 昨天 without it.
                    String stringBuilder = showDate ? " " + timeQuantumString : "";
                    // Calendar months are zero-based, hence the +1 to match monthToConvert; the
                    // year is not compared here because this branch is only reached for the
                    // current year.
                    if (monthToConvert == 1 + yesterdayCalendar.get(Calendar.MONTH) && dayToConvert == yesterdayCalendar.get(Calendar.DAY_OF_MONTH)) {
                        timeString = "昨天" + stringBuilder + timeString2.trim();
                    } else if (monthToConvert == 1 + yesterdayCalendar2.get(Calendar.MONTH) && dayToConvert == yesterdayCalendar2.get(Calendar.DAY_OF_MONTH)) {
                        timeString = "前天" + stringBuilder + timeString2.trim();
                    } else if (j / 3600000 < 168) {
                        timeString = new String[]{"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"}[timeToConvert.get(Calendar.DAY_OF_WEEK) - 1] + stringBuilder + timeString2.trim();
                    } else {
                        // Beyond a week, the date pattern switches from yyyy/M/d to yyyy年M月d when
                        // showDate is set, followed by the period and time; without showDate,
                        // timeString2 is empty, so only the date remains.
                        String format = showDate ? "yyyy年M月d" : "yyyy/M/d";
                        String str = showDate ? stringBuilder : "";
                        String timeString22 = showDate ? timeString2.trim() : timeString2;
                        timeString = formatDate(date, format) + str + timeString22;
                    }
                }
            } else {
                // A different year produces the same full-date output as the older-than-a-week
                // case above.
                String format2 = showDate ? "yyyy年M月d" : "yyyy/M/d";
                String stringBuilder2 = showDate ? " " + timeQuantumString : "";
                String str2 = showDate ? stringBuilder2 : "";
                String timeString23 = showDate ? timeString2.trim() : timeString2;
                timeString = formatDate(date, format2) + str2 + timeString23;
            }
        } catch (Exception ex) {
            // On failure the message is logged and the value built so far, usually empty, is
            // returned.
            System.err.println("【DEBUG-getTimeStringAutoShort】计算出错：" + ex.getMessage() + " 【NO】");
        }
        return timeString;
    }

    public static IMessageTable markTimeShowForMessage(List<IMessageTable> list, IMessageTable message) {
        try {
            if (list != null && list.size() > 0) {
                int localindex = list.size() - 1;
                while (true) {
                    // Walks back from the newest message to the latest one that already shows a
                    // time.
                    if (localindex >= 0) {
                        IMessageTable localMessage = list.get(localindex);
                        if (localMessage.isTimeShow) {
                            long localT = message.sendTime - localMessage.sendTime;
                            // Only a gap of more than 300,000 ms (five minutes) marks the new
                            // message: 301 s after the last shown header marks it, exactly 300 s
                            // does not. If no message in the list shows a time, the new message is
                            // returned unmarked.
                            if (localT > 5 * 60 * 1000) {
                                message.isTimeShow = true;
                            }
                            return message;
                        }
                        localindex--;
                    } else break;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return message;
    }

    public static List<IMessageTable> markTimeShowForList(List<IMessageTable> list) {
        try {
            if (list != null && list.size() > 0) {
                // The first message always shows its time and becomes the anchor.
                list.get(0).isTimeShow = true;
                int startIndex = 0;
                for (int index = 0; index < list.size(); index++) {
                    long d = list.get(index).sendTime - list.get(startIndex).sendTime;
                    // Here a gap of at least five minutes counts, and each marked message becomes
                    // the new anchor. For times of 0, 4, 6 and 10 minutes, only 0 and 6 are
                    // marked, since 10 is just 4 minutes after 6. The list is changed in place and
                    // returned.
                    if (d >= 5 * 60 * 1000) {
                        list.get(index).isTimeShow = true;
                        startIndex = index;
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return list;
    }
}
