/*
 * Wraps a payload with an id and an absolute expiry time so it can sit in a java.util.concurrent
 * delay-based queue. getDelay counts down against the wall clock, and compareTo orders items by
 * that remaining time, so the item closest to expiry comes first.
 */
package com.belvinex.tim.model;

import java.util.Date;
import java.util.concurrent.Delayed;
import java.util.concurrent.TimeUnit;

public class ItemDelayed<T> implements Delayed {
    private T data;
    private String dataId;
    private long startTime;
    private long expire;
    private Date now;

    // time is the delay in seconds
    public ItemDelayed(String id, long time, T data) {
        this.dataId = id;
        this.startTime = System.currentTimeMillis();
        // Expiry is in absolute epoch milliseconds: a time of 30 gives startTime + 30000.
        this.expire = this.startTime + time * 1000;
        this.now = new Date();
        this.data = data;
    }

    @Override
    public int compareTo(Delayed o) {
        return (int) (this.getDelay(TimeUnit.MILLISECONDS) - o.getDelay(TimeUnit.MILLISECONDS));
    }

    public T getData() {
        return data;
    }

    public String getDataId() {
        return dataId;
    }

    @Override
    public long getDelay(TimeUnit unit) {
        // Remaining time turns negative once expire has passed; convert truncates toward zero, so
        // 1999 ms left reads as 1 second.
        return unit.convert(this.expire - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    public long getExpire() {
        return expire;
    }

    public Date getNow() {
        return now;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public void setExpire(long expire) {
        this.expire = expire;
    }

    public void setNow(Date now) {
        this.now = now;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
