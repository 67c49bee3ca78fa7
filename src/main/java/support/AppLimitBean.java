package support;

/**
 * 一个操作在当前计数周期内的开始时间与调用次数
 */
public class AppLimitBean {
    private long lastedTime;
    private int count;

    public AppLimitBean(long lastedTime, int count) {
        this.lastedTime = lastedTime;
        this.count = count;
    }

    public long getLastedTime() {
        return lastedTime;
    }

    public void setLastedTime(long lastedTime) {
        this.lastedTime = lastedTime;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
