// Stand-in for Huawei AGConnect core (com.huawei.agconnect), not served: only the members this app calls.
package com.huawei.agconnect;

import android.content.Context;

public interface AGConnectOptions {
    Context getContext();

    String getIdentifier();

    AGCRoutePolicy getRoutePolicy();

    String getString(String path);
}
