package com.amap.api.col.device;

public final class CdmaCell extends CellBase {
    public int systemId;
    public int networkId;
    public int baseStationId;
    public int ecIo;
    public int snr;

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof CdmaCell)) {
            return false;
        }
        CdmaCell o = (CdmaCell) obj;
        return systemId == o.systemId && networkId == o.networkId && baseStationId == o.baseStationId;
    }

    @Override
    public int hashCode() {
        return systemId * 31 + networkId;
    }
}
