package com.amap.api.col.device;

import com.google.flatbuffers.FlatBufferBuilder;

import java.nio.ByteBuffer;

public class ByteWriter extends FlatBufferBuilder {
    public ByteWriter(ByteBuffer buffer) {
        super(buffer);
    }

    public int writeString(CharSequence value) {
        return createString(value);
    }

    public final void addIntField(int slot, int value) {
        addInt(slot, value, 0);
    }

    public final void addInt(int slot, int value) {
        addInt(slot, value, 0);
    }

    public final void addShort(int slot, short value) {
        addShort(slot, value, 0);
    }

    public final void addByte(int slot, byte value) {
        addByte(slot, value, 0);
    }

    public final void addLong(int slot, long value) {
        addLong(slot, value, 0L);
    }

    public final void addOffsetField(int slot, int offset) {
        addOffset(slot, offset, 0);
    }

    public final void setLength(int root) {
        finish(root);
    }

    public final byte[] toBytes() {
        return sizedByteArray();
    }
}
