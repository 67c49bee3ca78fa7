/*
 * Turns each radio scan into a reusable CellInfo snapshot and decides whether it is worth
 * reporting. update loads the scan into the single cellInfo object and compares its connected
 * cells and the current fix with the values kept from the last report. Only on a change does it
 * sort the cells, copy the connected ones into a history of at most three entries and return the
 * snapshot; otherwise it returns null. The same CellInfo instance is refilled on every call, so a
 * returned snapshot is overwritten by the next update.
 */
package com.amap.api.col.device;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

public final class CellInfoManager {

    private CellInfo cellInfo = new CellInfo();
    /**
     * Holds copies of connected cells, kept at three or fewer by addHistoryCell, and also serves
     * as the lock for history changes.
     */
    private final List<CellBase> cellHistory = new ArrayList<CellBase>(3);
    private LocationInfo lastLocation;
    private CellBase lastMainCell;
    private CellBase lastInterCell;

    /**
     * Stores copies rather than the cells themselves, since cellInfo.cells is cleared on the next
     * set. Each copy is stamped with elapsedRealtime, which addHistoryCell uses to find the oldest
     * entry. historyMainCells then holds the same objects as the history.
     */
    private void recordCells(CellInfo cellInfo) {
        synchronized (cellHistory) {
            for (CellBase cell : cellInfo.cells) {
                if (cell == null || !cell.isConnected) {
                    continue;
                }
                CellBase copied = cell.copy();
                copied.timestamp = SystemClock.elapsedRealtime();
                addHistoryCell(copied);
            }
            cellInfo.historyMainCells.clear();
            cellInfo.historyMainCells.addAll(cellHistory);
        }
    }

    /**
     * A cell equal to an existing entry only refreshes that entry's timestamp and strength, and
     * only when the strength differs. Any other cell is appended while fewer than three are kept;
     * with three, it replaces the lowest-timestamp entry if it is later. Example: timestamps 100,
     * 200, 300 and a new cell at 400 drop the 100 entry and append the new one. On ties, as with
     * 100, 100, 300, index 1 is replaced.
     */
    private void addHistoryCell(CellBase cell) {
        if (cell == null) {
            return;
        }
        int count = cellHistory.size();
        if (count == 0) {
            cellHistory.add(cell);
            return;
        }

        CellBase existCell;

        long min = Long.MAX_VALUE;
        int minIndex = -1;
        for (int i = 0; i < count; i++) {
            existCell = cellHistory.get(i);
            if (cell.equals(existCell)) {
                if (cell.signalStrength != existCell.signalStrength) {
                    existCell.timestamp = cell.timestamp;
                    existCell.signalStrength = cell.signalStrength;
                }
                // already recorded, nothing to add
                minIndex = -1;
                break;
            }
            min = Math.min(min, existCell.timestamp);
            if (min == existCell.timestamp) {
                minIndex = i;
            }
        }
        if (minIndex >= 0) {
            if (count < 3) {
                cellHistory.add(cell);
            } else if (cell.timestamp > min && minIndex < count) {
                cellHistory.remove(minIndex);
                cellHistory.add(cell);
            }
        }
    }

    /**
     * The threshold grows with the fix's accuracy value: 1.5 gives 100, 5 gives 500 and 20 gives
     * 2000. The fix counts as moved only when its distance to lastLocation is larger. This is
     * reached only after lastLocation is known to be non-null.
     */
    private boolean isLocationChanged(LocationInfo loc) {
        float threshold = 100;
        if (loc.accuracy > 10) {
            threshold = 2000;
        } else if (loc.accuracy > 2) {
            threshold = 500;
        }
        float distance = loc.distanceTo(lastLocation);
        return distance > threshold;
    }

    /**
     * Flight mode empties the snapshot and reports nothing. A scan with no connected cell also
     * returns null and leaves the remembered location and cells unchanged.
     */
    final CellInfo update(final LocationInfo loc, final boolean flightMode, final byte radioType, final String operator, final List<CellBase> cellList) {
        if (flightMode) {
            cellInfo.clear();
            return null;
        }
        cellInfo.set(radioType, operator, cellList);
        if (cellInfo.mainCell == null) {
            return null;
        }
        boolean newCellSet =
                lastLocation == null ||
                        isLocationChanged(loc) ||
                        !CellInfo.isSameCell(cellInfo.oldInterCell, lastMainCell) ||
                        !CellInfo.isSameCell(cellInfo.newInterCell, lastInterCell);

        if (newCellSet) {
            lastMainCell = cellInfo.oldInterCell;
            lastInterCell = cellInfo.newInterCell;
            lastLocation = loc;
            CellUtil.sortCells(cellInfo.cells);

            recordCells(cellInfo);
            return cellInfo;
        }
        return null;
    }

    public static final class CellInfo {

        public byte radioType;
        public String operator;
        public CellBase mainCell;
        public CellBase oldInterCell;
        public CellBase newInterCell;
        public List<CellBase> cells = new ArrayList<CellBase>();
        public List<CellBase> historyMainCells = new ArrayList<CellBase>();

        /**
         * Both null counts as a match and one null does not. Cells of different types never match,
         * and each type compares only its identity fields, so signal strength is ignored.
         */
        public static boolean isSameCell(CellBase a, CellBase b) {
            if (a != null && b != null) {
                if (a instanceof GsmCell && b instanceof GsmCell) {
                    GsmCell c1 = (GsmCell) a;
                    GsmCell c2 = (GsmCell) b;
                    return c1.lac == c2.lac && c1.cid == c2.cid;
                }

                if (a instanceof LteCell && b instanceof LteCell) {
                    LteCell c1 = (LteCell) a;
                    LteCell c2 = (LteCell) b;
                    return c1.pci == c2.pci && c1.eci == c2.eci && c1.tac == c2.tac;
                }

                if (a instanceof CdmaCell && b instanceof CdmaCell) {
                    CdmaCell c1 = (CdmaCell) a;
                    CdmaCell c2 = (CdmaCell) b;
                    return c1.systemId == c2.systemId && c1.networkId == c2.networkId;
                }

                if (a instanceof WcdmaCell && b instanceof WcdmaCell) {
                    WcdmaCell c1 = (WcdmaCell) a;
                    WcdmaCell c2 = (WcdmaCell) b;
                    return c1.lac == c2.lac && c1.cid == c2.cid;
                }

                return false;
            }
            return (a == null ? 1 : 0) == (b == null ? 1 : 0);
        }

        public final void clear() {
            radioType = 0;
            operator = "";
            mainCell = null;
            oldInterCell = null;
            newInterCell = null;
            cells.clear();
            historyMainCells.clear();
        }

        /**
         * The last connected non-inter cell becomes oldInterCell and the last connected inter cell
         * becomes newInterCell; mainCell prefers oldInterCell. Example: connected A (non-inter)
         * and B (inter) give main A, B alone gives main B, and no connected cell leaves main null.
         */
        public final void set(final byte radioType, String operator, final List<CellBase> cellList) {
            this.clear();
            this.radioType = radioType;
            this.operator = operator;
            if (cellList != null) {
                this.cells.addAll(cellList);
                for (CellBase cellBase : cells) {
                    if (!cellBase.isInterCell && cellBase.isConnected) {
                        oldInterCell = cellBase;
                        continue;
                    }
                    if (cellBase.isInterCell && cellBase.isConnected) {
                        newInterCell = cellBase;
                    }
                }
            }
            mainCell = oldInterCell != null ? oldInterCell : newInterCell;
        }

        @Override
        public final String toString() {
            return "CellInfo{" +
                    "radio=" + radioType +
                    ", operator='" + operator + '\'' +
                    ", mainCell=" + mainCell +
                    ", mainOldInterCell=" + oldInterCell +
                    ", mainNewInterCell=" + newInterCell +
                    ", cells=" + cells +
                    ", historyMainCellList=" + historyMainCells +
                    '}';
        }

    }

}
