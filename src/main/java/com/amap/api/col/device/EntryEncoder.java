package com.amap.api.col.device;

public final class EntryEncoder {
    public static int encode(ByteWriter b, byte type, int cellIndex) {
        b.startTable(2);
        b.addOffsetField(1, cellIndex);
        b.addByte(0, type);
        return b.endTable();
    }
}
