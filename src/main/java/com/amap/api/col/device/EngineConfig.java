package com.amap.api.col.device;

public final class EngineConfig extends DownloadStatus {
    private final boolean unlimited;
    private final int limit;
    private long count;

    public EngineConfig(boolean unlimited, DownloadStatus next, long count, int limit) {
        super(next);
        this.unlimited = unlimited;
        this.count = count;
        this.limit = limit;
    }

    public final void setLimit(int uploaded) {
        count += uploaded;
    }

    public final long getCount() {
        return count;
    }

    public final void refresh(boolean forced) {
        if (forced) {
            count = 0;
        }
    }

    @Override
    protected final boolean check() {
        return unlimited || count < limit;
    }
}
