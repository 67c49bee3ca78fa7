package com.amap.api.col.device;

public final class TimeDiffEncoder {
    public static int encode(ByteWriter b, int first, int second, short timeDiff) {
        b.startTable(3);
        b.addIntField(1, second);
        b.addIntField(0, first);
        b.addShort(2, timeDiff);
        return b.endTable();
    }
}
