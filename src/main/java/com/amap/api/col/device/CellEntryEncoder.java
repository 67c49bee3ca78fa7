/*
 * Serializes one cell entry into a five-slot ByteWriter table: lac in slot 0, cid in slot 1, sid
 * in slot 2, type in slot 3 and rssi in slot 4, and returns whatever endTable gives back. Fields
 * are added in the order int, short, then bytes, while each slot index is passed explicitly and
 * does not depend on that order.
 */
package com.amap.api.col.device;

public final class CellEntryEncoder extends EncoderBase {
    private static void writeShortAt2(ByteWriter writer, short value) {
        writer.addShort(2, value);
    }

    public static int write(ByteWriter builder, byte lac, byte cid, short sid, byte type, int rssi) {
        builder.startTable(5);
        writeIntAt4(builder, rssi);
        writeShortAt2(builder, sid);
        writeByteAt3(builder, type);
        writeByteAt1(builder, cid);
        writeByteAt0(builder, lac);

        return finish(builder);
    }

    private static void writeByteAt0(ByteWriter writer, byte value) {
        writer.addByte(0, value);
    }

    private static void writeIntAt4(ByteWriter writer, int value) {
        writer.addInt(4, value);
    }

    private static void writeByteAt1(ByteWriter writer, byte value) {
        writer.addByte(1, value);
    }

    private static void writeByteAt3(ByteWriter writer, byte value) {
        writer.addByte(3, value);
    }

    private static int finish(ByteWriter writer) {
        return writer.endTable();
    }
}
