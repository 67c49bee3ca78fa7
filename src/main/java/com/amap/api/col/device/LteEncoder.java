/*
 * Encodes up to seven integer cell fields into one table of a ByteWriter. Each field goes into its
 * own numbered slot, and the writer's endTable result is returned. Both public methods open a
 * seven-slot table and write the fields from the highest slot down to slot 0.
 */
package com.amap.api.col.device;

public final class LteEncoder extends TableBase {

    private static void writeField5(final ByteWriter writer, final int val) {
        writer.addIntField(5, val);
    }

    private static int finish(final ByteWriter writer) {
        return writer.endTable();
    }

    /**
     * Slots: signal 0, cellId 1, pci 2, tac 3, arfcn 4, bsic 5. Slot 6 is reserved by
     * startTable(7) but left unset.
     */
    public static int encodeFields6(final ByteWriter writer, final int signal, final int cellId, final int pci, final int tac, final int arfcn, final int bsic) {
        writer.startTable(7);
        writeField5(writer, bsic);
        writeField4(writer, arfcn);
        writeField3(writer, tac);
        writeField2(writer, pci);
        writeField1(writer, cellId);
        writeField0(writer, signal);
        return finish(writer);
    }

    /**
     * Same layout as encodeFields6, plus earfcn in slot 6. The caller must not have another table
     * open on the writer.
     */
    public static int encodeFields7(final ByteWriter writer, final int signal, final int cellId, final int pci, final int tac, final int arfcn, final int bsic, final int earfcn) {
        writer.startTable(7);
        writeField6(writer, earfcn);
        writeField5(writer, bsic);
        writeField4(writer, arfcn);
        writeField3(writer, tac);
        writeField2(writer, pci);
        writeField1(writer, cellId);
        writeField0(writer, signal);
        return finish(writer);
    }

    private static void writeField0(final ByteWriter writer, final int val) {
        writer.addIntField(0, val);
    }

    private static void writeField2(final ByteWriter writer, final int val) {
        writer.addIntField(2, val);
    }

    private static void writeField1(final ByteWriter writer, final int val) {
        writer.addIntField(1, val);
    }

    private static void writeField3(final ByteWriter writer, final int val) {
        writer.addIntField(3, val);
    }

    private static void writeField4(final ByteWriter writer, final int val) {
        writer.addIntField(4, val);
    }

    private static void writeField6(final ByteWriter writer, final int val) {
        writer.addIntField(6, val);
    }
}
