package com.amap.api.col.device;

import java.util.ArrayList;
import java.util.List;

public final class LogBuffer {
    private final List<LogRecord> items = new ArrayList<>();
    private final int limit;
    private int size = 0;

    public LogBuffer() {
        this.limit = 10 * 1024;
    }

    public LogBuffer(byte info) {
        this.limit = 30 * 1024;
    }

    public final boolean tryAdd(String info) {
        return !items.isEmpty() && info != null && size + info.length() > limit;
    }

    public final void append(LogRecord record) {
        items.add(record);
        size += record.getInfo().length();
    }

    public final List<LogRecord> getItems() {
        return items;
    }

    public final void clear() {
        items.clear();
        size = 0;
    }
}
