/*
 * Packs one location sample into a ten-slot table: wifiDiff and cellDiff as longs in slots 0 and
 * 1, five ints in slots 2 to 6 (wifiAccuracy, wifiCount, wifiRssiSum, wifiConnectedRssi,
 * cellCount), cellMrsid as a short in slot 7 and cellage as a byte in slot 8. Slot 9 is never
 * written. Fields go in from widest to narrowest, and the method returns the result of endTable.
 */
package com.amap.api.col.device;

public final class LocationPacketEncoder extends EncoderBase {
    private static void writeIntAt2(ByteWriter writer, int value) {
        writer.addIntField(2, value);
    }

    private static void writeShortAt7(ByteWriter writer, short value) {
        writer.addShort(7, value);
    }

    public static int write(ByteWriter builder, long wifiDiff, long cellDiff, int wifiAccuracy,
            int wifiCount, int wifiRssiSum, int wifiConnectedRssi, int cellCount, short cellMrsid,
            byte cellage) {
        builder.startTable(10);
        writeLongAt1(builder, cellDiff);
        writeLongAt0(builder, wifiDiff);
        writeIntAt6(builder, cellCount);
        writeIntAt5(builder, wifiConnectedRssi);
        writeIntAt4(builder, wifiRssiSum);
        writeIntAt3(builder, wifiCount);
        writeIntAt2(builder, wifiAccuracy);
        writeShortAt7(builder, cellMrsid);
        writeByteAt8(builder, cellage);
        return finish(builder);
    }

    private static void writeByteAt8(ByteWriter writer, byte value) {
        writer.addByte(8, value);
    }

    private static void writeLongAt0(ByteWriter writer, long value) {
        writer.addLong(0, value);
    }

    private static void writeIntAt3(ByteWriter writer, int value) {
        writer.addIntField(3, value);
    }

    private static int finish(ByteWriter writer) {
        return writer.endTable();
    }

    private static void writeLongAt1(ByteWriter writer, long value) {
        writer.addLong(1, value);
    }

    private static void writeIntAt4(ByteWriter writer, int value) {
        writer.addIntField(4, value);
    }

    private static void writeIntAt5(ByteWriter writer, int value) {
        writer.addIntField(5, value);
    }

    private static void writeIntAt6(ByteWriter writer, int value) {
        writer.addIntField(6, value);
    }
}
