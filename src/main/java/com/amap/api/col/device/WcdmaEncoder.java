package com.amap.api.col.device;

public final class WcdmaEncoder {
    public static int encode(ByteWriter b, int mcc, int mnc, int lac, int cid, int psc, int signal, int ecNo, int rscp) {
        b.startTable(8);
        b.addIntField(7, rscp);
        b.addIntField(6, ecNo);
        b.addIntField(5, signal);
        b.addIntField(4, psc);
        b.addIntField(3, cid);
        b.addIntField(2, lac);
        b.addIntField(1, mnc);
        b.addIntField(0, mcc);
        return b.endTable();
    }
}
