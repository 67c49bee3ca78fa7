/*
 * Writes a two-slot table holding a byte key in slot 0 and an int value in slot 1, or a vector of
 * single bytes. Both methods return what the writer's end call gives back.
 */
package com.amap.api.col.device;

public final class KeyValueEncoder extends EncoderBase {
    public static int write(ByteWriter builder, byte key, int value) {
        builder.startTable(2);
        writeIntAt1(builder, value);
        writeByteAt0(builder, key);
        return finish(builder);
    }

    public static int writeByteArray(ByteWriter builder, byte[] value) {
        // Declares one-byte elements, one element per array entry, with an alignment argument of
        // 1; a null array throws on value.length before anything is written.
        builder.startVector(1, value.length, 1);

        // Bytes are put from last to first, so value[0] is the final byte pushed; an empty array
        // yields a zero-length vector.
        for (int i = value.length - 1; i >= 0; --i) {
            builder.putByte(value[i]);
        }

        return builder.endVector();
    }

    private static void writeByteAt0(ByteWriter writer, byte value) {
        writer.addByte(0, value);
    }

    private static void writeIntAt1(ByteWriter writer, int value) {
        writer.addInt(1, value);
    }

    private static int finish(ByteWriter writer) {
        return writer.endTable();
    }
}
