package com.huawei.agconnect.config.hex;

import android.content.Context;

public final class OooO00o_2 {
    public static void OooOOOO(Context context) {
    }
}
