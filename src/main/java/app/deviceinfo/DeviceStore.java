package app.deviceinfo;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * 设备标识的本地存储，首次读取时生成并保存
 */
public class DeviceStore {
    private static DeviceStore instance;
    private final SharedPreferences prefs;

    private DeviceStore(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("device_store", Context.MODE_PRIVATE);
    }

    public static synchronized DeviceStore getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceStore(context);
        }
        return instance;
    }

    public String getRawData() {
        return getOrCreate("raw_data");
    }

    public String getSecondaryId() {
        return getOrCreate("secondary_id");
    }

    private synchronized String getOrCreate(String key) {
        String value = prefs.getString(key, null);
        if (value == null) {
            value = UUID.randomUUID().toString().replace("-", "").substring(0, 24);
            prefs.edit().putString(key, value).apply();
        }
        return value;
    }
}
