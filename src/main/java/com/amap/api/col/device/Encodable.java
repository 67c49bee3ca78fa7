package com.amap.api.col.device;

public interface Encodable {
    String getKey();

    int getType();
}
