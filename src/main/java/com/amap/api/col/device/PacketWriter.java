package com.amap.api.col.device;

public final class PacketWriter {
    public static void begin(ByteWriter b) {
        b.startTable(3);
    }

    public static void writeLocation(ByteWriter b, int index) {
        b.addOffsetField(0, index);
    }

    public static void writeCells(ByteWriter b, int index) {
        b.addOffsetField(1, index);
    }

    public static void writeWifi(ByteWriter b, int index) {
        b.addOffsetField(2, index);
    }

    public static int end(ByteWriter b) {
        return b.endTable();
    }
}
