package com.amap.api.col.device;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class CellUtil {
    public static void sortCells(List<CellBase> cells) {
        Collections.sort(cells, new Comparator<CellBase>() {
            @Override
            public int compare(CellBase a, CellBase b) {
                return b.signalStrength - a.signalStrength;
            }
        });
    }

    public static int cellKey(int a, int b) {
        return a * 31 + b;
    }

    public static int toHash(int key) {
        return key & 0xFFFF;
    }

    public static int toWifiHash(long timestamp) {
        return (int) (timestamp ^ (timestamp >>> 32)) & 0xFFFF;
    }
}
