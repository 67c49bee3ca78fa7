package com.huawei.agconnect.config.hex;

import java.io.Closeable;
import java.io.IOException;

public final class OooOOOO_2 {
    public static void OooO0o0(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
            }
        }
    }
}
