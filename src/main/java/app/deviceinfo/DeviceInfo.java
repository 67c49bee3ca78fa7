/*
 * Mutable holder for one device snapshot, filled through setters by the provider, which then
 * stores an Adler-32 checksum computed over the other five fields.
 */
package app.deviceinfo;

public class DeviceInfo {
    /**
     * Set once from the other fields; any later change to those fields leaves this value stale.
     */
    public long checksum;
    public String deviceId;
    public String manufacturer;
    public String rawData;
    public long timestamp;
    public String uniqueId;

    /**
     * Starts every string at empty and both numbers at zero, so getters return non-null until a
     * setter stores null.
     */
    public DeviceInfo() {
        this.uniqueId = "";
        this.deviceId = "";
        this.manufacturer = "";
        this.timestamp = 0L;
        this.rawData = "";
        this.checksum = 0L;
    }

    public String getUniqueId() {
        return this.uniqueId;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public void setChecksum(long checksum) {
        this.checksum = checksum;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getRawData() {
        return this.rawData;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setRawData(String rawData) {
        this.rawData = rawData;
    }

    public String getManufacturer() {
        return this.manufacturer;
    }
}
