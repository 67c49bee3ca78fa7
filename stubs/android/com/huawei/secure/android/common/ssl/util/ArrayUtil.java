// Stand-in for Huawei secure SSL kit (com.huawei.secure.android.common.ssl), not served: only the members this app calls.
package com.huawei.secure.android.common.ssl.util;

public final class ArrayUtil {
    public static boolean isEmpty(String[] array) {
        return array == null || array.length == 0;
    }
}
