package com.huawei.agconnect.core.a;

import android.content.Context;

import com.huawei.agconnect.core.ServiceDescriptor;

import java.util.ArrayList;
import java.util.List;

/**
 * No AGConnect services are registered in this app, so the list is empty.
 */
public class OooO0O0_2 {
    public OooO0O0_2(Context context) {
    }

    public List<ServiceDescriptor> OooO0O0() {
        return new ArrayList<>();
    }
}
