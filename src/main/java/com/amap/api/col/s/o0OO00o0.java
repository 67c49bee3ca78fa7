/*
 * Abstract base for requests taking T and yielding V. OoooOO0 treats a null, empty or "[]"
 * response as empty; whitespace or "{}" count as content.
 */
package com.amap.api.col.s;

import android.content.Context;

abstract class o0OO00o0<T, V> extends o000OOo_2<T, V> {
    public o0OO00o0(Context context, T requestData) {
        super(context, requestData);
    }

    protected static boolean OoooOO0(String response) {
        if (response == null || response.equals("") || response.equals("[]")) {
            return true;
        }
        return false;
    }
}
