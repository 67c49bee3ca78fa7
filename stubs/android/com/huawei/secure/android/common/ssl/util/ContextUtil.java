// Stand-in for Huawei secure SSL kit (com.huawei.secure.android.common.ssl), not served: only the members this app calls.
package com.huawei.secure.android.common.ssl.util;

import android.content.Context;

public final class ContextUtil {
    public static void checkContext(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }
    }
}
