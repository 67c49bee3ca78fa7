// Stand-in for Huawei AGConnect core (com.huawei.agconnect), not served: only the members this app calls.
package com.huawei.agconnect;

import android.content.Context;

public class AGConnectOptionsBuilder {
    public AGConnectOptions build(final Context context, final String identifier) {
        return new AGConnectOptions() {
            @Override
            public Context getContext() {
                return context;
            }

            @Override
            public String getIdentifier() {
                return identifier;
            }

            @Override
            public AGCRoutePolicy getRoutePolicy() {
                return AGCRoutePolicy.CHINA;
            }

            @Override
            public String getString(String path) {
                return null;
            }
        };
    }
}
