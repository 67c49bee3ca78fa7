// Stand-in for Xiaomi MiPush (com.xiaomi.mipush.sdk), not served: registration does nothing more.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public final class MiPushClient {
    public static void registerPush(Context context, String appId, String appKey) {
    }

    public static void unregisterPush(Context context) {
    }
}
