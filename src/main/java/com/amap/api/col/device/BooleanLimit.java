/*
 * A DownloadStatus limit whose own check returns the boolean fixed at construction, so it either
 * always passes or always blocks the chain.
 */
package com.amap.api.col.device;

public final class BooleanLimit extends DownloadStatus {

    private boolean flag;

    public BooleanLimit(boolean flag) {
        this.flag = flag;
    }

    @Override
    protected final boolean check() {
        return flag;
    }
}
