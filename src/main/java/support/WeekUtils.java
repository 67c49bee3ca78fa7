package support;

import org.json.JSONArray;

import java.util.List;

public final class WeekUtils {
    public static String toWeekDays(List<Integer> weekDays) {
        return new JSONArray(weekDays).toString();
    }
}
