package com.amap.api.col.device;

public final class BytesWriter {
    public static int writeHeader(ByteWriter b, byte[] data) {
        return b.createByteVector(data);
    }

    public static int writeEntries(ByteWriter b, int[] entries) {
        return b.createVectorOfTables(entries);
    }

    public static int writeExtra(ByteWriter b, byte[] data) {
        return b.createByteVector(data);
    }

    public static int finish(ByteWriter b, int headerIndex, int extraIndex, int entriesIndex) {
        b.startTable(3);
        b.addOffsetField(2, entriesIndex);
        b.addOffsetField(1, extraIndex);
        b.addOffsetField(0, headerIndex);
        return b.endTable();
    }
}
