// Stand-in for Xiaomi MiPush (com.xiaomi.mipush.sdk), not served: registration does nothing more.
package com.xiaomi.mipush.sdk;

public class MiPushMessage {
    private final String content;

    public MiPushMessage(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
