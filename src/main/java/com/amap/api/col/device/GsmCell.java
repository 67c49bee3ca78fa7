package com.amap.api.col.device;

public final class GsmCell extends CellBase {
    public int lac;
    public int cid;
    public int psc;
    public int bitErrorRate;
    public int timingAdvance;
    public int snr;

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof GsmCell)) {
            return false;
        }
        GsmCell o = (GsmCell) obj;
        return lac == o.lac && cid == o.cid;
    }

    @Override
    public int hashCode() {
        return lac * 31 + cid;
    }
}
