package com.amap.api.col.device;

public final class DeviceInfoProvider2 extends CryptoStage {
    public DeviceInfoProvider2() {
    }

    @Override
    protected final byte[] transform(byte[] data) {
        return data;
    }
}
