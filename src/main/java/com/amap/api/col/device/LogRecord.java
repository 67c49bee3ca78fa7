/*
 * Log entry holding info text, a session id, its creation time in milliseconds and a type code for
 * info or error. It also has helpers to validate a record and to serialize a list of records.
 * toJsonArray turns each record into a JSON object string and puts that string into a JSON array,
 * so each array element is a string that contains JSON, not a nested object.
 */
package com.amap.api.col.device;

import android.text.TextUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class LogRecord {
    /**
     * typeName treats any code other than TYPE_ERROR as info.
     */
    public static int TYPE_INFO = 1;
    public static int TYPE_ERROR = 2;
    private String info;
    private String session;
    private long timestamp;
    private int type;

    public static LogRecord newInfo(String sessionId, String info) {
        return new LogRecord(TYPE_INFO, sessionId, info);
    }

    public static LogRecord newError(String sessionId, String info) {
        return new LogRecord(TYPE_ERROR, sessionId, info);
    }

    private LogRecord(int type, String sessionId, String info) {
        this.info = info;
        this.type = type;
        this.session = sessionId;
        // The timestamp is fixed when the record is created, not when it is sent.
        this.timestamp = System.currentTimeMillis();
    }

    public final String getTypeName() {
        return typeName(type);
    }

    public static String typeName(int type) {
        return type == TYPE_ERROR ? "error" : "info";
    }

    public final int getType() {
        return type;
    }

    public final String getInfo() {
        JSONObject json = new JSONObject();
        return info;
    }

    private String getSession() {
        return session;
    }

    /**
     * Needs a non-null record with non-empty info; the session may be null.
     */
    public static boolean isValid(LogRecord record) {
        return record != null && !TextUtils.isEmpty(record.getInfo());
    }

    /**
     * Returns "" for a null or empty list and on any error, and skips records that serialize to
     * "". For example, two records give a two-element array of quoted JSON strings.
     */
    public static String toJsonArray(List<LogRecord> records) {
        try {
            if (records == null || records.size() == 0) {
                return "";
            } else {
                JSONArray array = new JSONArray();
                for (LogRecord r : records) {
                    String json = toJson(r);
                    if (!TextUtils.isEmpty(json)) {
                        array.put(json);
                    }
                }
                return array.toString();
            }
        } catch (Throwable t) {
        }
        return "";
    }

    /**
     * A null session leaves the session key out of the object; if any put throws, the record
     * serializes to "".
     */
    private static String toJson(LogRecord record) {
        JSONObject obj = new JSONObject();

        try {
            obj.put("info", record.getInfo());
            obj.put("session", record.getSession());
            obj.put("timestamp", record.timestamp);
        } catch (Throwable t) {
            return "";
        }

        return obj.toString();
    }
}
