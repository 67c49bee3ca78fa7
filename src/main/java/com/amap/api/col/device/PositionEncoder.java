/*
 * Builds two binary messages from one shared instance and buffer. The batch message wraps an
 * already-encoded position message with a key and type per item, plus optional extra bytes. The
 * device message holds identity and build strings. Both methods report a failure and return null.
 */
package com.amap.api.col.device;

import java.util.List;

public final class PositionEncoder extends BinaryEncoder {

    private static PositionEncoder instance = new PositionEncoder();

    /**
     * Private so that getInstance's object is the only one; its buffer is shared by every caller,
     * so calls must not overlap.
     */
    private PositionEncoder() {
        super(1024 * 5);
    }

    public static PositionEncoder getInstance() {
        return instance;
    }

    /**
     * Returns null, with no buffer work, when the list is null or empty or positionData is null.
     * An absent extra is passed on as index 0.
     */
    public final byte[] encodeBatch(final byte[] positionData, final byte[] extra, final List<? extends Encodable> list) {
        if (list == null) {
            return null;
        }
        byte[] batchData = null;
        try {
            int count = list.size();
            if (count <= 0 || positionData == null) {
                return null;
            }

            reset();
            int headerIndex = BytesWriter.writeHeader(buffer, positionData);

            int[] indexList = new int[count];
            for (int i = 0; i < count; i++) {
                Encodable encodable = list.get(i);
                int keyIndex = buffer.writeString(encodable.getKey());
                // Each entry holds the item's type narrowed to a byte and the index of its key
                // string.
                indexList[i] = KeyValueEncoder.write(buffer, (byte) encodable.getType(), keyIndex);

            }
            int entriesIndex = BytesWriter.writeEntries(buffer, indexList);

            int extraIndex = 0;
            if (extra != null) {
                extraIndex = BytesWriter.writeExtra(buffer, extra);
            }
            int wholeIndex = BytesWriter.finish(buffer, headerIndex, extraIndex, entriesIndex);
            buffer.setLength(wholeIndex);
            batchData = buffer.toBytes();
        } catch (Throwable t) {
            ErrorReporter.report(t);
        }
        return batchData;
    }

    /**
     * Android id and MAC may come back null and are written as empty strings; the other values are
     * written as returned. An Exception is reported and gives null.
     */
    public final byte[] encodeDevice() {
        byte[] deviceData = null;
        reset();
        try {
            int imeiIndex = buffer.writeString(DeviceInfo2.getImei());
            int imsiIndex = buffer.writeString(DeviceInfo2.getImsi());
            int modellIndex = buffer.writeString(DeviceInfo2.getModel());
            int osIndex = buffer.writeString(DeviceInfo2.getOsVersion());
            int askidIndex = buffer.writeString(nullToEmpty(DeviceInfo2.getAndroidId()));
            int macIndex = buffer.writeString(nullToEmpty(DeviceInfo2.getMacAddress()));
            long now = WifiInfo.parseTime(DeviceInfo2.getTime());
            int brandIndex = buffer.writeString(DeviceInfo2.getBrand());
            int sdkIndex = buffer.writeString(DeviceInfo2.getSdkVersion());
            int bssidIndex = buffer.writeString(DeviceInfo2.getBssid());
            int manufIndex = buffer.writeString(DeviceInfo2.getManufacturer());
            int deviceIndex = PacketBuilder.build(buffer, DeviceInfo2.getPlatform(), imeiIndex, imsiIndex, (byte) DeviceInfo2.getNetworkType(), modellIndex, osIndex,
                    askidIndex, macIndex, now, brandIndex, sdkIndex, bssidIndex, manufIndex);
            buffer.setLength(deviceIndex);
            deviceData = buffer.toBytes();
        } catch (Exception t) {
            ErrorReporter.report(t);
        }
        return deviceData;
    }

    private static String nullToEmpty(String val) {
        return val == null ? "" : val;
    }

}
