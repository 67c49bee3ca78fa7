/*
 * Deprecated abstract configuration holder cached as one instance per package name. getInstance
 * resolves the application context and its package name. getInstanceForPackage then creates an
 * OooO0OO_2 on the first request for that package and returns the same object on every later call.
 * Subclasses accept config input as a LazyStream or InputStream, single key-value options and an
 * OooO00o_2 identity.
 */
package config;

import android.content.Context;

import com.huawei.agconnect.OooO00o_2;
import com.huawei.agconnect.OooO0o_2;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

@Deprecated
public abstract class ConfigInstance implements OooO0o_2 {

    /**
     * Keyed by package name and guarded by lock; no entries are ever removed.
     */
    private static final Map<String, ConfigInstance> instances = new HashMap<>();

    private static final Object lock = new Object();

    public static ConfigInstance getInstance(Context context) {
        // Falls back to the given context when it has no application context.
        Context appContext = context.getApplicationContext();
        if (appContext != null) {
            context = appContext;
        }
        String packageName = context.getPackageName();
        return getInstanceForPackage(context, packageName);
    }

    public static ConfigInstance getInstanceForPackage(Context context, String packageName) {
        // Holding the lock across lookup and insert gives two threads asking for the same package
        // a single instance; only the first caller's context is passed to the constructor.
        synchronized (lock) {
            ConfigInstance instance = instances.get(packageName);
            if (instance == null) {
                instance = new com.huawei.agconnect.config.hex.OooO0OO_2(context, packageName);
                instances.put(packageName, instance);
            }
            return instance;
        }
    }

    public abstract void setStream(LazyStream stream);

    public abstract void loadConfig(InputStream stream);

    public abstract void setOption(String key, String value);

    public abstract void setIdentity(OooO00o_2 identity);
}
