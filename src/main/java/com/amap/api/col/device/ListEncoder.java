package com.amap.api.col.device;

public final class ListEncoder {
    public static int encode(ByteWriter b, int[] items) {
        return b.createVectorOfTables(items);
    }

    public static int end(ByteWriter b, int vector) {
        b.startTable(1);
        b.addOffsetField(0, vector);
        return b.endTable();
    }
}
