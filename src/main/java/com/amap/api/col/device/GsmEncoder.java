/*
 * Writes nine-slot tables whose fields are all ints. writeFourInts fills only slots 2, 3, 4 and 8,
 * and writeNineInts fills slots 0 to 8. Both add the highest slot first and return the result of
 * endTable.
 */
package com.amap.api.col.device;

public final class GsmEncoder extends EncoderBase {
    /**
     * Mapping: value0 goes to slot 2, value1 to slot 3, value2 to slot 4 and value3 to slot 8;
     * slots 0, 1, 5, 6 and 7 are left unwritten.
     */
    public static int writeFourInts(ByteWriter builder, int value0, int value1, int value2,
            int value3) {
        builder.startTable(9);
        writeIntAt8(builder, value3);
        writeIntAt4(builder, value2);
        writeIntAt3(builder, value1);
        writeIntAt2(builder, value0);
        return finish(builder);
    }

    private static void writeIntAt8(ByteWriter writer, int value) {
        writer.addIntField(8, value);
    }

    /**
     * Each valueN goes to slot N, written from slot 8 down to slot 0.
     */
    public static int writeNineInts(ByteWriter builder, int value0, int value1, int value2,
            int value3, int value4, int value5, int value6, int value7, int value8) {
        builder.startTable(9);
        writeIntAt8(builder, value8);
        writeIntAt7(builder, value7);
        writeIntAt6(builder, value6);
        writeIntAt5(builder, value5);
        writeIntAt4(builder, value4);
        writeIntAt3(builder, value3);
        writeIntAt2(builder, value2);
        writeIntAt1(builder, value1);
        writeIntAt0(builder, value0);
        return finish(builder);
    }

    private static void writeIntAt0(ByteWriter writer, int value) {
        writer.addIntField(0, value);
    }

    private static void writeIntAt1(ByteWriter writer, int value) {
        writer.addIntField(1, value);
    }

    private static void writeIntAt2(ByteWriter writer, int value) {
        writer.addIntField(2, value);
    }

    private static void writeIntAt3(ByteWriter writer, int value) {
        writer.addIntField(3, value);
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

    private static void writeIntAt7(ByteWriter writer, int value) {
        writer.addIntField(7, value);
    }

    private static int finish(ByteWriter writer) {
        return writer.endTable();
    }
}
