package com.amap.api.col.device;

public final class ArrayEncoder {
    public static int encodeCellList(ByteWriter b, int[] cells) {
        return b.createVectorOfTables(cells);
    }

    public static int encodeHistoryList(ByteWriter b, int[] cells) {
        return b.createVectorOfTables(cells);
    }

    public static int encode(ByteWriter b, int operatorIndex, byte radioType, int cellsIndex, int historyIndex) {
        b.startTable(4);
        b.addOffsetField(3, historyIndex);
        b.addOffsetField(2, cellsIndex);
        b.addOffsetField(0, operatorIndex);
        b.addByte(1, radioType);
        return b.endTable();
    }
}
