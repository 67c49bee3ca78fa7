/*
 * Base of a chain of upload limits in which each node may point to a next node. allow consults the
 * rest of the chain before the node's own check. recordCount and onResult are passed down the
 * chain; a subclass that overrides them keeps forwarding only if it calls super, as
 * EngineFactory.onResult does.
 */
package com.amap.api.col.device;

public abstract class DownloadStatus {

    DownloadStatus next;

    protected abstract boolean check();

    public DownloadStatus() {
    }

    public DownloadStatus(DownloadStatus next) {
        this.next = next;
    }

    /**
     * Returns next's limit, or Integer.MAX_VALUE at the end of the chain. Taking the min with
     * Integer.MAX_VALUE never changes the value.
     */
    public int getLimit() {
        return Math.min(Integer.MAX_VALUE, next != null ? next.getLimit() : Integer.MAX_VALUE);
    }

    public void recordCount(final int count) {
        if (next != null) {
            next.recordCount(count);
        }
    }

    public void onResult(final boolean result) {
        if (next != null) {
            next.onResult(result);
        }
    }

    /**
     * Checks the chained limits first, then this one.
     */
    public final boolean allow() {
        // Recursion reaches the last node first, so checks run from the tail back to this node. A
        // false anywhere stops the remaining checks from running.
        boolean fuse = true;
        if (next != null) {
            fuse = next.allow();
        }
        if (!fuse) {
            return false;
        }
        return check();
    }
}
