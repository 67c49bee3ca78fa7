package com.amap.api.col.device;

public interface ConfigListener {
    byte[] getConfig();
}
