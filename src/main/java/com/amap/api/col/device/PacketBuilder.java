package com.amap.api.col.device;

public final class PacketBuilder {
    public static int build(ByteWriter b, byte platform, int imei, int imsi, byte networkType, int model, int os,
                            int androidId, int mac, long time, int brand, int sdk, int bssid, int manufacturer) {
        b.startTable(13);
        b.addLong(8, time);
        b.addOffsetField(12, manufacturer);
        b.addOffsetField(11, bssid);
        b.addOffsetField(10, sdk);
        b.addOffsetField(9, brand);
        b.addOffsetField(7, mac);
        b.addOffsetField(6, androidId);
        b.addOffsetField(5, os);
        b.addOffsetField(4, model);
        b.addOffsetField(2, imsi);
        b.addOffsetField(1, imei);
        b.addByte(3, networkType);
        b.addByte(0, platform);
        return b.endTable();
    }
}
