package com.amap.api.col.device;

public final class OptionsManager {
    private static final OptionsManager instance = new OptionsManager();
    private String customInfo = "";

    public static OptionsManager getInstance() {
        return instance;
    }

    public final String getCustomInfo() {
        return customInfo;
    }
}
