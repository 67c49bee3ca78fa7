package com.amap.api.col.http;

import com.amap.api.col.device.OptionsManager;

/**
 * The caller's extra device-info text, kept by the device package's OptionsManager.
 */
public final class ExtraInfoProvider {
    private static final ExtraInfoProvider instance = new ExtraInfoProvider();

    public static ExtraInfoProvider getInstance() {
        return instance;
    }

    public final String getConfigInfo() {
        return OptionsManager.getInstance().getCustomInfo();
    }
}
