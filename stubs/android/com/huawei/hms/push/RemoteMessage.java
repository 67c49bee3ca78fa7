// Stand-in for Huawei HMS Push (com.huawei.hms), not served: registration does nothing more.
package com.huawei.hms.push;

public class RemoteMessage {
    private final String data;

    public RemoteMessage(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
