package com.amap.api.col.device;

public final class LteCell extends CellBase {
    public int tac;
    public int eci;
    public int pci;
    public int rsrq;
    public int timingAdvance;
    public int snr;

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof LteCell)) {
            return false;
        }
        LteCell o = (LteCell) obj;
        return tac == o.tac && eci == o.eci && pci == o.pci;
    }

    @Override
    public int hashCode() {
        return tac * 31 + eci;
    }
}
