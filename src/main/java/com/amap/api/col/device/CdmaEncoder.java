package com.amap.api.col.device;

public final class CdmaEncoder {
    public static int encode(ByteWriter b, int mcc, int mnc, int systemId, int networkId, int baseStationId, int signal, int ecIo, int snr) {
        b.startTable(8);
        b.addIntField(7, snr);
        b.addIntField(6, ecIo);
        b.addIntField(5, signal);
        b.addIntField(4, baseStationId);
        b.addIntField(3, networkId);
        b.addIntField(2, systemId);
        b.addIntField(1, mnc);
        b.addIntField(0, mcc);
        return b.endTable();
    }
}
