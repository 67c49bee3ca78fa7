package callback2;

/**
 * Mutable pair of an integer code and a long timestamp, both set at construction and changeable
 * through setters.
 */
public class TimedCode {
    private int code;
    private long timestamp;

    /**
     * Argument order is timestamp first, then code, the reverse of the field declarations.
     */
    public TimedCode(final long timestamp, final int code) {
        this.timestamp = timestamp;
        this.code = code;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public void setCode(final int code) {
        this.code = code;
    }

    public void setTimestamp(final long timestamp) {
        this.timestamp = timestamp;
    }

    public int getCode() {
        return this.code;
    }
}
