/*
 * Contract for components that register with a context and supply service descriptors.
 */
package com.huawei.agconnect.core;

import android.content.Context;

import java.util.List;

public interface ServiceRegistrar {
    void register(Context ctx);

    List<ServiceDescriptor> getServices(Context ctx);
}
