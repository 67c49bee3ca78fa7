package com.amap.api.col.device;

public final class WifiRecordEncoder {
    public static int encode(ByteWriter b, boolean isNew, long timestamp, short rssi, int macIndex, int hash, short frequency) {
        b.startTable(6);
        b.addLong(1, timestamp);
        b.addOffsetField(3, macIndex);
        b.addIntField(4, hash);
        b.addShort(2, rssi);
        b.addShort(5, frequency);
        b.addByte(0, (byte) (isNew ? 1 : 0));
        return b.endTable();
    }
}
