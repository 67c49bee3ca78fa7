package tracker;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * 一次调用的埋点记录；开发调用（dev）不记录
 */
public class TrackerSession {
    private final String packageName;
    private final boolean dev;
    private final List<String> entries = new ArrayList<>();

    public TrackerSession(Context context, boolean dev) {
        this.packageName = context == null ? "" : context.getPackageName();
        this.dev = dev;
    }

    public void error(String type, String name, Throwable throwable) {
        add("e", type, name, Log.getStackTraceString(throwable));
    }

    public void exception(String type, String name, Throwable throwable, String extra) {
        add("e", type, name, extra + "|" + Log.getStackTraceString(throwable));
    }

    public void warn(String type, String name, String extra) {
        add("w", type, name, extra);
    }

    public void info(String type, String name, String extra) {
        add("i", type, name, extra);
    }

    public void debug(String type, String name) {
        add("d", type, name, "");
    }

    public synchronized String buildRecord(String output) {
        return packageName + "|" + output + "|" + TextUtils.join(";", entries);
    }

    private synchronized void add(String level, String type, String name, String value) {
        if (!dev) {
            entries.add(level + "," + type + "," + name + "," + value);
        }
    }
}
