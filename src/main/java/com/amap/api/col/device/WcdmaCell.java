package com.amap.api.col.device;

public final class WcdmaCell extends CellBase {
    public int lac;
    public int cid;
    public int psc;
    public int ecNo;
    public int rscp;

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof WcdmaCell)) {
            return false;
        }
        WcdmaCell o = (WcdmaCell) obj;
        return lac == o.lac && cid == o.cid && psc == o.psc;
    }

    @Override
    public int hashCode() {
        return lac * 31 + cid;
    }
}
