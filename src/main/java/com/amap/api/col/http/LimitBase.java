package com.amap.api.col.http;

/**
 * 限流链：next 先于本节点检查。
 */
public abstract class LimitBase {

    LimitBase next;

    public LimitBase() {
    }

    public LimitBase(LimitBase next) {
        this.next = next;
    }

    protected abstract boolean canRequest();

    /**
     * 链尾返回 Integer.MAX_VALUE。
     */
    public int getMaxLimit() {
        return next != null ? next.getMaxLimit() : Integer.MAX_VALUE;
    }

    public void recordUsage(int count) {
        if (next != null) {
            next.recordUsage(count);
        }
    }

    /**
     * 先查链上的限制，再查本节点。
     */
    public final boolean isAllowed() {
        if (next != null && !next.isAllowed()) {
            return false;
        }
        return canRequest();
    }
}
