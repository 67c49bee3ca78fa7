// Stand-in for Huawei AGConnect core (com.huawei.agconnect), not served: only the members this app calls.
package com.huawei.agconnect;

public final class JsonProcessingFactory {
    public static void registerProcessor(String path, JsonProcessor processor) {
    }

    public interface JsonProcessor {
        String processOption(AGConnectOptions options);
    }
}
