package com.amap.api.col.device;

import java.nio.ByteBuffer;

public abstract class BinaryEncoder {
    protected SafeByteBuffer buffer;

    protected BinaryEncoder(int size) {
        buffer = new SafeByteBuffer(ByteBuffer.allocate(size));
    }

    protected final void reset() {
        buffer.clear();
    }
}
