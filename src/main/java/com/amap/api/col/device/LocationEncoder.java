/*
 * Serialises one location fix, with its optional cell and Wi-Fi scans, into a single binary
 * message. Each nested value is written into the buffer first and yields an index, and the
 * enclosing record is then written with those indexes, so strings and sub-records precede the
 * entries that point at them. encode writes the location, then cells, then Wi-Fi, then the
 * top-level packet; a cell or Wi-Fi index that is not positive leaves that section out. A failure
 * is reported and yields null.
 */
package com.amap.api.col.device;

import android.os.SystemClock;

import java.util.List;

public final class LocationEncoder extends BinaryEncoder {

    public LocationEncoder() {
        super(1024 * 2);
    }

    /**
     * Returns -1 for an empty list. A network counts as new only when its timestamp equals
     * scanTime and is not -1. With scanTime 5000, a timestamp of 5000 is new, 4000 is not, and -1
     * never is.
     */
    private int encodeWifiList(final long scanTime, final List<WifiInfo> newWifiList) {
        fillWifiHashes(newWifiList);
        int resultIndex;
        int newWifiListLen = newWifiList.size();
        if (newWifiListLen > 0) {
            int[] wifiIndexList = new int[newWifiListLen];
            for (int i = 0; i < newWifiListLen; ++i) {
                WifiInfo w = newWifiList.get(i);
                int macIndex = buffer.writeString(w.mac);
                boolean isNewWifi = w.timestamp == scanTime && w.timestamp != -1;
                wifiIndexList[i] = WifiRecordEncoder.encode(buffer, isNewWifi, w.timestamp, (short) w.rssi, macIndex, w.hash, (short) w.frequency);
            }
            resultIndex = ListEncoder.end(buffer, ListEncoder.encode(buffer, wifiIndexList));
        } else {
            resultIndex = -1;
        }
        return resultIndex;
    }

    /**
     * Writes the current cells, then the history, then the wrapping record with operator and radio
     * type. Type codes are GSM 1, LTE 2, CDMA 3 and WCDMA 4. GSM and LTE use the shorter layout
     * for cells not marked inter and a longer one, with extra fields, for inter cells.
     */
    private int encodeCells(final CellInfoManager.CellInfo cellInfo) {
        fillCellHashes(cellInfo.cells);
        int cellsLen = cellInfo.cells.size();
        int[] cellNumList2 = new int[cellsLen];

        for (int i = 0; i < cellsLen; ++i) {
            // cellNumList: 0 connected, 1 intercell; cell: 0 cell type, 1 cell info
            byte[] cellNumList = new byte[2];
            int[] cell = new int[2];
            CellBase c = cellInfo.cells.get(i);
            cellNumList[0] = (byte) (c.isConnected ? 1 : 0);
            cellNumList[1] = (byte) (c.isInterCell ? 1 : 0);
            if (c instanceof GsmCell) {
                GsmCell g = (GsmCell) c;
                cell[0] = 1;
                cell[1] = !g.isInterCell ?
                        GsmEncoder.writeFourInts(buffer, g.lac, g.cid, g.signalStrength, g.psc) :
                        GsmEncoder.writeNineInts(buffer, g.getMcc(), g.getMnc(), g.lac, g.cid, g.signalStrength, g.bitErrorRate, g.timingAdvance, g.snr, g.psc);

            } else if (c instanceof CdmaCell) {
                CdmaCell g = (CdmaCell) c;
                cell[0] = 3;
                cell[1] = CdmaEncoder.encode(buffer, g.getMcc(), g.getMnc(), g.systemId, g.networkId, g.baseStationId, g.signalStrength, g.ecIo, g.snr);
            } else if (c instanceof LteCell) {
                LteCell g = (LteCell) c;
                cell[0] = 2;
                cell[1] = !g.isInterCell ?
                        LteEncoder.encodeFields6(buffer, g.tac, g.eci, g.pci, g.rsrq, g.timingAdvance, g.signalStrength) :
                        LteEncoder.encodeFields7(buffer, g.tac, g.eci, g.pci, g.rsrq, g.timingAdvance, g.signalStrength, g.snr);
            } else if (c instanceof WcdmaCell) {
                WcdmaCell g = (WcdmaCell) c;
                cell[0] = 4;
                cell[1] = WcdmaEncoder.encode(buffer, g.getMcc(), g.getMnc(), g.lac, g.cid, g.psc, g.signalStrength, g.ecNo, g.rscp);
            }
            // A cell of none of the four types, or a sub-record returned as -1, abandons the whole
            // cell section with -1, which encode treats as absent.
            if (cell[0] == 0 || cell[1] == -1) {
                return -1;
            }
            cellNumList2[i] = CellEntryEncoder.write(buffer, cellNumList[0], cellNumList[1], (short) c.hash, (byte) cell[0], cell[1]);

        }
        int operatorIndex = buffer.writeString(cellInfo.operator);
        int cellsIndex = ArrayEncoder.encodeCellList(buffer, cellNumList2);

        final int historyMainCellLen = cellInfo.historyMainCells.size();
        final int[] historyMainCellNumList = new int[historyMainCellLen];

        for (int i = 0; i < historyMainCellLen; i++) {
            int[] hisCellNumList = new int[2];
            CellBase c = cellInfo.historyMainCells.get(i);
            // Age in whole seconds since the cell was recorded, fitted to a short. For example,
            // 90,500 ms gives 90; anything negative or above 32,767 becomes 32,767.
            long timeDiff = (SystemClock.elapsedRealtime() - c.timestamp) / 1000;
            timeDiff = timeDiff >= 0 && timeDiff <= Short.MAX_VALUE ? timeDiff : Short.MAX_VALUE;
            // History entries carry only identity keys and age. GSM, CDMA and WCDMA use code 1
            // with two keys; LTE uses code 2 with three.
            if (c instanceof GsmCell) {
                GsmCell g = (GsmCell) c;
                hisCellNumList[0] = 1;
                hisCellNumList[1] = TimeDiffEncoder.encode(buffer, g.lac, g.cid, (short) timeDiff);
            } else if (c instanceof CdmaCell) {
                CdmaCell g = (CdmaCell) c;
                hisCellNumList[0] = 1;
                hisCellNumList[1] = TimeDiffEncoder.encode(buffer, g.systemId, g.networkId, (short) timeDiff);
            } else if (c instanceof LteCell) {
                LteCell g = (LteCell) c;
                hisCellNumList[0] = 2;
                hisCellNumList[1] = LteTimeEncoder.encode(buffer, g.tac, g.eci, g.pci, (short) timeDiff);
            } else if (c instanceof WcdmaCell) {
                WcdmaCell g = (WcdmaCell) c;
                hisCellNumList[0] = 1;
                hisCellNumList[1] = TimeDiffEncoder.encode(buffer, g.lac, g.cid, (short) timeDiff);
            }
            historyMainCellNumList[i] = EntryEncoder.encode(buffer, (byte) hisCellNumList[0], hisCellNumList[1]);
        }
        int historyIndex = ArrayEncoder.encodeHistoryList(buffer, historyMainCellNumList);

        return ArrayEncoder.encode(buffer, operatorIndex, cellInfo.radioType, cellsIndex, historyIndex);
    }

    /**
     * Latitude and longitude are scaled by a million and truncated, so 30.5 becomes 30,500,000.
     * Altitude, speed and accuracy lose their fractions, and bearing is cut to a short.
     */
    private int encodeLocation(final LocationInfo loc) {
        int resultIndex;
        long timeStamp = loc.time;
        long satelliteTime = loc.gpsTime;

        int latitude = (int) (loc.latitude * 1E6);
        int longitude = (int) (loc.longitude * 1E6);
        int altitude = (int) loc.altitude;
        int speed = (int) loc.speed;
        int accuracy = (int) loc.accuracy;
        short bearing = (short) loc.bearing;
        byte type = loc.provider;

        resultIndex = LocationPacketEncoder.write(buffer, satelliteTime, timeStamp, latitude, longitude, altitude, speed, accuracy, bearing, type);
        return resultIndex;
    }

    /**
     * Derives each cell's hash from an identity pair: lac and cid for GSM and WCDMA, systemId and
     * networkId for CDMA, eci and pci for LTE. Cells of other types keep their existing hash.
     */
    private static void fillCellHashes(final List<CellBase> cells) {
        if (cells == null || cells.size() == 0) {
            return;
        }
        for (CellBase cellBase : cells) {
            if (cellBase instanceof GsmCell) {
                GsmCell cell = (GsmCell) cellBase;
                int scrambled = CellUtil.cellKey(cell.lac, cell.cid);
                cellBase.hash = CellUtil.toHash(scrambled);
            } else if (cellBase instanceof CdmaCell) {
                CdmaCell cell = (CdmaCell) cellBase;
                int scrambled = CellUtil.cellKey(cell.systemId, cell.networkId);
                cellBase.hash = CellUtil.toHash(scrambled);
            } else if (cellBase instanceof WcdmaCell) {
                WcdmaCell cell = (WcdmaCell) cellBase;
                int scrambled = CellUtil.cellKey(cell.lac, cell.cid);
                cellBase.hash = CellUtil.toHash(scrambled);
            } else if (cellBase instanceof LteCell) {
                LteCell cell = (LteCell) cellBase;
                int scrambled = CellUtil.cellKey(cell.eci, cell.pci);
                cellBase.hash = CellUtil.toHash(scrambled);
            }
        }
    }

    /**
     * The Wi-Fi hash is derived from the scan timestamp, not from the MAC.
     */
    private static void fillWifiHashes(final List<WifiInfo> wifis) {
        for (WifiInfo w : wifis) {
            w.hash = CellUtil.toWifiHash(w.timestamp);
        }
    }

    /**
     * The location is always written. A null or empty cellInfo, as when CellInfoManager.update
     * reports no change, omits the cell section, and a null or empty Wi-Fi list omits the Wi-Fi
     * section. The instance's one buffer is reset per call, so calls must not overlap.
     */
    public final byte[] encode(final LocationInfo loc, final CellInfoManager.CellInfo cellInfo, final long scanTime,
                         final List<WifiInfo> newWifiList) {

        byte[] locationData = null;
        reset();

        try {
            int locationIndex = encodeLocation(loc);
            int cellIndex = -1;
            if (cellInfo != null && cellInfo.cells != null && cellInfo.cells.size() > 0) {
                cellIndex = encodeCells(cellInfo);
            }
            int wifiIndex = -1;
            if (newWifiList != null && newWifiList.size() > 0) {
                wifiIndex = encodeWifiList(scanTime, newWifiList);
            }

            // The top-level packet is opened only after every section is written, so it can refer
            // to their indexes.
            PacketWriter.begin(buffer);
            PacketWriter.writeLocation(buffer, locationIndex);
            if (cellIndex > 0) {
                PacketWriter.writeCells(buffer, cellIndex);
            }
            if (wifiIndex > 0) {
                PacketWriter.writeWifi(buffer, wifiIndex);
            }
            int wholeIndex = PacketWriter.end(buffer);
            buffer.setLength(wholeIndex);

            locationData = buffer.toBytes();
        } catch (Throwable t) {
            ErrorReporter.report(t);
        }
        return locationData;
    }

}
