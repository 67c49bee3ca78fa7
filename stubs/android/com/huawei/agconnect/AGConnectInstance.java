// Stand-in for Huawei AGConnect core (com.huawei.agconnect), not served: only the members this app calls.
package com.huawei.agconnect;

import android.content.Context;

public abstract class AGConnectInstance {
    public abstract Context getContext();

    public abstract String getIdentifier();

    public abstract AGConnectOptions getOptions();

    public abstract <T> T getService(Class<? super T> clazz);
}
