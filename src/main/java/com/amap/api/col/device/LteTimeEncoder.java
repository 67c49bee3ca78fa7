package com.amap.api.col.device;

public final class LteTimeEncoder {
    public static int encode(ByteWriter b, int tac, int eci, int pci, short timeDiff) {
        b.startTable(4);
        b.addIntField(2, pci);
        b.addIntField(1, eci);
        b.addIntField(0, tac);
        b.addShort(3, timeDiff);
        return b.endTable();
    }
}
