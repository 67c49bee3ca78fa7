package com.amap.api.col.device;

public abstract class CellBase implements Cloneable {
    public int mcc;
    public int mnc;
    public int signalStrength;
    public int hash;
    public long timestamp;
    public boolean isConnected;
    public boolean isInterCell;

    public final int getMcc() {
        return mcc;
    }

    public final int getMnc() {
        return mnc;
    }

    public final CellBase copy() {
        try {
            return (CellBase) clone();
        } catch (CloneNotSupportedException e) {
            return this;
        }
    }
}
