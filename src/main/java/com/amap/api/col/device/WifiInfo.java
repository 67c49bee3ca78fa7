package com.amap.api.col.device;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class WifiInfo {
    public String mac;
    public long timestamp;
    public int rssi;
    public int frequency;
    public int hash;

    public static long parseTime(String time) {
        try {
            return new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).parse(time).getTime();
        } catch (Throwable t) {
            return System.currentTimeMillis();
        }
    }
}
