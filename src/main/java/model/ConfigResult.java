package model;

public class ConfigResult {
    private final String payload;

    public ConfigResult(String payload) {
        this.payload = payload;
    }

    public String getPayload() {
        return payload;
    }
}
