/*
 * Process-wide holder for a status code, an enabled flag and a version code, all read and set
 * through one lazily created instance. The setters do no validation, and the fields start at 0,
 * false and 0.
 */
package com.belvinex.shejiao.manager;

public class AppStatus {

    private int statusCode;
    private boolean enabled;

    public int getVersionCode() {
        return versionCode;
    }

    private int versionCode;

    private static AppStatus instance;

    /**
     * Synchronized, so concurrent first calls still share one instance.
     */
    public static synchronized AppStatus getInstance() {
        if (instance == null) {
            instance = new AppStatus();
        }
        return instance;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setStatusCode(int code) {
        this.statusCode = code;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }
}
