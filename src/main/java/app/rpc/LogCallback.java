package app.rpc;

import org.json.JSONException;

public interface LogCallback {
    boolean logCollect(String logString) throws JSONException; // 用于运行时上报
}
